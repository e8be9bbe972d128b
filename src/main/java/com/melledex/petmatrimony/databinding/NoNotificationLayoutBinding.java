/*
 * Gives typed access to the no_notification_layout tree: a RelativeLayout root and a required
 * ImageView with id profile_placeholder. inflate inflates the layout detached, adds it to parent
 * by hand when attachToParent is true, and passes the root to bind. bind returns a populated
 * instance or throws a NullPointerException naming the missing image.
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

public final class NoNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id. It holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout noNotificationLayout;

  @NonNull
  public final ImageView profilePlaceholder;

  private NoNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noNotificationLayout, @NonNull ImageView profilePlaceholder) {
    this.rootView = rootView;
    this.noNotificationLayout = noNotificationLayout;
    this.profilePlaceholder = profilePlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params, and
    // the addView below is what actually attaches it. A null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.no_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNotificationLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id set.
    int id;
    missingId: {
      // Taken directly from the root. If the root is not a RelativeLayout, the cast throws
      // ClassCastException before the image lookup.
      RelativeLayout noNotificationLayout = (RelativeLayout) rootView;

      id = R.id.profile_placeholder;
      ImageView profilePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profilePlaceholder == null) {
        break missingId;
      }

      return new NoNotificationLayoutBinding((RelativeLayout) rootView, noNotificationLayout,
          profilePlaceholder);
    }
    // The only lookup is profile_placeholder, so that is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
