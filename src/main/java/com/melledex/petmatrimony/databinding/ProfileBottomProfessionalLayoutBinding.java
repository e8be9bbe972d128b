/*
 * Wraps the inflated profile_bottom_professional_layout in a holder with typed references to its
 * card and its two text views. Both inflate overloads inflate the layout and pass the root to
 * bind, and bind can also be called on a root that is already inflated. bind either finds every
 * required view and builds the holder, or throws, so a returned instance never holds a null field.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class ProfileBottomProfessionalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView profileAboutGuardian;

  @NonNull
  public final TextView profileAboutGuardianName;

  private ProfileBottomProfessionalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView profileAboutGuardian,
      @NonNull TextView profileAboutGuardianName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.profileAboutGuardian = profileAboutGuardian;
    this.profileAboutGuardianName = profileAboutGuardianName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBottomProfessionalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBottomProfessionalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout parameters. Attaching
    // is done by hand below so that bind receives the layout's own root and not the parent, which
    // is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.profile_bottom_professional_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBottomProfessionalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null and breaks out of this block, id
    // still names that first missing view for the message after the block.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.profileAboutGuardian;
      TextView profileAboutGuardian = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutGuardian == null) {
        break missingId;
      }

      id = R.id.profileAboutGuardianName;
      TextView profileAboutGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutGuardianName == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root class fails here with a
      // ClassCastException.
      return new ProfileBottomProfessionalLayoutBinding((RelativeLayout) rootView, cardView,
          profileAboutGuardian, profileAboutGuardianName);
    }
    // getResourceName gives the id's full package:type/name form. It throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
