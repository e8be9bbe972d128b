/*
 * Binds the share_my_profile layout, a profile preview with a picture, name, age, description, a
 * QR image view and a share button, to typed fields. Callers obtain it from inflate, which
 * inflates the layout and delegates to bind, or call bind on a root they already have. bind looks
 * up eleven required descendants one after another and builds the holder only if all are present.
 * Otherwise it throws a NullPointerException naming the first id that was not found. The holder
 * keeps the root so getRoot can hand it to whatever displays or attaches it.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShareMyProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bioRootLayout;

  @NonNull
  public final Button btnShare;

  /**
   * Declared as CircleImageView, so the view with id imgProfilePicture in the layout must be that
   * class. Any other class fails with a ClassCastException during bind.
   */
  @NonNull
  public final CircleImageView imgProfilePicture;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout profileDescLayout;

  @NonNull
  public final RelativeLayout rlPreviewRoot;

  @NonNull
  public final CardView shareRootLayout;

  @NonNull
  public final TextView tvProfileAge;

  @NonNull
  public final TextView tvProfileDesc;

  @NonNull
  public final TextView tvProfileName;

  private ShareMyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bioRootLayout, @NonNull Button btnShare,
      @NonNull CircleImageView imgProfilePicture, @NonNull ImageView ivQr,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout profileDescLayout,
      @NonNull RelativeLayout rlPreviewRoot, @NonNull CardView shareRootLayout,
      @NonNull TextView tvProfileAge, @NonNull TextView tvProfileDesc,
      @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.bioRootLayout = bioRootLayout;
    this.btnShare = btnShare;
    this.imgProfilePicture = imgProfilePicture;
    this.ivQr = ivQr;
    this.nameLayout = nameLayout;
    this.profileDescLayout = profileDescLayout;
    this.rlPreviewRoot = rlPreviewRoot;
    this.shareRootLayout = shareRootLayout;
    this.tvProfileAge = tvProfileAge;
    this.tvProfileDesc = tvProfileDesc;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Forwarding it would make inflate return
    // the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.share_my_profile, parent, false);
    // A true flag with a null parent fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path. Each step assigns id first,
    // so when the block is left early, id is the id of the lookup that returned null.
    missingId: {
      id = R.id.bioRootLayout;
      RelativeLayout bioRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (bioRootLayout == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants and not the root itself. All of these
      // ids must therefore belong to views inside the root.
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imgProfilePicture;
      CircleImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.profile_desc_layout;
      LinearLayout profileDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileDescLayout == null) {
        break missingId;
      }

      id = R.id.rl_preview_root;
      RelativeLayout rlPreviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviewRoot == null) {
        break missingId;
      }

      id = R.id.share_root_layout;
      CardView shareRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_profile_age;
      TextView tvProfileAge = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAge == null) {
        break missingId;
      }

      id = R.id.tv_profile_desc;
      TextView tvProfileDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDesc == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // All eleven references are known non-null at this point. The root cast requires the
      // layout's top element to be a RelativeLayout.
      return new ShareMyProfileBinding((RelativeLayout) rootView, bioRootLayout, btnShare,
          imgProfilePicture, ivQr, nameLayout, profileDescLayout, rlPreviewRoot, shareRootLayout,
          tvProfileAge, tvProfileDesc, tvProfileName);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException if id is
    // unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
