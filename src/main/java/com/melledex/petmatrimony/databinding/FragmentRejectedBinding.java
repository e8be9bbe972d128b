/*
 * Binds fragment_rejected to its single RecyclerView listRejected. inflate produces the view tree,
 * and bind checks for the child before the private constructor pairs it with the RelativeLayout
 * root.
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

public final class FragmentRejectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listRejected;

  private FragmentRejectedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listRejected) {
    this.rootView = rootView;
    this.listRejected = listRejected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and has no container layout params; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; the root is attached in the next step so that bind
    // receives the root, not parent.
    View root = inflater.inflate(R.layout.fragment_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // id is set before the lookup so that the thrown message can name listRejected if it is
      // absent.
      id = R.id.listRejected;
      RecyclerView listRejected = ViewBindings.findChildViewById(rootView, id);
      if (listRejected == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new FragmentRejectedBinding((RelativeLayout) rootView, listRejected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
