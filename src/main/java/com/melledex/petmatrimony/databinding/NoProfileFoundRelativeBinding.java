/*
 * Gives typed access to the no_profile_found_relative layout: a RelativeLayout root plus a
 * required ImageView with id profile_placeholder. inflate inflates it without attaching, adds it
 * to parent itself when attachToParent is true, then hands the root to bind. bind either returns
 * the populated binding or throws a NullPointerException naming the missing id.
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

public final class NoProfileFoundRelativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id. This is the root view, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout noProfileLayout;

  @NonNull
  public final ImageView profilePlaceholder;

  private NoProfileFoundRelativeBinding(@NonNull RelativeLayout rootView,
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
  public static NoProfileFoundRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoProfileFoundRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at this step. Attaching happens through addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.no_profile_found_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoProfileFoundRelativeBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id set.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a RelativeLayout throws ClassCastException
      // before the image is even looked up.
      RelativeLayout noProfileLayout = (RelativeLayout) rootView;

      id = R.id.profile_placeholder;
      ImageView profilePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profilePlaceholder == null) {
        break missingId;
      }

      return new NoProfileFoundRelativeBinding((RelativeLayout) rootView, noProfileLayout,
          profilePlaceholder);
    }
    // With a single lookup, id here is always R.id.profile_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
