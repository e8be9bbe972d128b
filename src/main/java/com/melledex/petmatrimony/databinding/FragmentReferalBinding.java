/*
 * Binds fragment_referal to a Button and an ImageView under a RelativeLayout root. inflate builds
 * the tree and passes it to bind, which finds btn_refer_now first and verified second and throws
 * with the name of the first missing ID. Only when both exist does the private constructor store
 * them.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class FragmentReferalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReferNow;

  @NonNull
  public final ImageView verified;

  /**
   * Called only by bind, with views already checked to be non-null.
   */
  private FragmentReferalBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReferNow,
      @NonNull ImageView verified) {
    this.rootView = rootView;
    this.btnReferNow = btnReferNow;
    this.verified = verified;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only for the root's layout params; adding the root to it waits for
    // the attachToParent check.
    View root = inflater.inflate(R.layout.fragment_referal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Order matters for the error: if both views are missing, only btn_refer_now is reported,
      // because the block is left at the first failure.
      id = R.id.btn_refer_now;
      Button btnReferNow = ViewBindings.findChildViewById(rootView, id);
      if (btnReferNow == null) {
        break missingId;
      }

      id = R.id.verified;
      ImageView verified = ViewBindings.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentReferalBinding((RelativeLayout) rootView, btnReferNow, verified);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
