/*
 * Binds the fragment_profile_detail layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up sixteen child IDs in a fixed order and only then builds the holder
 * through the private constructor. Every field is final and set once, and holds a reference into
 * the live tree, so changes made through a field show in the layout. The contactLayout field is
 * itself a binding over an included layout. If any required view is absent, binding stops with an
 * exception naming that ID.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melledex.petmatrimony.R;

/**
 * Holds the root and its named descendants; instances come only from bind, since the constructor
 * is private.
 */
public final class FragmentProfileDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addImage;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final TextView addVideo;

  /**
   * Not a view but a nested binding, built inside bind from the view with ID contactLayout.
   */
  @NonNull
  public final DialogContactRequestBinding contactLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final LinearLayout fabLayout;

  @NonNull
  public final ImageView likeFab;

  @NonNull
  public final ViewPager mPager;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final RelativeLayout profileDetailLayout;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final ImageView shareProfile;

  @NonNull
  public final TextView tvLikeCount;

  private FragmentProfileDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addImage, @NonNull RelativeLayout addLayout, @NonNull TextView addVideo,
      @NonNull DialogContactRequestBinding contactLayout, @NonNull View divider,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull ImageView fab,
      @NonNull LinearLayout fabLayout, @NonNull ImageView likeFab, @NonNull ViewPager mPager,
      @NonNull BottomNavigationView navView, @NonNull RelativeLayout profileDetailLayout,
      @NonNull ImageView profilePicture, @NonNull ImageView shareProfile,
      @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addLayout = addLayout;
    this.addVideo = addVideo;
    this.contactLayout = contactLayout;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.fab = fab;
    this.fabLayout = fabLayout;
    this.likeFab = likeFab;
    this.mPager = mPager;
    this.navView = navView;
    this.profileDetailLayout = profileDetailLayout;
    this.profilePicture = profilePicture;
    this.shareProfile = shareProfile;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is attached to
   * nothing, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build layout params for the
    // root. Attaching is done separately below so that bind always receives the layout root, not
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_profile_detail, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added as parent's last
    // child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that has already been inflated and searches under it for each required ID.
   */
  @NonNull
  public static FragmentProfileDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // id is updated before every lookup, so when a lookup returns null and the block is left, id
      // still holds the ID that failed. For example, if addImage is found but addLayout is not,
      // the exception names addLayout and no later ID is checked.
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

      id = R.id.contactLayout;
      View contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }
      // The included view is wrapped right after its lookup succeeds, so anything
      // DialogContactRequestBinding.bind throws comes before the checks on divider and later IDs.
      DialogContactRequestBinding binding_contactLayout = DialogContactRequestBinding.bind(contactLayout);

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

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabLayout;
      LinearLayout fabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabLayout == null) {
        break missingId;
      }

      id = R.id.likeFab;
      ImageView likeFab = ViewBindings.findChildViewById(rootView, id);
      if (likeFab == null) {
        break missingId;
      }

      id = R.id.mPager;
      ViewPager mPager = ViewBindings.findChildViewById(rootView, id);
      if (mPager == null) {
        break missingId;
      }

      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.profile_detail_layout;
      RelativeLayout profileDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailLayout == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.shareProfile;
      ImageView shareProfile = ViewBindings.findChildViewById(rootView, id);
      if (shareProfile == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise, after every lookup has already
      // passed.
      return new FragmentProfileDetailBinding((RelativeLayout) rootView, addImage, addLayout,
          addVideo, binding_contactLayout, divider, dividerBottom, dividerTop, fab, fabLayout,
          likeFab, mPager, navView, profileDetailLayout, profilePicture, shareProfile,
          tvLikeCount);
    }
    // Turns the failing numeric ID into its full resource name so the message is readable; this
    // line runs only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
