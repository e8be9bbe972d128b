/*
 * Binds fragment_search, a ConstraintLayout root with ten required children: a MaterialButton, six
 * AutoCompleteTextView fields, one TextInputEditText, a LinearLayout and a ScrollView. inflate
 * produces the tree, and bind looks up each ID in a fixed order and stops at the first one
 * missing; only a complete set reaches the private constructor. The fields are final references
 * into the live tree, so text read from them is what the views hold at that moment.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melledex.petmatrimony.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout roots of most bindings in this package,
   * so getRoot here returns ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  /**
   * The field type is AutoCompleteTextView, as for spinnerProfile, so code using it works with
   * that class's API.
   */
  @NonNull
  public final AutoCompleteTextView categorySpinner;

  @NonNull
  public final AutoCompleteTextView edCity;

  @NonNull
  public final AutoCompleteTextView edCountry;

  /**
   * The only TextInputEditText among the fields; the other five text inputs are
   * AutoCompleteTextView.
   */
  @NonNull
  public final TextInputEditText edPetName;

  @NonNull
  public final AutoCompleteTextView edState;

  @NonNull
  public final AutoCompleteTextView edSubCategory;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AutoCompleteTextView spinnerProfile;

  /**
   * Parameter order must match the call in bind: six parameters share the type
   * AutoCompleteTextView, so a swap there would still compile and bind the wrong views.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSearch, @NonNull AutoCompleteTextView categorySpinner,
      @NonNull AutoCompleteTextView edCity, @NonNull AutoCompleteTextView edCountry,
      @NonNull TextInputEditText edPetName, @NonNull AutoCompleteTextView edState,
      @NonNull AutoCompleteTextView edSubCategory, @NonNull LinearLayout headerSection,
      @NonNull ScrollView scrollView, @NonNull AutoCompleteTextView spinnerProfile) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.categorySpinner = categorySpinner;
    this.edCity = edCity;
    this.edCountry = edCountry;
    this.edPetName = edPetName;
    this.edState = edState;
    this.edSubCategory = edSubCategory;
    this.headerSection = headerSection;
    this.scrollView = scrollView;
    this.spinnerProfile = spinnerProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the ConstraintLayout root only; the root is added to
    // parent in the next step when requested, so bind always sees the root.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // one in the sequence, starting with btnSearch.
      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.categorySpinner;
      AutoCompleteTextView categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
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

      id = R.id.edPetName;
      TextInputEditText edPetName = ViewBindings.findChildViewById(rootView, id);
      if (edPetName == null) {
        break missingId;
      }

      id = R.id.edState;
      AutoCompleteTextView edState = ViewBindings.findChildViewById(rootView, id);
      if (edState == null) {
        break missingId;
      }

      id = R.id.edSubCategory;
      AutoCompleteTextView edSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (edSubCategory == null) {
        break missingId;
      }

      id = R.id.headerSection;
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinnerProfile;
      AutoCompleteTextView spinnerProfile = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProfile == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and the six AutoCompleteTextView values are
      // matched by position only. The cast fails if the layout root is not a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btnSearch, categorySpinner,
          edCity, edCountry, edPetName, edState, edSubCategory, headerSection, scrollView,
          spinnerProfile);
    }
    // Runs only after a break, with id holding the last ID tried. For example, if every view up to
    // edState is found but edSubCategory is not, the message carries edSubCategory's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
