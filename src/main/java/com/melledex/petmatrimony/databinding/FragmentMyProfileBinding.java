/*
 * Binds fragment_my_profile, the profile editor: a ScrollView root around the header include,
 * three collapsible sections (basic, religion, contact) and the footer include with the save and
 * share buttons. Each section has a header row with a toggle arrow and an expandable LinearLayout
 * holding its included form. bind looks the ids up in a fixed order and throws, naming the
 * resource, at the first one missing.
 */
package com.melledex.petmatrimony.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melledex.petmatrimony.R;

public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding built from the R.id.basic include.
   */
  @NonNull
  public final MyProfileBasicLayoutBinding basic;

  @NonNull
  public final LinearLayout basicExpandable;

  @NonNull
  public final LinearLayout basicHeader;

  @NonNull
  public final ImageView basicToggle;

  /**
   * A nested binding built from the R.id.contact include.
   */
  @NonNull
  public final MyProfileContactLayoutBinding contact;

  @NonNull
  public final LinearLayout contactExpandable;

  @NonNull
  public final LinearLayout contactHeader;

  @NonNull
  public final ImageView contactToggle;

  /**
   * A nested binding built from the R.id.footer include.
   */
  @NonNull
  public final MyProfileFooterBinding footer;

  /**
   * A nested binding built from the R.id.header include.
   */
  @NonNull
  public final MyProfileHeaderBinding header;

  /**
   * A nested binding built from the R.id.religion include.
   */
  @NonNull
  public final MyProfileReligionLayoutBinding religion;

  @NonNull
  public final LinearLayout religionExpandable;

  @NonNull
  public final LinearLayout religionHeader;

  @NonNull
  public final ImageView religionToggle;

  private FragmentMyProfileBinding(@NonNull ScrollView rootView,
      @NonNull MyProfileBasicLayoutBinding basic, @NonNull LinearLayout basicExpandable,
      @NonNull LinearLayout basicHeader, @NonNull ImageView basicToggle,
      @NonNull MyProfileContactLayoutBinding contact, @NonNull LinearLayout contactExpandable,
      @NonNull LinearLayout contactHeader, @NonNull ImageView contactToggle,
      @NonNull MyProfileFooterBinding footer, @NonNull MyProfileHeaderBinding header,
      @NonNull MyProfileReligionLayoutBinding religion, @NonNull LinearLayout religionExpandable,
      @NonNull LinearLayout religionHeader, @NonNull ImageView religionToggle) {
    this.rootView = rootView;
    this.basic = basic;
    this.basicExpandable = basicExpandable;
    this.basicHeader = basicHeader;
    this.basicToggle = basicToggle;
    this.contact = contact;
    this.contactExpandable = contactExpandable;
    this.contactHeader = contactHeader;
    this.contactToggle = contactToggle;
    this.footer = footer;
    this.header = header;
    this.religion = religion;
    this.religionExpandable = religionExpandable;
    this.religionHeader = religionHeader;
    this.religionToggle = religionToggle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view. Includes are found as plain Views
    // and handed to their own bind, which finds their children.
    missingId: {
      id = R.id.basic;
      View basic = ViewBindings.findChildViewById(rootView, id);
      if (basic == null) {
        break missingId;
      }
      MyProfileBasicLayoutBinding binding_basic = MyProfileBasicLayoutBinding.bind(basic);

      id = R.id.basicExpandable;
      LinearLayout basicExpandable = ViewBindings.findChildViewById(rootView, id);
      if (basicExpandable == null) {
        break missingId;
      }

      id = R.id.basicHeader;
      LinearLayout basicHeader = ViewBindings.findChildViewById(rootView, id);
      if (basicHeader == null) {
        break missingId;
      }

      id = R.id.basicToggle;
      ImageView basicToggle = ViewBindings.findChildViewById(rootView, id);
      if (basicToggle == null) {
        break missingId;
      }

      id = R.id.contact;
      View contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }
      MyProfileContactLayoutBinding binding_contact = MyProfileContactLayoutBinding.bind(contact);

      id = R.id.contactExpandable;
      LinearLayout contactExpandable = ViewBindings.findChildViewById(rootView, id);
      if (contactExpandable == null) {
        break missingId;
      }

      id = R.id.contactHeader;
      LinearLayout contactHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactHeader == null) {
        break missingId;
      }

      id = R.id.contactToggle;
      ImageView contactToggle = ViewBindings.findChildViewById(rootView, id);
      if (contactToggle == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      MyProfileFooterBinding binding_footer = MyProfileFooterBinding.bind(footer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MyProfileHeaderBinding binding_header = MyProfileHeaderBinding.bind(header);

      id = R.id.religion;
      View religion = ViewBindings.findChildViewById(rootView, id);
      if (religion == null) {
        break missingId;
      }
      MyProfileReligionLayoutBinding binding_religion = MyProfileReligionLayoutBinding.bind(religion);

      id = R.id.religionExpandable;
      LinearLayout religionExpandable = ViewBindings.findChildViewById(rootView, id);
      if (religionExpandable == null) {
        break missingId;
      }

      id = R.id.religionHeader;
      LinearLayout religionHeader = ViewBindings.findChildViewById(rootView, id);
      if (religionHeader == null) {
        break missingId;
      }

      id = R.id.religionToggle;
      ImageView religionToggle = ViewBindings.findChildViewById(rootView, id);
      if (religionToggle == null) {
        break missingId;
      }

      return new FragmentMyProfileBinding((ScrollView) rootView, binding_basic, basicExpandable,
          basicHeader, basicToggle, binding_contact, contactExpandable, contactHeader,
          contactToggle, binding_footer, binding_header, binding_religion, religionExpandable,
          religionHeader, religionToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
