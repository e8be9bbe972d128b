/*
 * Gives typed access to the no_doctor_found layout, a RelativeLayout root with one required
 * ImageView. inflate inflates without attaching, adds the root to parent itself when asked, then
 * calls bind. bind fails with a NullPointerException naming profile_placeholder if that image is
 * absent.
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

public final class NoDoctorFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout noProfileLayout;

  @NonNull
  public final ImageView profilePlaceholder;

  private NoDoctorFoundBinding(@NonNull RelativeLayout rootView,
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
  public static NoDoctorFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDoctorFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.no_doctor_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDoctorFoundBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id set.
    int id;
    missingId: {
      // Assigned before any id is set. A root that is not a RelativeLayout fails here with
      // ClassCastException rather than the missing-view error.
      RelativeLayout noProfileLayout = (RelativeLayout) rootView;

      id = R.id.profile_placeholder;
      ImageView profilePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profilePlaceholder == null) {
        break missingId;
      }

      return new NoDoctorFoundBinding((RelativeLayout) rootView, noProfileLayout, profilePlaceholder);
    }
    // Only R.id.profile_placeholder can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
