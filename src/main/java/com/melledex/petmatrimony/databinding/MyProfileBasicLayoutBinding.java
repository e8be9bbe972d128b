/*
 * Binds the basic-details section of a profile form under a LinearLayout root. It holds three
 * TextInputEditText fields for age, name and owner name, three AutoCompleteTextView fields for
 * city, country and state, two Spinners and an inner LinearLayout. The inflate overloads create
 * the layout and pass its root to bind. bind resolves the nine ids in alphabetical order and
 * throws for the first one absent. Callers read and write form values only through these fields;
 * the binding stores nothing beyond the view references.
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

public final class MyProfileBasicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edAge;

  /**
   * Declared as AutoCompleteTextView, so callers get its adapter-driven suggestion API, unlike the
   * TextInputEditText fields.
   */
  @NonNull
  public final AutoCompleteTextView edCity;

  @NonNull
  public final AutoCompleteTextView edCountry;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final TextInputEditText edOwnerName;

  @NonNull
  public final AutoCompleteTextView edState;

  /**
   * Looked up below the root, so this is a separate LinearLayout from rootView, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout lvBasicLayout;

  @NonNull
  public final Spinner spinGender;

  @NonNull
  public final Spinner spinnerProfile;

  private MyProfileBasicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edAge, @NonNull AutoCompleteTextView edCity,
      @NonNull AutoCompleteTextView edCountry, @NonNull TextInputEditText edName,
      @NonNull TextInputEditText edOwnerName, @NonNull AutoCompleteTextView edState,
      @NonNull LinearLayout lvBasicLayout, @NonNull Spinner spinGender,
      @NonNull Spinner spinnerProfile) {
    this.rootView = rootView;
    this.edAge = edAge;
    this.edCity = edCity;
    this.edCountry = edCountry;
    this.edName = edName;
    this.edOwnerName = edOwnerName;
    this.edState = edState;
    this.lvBasicLayout = lvBasicLayout;
    this.spinGender = spinGender;
    this.spinnerProfile = spinnerProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileBasicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileBasicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Inflating attached would return the parent
    // instead of this layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.my_profile_basic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileBasicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.edAge;
      // findChildViewById takes its return type from the variable. An id placed on a view of
      // another class therefore surfaces as a ClassCastException at this assignment, not as a
      // null.
      TextInputEditText edAge = ViewBindings.findChildViewById(rootView, id);
      if (edAge == null) {
        break missingId;
      }

      id = R.id.edCity;
      AutoCompleteTextView edCity = ViewBindings.findChildViewById(rootView, id);
      if (edCity == null) {
        break missingId;
      }

      id = R.id.edCountry;
      AutoCompleteTextView edCountry = ViewBindings.findChildViewById(rootView, id);
      if (edCountry == null) {
        break missingId;
      }

      id = R.id.edName;
      TextInputEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edOwnerName;
      TextInputEditText edOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (edOwnerName == null) {
        break missingId;
      }

      id = R.id.edState;
      AutoCompleteTextView edState = ViewBindings.findChildViewById(rootView, id);
      if (edState == null) {
        break missingId;
      }

      id = R.id.lvBasicLayout;
      LinearLayout lvBasicLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvBasicLayout == null) {
        break missingId;
      }

      id = R.id.spinGender;
      Spinner spinGender = ViewBindings.findChildViewById(rootView, id);
      if (spinGender == null) {
        break missingId;
      }

      id = R.id.spinnerProfile;
      Spinner spinnerProfile = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProfile == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The arguments must follow the constructor's
      // parameter order, and several parameters share a type, so a swap would still compile and
      // silently bind the wrong view.
      return new MyProfileBasicLayoutBinding((LinearLayout) rootView, edAge, edCity, edCountry,
          edName, edOwnerName, edState, lvBasicLayout, spinGender, spinnerProfile);
    }
    // Example: if edCity and spinGender are both absent, id still holds R.id.edCity when the block
    // is left, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
