/*
 * Binds dialog_contact_request, a vertical LinearLayout with one tappable row each for mobile,
 * WhatsApp and e-mail; every row holds a TextView with the number or address. The layout is shown
 * as a bottom sheet and is also included in the profile detail screen (id contactLayout). bind
 * looks the ids up in a fixed order and throws, naming the resource, at the first one missing.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class DialogContactRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvEmailContact;

  @NonNull
  public final LinearLayout lvMobileContact;

  @NonNull
  public final LinearLayout lvWatsappContact;

  @NonNull
  public final TextView tvEmailContact;

  @NonNull
  public final TextView tvMobileContact;

  @NonNull
  public final TextView tvWatsappContact;

  private DialogContactRequestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvEmailContact, @NonNull LinearLayout lvMobileContact,
      @NonNull LinearLayout lvWatsappContact, @NonNull TextView tvEmailContact,
      @NonNull TextView tvMobileContact, @NonNull TextView tvWatsappContact) {
    this.rootView = rootView;
    this.lvEmailContact = lvEmailContact;
    this.lvMobileContact = lvMobileContact;
    this.lvWatsappContact = lvWatsappContact;
    this.tvEmailContact = tvEmailContact;
    this.tvMobileContact = tvMobileContact;
    this.tvWatsappContact = tvWatsappContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.dialog_contact_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactRequestBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.lvEmailContact;
      LinearLayout lvEmailContact = ViewBindings.findChildViewById(rootView, id);
      if (lvEmailContact == null) {
        break missingId;
      }

      id = R.id.lvMobileContact;
      LinearLayout lvMobileContact = ViewBindings.findChildViewById(rootView, id);
      if (lvMobileContact == null) {
        break missingId;
      }

      id = R.id.lvWatsappContact;
      LinearLayout lvWatsappContact = ViewBindings.findChildViewById(rootView, id);
      if (lvWatsappContact == null) {
        break missingId;
      }

      id = R.id.tvEmailContact;
      TextView tvEmailContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailContact == null) {
        break missingId;
      }

      id = R.id.tvMobileContact;
      TextView tvMobileContact = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileContact == null) {
        break missingId;
      }

      id = R.id.tvWatsappContact;
      TextView tvWatsappContact = ViewBindings.findChildViewById(rootView, id);
      if (tvWatsappContact == null) {
        break missingId;
      }

      return new DialogContactRequestBinding((LinearLayout) rootView, lvEmailContact,
          lvMobileContact, lvWatsappContact, tvEmailContact, tvMobileContact, tvWatsappContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
