/*
 * Shows the signed-in user's pet profile next to a QR code for a shareable link. When the view is
 * created, it reads the profile cached on the application object, or an empty one. It fills the
 * name, guardian, age and photo views, then asks Branch to generate a short link; when the link
 * arrives, it is encoded into a 600x600 QR bitmap. The share button hides itself and passes the
 * root layout to Util.ShareProfile. The host activity supplies floating-menu callbacks, hidden on
 * resume and shown again on pause.
 */
package com.melledex.petmatrimony.ui.shareprofile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.melledex.petmatrimony.PetMatrimonyApplication;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.api.BaseFragmentInteractionListener;
import com.melledex.petmatrimony.databinding.ShareMyProfileBinding;
import com.melledex.petmatrimony.ui.base.BaseFragment;
import com.melledex.petmatrimony.ui.myprofilescreen.MyProfileFragment;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.util.Constants;
import com.melledex.petmatrimony.ui.util.Util;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.EnumMap;
import java.util.Map;

public class ShareMyProfileFragment extends BaseFragment {

    public static final String TAG = MyProfileFragment.class.getName();
    private ShareMyProfileBinding binding;
    private OnFragmentInteractionListener mListener;
    /**
     * Set in onViewCreated and again by displayProfileData; shareProfile and shareMyId read it
     * afterwards.
     */
    private MyProfileModel profileModel;
    /**
     * Short link from Branch; it stays null until onLinkCreate succeeds and is the only text
     * encoded in the QR code.
     */
    private String profileUrl;

    public static ShareMyProfileFragment newInstance() {
        return new ShareMyProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ShareMyProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        profileModel = ((PetMatrimonyApplication) requireActivity().getApplication()).getMyProfileModel();
        // Falls back to an empty model so the later display and share steps never dereference
        // null.
        if (profileModel == null) profileModel = new MyProfileModel();
        displayProfileData(profileModel);
        // Makes the button visible again, because shareMyId sets it to GONE before handing the
        // root layout to Util.ShareProfile.
        binding.btnShare.setVisibility(View.VISIBLE);
        binding.btnShare.setOnClickListener(v -> shareMyId());
        // Runs after displayProfileData, so the link is built from the same model that is on
        // screen.
        shareProfile();
    }

    private void shareProfile() {
        // A non-empty pet name is required; without one, no link is requested and the QR view
        // keeps its inflated state.
        if (profileModel != null && !TextUtils.isEmpty(profileModel.getPetName())) {
            // Both the canonical identifier and the custom metadata under Constants.DEEPLINK_DATA
            // carry the login mobile; a mobile value of 12345 gives the identifier "item/12345".
            BranchUniversalObject buo = new BranchUniversalObject()
                    .setCanonicalIdentifier("item/" + profileModel.getLoginMobile())
                    .setTitle(profileModel.getPetName())
                    .setContentDescription(profileModel.getCityLiving())
                    .setContentImageUrl(profileModel.getBioProfileImage())
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .setContentMetadata(new ContentMetadata()
                            .addCustomMetadata(Constants.DEEPLINK_DATA, profileModel.getLoginMobile()));
            LinkProperties linkProperties = new LinkProperties()
                    .setChannel("facebook")
                    .setFeature("sharing");
            // The result comes back through onLinkCreate: a successful, non-empty URL is stored
            // and drawn as a QR code while the view exists, and an error shows a long toast with
            // the error text while the fragment is attached.
            buo.generateShortUrl(getContext(), linkProperties, new Branch.BranchLinkCreateListener() {
                @Override
                public void onLinkCreate(String url, BranchError error) {
                    if (error == null) {
                        Log.i("PetMating", "link to share: " + url);
                        profileUrl = url;
                        if (!TextUtils.isEmpty(profileUrl) && binding != null) {
                            showQrCode();
                        }
                    } else if (getContext() != null) {
                        Toast.makeText(getContext(), "Error Sharing " + error, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    private void displayProfileData(MyProfileModel profileModel) {
        // Returns early on null; otherwise it stores the model so that sharing uses what is
        // displayed.
        if (profileModel == null) return;
        this.profileModel = profileModel;
        // Each text is set only when its value is non-empty, so the layout's default text stays
        // otherwise.
        if (!TextUtils.isEmpty(profileModel.getPetName()))
            binding.tvProfileName.setText(profileModel.getPetName());
        if (!TextUtils.isEmpty(profileModel.getOwnerName()))
            binding.tvProfileDesc.setText("Guardian Name : " + profileModel.getOwnerName());
        if (!TextUtils.isEmpty(profileModel.getAge()))
            binding.tvProfileAge.setText("Age : " + profileModel.getAge());
        // The photo loads only when a URL exists and the fragment still has a context; ic_user is
        // shown until the image arrives.
        if (!TextUtils.isEmpty(profileModel.getBioProfileImage()) && getContext() != null)
            Glide.with(getContext()).load(profileModel.getBioProfileImage()).placeholder(R.drawable.ic_user).into(binding.imgProfilePicture);
    }

    private void showQrCode() {
        // The UTF-8 hint lets non-ASCII characters in the URL be encoded into the QR code.
        Map<EncodeHintType, Object> hintMap = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        try {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            // The result is a 600x600 matrix in which a true cell marks a dark module.
            BitMatrix bitMatrix = multiFormatWriter.encode(profileUrl, BarcodeFormat.QR_CODE, 600, 600, hintMap);
            int[] pixels = new int[600 * 600];
            // Fills a row-major pixel array in which pixel (x, y) lands at index y*600 + x, so (5,
            // 2) goes to 1205; this matches the stride of 600 passed to setPixels.
            for (int y = 0; y < 600; y++) {
                int offset = y * 600;
                for (int x = 0; x < 600; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, 600, 0, 0, 600, 600);
            binding.ivQr.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareMyId() {
        // Hides the button before Util.ShareProfile receives the root layout that contains it.
        binding.btnShare.setVisibility(View.GONE);
        Util.ShareProfile(getContext(), binding.shareRootLayout, profileModel.getPetName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time when the host does not implement the expected listener;
        // mListener is then used unchecked in onResume and onPause.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        mListener = (OnFragmentInteractionListener) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        mListener.hideFloatingMenu();
        // Back from the share sheet, the button that shareMyId hid shows again.
        binding.btnShare.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        mListener.showFloatingMenu();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding with the view; view access after this point would hit null.
        binding = null;
    }

    /**
     * Host callbacks that hide the floating menu while this screen is in front and restore it when
     * the screen is left.
     */
    public interface OnFragmentInteractionListener extends BaseFragmentInteractionListener {
        void showFloatingMenu();

        void hideFloatingMenu();
    }
}
