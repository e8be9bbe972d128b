/*
 * Binds fragment_profile_visitor, whose only required child is the RecyclerView visitorlist.
 * inflate creates the tree from the layout, and bind finds visitorlist under the root and builds
 * the holder, or throws with the ID's name when it is absent.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class FragmentProfileVisitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView visitorlist;

  /**
   * Called only from bind, after visitorlist has been found, so neither stored field is ever null.
   */
  private FragmentProfileVisitorBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView visitorlist) {
    this.rootView = rootView;
    this.visitorlist = visitorlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, happens in the next
    // step so that bind gets the inflated root and not parent.
    View root = inflater.inflate(R.layout.fragment_profile_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileVisitorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // With a single lookup, a break here always means visitorlist was missing.
      id = R.id.visitorlist;
      RecyclerView visitorlist = ViewBindings.findChildViewById(rootView, id);
      if (visitorlist == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to pass.
      return new FragmentProfileVisitorBinding((RelativeLayout) rootView, visitorlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
