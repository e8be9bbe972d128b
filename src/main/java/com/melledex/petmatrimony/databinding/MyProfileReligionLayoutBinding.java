/*
 * Binds the my_profile_religion_layout tree, whose LinearLayout root holds a Spinner, a
 * TextInputEditText and an AutoCompleteTextView, to typed fields. inflate inflates the layout and
 * forwards the root to bind. bind looks up the three inputs in order and either returns a fully
 * populated instance or throws a NullPointerException naming the first absent id.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melledex.petmatrimony.R;

public final class MyProfileReligionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner edCategory;

  @NonNull
  public final TextInputEditText edLooking;

  @NonNull
  public final AutoCompleteTextView edSubCategory;

  /**
   * Same object as rootView, so it is also what getRoot returns.
   */
  @NonNull
  public final LinearLayout lvReligionLayout;

  private MyProfileReligionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner edCategory, @NonNull TextInputEditText edLooking,
      @NonNull AutoCompleteTextView edSubCategory, @NonNull LinearLayout lvReligionLayout) {
    this.rootView = rootView;
    this.edCategory = edCategory;
    this.edLooking = edLooking;
    this.edSubCategory = edSubCategory;
    this.lvReligionLayout = lvReligionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileReligionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileReligionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_profile_religion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileReligionLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id set.
    int id;
    missingId: {
      id = R.id.edCategory;
      Spinner edCategory = ViewBindings.findChildViewById(rootView, id);
      if (edCategory == null) {
        break missingId;
      }

      id = R.id.edLooking;
      TextInputEditText edLooking = ViewBindings.findChildViewById(rootView, id);
      if (edLooking == null) {
        break missingId;
      }

      id = R.id.edSubCategory;
      AutoCompleteTextView edSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (edSubCategory == null) {
        break missingId;
      }

      // The root is taken as it is rather than searched for, so it cannot be missing and needs no
      // id. The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout lvReligionLayout = (LinearLayout) rootView;

      return new MyProfileReligionLayoutBinding((LinearLayout) rootView, edCategory, edLooking,
          edSubCategory, lvReligionLayout);
    }
    // For example, if edCategory and edLooking are found but edSubCategory is not, id is
    // R.id.edSubCategory and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
