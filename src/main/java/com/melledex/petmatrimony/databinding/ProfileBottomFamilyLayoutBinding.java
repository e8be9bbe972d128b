/*
 * Exposes the profile_bottom_family_layout views as final fields: a CardView plus TextViews for
 * lookingFor, profileCategory and profileSubCategory. inflate inflates the layout, adds it to
 * parent by hand when requested, and calls bind. bind looks up each child in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class ProfileBottomFamilyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.card_view, whose spelling differs from the field name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView lookingFor;

  @NonNull
  public final TextView profileCategory;

  @NonNull
  public final TextView profileSubCategory;

  private ProfileBottomFamilyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView lookingFor, @NonNull TextView profileCategory,
      @NonNull TextView profileSubCategory) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lookingFor = lookingFor;
    this.profileCategory = profileCategory;
    this.profileSubCategory = profileSubCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBottomFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBottomFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The addView below does, so a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.profile_bottom_family_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBottomFamilyLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id set.
    int id;
    missingId: {
      // First lookup, so a missing card_view is the id reported even when later children are also
      // absent.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lookingFor;
      TextView lookingFor = ViewBindings.findChildViewById(rootView, id);
      if (lookingFor == null) {
        break missingId;
      }

      id = R.id.profileCategory;
      TextView profileCategory = ViewBindings.findChildViewById(rootView, id);
      if (profileCategory == null) {
        break missingId;
      }

      id = R.id.profileSubCategory;
      TextView profileSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (profileSubCategory == null) {
        break missingId;
      }

      // All four children were found. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ProfileBottomFamilyLayoutBinding((RelativeLayout) rootView, cardView, lookingFor,
          profileCategory, profileSubCategory);
    }
    // For example, if card_view and lookingFor exist but profileCategory does not, id is
    // R.id.profileCategory here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
