/*
 * Binds toolbar_layout, whose CardView root holds a Toolbar and a badge image view. The root is
 * also exposed as mapToolbarContainer. inflate inflates the layout and passes the root to bind.
 * bind resolves the badge and the toolbar in order and throws on the first one missing.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivUserBadge;

  @NonNull
  public final CardView mapToolbarContainer;

  @NonNull
  public final Toolbar wdToolbar;

  private ToolbarLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivUserBadge,
      @NonNull CardView mapToolbarContainer, @NonNull Toolbar wdToolbar) {
    this.rootView = rootView;
    this.ivUserBadge = ivUserBadge;
    this.mapToolbarContainer = mapToolbarContainer;
    this.wdToolbar = wdToolbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own CardView as the returned view, which bind then casts. A parent
    // given here only supplies layout parameters.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The badge is looked up before the toolbar. If both are missing, only iv_user_badge is
      // reported.
      id = R.id.iv_user_badge;
      ImageView ivUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBadge == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById never matches the root.
      // id is not reassigned here because this step cannot fail.
      CardView mapToolbarContainer = (CardView) rootView;

      id = R.id.wd_toolbar;
      Toolbar wdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wdToolbar == null) {
        break missingId;
      }

      // rootView and mapToolbarContainer are the same CardView, and the cast requires the layout
      // root to be a CardView.
      return new ToolbarLayoutBinding((CardView) rootView, ivUserBadge, mapToolbarContainer,
          wdToolbar);
    }
    // Gives the readable name of whichever of the two ids was being searched when its lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
