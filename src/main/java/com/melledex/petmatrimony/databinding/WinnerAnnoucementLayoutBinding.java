/*
 * Wraps winner_annoucement_layout, a RelativeLayout root with a message text view and a
 * placeholder image. The root is also exposed as noProfileLayout. inflate inflates the layout and
 * passes its root to bind. bind finds msg first and then the image, returning a full holder or
 * throwing for the first view it cannot find.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class WinnerAnnoucementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout noProfileLayout;

  @NonNull
  public final ImageView profilePlaceholder;

  private WinnerAnnoucementLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView msg,
      @NonNull RelativeLayout noProfileLayout, @NonNull ImageView profilePlaceholder) {
    this.rootView = rootView;
    this.msg = msg;
    this.noProfileLayout = noProfileLayout;
    this.profilePlaceholder = profilePlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinnerAnnoucementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinnerAnnoucementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. With attachToParent true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.winner_annoucement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinnerAnnoucementLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // msg is looked up first. If it is missing, the block is left before the placeholder is
      // searched, and msg is the id that is reported.
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The root stands in for noProfileLayout because descendant lookups cannot return the root.
      // id keeps R.id.msg through this step, which cannot break.
      RelativeLayout noProfileLayout = (RelativeLayout) rootView;

      id = R.id.profile_placeholder;
      ImageView profilePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profilePlaceholder == null) {
        break missingId;
      }

      // Both lookups succeeded. The root and noProfileLayout are passed as the same RelativeLayout
      // instance.
      return new WinnerAnnoucementLayoutBinding((RelativeLayout) rootView, msg, noProfileLayout,
          profilePlaceholder);
    }
    // Converts whichever id failed, msg or profile_placeholder, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
