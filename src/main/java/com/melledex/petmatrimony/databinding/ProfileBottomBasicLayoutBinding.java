/*
 * Exposes the views of the profile_bottom_basic_layout as final fields: a CardView and four
 * TextViews for name, age, gender and living city. inflate inflates the layout, optionally
 * attaches it to parent, and calls bind. bind checks each child in the order card_view,
 * profileAge, profileGender, profileLivingCity, profileName and throws a NullPointerException for
 * the first one it cannot find.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class ProfileBottomBasicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.card_view, so the field name and the resource id differ in spelling.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView profileAge;

  @NonNull
  public final TextView profileGender;

  @NonNull
  public final TextView profileLivingCity;

  @NonNull
  public final TextView profileName;

  private ProfileBottomBasicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView profileAge, @NonNull TextView profileGender,
      @NonNull TextView profileLivingCity, @NonNull TextView profileName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.profileAge = profileAge;
    this.profileGender = profileGender;
    this.profileLivingCity = profileLivingCity;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBottomBasicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBottomBasicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the attach done by hand below. A true attachToParent therefore needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.profile_bottom_basic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBottomBasicLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id set.
    int id;
    missingId: {
      // Checked first, so if the card and some text views are all missing, the error names
      // card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.profileAge;
      TextView profileAge = ViewBindings.findChildViewById(rootView, id);
      if (profileAge == null) {
        break missingId;
      }

      id = R.id.profileGender;
      TextView profileGender = ViewBindings.findChildViewById(rootView, id);
      if (profileGender == null) {
        break missingId;
      }

      id = R.id.profileLivingCity;
      TextView profileLivingCity = ViewBindings.findChildViewById(rootView, id);
      if (profileLivingCity == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ProfileBottomBasicLayoutBinding((RelativeLayout) rootView, cardView, profileAge,
          profileGender, profileLivingCity, profileName);
    }
    // For example, if only profileGender is absent, the first two lookups pass, id is
    // R.id.profileGender at the break, and that resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
