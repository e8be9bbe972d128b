/*
 * Invites friends to the app. The image shows whether the user's own profile is verified (a
 * profile becomes verified when someone installs the app through its link). "Refer now" shares
 * the referal_message text through the system share sheet, followed by the user's own profile
 * link (a Branch link carrying the login mobile under Constants.DEEPLINK_DATA, as on the share
 * screen); without a profile, or if the link cannot be made, the message goes alone.
 */
package com.melledex.petmatrimony.ui.referalscreen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.databinding.FragmentReferalBinding;
import com.melledex.petmatrimony.ui.base.BaseFragment;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.util.Constants;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

public class ReferalFragment extends BaseFragment {

    private FragmentReferalBinding binding;

    public ReferalFragment() {
        // Required empty public constructor
    }

    public static ReferalFragment newInstance() {
        return new ReferalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReferalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MyProfileModel myProfile = getMyProfile();
        if (myProfile != null && myProfile.isVerified()) {
            binding.verified.setImageResource(R.drawable.ic_verified);
        } else {
            binding.verified.setImageResource(R.drawable.ic_not_verified);
        }
        binding.btnReferNow.setOnClickListener(v -> referNow());
    }

    /**
     * Builds the user's profile link and shares the message with it; without a login mobile there
     * is no link to build.
     */
    private void referNow() {
        final String message = getString(R.string.referal_message);
        MyProfileModel myProfile = getMyProfile();
        if (myProfile == null || TextUtils.isEmpty(myProfile.getLoginMobile())) {
            share(message);
            return;
        }
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("item/" + myProfile.getLoginMobile())
                .setTitle(myProfile.getPetName())
                .setContentDescription(myProfile.getCityLiving())
                .setContentImageUrl(myProfile.getBioProfileImage())
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(new ContentMetadata()
                        .addCustomMetadata(Constants.DEEPLINK_DATA, myProfile.getLoginMobile()));
        LinkProperties linkProperties = new LinkProperties()
                .setChannel("referal")
                .setFeature("referral");
        buo.generateShortUrl(getContext(), linkProperties, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                if (error == null && !TextUtils.isEmpty(url)) {
                    share(message + "\n" + url);
                } else {
                    share(message);
                }
            }
        });
    }

    private void share(String text) {
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "Refer via"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
