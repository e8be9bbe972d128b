/*
 * Binds the shopping-list fragment layout to typed fields for the recycler list, the empty-state
 * include, the banner image and the cyclic progress bar. Callers then reach these views without
 * repeated lookups. Both inflate overloads create the layout and hand its root to bind. bind
 * resolves every child id in a fixed order and throws, naming the resource, at the first one it
 * cannot find. The binding holds only these view references and keeps no other state.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class FragmentShoppingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NoProductsFoundBinding noProductLayout;

  @NonNull
  public final ImageView petBanner;

  @NonNull
  public final ProgressBar progressBarCyclic;

  private FragmentShoppingListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list,
      @NonNull NoProductsFoundBinding noProductLayout, @NonNull ImageView petBanner,
      @NonNull ProgressBar progressBarCyclic) {
    this.rootView = rootView;
    this.list = list;
    this.noProductLayout = noProductLayout;
    this.petBanner = petBanner;
    this.progressBarCyclic = progressBarCyclic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and with attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_product_layout;
      // Fetched as a plain View because only the include's root is needed; the following bind call
      // resolves the children inside it.
      View noProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProductLayout == null) {
        break missingId;
      }
      NoProductsFoundBinding binding_noProductLayout = NoProductsFoundBinding.bind(noProductLayout);

      id = R.id.petBanner;
      ImageView petBanner = ViewBindings.findChildViewById(rootView, id);
      if (petBanner == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here, after every lookup has already succeeded.
      return new FragmentShoppingListBinding((RelativeLayout) rootView, list, binding_noProductLayout,
          petBanner, progressBarCyclic);
    }
    // getResourceName yields the full package-qualified name, so the exception message identifies
    // exactly which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
