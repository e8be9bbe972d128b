/*
 * Shows another user's pet profile. It loads the full profile from the local database by the
 * passed UserProfile id, then fills a four-page pager kept in step with a bottom navigation bar.
 * It wires like, contact, share, report and block actions, and records the visit on the viewed
 * profile. profileModel is set only in the database callback, and setUpUi and
 * callProfileVisitedApi run after it, so every handler that reads profileModel relies on that load
 * having finished. The host's bottom menu and the activity title are toggled across onResume and
 * onPause, and a preference counter shows an interstitial ad on every third visit.
 */
package com.melledex.petmatrimony.ui.profiledetailscreen;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.api.BaseFragmentInteractionListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.databinding.FragmentProfileDetailBinding;
import com.melledex.petmatrimony.ui.base.BaseFragment;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.myprofilescreen.model.ProfileVisitorModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationModel;
import com.melledex.petmatrimony.ui.notificationscreen.model.NotificationType;
import com.melledex.petmatrimony.ui.util.Constants;
import com.melledex.petmatrimony.ui.util.Util;
import com.melledex.petmatrimony.ui.util.api.ProfileManager;
import com.melledex.petmatrimony.ui.util.preference.SharedPrefsUtils;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import java.util.ArrayList;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link ProfileDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProfileDetailFragment extends BaseFragment {
    private static final String TAG = ProfileDetailFragment.class.getName();
    /**
     * Bundle key under which newInstance stores the serialized UserProfile and onCreate reads it
     * back.
     */
    private static final String ARG_USER_OBJ = "arg_user_obj";
    /**
     * Page count returned by the pager adapter; it matches the four bottom navigation items, which
     * map to pages 0 through 3.
     */
    private static final int NUM_PAGES = 4;

    /**
     * Host activity, set in onAttach and cleared in onDetach, which is why lifecycle callbacks
     * check it for null.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Summary passed in through newInstance; only its id and picture are used here, while the
     * detail comes from profileModel.
     */
    private UserProfile userProfile;
    /**
     * Full profile of the viewed pet, filled asynchronously by the database lookup in onCreateView
     * and null until that callback runs.
     */
    private MyProfileModel profileModel;
    /**
     * Root view kept for reportOrBlockUser, which returns early while it is null.
     */
    private View view;
    /**
     * False only after the profile picture opens the image slideshow, so onPause leaves the bottom
     * menu hidden; onResume sets it back to true.
     */
    private boolean restoreBottomMenuOnPause = true;

    /**
     * Last navigation item checked by a page change; null until the first page change.
     */
    private MenuItem prevMenuItem = null;
    /**
     * View binding, valid from onCreateView until onDestroyView sets it to null.
     */
    private FragmentProfileDetailBinding binding;
    private PagerAdapter pagerAdapter;
    private ProfileDetailContract.presenter presenter;
    /**
     * Loaded interstitial, held from a successful load until it is dismissed or fails to show.
     */
    private InterstitialAd mInterstitialAd;


    public ProfileDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ProfileDetailFragment.
     */
    public static ProfileDetailFragment newInstance(UserProfile userProfile) {
        ProfileDetailFragment fragment = new ProfileDetailFragment();
        Bundle args = new Bundle();
        // Serializing the profile into the arguments bundle lets it come back when the system
        // recreates the fragment, which a constructor parameter would not.
        args.putSerializable(ARG_USER_OBJ, userProfile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView reads userProfile.getId(), so the fragment needs to be created through
        // newInstance.
        if (getArguments() != null) {
            userProfile = (UserProfile) getArguments().getSerializable(ARG_USER_OBJ);
        }
        // Without a context no presenter is made, and callProfileVisitedApi then returns early
        // instead of saving.
        if (getContext() != null) {
            presenter = new ProfileDetailPresenter(getContext());
        }
        // Needed so onCreateOptionsMenu is called and adds the report and block entries.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentProfileDetailBinding.inflate(inflater, container, false);
        if (getContext() != null) {
            // The lookup is asynchronous; UI setup waits for the callback because the pager, title
            // and like count all read profileModel.
            DesiMatrimonyDataBase.getInstance(getActivity().getApplicationContext()).getProfileDataForAction(userProfile.getId(), new OnDatabaseOperationListener<MyProfileModel>() {
                @Override
                public void onComplete(MyProfileModel data) {
                    // The visit is recorded only after a successful load; on error nothing is
                    // bound or saved and the failure is only logged. A view left meanwhile is not
                    // bound.
                    profileModel = data;
                    if (binding != null) {
                        setUpUi();
                    }
                    callProfileVisitedApi();
                }

                @Override
                public void onError(String error) {
                    Log.d(TAG, "onError: " + error);
                }
            });
        }
        // View counter kept across sessions. Starting from 0, the first two views store 1 and then
        // 2; on the third view the stored 2 is above 1, so it resets to 0 and an ad loads, giving
        // one ad every third view.
        SharedPrefsUtils sharedPrefsUtils = SharedPrefsUtils.getInstance(getContext());
        int count = sharedPrefsUtils.getIntegerPreference("profile_visited_count", 0);
        if (count > 1) {
            count = 0;
            loadAds();

        } else {
            count++;
        }

        // Written back on every view, so the count carries over between visits.
        sharedPrefsUtils.setIntegerPreference("profile_visited_count", count);
        view = binding.getRoot();
        return view;
    }

    /**
     * Binds the loaded profile to the views and installs the click handlers; called only from the
     * database callback, after profileModel is set.
     */
    private void setUpUi() {
        if (binding.navView != null) {
            binding.navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        }
        // Loads the viewed pet's image, showing the placeholder icon while it loads.
        Glide.with(getActivity()).load(profileModel.getBioProfileImage()).
                placeholder(R.drawable.ic_profile_icon).into(binding.profilePicture);

        binding.profilePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.hideBottomMenu();
                // Cleared before the slideshow opens, so the next onPause keeps the bottom menu
                // hidden while the slideshow is shown.
                restoreBottomMenuOnPause = false;
                ArrayList<String> imageList = new ArrayList<>();
                // The slideshow gets a single image, the summary's picture, starting at index 0.
                imageList.add(userProfile.getProfilePicture());
                mListener.showFragment(SlideshowDialogFragment.newInstance(0, imageList));
            }
        });

        showProfileBottomLayout();
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Own profile comes from the base class; without one, a dialog is shown instead of
                // the view-contact flow.
                if (getMyProfile() == null) {
                    profileManager.showProfileNotExistDialog(mListener);

                } else {
                    ProfileManager.getInstance(getActivity()).onViewContactClicked(getMyProfile(), userProfile.getId(), binding.fab, mListener);

                }
            }
        });
        binding.likeFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String currentUserId = Util.getLoginCredential(getContext());
                // An empty login id leaves the tap with no effect.
                if (!TextUtils.isEmpty(currentUserId)) {
                    // One like per user: the current id is looked up in the profile's like list
                    // before voting.
                    if (profileModel.getListOfLike().contains(currentUserId)) {
                        Toast.makeText(getContext(), "Thank you for your appreciation! You've already liked this profile.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getContext(), "Thank you for your appreciation! You've liked this profile.", Toast.LENGTH_LONG).show();
                        profileManager.onLikedVoted(currentUserId, profileModel);
                        // The count is updated from the displayed text rather than reloaded; for
                        // example "3" becomes "4".
                        binding.tvLikeCount.setText((Integer.parseInt(binding.tvLikeCount.getText().toString()) + 1) + "");
                    }
                }
            }
        });

        // Title switches to the viewed pet's name; onPause later puts the user's own pet name
        // back.
        if (profileModel != null && getActivity() != null) {
            getActivity().setTitle(profileModel.getPetName());
            // Seeds the like count from the list size; the like handler later parses this text as
            // an integer.
            binding.tvLikeCount.setText(profileModel.getListOfLike().size() + "");
        }
    }


    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other activity fails here, at attach time,
        // rather than at the first callback.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the slideshow resets the flag, so the next pause restores the bottom
        // menu.
        restoreBottomMenuOnPause = true;
        if (null != mListener) {
            // The bottom menu stays hidden while this screen is in front; onPause shows it again.
            mListener.hideBottomMenu();
        }
    }

    /**
     * Attaches the four-page adapter and keeps the navigation bar's checked item in step with
     * swipes; the navigation listener set in setUpUi drives the other direction.
     */
    private void showProfileBottomLayout() {

        // Adapter pages read profileModel when they are inflated, which is why this runs only from
        // setUpUi after the load.
        pagerAdapter = new CustomPagerAdapter(getActivity());
        binding.mPager.setAdapter(pagerAdapter);
        binding.mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // The first change has no previous item, so item 0, assumed checked, is unchecked
                // instead.
                if (prevMenuItem != null)
                    prevMenuItem.setChecked(false);
                else
                    binding.navView.getMenu().getItem(0).setChecked(false);

                // The page position is used directly as the menu index, which holds because pages
                // and navigation items are both ordered 0 to 3.
                binding.navView.getMenu().getItem(position).setChecked(true);
                prevMenuItem = binding.navView.getMenu().getItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.mPager.setCurrentItem(0);

    }

    @Override
    public void onPause() {
        super.onPause();

        // The bottom menu comes back only when this screen is paused without the image slideshow
        // having been opened.
        if (null != mListener && restoreBottomMenuOnPause) {
            mListener.showBottomMenu();
        }

        // Restores the title to the user's own pet name, undoing the change made in setUpUi.
        if (getMyProfile() != null && getActivity() != null) {
            getActivity().setTitle(getMyProfile().getPetName());
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference makes later lifecycle callbacks skip their host calls.
        mListener = null;
    }

    /**
     * Records the current user as a visitor of the viewed profile and adds a visited-your-profile
     * notification to it, then saves the whole viewed profile through the presenter.
     */
    private void callProfileVisitedApi() {
        MyProfileModel myprofile = getMyProfile();

        // Needs a context, a loaded profile with a pet name, the user's own profile with a login
        // mobile, and a presenter; if any is missing, the save is skipped entirely.
        if (getContext() == null || profileModel == null || TextUtils.isEmpty(profileModel.getPetName()) || myprofile == null
                || TextUtils.isEmpty(myprofile.getLoginMobile()) || presenter == null) {
            return;
        }

        // Same object as profileModel, so the map changes below also show in this fragment's copy.
        MyProfileModel viewedProfile = profileModel;

        if (viewedProfile == null) {
            return;
        }

        // If the viewer's mobile is in the viewed profile's blocked contacts, no visitor entry or
        // notification is added, but the profile is still saved below.
        if (!viewedProfile.getLisOfBlockedContacts().containsKey(myprofile.getLoginMobile())) {
            // Both maps are keyed by the viewer's mobile, so a repeat visit overwrites the earlier
            // entry instead of adding a duplicate.
            viewedProfile.getLisOfProfileVisitors().put(myprofile.getLoginMobile(), new ProfileVisitorModel(myprofile.getLoginMobile(), false));
            NotificationModel notificationModel = new NotificationModel();
            notificationModel.setName(myprofile.getOwnerName());

            // The notification starts unread, and its id is the viewer's mobile, the same key used
            // to store it in the map.
            notificationModel.setRead(false);
            notificationModel.setIcon(myprofile.getBioProfileImage());
            notificationModel.setNotificationId(myprofile.getLoginMobile());
            notificationModel.setNotificationType(NotificationType.PROFILE_VISITED);
            notificationModel.setMessage(myprofile.getOwnerName() + " visited your profile");
            viewedProfile.getListOfNotifications().put(myprofile.getLoginMobile(), notificationModel);
        }


        // The outcome is only logged; the screen does not react to success or failure.
        presenter.saveUser(viewedProfile, new OnDatabaseOperationListener<String>() {
            @Override
            public void onComplete(String data) {
                Log.d(TAG, "callProfileVisitedApi  onComplete");
            }

            @Override
            public void onError(String error) {
                Log.d(TAG, "callProfileVisitedApi  failed" + error);
            }
        });

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener extends BaseFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

        void showFragment(SlideshowDialogFragment slideshowDialogFragment);

        /**
         * Called from onResume; showBottomMenu is its counterpart, called from onPause.
         */
        void hideBottomMenu();

        void showBottomMenu();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Items are added in code rather than from a menu resource; both actions go through
        // reportOrBlockUser and differ only in the status label.
        menu.add("Report Profile").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                reportOrBlockUser("Reported ");
                return true;
            }
        });

        menu.add("Block Profile").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                reportOrBlockUser("Blocked ");
                return true;
            }
        });


    }

    private void reportOrBlockUser(String status) {
        MyProfileModel myProfileModel = getMyProfile();
        // Returns silently when the activity, either profile, the root view or the profile manager
        // is missing.
        if (getActivity() == null || profileModel == null || myProfileModel == null || view == null || profileManager == null) {
            return;
        }

        // Passes the root view, both profiles and the status label, either "Reported " or "Blocked
        // ".
        profileManager.blockProfile(view, myProfileModel, profileModel, status);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These listeners need only the binding, but they read profileModel when tapped, so they
        // rely on the database load having finished.
        binding.shareProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareProfile();
            }
        });

        binding.contactLayout.lvMobileContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the viewed profile's mobile number.
                Util.dialNumber(getContext(), profileModel.getMobile());
            }
        });

        binding.contactLayout.lvWatsappContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens WhatsApp with the viewed profile's WhatsApp number.
                Util.openWatsApp(getContext(), profileModel.getWatsApp());

            }
        });

        binding.contactLayout.lvEmailContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a mail app for the viewed profile's email address.
                Util.openMailBox(getContext(), profileModel.getEmailId());

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding once the view is gone; binding may be used only between
        // onCreateView and this point.
        if (binding != null) {
            binding = null;
        }
    }


    /**
     * An inner class, so pages read the enclosing fragment's profileModel directly; each page is
     * inflated on instantiate and removed on destroy.
     */
    public class CustomPagerAdapter extends PagerAdapter {
        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            ViewGroup layout = null;
            // Position 0 shows name, gender, age and city; 1 shows category, subcategory and what
            // the pet is looking for; 2 and 3 both show the owner name from the same layout.
            switch (position) {
                case 0:
                    layout = (ViewGroup) inflater.inflate(R.layout.profile_bottom_basic_layout, collection, false);
                    ((TextView) layout.findViewById(R.id.profileName)).setText(profileModel.getPetName());
                    ((TextView) layout.findViewById(R.id.profileGender)).setText("Gender :" + profileModel.getGender());
                    ((TextView) layout.findViewById(R.id.profileAge)).setText("Age :" + profileModel.getAge());
                    ((TextView) layout.findViewById(R.id.profileLivingCity)).setText("Living in :" + profileModel.getCityLiving());
                    break;
                case 1:
                    layout = (ViewGroup) inflater.inflate(R.layout.profile_bottom_family_layout, collection, false);
                    ((TextView) layout.findViewById(R.id.profileCategory)).setText("Category : " + profileModel.getPetCategory());
                    ((TextView) layout.findViewById(R.id.profileSubCategory)).setText("SubCategory :" + profileModel.getPetSubCategory());
                    ((TextView) layout.findViewById(R.id.lookingFor)).setText("Looking for :" + profileModel.getLookingFor());
                    break;
                case 2:
                    layout = (ViewGroup) inflater.inflate(R.layout.profile_bottom_professional_layout, collection, false);
                    ((TextView) layout.findViewById(R.id.profileAboutGuardianName)).setText(profileModel.getOwnerName());
                    break;
                case 3:
                    layout = (ViewGroup) inflater.inflate(R.layout.profile_bottom_professional_layout, collection, false);
                    ((TextView) layout.findViewById(R.id.profileAboutGuardianName)).setText(profileModel.getOwnerName());
                    break;
                default:
                    break;
            }
            // The page is added to the container here, and the same view is returned as the page's
            // key object.
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object is the view itself, so identity comparison matches a view to its
            // page.
            return view == object;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Every page has an empty title; the bottom navigation bar labels the pages instead.
            return "";
        }


    }

    /**
     * Builds a Branch content object for the viewed profile and opens Branch's share sheet; the
     * login mobile travels in the custom metadata under Constants.DEEPLINK_DATA.
     */
    private void shareProfile() {

        // Nothing is shared until the profile has loaded with a pet name.
        if (profileModel == null || TextUtils.isEmpty(profileModel.getPetName())) {
            return;
        }

        // The canonical id is "item/" followed by the login mobile, giving each profile its own
        // content identity.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("item/" + profileModel.getLoginMobile())
                .setTitle(profileModel.getPetName())
                .setContentDescription(profileModel.getCityLiving())
                .setContentImageUrl(profileModel.getBioProfileImage())
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(new ContentMetadata().addCustomMetadata(Constants.DEEPLINK_DATA, profileModel.getLoginMobile()));


        LinkProperties lp = new LinkProperties()
                .setChannel("facebook")
                .setFeature("sharing");

        // This request only logs the generated URL or toasts the error; the share sheet below
        // makes its link from the same object and link properties.
        buo.generateShortUrl(getContext(), lp,
                new Branch.BranchLinkCreateListener() {
                    @Override
                    public void onLinkCreate(String url, BranchError error) {
                        if (error == null) {
                            Log.i("PetMating", "link to share: " + url);
                        } else {
                            Toast.makeText(getContext(), "Error Sharing " + error, Toast.LENGTH_LONG).show();

                        }
                    }
                });

        // The share sheet style needs the context to load its copy and more-options drawables.
        Context context = getContext();
        ShareSheetStyle ss = new ShareSheetStyle(context, "Check this out!", "This is awesome: ")
                .setCopyUrlStyle(ContextCompat.getDrawable(context, android.R.drawable.ic_menu_send), "Copy", "Added to clipboard")
                .setMoreOptionStyle(ContextCompat.getDrawable(context, android.R.drawable.ic_menu_search), "Show more")
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.WHATS_APP)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.INSTAGRAM)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.MESSAGE)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.HANGOUT)
                .setAsFullWidthStyle(true)
                .setSharingTitle("Share With");


        // The share callbacks are empty, so the result of sharing is not tracked.
        buo.showShareSheet(getActivity(), lp,
                ss,
                new Branch.BranchLinkShareListener() {
                    @Override
                    public void onShareLinkDialogLaunched() {
                    }

                    @Override
                    public void onShareLinkDialogDismissed() {
                    }

                    @Override
                    public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {
                    }

                    @Override
                    public void onChannelSelected(String channelName) {
                    }
                });

    }

    /**
     * Initializes the Mobile Ads SDK, then loads an interstitial and shows it as soon as it loads;
     * reached only on every third profile view.
     */
    private void loadAds() {
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(getContext(),"ca-app-pub-0000000000000000/0000000000", adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                mInterstitialAd = interstitialAd;
                                Log.i(TAG, "onAdLoaded");
                                // The content callback is attached before show, so dismissal or a
                                // show failure clears the stored ad.
                                setAdsListner();
                                if (mInterstitialAd != null && getActivity() != null) {
                                    mInterstitialAd.show(getActivity());
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.d(TAG, loadAdError.toString());
                                // A failed load leaves no ad, and nothing is shown.
                                mInterstitialAd = null;
                            }
                        });
            }
        });
    }

    private void setAdsListner() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d(TAG, "Ad dismissed fullscreen content.");
                // Cleared after dismissal, because a shown interstitial cannot be shown again.
                mInterstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.");
                mInterstitialAd = null;
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad showed fullscreen content.");
            }
        });
    }

    /**
     * Maps each bottom navigation item to pager page 0 to 3; the pager's page change listener then
     * updates the checked item.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.ic_profile_personal:
                    binding.mPager.setCurrentItem(0);
                    return true;
                case R.id.ic_profile_family:
                    binding.mPager.setCurrentItem(1);
                    return true;

                case R.id.ic_profile_professional:
                    binding.mPager.setCurrentItem(2);
                    return true;
                case R.id.ic_profile_other:
                    binding.mPager.setCurrentItem(3);
                    return true;
            }
            // Item ids not listed above are also reported as handled.
            return true;

        }
    };

}
