/*
 * Binds fragment_item_list, the home screen's RelativeLayout root holding the profile card list,
 * the no_profile_found_relative include shown when the list is empty, and the cyclic progress bar.
 * bind looks the ids up in a fixed order and throws, naming the resource, at the first one
 * missing.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class FragmentItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * A nested binding built from the R.id.no_profile_layout include.
   */
  @NonNull
  public final NoProfileFoundRelativeBinding noProfileLayout;

  @NonNull
  public final ProgressBar progressBarCyclic;

  private FragmentItemListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list,
      @NonNull NoProfileFoundRelativeBinding noProfileLayout,
      @NonNull ProgressBar progressBarCyclic) {
    this.rootView = rootView;
    this.list = list;
    this.noProfileLayout = noProfileLayout;
    this.progressBarCyclic = progressBarCyclic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_profile_layout;
      // Only the include's root is needed here; the nested bind finds its children.
      View noProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProfileLayout == null) {
        break missingId;
      }
      NoProfileFoundRelativeBinding binding_noProfileLayout = NoProfileFoundRelativeBinding.bind(noProfileLayout);

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      return new FragmentItemListBinding((RelativeLayout) rootView, list, binding_noProfileLayout,
          progressBarCyclic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
