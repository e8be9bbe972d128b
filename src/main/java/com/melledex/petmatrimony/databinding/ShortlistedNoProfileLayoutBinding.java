/*
 * Gives typed access to shortlisted_no_profile_layout, whose RelativeLayout root is also exposed
 * as noProfileLayout next to a placeholder image view. inflate inflates the layout and passes its
 * root to bind. bind looks up the image and throws if it is missing.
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

public final class ShortlistedNoProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noProfileLayout;

  @NonNull
  public final ImageView profilePlaceholder;

  private ShortlistedNoProfileLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ShortlistedNoProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortlistedNoProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root. Attaching happens
    // on the next lines only when requested.
    View root = inflater.inflate(R.layout.shortlisted_no_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortlistedNoProfileLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not looked up by id, because findChildViewById only searches descendants and
      // would never return the root itself. noProfileLayout and rootView are therefore the same
      // object.
      RelativeLayout noProfileLayout = (RelativeLayout) rootView;

      // This is the only lookup that can fail, so it is the only id the exception below can
      // report.
      id = R.id.profile_placeholder;
      ImageView profilePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profilePlaceholder == null) {
        break missingId;
      }

      return new ShortlistedNoProfileLayoutBinding((RelativeLayout) rootView, noProfileLayout,
          profilePlaceholder);
    }
    // The missing id is converted to its resource name before throwing, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
