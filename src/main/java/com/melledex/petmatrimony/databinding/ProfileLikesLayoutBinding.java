/*
 * Holds typed references to the views of profile_likes_layout, such as the like and visitor count
 * text views, their containers and three divider views. inflate inflates the layout and hands its
 * root to bind, or bind is used on an existing root. bind resolves all eight children in a fixed
 * order and stops at the first one that is missing, so the resulting object is either complete or
 * not created.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class ProfileLikesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvVisitorCount;

  @NonNull
  public final LinearLayout visitorLayout;

  private ProfileLikesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addLayout, @NonNull View divider, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull LinearLayout likeLayout, @NonNull TextView tvLikeCount,
      @NonNull TextView tvVisitorCount, @NonNull LinearLayout visitorLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.likeLayout = likeLayout;
    this.tvLikeCount = tvLikeCount;
    this.tvVisitorCount = tvVisitorCount;
    this.visitorLayout = visitorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLikesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container. It has to be
    // added to a parent before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLikesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's root, even when a parent is
    // given. Only the parent's layout parameters are applied at this point.
    View root = inflater.inflate(R.layout.profile_likes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLikesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the fields. For example, if both divider and
    // tv_like_count are absent, id holds R.id.divider when the block is left, so only that one is
    // reported.
    missingId: {
      id = R.id.addLayout;
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.like_layout;
      // findChildViewById's result is cast to LinearLayout on assignment. A view of another class
      // under like_layout would throw ClassCastException here instead of the missing-view
      // exception.
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_visitor_count;
      TextView tvVisitorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorCount == null) {
        break missingId;
      }

      id = R.id.visitor_layout;
      LinearLayout visitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitorLayout == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned non-null. The root is cast to RelativeLayout
      // to match the declared root type.
      return new ProfileLikesLayoutBinding((RelativeLayout) rootView, addLayout, divider,
          dividerBottom, dividerTop, likeLayout, tvLikeCount, tvVisitorCount, visitorLayout);
    }
    // Turns the failing numeric id into a readable resource name, so the exception names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
