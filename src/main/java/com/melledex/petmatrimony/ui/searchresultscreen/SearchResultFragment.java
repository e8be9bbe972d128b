/*
 * Shows the profiles matching a search. newInstance stores the SearchProfileModel built by the
 * search screen in the arguments; onCreate hands it to a SearchResultPresenter, and onCreateView
 * sets up the list with a ProfileListAdapter and endless scrolling, then asks for the first batch.
 * The presenter answers through showProfiles or showErrorToast, which switch between the list, the
 * no-profile layout and the progress bar. A tapped result goes to the host, which opens the
 * profile's detail screen; like, dislike and fab-like go through the inherited profileManager.
 */
package com.melledex.petmatrimony.ui.searchresultscreen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.api.BaseFragmentInteractionListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.databinding.FragmentSearchResultScreenBinding;
import com.melledex.petmatrimony.ui.base.BaseFragment;
import com.melledex.petmatrimony.ui.homescreen.EndlessRecyclerOnScrollListener;
import com.melledex.petmatrimony.ui.homescreen.ProfileListAdapter;
import com.melledex.petmatrimony.ui.homescreen.SpacesItemDecoration;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.searchscreen.SearchProfileModel;
import com.melledex.petmatrimony.ui.util.Util;

import java.util.LinkedHashMap;
import java.util.Map;

public class SearchResultFragment extends BaseFragment implements SearchResultContract.view {

    public static final String TAG = SearchResultFragment.class.getName();
    /**
     * Bundle key of the serialized search criteria.
     */
    private static final String ARG_SEARCH_MODEL = "arg_search_model";

    private OnFragmentInteractionListener mListener;
    private SearchResultContract.presenter presenter;
    private ProfileListAdapter profileListAdapter;
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private FragmentSearchResultScreenBinding binding;

    public SearchResultFragment() {
        // Required empty public constructor
    }

    public static SearchResultFragment newInstance(SearchProfileModel searchProfileModel) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SEARCH_MODEL, searchProfileModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SearchResultPresenter(this, getContext());
        if (getArguments() != null) {
            presenter.setSearchProfileModel((SearchProfileModel) getArguments().getSerializable(ARG_SEARCH_MODEL));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchResultScreenBinding.inflate(inflater, container, false);
        setUpUI();
        presenter.reset();
        presenter.getListOfProfiles(null);
        return binding.getRoot();
    }

    private void setUpUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.list.setLayoutManager(layoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.recycler_spacing);
        binding.list.addItemDecoration(new SpacesItemDecoration(spacingInPixels));

        profileListAdapter = new ProfileListAdapter(getActivity(), new LinkedHashMap<>(), mListener, this);
        binding.list.setAdapter(profileListAdapter);
        binding.list.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                // Continues after the last match shown; the presenter sends nothing once the end
                // of the data was reached.
                presenter.getListOfProfiles(profileListAdapter.getLastItem());
                return true;
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * The presenter passes its whole accumulated result map each time; an empty map shows the
     * no-profile layout unless earlier results are listed.
     */
    @Override
    public void showProfiles(Map<String, UserProfile> mapListProfiles) {
        if (mapListProfiles != null && !mapListProfiles.isEmpty()) {
            profileListAdapter.addItems(mapListProfiles);
            toggleNoProfileLayout(true);
        } else {
            toggleNoProfileLayout(false);
        }
    }

    @Override
    public void showErrorToast(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        toggleNoProfileLayout(false);
    }

    /**
     * Hides the progress bar and shows the list when it has items (or some just arrived), the
     * no-profile layout otherwise.
     */
    private void toggleNoProfileLayout(boolean isProfilesListNotEmpty) {
        if (binding == null) {
            return;
        }
        binding.progressBarCyclic.setVisibility(View.GONE);
        if (profileListAdapter != null
                && (profileListAdapter.getItemCount() > 0 || isProfilesListNotEmpty)) {
            binding.list.setVisibility(View.VISIBLE);
            binding.noProfileLayout.noProfileLayout.setVisibility(View.GONE);
        } else {
            binding.list.setVisibility(View.GONE);
            binding.noProfileLayout.noProfileLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProfileLiked(UserProfile item) {
        final MyProfileModel myProfile = getMyProfile();
        if (myProfile != null && item != null && profileManager != null) {
            profileManager.onProfileLiked(myProfile, item.getId(), new OnDatabaseOperationListener() {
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
    }

    @Override
    public void onProfileDisliked(UserProfile item) {
        final MyProfileModel myProfile = getMyProfile();
        if (myProfile != null && item != null && profileManager != null) {
            profileManager.onProfileDisliked(myProfile, item.getId(), new OnDatabaseOperationListener() {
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
    }

    @Override
    public boolean checkProfileExist() {
        return getMyProfile() != null;
    }

    @Override
    public void showProfileNotExist() {
        profileManager.showProfileNotExistDialog(mListener);
    }

    @Override
    public void onFabLike(UserProfile item) {
        profileManager.onCheckAndLike(Util.getLoginCredential(getContext()), item.getId());
    }

    /**
     * Implemented by the host activity; a tapped result is passed to onListFragmentInteraction,
     * which opens the profile's detail screen.
     */
    public interface OnFragmentInteractionListener extends BaseFragmentInteractionListener {
    }
}
