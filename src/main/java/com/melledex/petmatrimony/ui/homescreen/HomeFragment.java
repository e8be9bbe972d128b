/*
 * Shows a paged, scrolling list of profiles and routes like, dislike and profile-check events to
 * the inherited profileManager. onCreateView builds a HomeScreenPresenter with the current
 * profile, sets up the RecyclerView with spacing, a ProfileListAdapter, endless scrolling and
 * a fade-in, then requests the first batch. The presenter answers through
 * showProfiles or showErrorToast, which switch between the list, the empty-state layout and the
 * progress bar. onPause resets the presenter again so paging can restart.
 */
package com.melledex.petmatrimony.ui.homescreen;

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

import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.api.BaseFragmentInteractionListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.databinding.FragmentItemListBinding;
import com.melledex.petmatrimony.ui.base.BaseFragment;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.util.Util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A fragment representing a list of Items.
 * <p/>
 */
public class HomeFragment extends BaseFragment implements HomeScreenContract.view {

    public static final String TAG = HomeFragment.class.getName();
    /**
     * Host activity, set in onAttach and cleared in onDetach; passed to the adapter and to the
     * profile-missing dialog.
     */
    private OnHomeFragmentInteractionListener mListener;
    private HomeScreenContract.presenter presenter;
    private ProfileListAdapter profileListAdapter;
    /**
     * Valid only between onCreateView and onDestroyView; callbacks that arrive later meet a null
     * binding, which toggleNoProfileLayout checks.
     */
    private FragmentItemListBinding binding;

    public HomeFragment() {

    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentItemListBinding.inflate(inflater, container, false);
        // Each view gets a new presenter, which keeps the profile that getMyProfile returns now and
        // starts from an empty map. setUpUI must come first so showProfiles finds an adapter; the
        // first request is made with no profile to continue after.
        // Initiate presenter and pass it to view
        presenter = new HomeScreenPresenter(getContext(), getMyProfile(), this);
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
        // Apply spacing around RecyclerView's children.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.recycler_spacing);
        binding.list.addItemDecoration(new SpacesItemDecoration(spacingInPixels));

        // Without an activity, no adapter, scroll listener or fade-in is set up.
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
                    // Requests the batch after the adapter's last item; returning true keeps the
                    // listener loading until new items raise the count.
                    presenter.getListOfProfiles(profileListAdapter.getLastItem());
                    return true;
                }
            });

            // Set up animation
            binding.list.setAlpha(0f);
            // The list starts fully transparent and fades to opaque over 300 milliseconds.
            binding.list.animate()
                    .alpha(1f)
                    .setDuration(300);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Clears the presenter's end-of-list flag whenever the fragment pauses, so the next
        // request after resuming is not blocked by an earlier end.
        super.onPause();
        if (presenter != null) {
            presenter.reset();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement this fragment's listener type fails at once with a
        // RuntimeException.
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
     * Non-empty maps are appended to the adapter and the list is shown; null or empty maps only
     * re-check what the adapter already holds.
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
     * Always switches to the empty-state layout and hides the spinner, even when earlier pages are
     * still in the adapter.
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
        binding.noProfileLayout.noProfileLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The list shows only with a non-null adapter that either has items or is flagged non-empty,
     * so a null adapter always yields the empty-state layout; a non-null adapter with 0 items and
     * the flag false also shows it. The spinner is hidden in both branches.
     */
    public void toggleNoProfileLayout(@Nullable ProfileListAdapter profileListAdapter,
                                      boolean isProfilesListNotEmpty) {
        if (binding == null) {
            return;
        }
        // Profile list
        if (profileListAdapter != null
                && (profileListAdapter.getItemCount() > 0
                || isProfilesListNotEmpty)) {
            // update UI
            binding.list.setVisibility(View.VISIBLE);
            binding.noProfileLayout.noProfileLayout.setVisibility(View.GONE);
            // Hide loading
            binding.progressBarCyclic.setVisibility(View.GONE);
        } else {
            // Hide loading
            binding.progressBarCyclic.setVisibility(View.GONE);
            // update UI no profile found
            binding.list.setVisibility(View.GONE);
            binding.noProfileLayout.noProfileLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sent only when a saved profile, the item and profileManager exist; success and error both
     * re-run the toggle with false, which leaves visibility to the adapter's item count.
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
     * Same flow for likes, through profileManager.onProfileLiked; the result and error text are
     * ignored.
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

    /**
     * Reads getMyProfile afresh on each call, not the reference the presenter was given in
     * onCreateView.
     */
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

    /**
     * Sends the stored login credential and the item's id to profileManager.onCheckAndLike, with
     * no callback to update the list.
     */
    @Override
    public void onFabLike(UserProfile item) {
        final String phone = Util.getLoginCredential(getContext());
        // Like profile
        profileManager.onCheckAndLike(phone, item.getId());
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnHomeFragmentInteractionListener extends BaseFragmentInteractionListener {
    }
}
