/*
 * Wraps the views of the my_profile_header layout in typed final fields, so callers can reach each
 * child without repeated findViewById calls. An instance comes either from inflate, which inflates
 * the layout and hands its root to bind, or from bind called on a view that is already inflated.
 * bind checks every required child in a fixed order. It either builds the object with all of them
 * or throws a NullPointerException naming the first id it could not find. The nested like section
 * is wrapped in its own ProfileLikesLayoutBinding, so its children are reached through that field
 * rather than through this class.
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

public final class MyProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final TextView addImage;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final TextView addVideo;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView floatingActionButton;

  @NonNull
  public final ImageView floatingVideoActionButton;

  /**
   * Wraps the subtree found under R.id.like. Its inner views are read through this nested
   * binding's own fields.
   */
  @NonNull
  public final ProfileLikesLayoutBinding like;

  @NonNull
  public final ImageView likeFab;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final RelativeLayout profilePictureLayout;

  @NonNull
  public final ImageView shareProfile;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once
   * construction finishes.
   */
  private MyProfileHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull TextView addImage,
      @NonNull RelativeLayout addLayout, @NonNull TextView addVideo, @NonNull View divider,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull ImageView floatingActionButton,
      @NonNull ImageView floatingVideoActionButton, @NonNull ProfileLikesLayoutBinding like,
      @NonNull ImageView likeFab, @NonNull ImageView profilePicture,
      @NonNull RelativeLayout profilePictureLayout, @NonNull ImageView shareProfile,
      @NonNull TextView textLikeCount, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.addImage = addImage;
    this.addLayout = addLayout;
    this.addVideo = addVideo;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.floatingActionButton = floatingActionButton;
    this.floatingVideoActionButton = floatingVideoActionButton;
    this.like = like;
    this.likeFab = likeFab;
    this.profilePicture = profilePicture;
    this.profilePictureLayout = profilePictureLayout;
    this.shareProfile = shareProfile;
    this.textLikeCount = textLikeCount;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated without layout params taken
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. A true flag
    // with a null parent therefore fails at parent.addView with a NullPointerException. Passing
    // parent here still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.my_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static MyProfileHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id set.
    int id;
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.addImage;
      TextView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.addLayout;
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.addVideo;
      TextView addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      ImageView floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.floatingVideoActionButton;
      ImageView floatingVideoActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingVideoActionButton == null) {
        break missingId;
      }

      id = R.id.like;
      // Found as a plain View, because the nested binding does the typed lookups of the included
      // children itself.
      View like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }
      // Runs before likeFab and the later ids are checked, so any exception the nested bind throws
      // leaves this method before those lookups happen.
      ProfileLikesLayoutBinding binding_like = ProfileLikesLayoutBinding.bind(like);

      id = R.id.likeFab;
      ImageView likeFab = ViewBindings.findChildViewById(rootView, id);
      if (likeFab == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      // No lookup is done here and id is not updated. The root itself serves as this layout, and
      // the cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout profilePictureLayout = (RelativeLayout) rootView;

      id = R.id.shareProfile;
      ImageView shareProfile = ViewBindings.findChildViewById(rootView, id);
      if (shareProfile == null) {
        break missingId;
      }

      id = R.id.textLikeCount;
      TextView textLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (textLikeCount == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      return new MyProfileHeaderBinding((RelativeLayout) rootView, ImageLayout, addImage, addLayout,
          addVideo, divider, dividerBottom, dividerTop, floatingActionButton,
          floatingVideoActionButton, binding_like, likeFab, profilePicture, profilePictureLayout,
          shareProfile, textLikeCount, videoLayout);
    }
    // Reached only through a break, with id still holding the view just tried. For example, if
    // ImageLayout and addImage exist but addLayout does not, id is R.id.addLayout and the message
    // ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
