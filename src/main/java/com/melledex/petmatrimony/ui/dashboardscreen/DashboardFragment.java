/*
 * Fragment that hosts the three-tab dashboard pager (Discover, Adoption, Doctor) and handles like,
 * dislike and button-like actions on shown profiles. In onCreate it builds a DashboardFragmentPresenter
 * and subscribes itself for profile changes through it, and onDetach unsubscribes it again. Like
 * and dislike read the current profile from the application object, hand the target id to the
 * shared profileManager, and refresh the pager whether the write succeeds or fails. The host must
 * implement one of two listener interfaces, and onResume expects it to be a DashboardActivity.
 */
package com.melledex.petmatrimony.ui.dashboardscreen;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melledex.petmatrimony.PetMatrimonyApplication;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.api.BaseFragmentInteractionListener;
import com.melledex.petmatrimony.api.MyProfileChangeListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.ui.adoptionscreen.AdoptionFragment;
import com.melledex.petmatrimony.ui.base.BaseFragment;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.shortlistedscreen.ShortlistedFragment;
import com.melledex.petmatrimony.ui.util.Util;

import java.util.Map;

public class DashboardFragment extends BaseFragment implements
        DashboardFragmentContract.view,
        MyProfileChangeListener {

    public static final String TAG = DashboardFragment.class.getName();
    /**
     * Set in onAttach only when the host implements OnHomeFragmentInteractionListener; otherwise
     * it stays null and showProfileNotExist passes null.
     */
    private AdoptionFragment.OnHomeFragmentInteractionListener mListener;
    private DashboardAdapter myPagerAdapter;
    private DashboardFragmentContract.presenter presenter;
    /**
     * Snapshot of the user's profile, taken in onCreateView and replaced by onProfileValueChange.
     */
    private MyProfileModel myProfileModel;

    public DashboardFragment() {
    }

    @SuppressWarnings("unused")
    public static DashboardFragment newInstance() {
        DashboardFragment fragment = new DashboardFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DashboardFragmentPresenter(getContext(), this);
        presenter.subscribeForMyProfileChangeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Read before setUpUI; null if the fragment is not attached to an activity.
        myProfileModel = getMyProfile();
        setUpUI(view);
        return view;
    }

    @Override
    public MyProfileModel getMyProfile() {
        if (getActivity() != null) {
            return ((PetMatrimonyApplication) getActivity().getApplication()).getMyProfileModel();
        }
        return null;
    }

    private void setUpUI(View view) {
        ViewPager2 myViewPager2 = view.findViewById(R.id.pager);
        // Kept in myPagerAdapter so notifyAdapter can refresh it after like or dislike writes. The
        // pages are this fragment's children, so they go with its view.
        myViewPager2.setAdapter(myPagerAdapter = new DashboardAdapter(getContext(), this));
        TabLayout tabLayout = view.findViewById(R.id.tablayout);
        // Indexed by tab position, so its length must match DashboardAdapter's item count of 3.
        String[] titles = {"Discover", "Adoption", "Doctor"};
        new TabLayoutMediator(tabLayout, myViewPager2, (tab, position) -> tab.setText(titles[position])).attach();
        tabLayout.getTabAt(0).select();
    }

    public interface OnFragmentInteractionListener extends BaseFragmentInteractionListener {
        void onListFragmentInteraction(UserProfile item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The home listener is captured; a ShortlistedFragment listener is accepted without
        // storing anything; any other host throws during attach.
        if (context instanceof AdoptionFragment.OnHomeFragmentInteractionListener) {
            mListener = (AdoptionFragment.OnHomeFragmentInteractionListener) context;
        } else if (context instanceof ShortlistedFragment.OnFragmentInteractionListener) {
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unsubscribes from the same database listener registry this fragment joined in onCreate.
        if (presenter != null) presenter.unSubscribeForMyProfileChangeListener(this);
    }

    /**
     * Profile value has changed
     */
    @Override
    public void onProfileValueChange(MyProfileModel myProfileModel) {
        Log.d(TAG, "onProfileValueChange " + myProfileModel);
        // Only the field is updated; the pager is not refreshed here.
        this.myProfileModel = myProfileModel;
    }

    private void notifyAdapter() {
        if (myPagerAdapter != null) {
            myPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onProfileDisliked(UserProfile profile) {
        MyProfileModel myProfileModel = getMyProfile();
        // All three must be present; a missing profile, target or manager skips the write
        // silently, with no callback.
        if (myProfileModel != null && profile != null && profileManager != null) {
            profileManager.onProfileDisliked(myProfileModel, profile.getId(), new OnDatabaseOperationListener() {
                @Override
                public void onComplete(@NonNull Object item) {
                    // Both outcomes refresh the pager, so the display is redrawn even after a
                    // failed write.
                    notifyAdapter();
                }

                @Override
                public void onError(@NonNull String message) {
                    notifyAdapter();
                }
            });
        }
    }

    @Override
    public void onProfileLiked(UserProfile profile) {
        MyProfileModel myProfileModel = getMyProfile();
        if (myProfileModel != null && profile != null && profileManager != null) {
            profileManager.onProfileLiked(myProfileModel, profile.getId(), new OnDatabaseOperationListener() {
                @Override
                public void onComplete(@NonNull Object item) {
                    notifyAdapter();
                }

                @Override
                public void onError(@NonNull String message) {
                    notifyAdapter();
                }
            });
        }
    }

    @Override
    public MyProfileModel getUserProfile(UserProfile profile) {
        if (getContext() != null) {
            // Returns the cached MyProfileModel keyed by the profile id, or null when detached,
            // when the map is null, or when the id is absent.
            DesiMatrimonyDataBase desiMatrimonyDataBase = DesiMatrimonyDataBase.getInstance(getContext());
            Map<String, MyProfileModel> listOfMapRetrieved = desiMatrimonyDataBase.getListOfMapRetrieved();
            if (listOfMapRetrieved != null && listOfMapRetrieved.containsKey(profile.getId())) {
                return listOfMapRetrieved.get(profile.getId());
            }
        }
        return null;
    }

    @Override
    public void onViewContactClicked(UserProfile item) {

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Casts the host to DashboardActivity to set the toolbar title from the application
            // profile; any exception, such as a failed cast, is printed and ignored.
            if (getActivity() != null) {
                ((DashboardActivity) getActivity()).setToolBarTitle(((PetMatrimonyApplication) getActivity().getApplication()).getMyProfileModel());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean checkProfileExist() {
        MyProfileModel myProfileModel = getMyProfile();
        // True whenever the application object holds a profile for the current user.
        return myProfileModel != null ? true : false;
    }

    @Override
    public void showProfileNotExist() {
        profileManager.showProfileNotExistDialog(mListener);
    }

    @Override
    public void onFabLike(UserProfile profile) {
        // Unlike the like and dislike paths, this reads the stored login credential and passes it
        // with the target id, with no null checks and no adapter refresh.
        String loginMobileNumber = Util.getLoginCredential(getContext());
        profileManager.onCheckAndLike(loginMobileNumber, profile.getId());
    }
}
