/*
 * Binds the profile footer, a LinearLayout holding the save and share-profile MaterialButtons, so
 * callers reach both buttons through typed fields. inflate creates the layout detached and adds it
 * to the parent only when asked. It then calls bind, which resolves btn_save before
 * btn_share_profile.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melledex.petmatrimony.R;

public final class MyProfileFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnShareProfile;

  private MyProfileFooterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnShareProfile) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShareProfile = btnShareProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root rather than the parent;
    // bind needs that root for its lookups and its LinearLayout cast.
    View root = inflater.inflate(R.layout.my_profile_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileFooterBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.btn_save;
      // A view with id btn_save whose type is not MaterialButton fails here with
      // ClassCastException, not with the missing-view message.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share_profile;
      MaterialButton btnShareProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnShareProfile == null) {
        break missingId;
      }

      return new MyProfileFooterBinding((LinearLayout) rootView, btnSave, btnShareProfile);
    }
    // The name comes from the resources of the view being bound, so when only the share button is
    // absent the message ends with id/btn_share_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
