/*
 * Shows a paged, scrolling list of profiles and reacts to like, dislike and profile-check events
 * from the list adapter. onCreateView builds a DoctorScreenPresenter, then wires a
 * RecyclerView with a ProfileListAdapter and an endless-scroll listener before asking the
 * presenter for the first batch. The presenter answers through showProfiles or showErrorToast,
 * which switch between the list, the empty-state layout and the progress bar. Like and dislike
 * actions go to the inherited profileManager, and every outcome re-runs the same visibility
 * toggle.
 */
package com.melledex.petmatrimony.ui.doctorscreen;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melledex.petmatrimony.api.BaseFragmentInteractionListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.databinding.FragmentDoctorBinding;
import com.melledex.petmatrimony.ui.base.BaseFragment;
import com.melledex.petmatrimony.ui.homescreen.EndlessRecyclerOnScrollListener;
import com.melledex.petmatrimony.ui.homescreen.HomeFragment;
import com.melledex.petmatrimony.ui.homescreen.ProfileListAdapter;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.util.Util;

import java.util.LinkedHashMap;
import java.util.Map;

public class DoctorFragment extends BaseFragment implements DoctorScreenContract.view {

    public static final String TAG = HomeFragment.class.getName();
    /**
     * Host activity, set in onAttach and cleared in onDetach; it is handed to the adapter and to
     * the profile-missing dialog.
     */
    private OnHomeFragmentInteractionListener mListener;
    private DoctorScreenContract.presenter presenter;
    private ProfileListAdapter profileListAdapter;
    /**
     * Valid only between onCreateView and onDestroyView; toggleNoProfileLayout returns early when
     * it is null.
     */
    private FragmentDoctorBinding binding;

    public DoctorFragment() {

    }

    public static DoctorFragment newInstance() {
        return new DoctorFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDoctorBinding.inflate(inflater, container, false);
        // Each view gets a new presenter, which keeps the profile that getMyProfile returns now.
        // Order matters: the adapter must exist before the first request, made with no profile to
        // continue after, so showProfiles has somewhere to add items.
        // Initiate presenter and pass it to view
        presenter = new DoctorScreenPresenter(getContext(), getMyProfile(), this);
        setUpUI();
        // get list of profile
        presenter.getListOfProfiles(null);
        return binding.getRoot();
    }

    private void setUpUI() {
        // Set the adapter
        Context context = getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.list.setLayoutManager(layoutManager);

        // The adapter and scroll listener are attached only when the fragment has an activity;
        // mListener is already set here because onAttach runs earlier in the fragment lifecycle.
        if (getActivity() != null) {
            // Add adapter
            profileListAdapter = new ProfileListAdapter(getActivity(),
                    new LinkedHashMap<>(),
                    mListener,
                    this);
            binding.list.setAdapter(profileListAdapter);

            // OnScroll listener for endless recycle view
            binding.list.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public boolean onLoadMore(int page, int totalItemsCount) {
                    Log.d(TAG, "onLoadMore page " + page + " totalItemsCount " + totalItemsCount);
                    // Asks for the batch that follows the adapter's last item; returning true
                    // keeps the scroll listener loading until the item count grows.
                    presenter.getListOfProfiles(profileListAdapter.getLastItem());
                    return true;
                }
            });
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement this fragment's own nested listener type fails at once
        // with a RuntimeException.
        if (context instanceof OnHomeFragmentInteractionListener) {
            mListener = (OnHomeFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnHomeFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * A non-empty map is appended to the adapter and the list is shown; a null or empty map only
     * re-checks the adapter's existing count, so earlier pages stay visible.
     */
    @Override
    public void showProfiles(Map<String, UserProfile> mapListProfiles) {
        // show list of profile
        if (mapListProfiles != null
                && !mapListProfiles.isEmpty()) {
            // add items now
            profileListAdapter.addItems(mapListProfiles);
            toggleNoProfileLayout(profileListAdapter, true);
        } else {
            toggleNoProfileLayout(profileListAdapter, false);
        }
    }

    /**
     * Always ends on the empty-state layout with the spinner hidden, even if the adapter still
     * holds profiles from earlier pages.
     */
    @Override
    public void showErrorToast(String errorMessage) {
        // A load error can arrive after onDestroyView has cleared the binding; nothing is shown then.
        if (binding == null) {
            return;
        }
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        // Hide loading
        binding.progressBarCyclic.setVisibility(View.GONE);

        // update UI no profile found
        binding.list.setVisibility(View.GONE);
        binding.noDoctor.noProfileLayout.setVisibility(View.VISIBLE);
    }

    /**
     * With no parentheses, && binds before ||, so the list shows when a non-null adapter has items
     * or whenever the flag is true, even with a null adapter; a zero-count adapter with the flag
     * false gives the empty-state layout.
     */
    public void toggleNoProfileLayout(@Nullable ProfileListAdapter profileListAdapter,
                                      boolean isProfilesListNotEmpty) {
        if (binding == null) {
            return;
        }
        // Profile list
        if (profileListAdapter != null
                && profileListAdapter.getItemCount() > 0
                || isProfilesListNotEmpty) {
            // update UI
            binding.list.setVisibility(View.VISIBLE);
            binding.noDoctor.noProfileLayout.setVisibility(View.GONE);
            // Hide loading
            binding.progressBarCyclic.setVisibility(View.GONE);
        } else {
            // Hide loading
            binding.progressBarCyclic.setVisibility(View.GONE);
            // update UI no profile found
            binding.list.setVisibility(View.GONE);
            binding.noDoctor.noProfileLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sent only when a saved profile, the item and profileManager all exist; success and error
     * both re-run the toggle with false, so visibility then rests on the adapter's item count
     * alone.
     */
    @Override
    public void onProfileDisliked(UserProfile item) {
        final MyProfileModel myProfile = getMyProfile();
        if (myProfile != null && item != null && profileManager != null) {
            profileManager.onProfileDisliked(myProfile, item.getId(), new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object result) {
                    toggleNoProfileLayout(profileListAdapter, false);
                }

                @Override
                public void onError(String error) {
                    toggleNoProfileLayout(profileListAdapter, false);
                }
            });
        }
    }

    /**
     * Same flow as dislike, through onProfileLiked; the result object and error text are not used.
     */
    @Override
    public void onProfileLiked(UserProfile item) {
        final MyProfileModel myProfile = getMyProfile();
        if (myProfile != null && item != null && profileManager != null) {
            profileManager.onProfileLiked(myProfile, item.getId(), new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object result) {
                    toggleNoProfileLayout(profileListAdapter, false);
                }

                @Override
                public void onError(String error) {
                    toggleNoProfileLayout(profileListAdapter, false);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean checkProfileExist() {
        // Check if profile is created or not
        return getMyProfile() != null;
    }

    @Override
    public void showProfileNotExist() {
        // Show not profile created yet
        profileManager.showProfileNotExistDialog(mListener);
    }

    @Override
    public void onFabLike(UserProfile item) {
        final String phone = Util.getLoginCredential(getContext());
        // Like profile
        profileManager.onCheckAndLike(phone, item.getId());
    }

    /**
     * Adds nothing to BaseFragmentInteractionListener, but it is a separate type from
     * HomeFragment's listener of the same name, so a host must implement this one for onAttach to
     * accept it.
     */
    public interface OnHomeFragmentInteractionListener extends BaseFragmentInteractionListener {

    }
}
