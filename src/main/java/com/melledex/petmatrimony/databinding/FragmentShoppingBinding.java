/*
 * Binds fragment_shopping, whose root is a LinearLayout holding a MaterialButton, a CardView, two
 * ImageView fields and a TextView. inflate creates the tree and passes its root to bind, which
 * checks the five IDs in order and hands them to the private constructor; if one is absent, it
 * throws naming the first missing ID.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melledex.petmatrimony.R;

public final class FragmentShoppingBinding implements ViewBinding {
  /**
   * A LinearLayout here, so getRoot returns that type and the cast in bind requires the layout
   * root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnViewProduct;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView shareProduct;

  @NonNull
  public final TextView tvProductName;

  /**
   * Parameter order must match the call in bind: ivProductImage and shareProduct are both
   * ImageView, so swapping them there would still compile.
   */
  private FragmentShoppingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnViewProduct, @NonNull CardView cardView,
      @NonNull ImageView ivProductImage, @NonNull ImageView shareProduct,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnViewProduct = btnViewProduct;
    this.cardView = cardView;
    this.ivProductImage = ivProductImage;
    this.shareProduct = shareProduct;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the root is attached separately so that bind gets
    // the root and not parent.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.btnViewProduct;
      MaterialButton btnViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProduct == null) {
        break missingId;
      }

      // The ID card_view backs the field cardView, so a manual lookup needs the resource name.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.shareProduct;
      ImageView shareProduct = ViewBindings.findChildViewById(rootView, id);
      if (shareProduct == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new FragmentShoppingBinding((LinearLayout) rootView, btnViewProduct, cardView,
          ivProductImage, shareProduct, tvProductName);
    }
    // id still holds the ID whose lookup failed, for example card_view if btnViewProduct was found
    // but the card was not; its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
