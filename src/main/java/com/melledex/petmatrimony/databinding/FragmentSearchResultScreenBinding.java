/*
 * Binds fragment_search_result_screen, a RelativeLayout holding a RecyclerView, a loading
 * TextView, a nested binding for the included no_profile_layout, a LinearLayout and a ProgressBar.
 * bind checks the five IDs in order, wraps the included view with NoProfileFoundRelativeBinding as
 * soon as it is found, and passes everything to the private constructor. The first missing ID ends
 * binding with an exception naming it.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class FragmentSearchResultScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView loadingTextView;

  /**
   * A binding rather than a view, built in bind from the view found under the ID
   * no_profile_layout.
   */
  @NonNull
  public final NoProfileFoundRelativeBinding noProfileLayout;

  @NonNull
  public final LinearLayout progressBarCyclic;

  @NonNull
  public final ProgressBar searchProgressBar;

  private FragmentSearchResultScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView loadingTextView,
      @NonNull NoProfileFoundRelativeBinding noProfileLayout,
      @NonNull LinearLayout progressBarCyclic, @NonNull ProgressBar searchProgressBar) {
    this.rootView = rootView;
    this.list = list;
    this.loadingTextView = loadingTextView;
    this.noProfileLayout = noProfileLayout;
    this.progressBarCyclic = progressBarCyclic;
    this.searchProgressBar = searchProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching waits for attachToParent so that
    // bind is always given the root.
    View root = inflater.inflate(R.layout.fragment_search_result_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      // The field noProfileLayout comes from the ID no_profile_layout, and progressBarCyclic from
      // progressBar_cyclic; a manual lookup must use the resource names, not the field names.
      id = R.id.no_profile_layout;
      View noProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProfileLayout == null) {
        break missingId;
      }
      // Bound right after its lookup, so anything NoProfileFoundRelativeBinding.bind throws
      // happens before progressBar_cyclic and searchProgressBar are checked.
      NoProfileFoundRelativeBinding binding_noProfileLayout = NoProfileFoundRelativeBinding.bind(noProfileLayout);

      id = R.id.progressBar_cyclic;
      LinearLayout progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      id = R.id.searchProgressBar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is what gets stored; the cast needs the
      // layout root to be a RelativeLayout.
      return new FragmentSearchResultScreenBinding((RelativeLayout) rootView, list, loadingTextView,
          binding_noProfileLayout, progressBarCyclic, searchProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
