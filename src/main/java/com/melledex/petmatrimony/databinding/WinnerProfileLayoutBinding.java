/*
 * Binds winner_profile_layout, the contest winner's card: a RelativeLayout root (also exposed as
 * winnerLayout) holding the pet's picture, its name, a title line, the owner's name and the city.
 * The winner result screen includes it with id list. bind looks the ids up in a fixed order and
 * throws, naming the resource, at the first one missing.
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

public final class WinnerProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView petImage;

  @NonNull
  public final TextView petName;

  @NonNull
  public final TextView petTitle;

  /**
   * The owner's name.
   */
  @NonNull
  public final TextView profileAboutGuardianName;

  @NonNull
  public final TextView profileLivingCity;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout winnerLayout;

  private WinnerProfileLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView petImage,
      @NonNull TextView petName, @NonNull TextView petTitle,
      @NonNull TextView profileAboutGuardianName, @NonNull TextView profileLivingCity,
      @NonNull RelativeLayout winnerLayout) {
    this.rootView = rootView;
    this.petImage = petImage;
    this.petName = petName;
    this.petTitle = petTitle;
    this.profileAboutGuardianName = profileAboutGuardianName;
    this.profileLivingCity = profileLivingCity;
    this.winnerLayout = winnerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinnerProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinnerProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.winner_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinnerProfileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.pet_image;
      ImageView petImage = ViewBindings.findChildViewById(rootView, id);
      if (petImage == null) {
        break missingId;
      }

      id = R.id.pet_name;
      TextView petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      id = R.id.pet_title;
      TextView petTitle = ViewBindings.findChildViewById(rootView, id);
      if (petTitle == null) {
        break missingId;
      }

      id = R.id.profileAboutGuardianName;
      TextView profileAboutGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutGuardianName == null) {
        break missingId;
      }

      id = R.id.profileLivingCity;
      TextView profileLivingCity = ViewBindings.findChildViewById(rootView, id);
      if (profileLivingCity == null) {
        break missingId;
      }

      // The root stands in for winnerLayout because descendant lookups cannot return the root.
      RelativeLayout winnerLayout = (RelativeLayout) rootView;

      return new WinnerProfileLayoutBinding((RelativeLayout) rootView, petImage, petName, petTitle,
          profileAboutGuardianName, profileLivingCity, winnerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
