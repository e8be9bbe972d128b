/*
 * Binds fragment_notification_list, a RelativeLayout root holding the notification list and the
 * no_notification_layout include shown when there is nothing to list. bind looks the ids up in a
 * fixed order and throws, naming the resource, at the first one missing.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class FragmentNotificationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * A nested binding built from the R.id.no_notification_layout include.
   */
  @NonNull
  public final NoNotificationLayoutBinding noNotificationLayout;

  private FragmentNotificationListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView list, @NonNull NoNotificationLayoutBinding noNotificationLayout) {
    this.rootView = rootView;
    this.list = list;
    this.noNotificationLayout = noNotificationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_notification_layout;
      // Only the include's root is needed here; the nested bind finds its children.
      View noNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationLayout == null) {
        break missingId;
      }
      NoNotificationLayoutBinding binding_noNotificationLayout = NoNotificationLayoutBinding.bind(noNotificationLayout);

      return new FragmentNotificationListBinding((RelativeLayout) rootView, list,
          binding_noNotificationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
