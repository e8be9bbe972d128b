/*
 * Gives typed access to the no_products_found layout, a RelativeLayout root that must hold an
 * ImageView with id profile_placeholder. inflate inflates the layout detached, attaches it to
 * parent by hand when requested, then delegates to bind. bind yields a complete binding or throws
 * a NullPointerException naming the missing image.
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

public final class NoProductsFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout noProductLayout;

  @NonNull
  public final ImageView profilePlaceholder;

  private NoProductsFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noProductLayout, @NonNull ImageView profilePlaceholder) {
    this.rootView = rootView;
    this.noProductLayout = noProductLayout;
    this.profilePlaceholder = profilePlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoProductsFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoProductsFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through the addView below, so attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.no_products_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoProductsFoundBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id set.
    int id;
    missingId: {
      // No id is involved, because the root cannot be missing. A root of another type fails here
      // with ClassCastException.
      RelativeLayout noProductLayout = (RelativeLayout) rootView;

      id = R.id.profile_placeholder;
      ImageView profilePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profilePlaceholder == null) {
        break missingId;
      }

      return new NoProductsFoundBinding((RelativeLayout) rootView, noProductLayout,
          profilePlaceholder);
    }
    // Only the profile_placeholder lookup can break out, so that is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
