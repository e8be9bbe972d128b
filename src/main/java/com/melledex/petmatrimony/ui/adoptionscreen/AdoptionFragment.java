/*
 * Lists adoption profiles in a paged RecyclerView and forwards like, dislike and fab-like actions
 * to the shared profileManager. The fragment owns the view binding and the adapter.
 * AdoptionScreenPresenter fetches pages and calls back showProfiles or showErrorToast; each page
 * is appended to the adapter, and the empty-state layout is chosen from the adapter's row count.
 * onCreateView builds a new presenter and requests the first page.
 * Scrolling near the end requests further pages keyed on the adapter's last item.
 */
package com.melledex.petmatrimony.ui.adoptionscreen;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.api.BaseFragmentInteractionListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.databinding.FragmentAdoptionBinding;
import com.melledex.petmatrimony.ui.base.BaseFragment;
import com.melledex.petmatrimony.ui.homescreen.EndlessRecyclerOnScrollListener;
import com.melledex.petmatrimony.ui.homescreen.HomeFragment;
import com.melledex.petmatrimony.ui.homescreen.ProfileListAdapter;
import com.melledex.petmatrimony.ui.homescreen.SpacesItemDecoration;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.util.Util;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdoptionFragment extends BaseFragment implements AdoptionScreenContract.view {

    public static final String TAG = HomeFragment.class.getName();

    /**
     * The host activity, cast in onAttach and cleared in onDetach. It is handed to the adapter and
     * to the profile-not-exist dialog.
     */
    private OnHomeFragmentInteractionListener mListener;

    private AdoptionScreenContract.presenter presenter;

    private ProfileListAdapter profileListAdapter;
    private FragmentAdoptionBinding binding;

    /*-------------------------- Public methods start ------------------------------------------------------------*/

    public AdoptionFragment() {
    }

    public static AdoptionFragment newInstance() {
        return new AdoptionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAdoptionBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();
        // The own profile is read here for each view, so the presenter filters with whatever
        // getMyProfile returns now. A null value makes the presenter show every adoption profile
        // without the per-user exclusions.
        presenter = new AdoptionScreenPresenter(getContext(), getMyProfile(), this);
        setUpUI();
        // A null cursor asks the presenter for the first page.
        presenter.getListOfProfiles(null);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting here lets the next visit to the screen fetch again, even if the last visit
        // reached the end of the list.
        if (presenter != null) {
            presenter.reset();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnHomeFragmentInteractionListener) {
            mListener = (OnHomeFragmentInteractionListener) context;
        } else {
            // Fails at attach time rather than leaving a null listener to be used later.
            throw new RuntimeException(context.toString() + " must implement OnHomeFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Show all the profiles
     *
     * @param userProfileMap
     */
    @Override
    public void showProfiles(Map<String, UserProfile> userProfileMap) {
        // An empty or null page does not clear the list: toggleNoProfileLayout(false) still shows
        // the list if earlier pages left rows in the adapter.
        if (userProfileMap == null || userProfileMap.isEmpty()) {
            toggleNoProfileLayout(false);
        } else {
            profileListAdapter.addItems(userProfileMap);
            toggleNoProfileLayout(true);
        }
    }

    @Override
    public void showErrorToast(String error) {
        // A load error can arrive after onDestroyView has cleared the binding; nothing is shown then.
        if (binding == null) {
            return;
        }
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        binding.progressBarCyclic.setVisibility(View.GONE);
        binding.list.setVisibility(View.GONE);
        binding.noProfileLayout.noProfileLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses between the list and the empty-state layout. The empty layout is shown only when
     * there is no adapter, or when the adapter holds no rows and the caller does not say profiles
     * exist. For example, called with false while the adapter holds 3 rows, the list stays
     * visible. The progress bar is hidden in both branches.
     */
    public void toggleNoProfileLayout(boolean isProfileExist) {
        // Database callbacks can arrive after onDestroyView has cleared the binding, so this guard
        // keeps them from touching released views.
        if (binding == null) {
            return;
        }
        if (profileListAdapter == null || (profileListAdapter.getItemCount() <= 0 && !isProfileExist)) {
            binding.progressBarCyclic.setVisibility(View.GONE);
            binding.list.setVisibility(View.GONE);
            binding.noProfileLayout.noProfileLayout.setVisibility(View.VISIBLE);
        } else {
            binding.list.setVisibility(View.VISIBLE);
            binding.noProfileLayout.noProfileLayout.setVisibility(View.GONE);
            binding.progressBarCyclic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProfileDisliked(UserProfile userProfile) {
        MyProfileModel myProfileModel = getMyProfile();
        // Without an own profile, a target profile and a profileManager there is nothing to
        // record, so the action is dropped without feedback.
        if (myProfileModel == null || userProfile == null || profileManager == null) {
            return;
        }
        profileManager.onProfileDisliked(myProfileModel, userProfile.getId(), new OnDatabaseOperationListener() {
            @Override
            public void onComplete(Object result) {
                // Both outcomes re-run the empty-state check against the adapter's current row
                // count.
                toggleNoProfileLayout(false);
            }

            @Override
            public void onError(String error) {
                toggleNoProfileLayout(false);
            }
        });
    }

    @Override
    public void onProfileLiked(UserProfile userProfile) {
        MyProfileModel myProfileModel = getMyProfile();
        if (myProfileModel == null || userProfile == null || profileManager == null) {
            return;
        }
        profileManager.onProfileLiked(myProfileModel, userProfile.getId(), new OnDatabaseOperationListener() {
            @Override
            public void onComplete(Object result) {
                toggleNoProfileLayout(false);
            }

            @Override
            public void onError(String error) {
                toggleNoProfileLayout(false);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the view tree from being held past its lifecycle. Code
        // reached later must check for null, as toggleNoProfileLayout does.
        binding = null;
    }

    @Override
    public boolean checkProfileExist() {
        // An own profile counts as existing whenever BaseFragment returns a non-null
        // MyProfileModel.
        return getMyProfile() != null;
    }

    @Override
    public void showProfileNotExist() {
        profileManager.showProfileNotExistDialog(mListener);
    }

    @Override
    public void onFabLike(UserProfile userProfile) {
        // This path uses the stored login credential, not the MyProfileModel that onProfileLiked
        // requires.
        String loginCredential = Util.getLoginCredential(getContext());
        profileManager.onCheckAndLike(loginCredential, userProfile.getId());
    }

    /*-------------------------- Private APIs start ------------------------------------------------------------*/

    /**
     * Setup the UI for the screen
     */
    private void setUpUI() {
        Context context = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.list.setLayoutManager(layoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.recycler_spacing);
        binding.list.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        // The adapter and scroll listener are created only while the fragment is attached to an
        // activity. Otherwise profileListAdapter stays null, and toggleNoProfileLayout keeps
        // showing the empty layout.
        if (getActivity() != null) {
            profileListAdapter = new ProfileListAdapter(getActivity(), new LinkedHashMap<>(), mListener, this);
            binding.list.setAdapter(profileListAdapter);
            binding.list.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public boolean onLoadMore(int page, int totalItemsCount) {
                    Log.d(TAG, "onLoadMore page " + page + " totalItemsCount " + totalItemsCount);
                    // The adapter's last item is passed as the cursor for the next page request.
                    presenter.getListOfProfiles(profileListAdapter.getLastItem());
                    return true;
                }
            });
            // The list starts transparent and fades in over 300 ms.
            binding.list.setAlpha(0.f);
            binding.list.animate()
                    .alpha(1.f)
                    .setDuration(300);

        }
    }

    /**
     * The host activity must implement this interface; it adds nothing to
     * BaseFragmentInteractionListener.
     */
    public interface OnHomeFragmentInteractionListener extends BaseFragmentInteractionListener {
    }

}
