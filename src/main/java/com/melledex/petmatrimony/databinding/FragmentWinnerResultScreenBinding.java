/*
 * Binds the winner result screen, whose RelativeLayout root holds two included layouts. The field
 * list wraps the R.id.list include as a WinnerProfileLayoutBinding, and noProfileLayout wraps the
 * no_profile_layout include as a WinnerAnnoucementLayoutBinding. bind finds each include's root as
 * a plain View, then delegates to that type's own bind to reach the children. The lookup order
 * decides which id is reported when several are absent.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class FragmentWinnerResultScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the R.id.list include; the fields of that included layout are
   * reached through it.
   */
  @NonNull
  public final WinnerProfileLayoutBinding list;

  @NonNull
  public final WinnerAnnoucementLayoutBinding noProfileLayout;

  private FragmentWinnerResultScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull WinnerProfileLayoutBinding list,
      @NonNull WinnerAnnoucementLayoutBinding noProfileLayout) {
    this.rootView = rootView;
    this.list = list;
    this.noProfileLayout = noProfileLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinnerResultScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinnerResultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_winner_result_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinnerResultScreenBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.list;
      // Typed as View because only the include's root is needed here; the nested bind resolves the
      // rest.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      WinnerProfileLayoutBinding binding_list = WinnerProfileLayoutBinding.bind(list);

      id = R.id.no_profile_layout;
      View noProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProfileLayout == null) {
        break missingId;
      }
      // The profile include is already bound at this point, so an absent no_profile_layout is
      // reported only after the first include was found and bound.
      WinnerAnnoucementLayoutBinding binding_noProfileLayout = WinnerAnnoucementLayoutBinding.bind(noProfileLayout);

      return new FragmentWinnerResultScreenBinding((RelativeLayout) rootView, binding_list,
          binding_noProfileLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
