/*
 * Gives typed access to the no_pets_for_adoption layout, whose RelativeLayout root must contain an
 * ImageView with id profile_placeholder. inflate inflates without attaching, optionally adds the
 * root to parent, then calls bind. bind returns the filled-in binding or throws a
 * NullPointerException that names the absent image id.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class NoPetsForAdoptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself rather than to a separately found child.
   */
  @NonNull
  public final RelativeLayout noProfileLayout;

  @NonNull
  public final ImageView profilePlaceholder;

  private NoPetsForAdoptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noProfileLayout, @NonNull ImageView profilePlaceholder) {
    this.rootView = rootView;
    this.noProfileLayout = noProfileLayout;
    this.profilePlaceholder = profilePlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPetsForAdoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoPetsForAdoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. The flag is honored by the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.no_pets_for_adoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoPetsForAdoptionBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id set.
    int id;
    missingId: {
      // Cast of the root with no lookup. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout noProfileLayout = (RelativeLayout) rootView;

      id = R.id.profile_placeholder;
      ImageView profilePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profilePlaceholder == null) {
        break missingId;
      }

      return new NoPetsForAdoptionBinding((RelativeLayout) rootView, noProfileLayout,
          profilePlaceholder);
    }
    // Only R.id.profile_placeholder can be pending when control reaches here, so the message
    // always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
