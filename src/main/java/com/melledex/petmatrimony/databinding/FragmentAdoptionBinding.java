/*
 * Binds fragment_adoption, a ConstraintLayout root holding the adoption profile list, the
 * no_pets_for_adoption include shown when the list is empty, and the cyclic progress bar. bind
 * looks the ids up in a fixed order and throws, naming the resource, at the first one missing.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class FragmentAdoptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * A nested binding built from the R.id.no_profile_layout include.
   */
  @NonNull
  public final NoPetsForAdoptionBinding noProfileLayout;

  @NonNull
  public final ProgressBar progressBarCyclic;

  private FragmentAdoptionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull NoPetsForAdoptionBinding noProfileLayout, @NonNull ProgressBar progressBarCyclic) {
    this.rootView = rootView;
    this.list = list;
    this.noProfileLayout = noProfileLayout;
    this.progressBarCyclic = progressBarCyclic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_adoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdoptionBinding bind(@NonNull View rootView) {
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
      NoPetsForAdoptionBinding binding_noProfileLayout = NoPetsForAdoptionBinding.bind(noProfileLayout);

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      return new FragmentAdoptionBinding((ConstraintLayout) rootView, list, binding_noProfileLayout,
          progressBarCyclic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
