/*
 * Binds the contact section of a profile form: email, mobile and edWatsApp TextInputEditText
 * fields inside a LinearLayout root. bind resolves the three ids below the root in that order and
 * throws, naming the first one absent. lvContactLayout is not looked up; bind takes it from the
 * root itself.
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

import com.google.android.material.textfield.TextInputEditText;
import com.melledex.petmatrimony.R;

public final class MyProfileContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edMobile;

  @NonNull
  public final TextInputEditText edWatsApp;

  /**
   * Always the same object as rootView, because bind assigns it from the root.
   */
  @NonNull
  public final LinearLayout lvContactLayout;

  private MyProfileContactLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edEmail, @NonNull TextInputEditText edMobile,
      @NonNull TextInputEditText edWatsApp, @NonNull LinearLayout lvContactLayout) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.edMobile = edMobile;
    this.edWatsApp = edWatsApp;
    this.lvContactLayout = lvContactLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.my_profile_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileContactLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.edEmail;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edMobile;
      TextInputEditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.edWatsApp;
      TextInputEditText edWatsApp = ViewBindings.findChildViewById(rootView, id);
      if (edWatsApp == null) {
        break missingId;
      }

      // The root is reused instead of searched for, because the child lookup only examines views
      // below the root.
      LinearLayout lvContactLayout = (LinearLayout) rootView;

      // Passes the same root twice, once as rootView and once as lvContactLayout.
      return new MyProfileContactLayoutBinding((LinearLayout) rootView, edEmail, edMobile,
          edWatsApp, lvContactLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
