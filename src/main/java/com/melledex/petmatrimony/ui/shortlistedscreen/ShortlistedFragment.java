/*
 * Shows six tabbed lists of profiles related to the user's own profile. Each list is a
 * RecyclerView page inside a ViewPager, with an empty-state layout swapped in when the list has no
 * items. onCreate builds the presenter and subscribes for profile changes; onCreateView captures
 * the application's profile model and wires the pager. CustomPagerAdapter inflates each page on
 * demand and calls the matching setUp method, which fills an adapter from a presenter map.
 * onProfileValueChange later clears and refills every adapter built so far, while like and dislike
 * actions go through the inherited profileManager, whose callbacks refresh the pager and the
 * empty-state views.
 */
package com.melledex.petmatrimony.ui.shortlistedscreen;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melledex.petmatrimony.PetMatrimonyApplication;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.api.BaseFragmentInteractionListener;
import com.melledex.petmatrimony.api.MyProfileChangeListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.ui.base.BaseFragment;
import com.melledex.petmatrimony.ui.homescreen.EndlessRecyclerOnScrollListener;
import com.melledex.petmatrimony.ui.homescreen.ProfileListAdapter;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.shortlistedscreen.accepted.AcceptedProfileListAdapter;
import com.melledex.petmatrimony.ui.shortlistedscreen.disliked.IgnoredProfileListAdapter;
import com.melledex.petmatrimony.ui.shortlistedscreen.liked.LikedProfileListAdapter;
import com.melledex.petmatrimony.ui.util.Util;

import java.util.Map;

/**
 * Acts both as the contract's view for its presenter and as the MyProfileChangeListener the
 * presenter calls back, so the presenter receives this same instance in both roles in onCreate.
 */
public class ShortlistedFragment extends BaseFragment implements ShortlistedFragmentContract.view, MyProfileChangeListener {


    public static final String TAG = ShortlistedFragment.class.getName();
    /**
     * Must match the six positions handled by instantiateItem and getPageTitle; instantiateItem
     * has no layout for a position outside 0–5.
     */
    private static final int PAGER_FRAGMENT_COUNT = 6;
    /**
     * Last known own profile, set in onCreateView from the application and replaced on every
     * onProfileValueChange; the setUp methods and onViewContactClicked read it, while the like and
     * dislike handlers fetch a fresh copy through getMyProfile.
     */
    private MyProfileModel myProfileModel;

    /**
     * Host activity, cast in onAttach and cleared in onDetach; it is handed to every list adapter
     * and to the profileManager dialogs.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * This and the other adapter, list and empty-state fields stay null until the pager
     * instantiates the matching page, which is why every refresh path checks them before use.
     */
    private LikedProfileListAdapter likedProfileListAdapter;
    private RelativeLayout noProfileLayoutLiked;

    private RecyclerView recyclerViewLiked;

    private ShortlistedFragmentContract.presenter presenter;
    private AcceptedProfileListAdapter acceptedProfileListAdapter;
    private RecyclerView recyclerViewAccepted;
    private RelativeLayout noProfileLayoutAccepted;

    private IgnoredProfileListAdapter ignoredProfileListAdapter;
    private RecyclerView recyclerViewIgnored;
    private RelativeLayout noProfileLayoutIgnored;

    private ProfileListAdapter profileVisitedAdapter;
    private RelativeLayout noProfileLayoutProfileVisited;
    private RecyclerView recyclerViewProfileVisited;

    private RecyclerView recyclerViewRejected;
    private RelativeLayout noProfileLayoutRejected;
    private ProfileListAdapter profileRejectedAdapter;

    private ProfileListAdapter profileInvitedAdapter;
    private RecyclerView recyclerViewInviteReceived;
    private RelativeLayout noProfileLayoutInviteReceived;
    /**
     * Kept so the like and dislike callbacks can ask the pager to refresh after the stored lists
     * change.
     */
    private CustomPagerAdapter myPagerAdapter;

    public ShortlistedFragment() {
    }

    public static ShortlistedFragment newInstance() {
        ShortlistedFragment fragment = new ShortlistedFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onCreateView, because every page setup reads its lists
        // from it.
        presenter = new ShortlistedFragmentPresenter(getContext(), this);
        // Paired with the unsubscribe in onDetach so profile changes stop arriving once the
        // fragment leaves its activity.
        presenter.subscribeForMyProfileChangeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shortlisted, container, false);
        // Read before setUpUI so that pages instantiated during the first layout pass see the
        // current profile; it is null when the fragment has no activity.
        myProfileModel = getMyProfile();
        setUpUI(view);
        return view;
    }

    @Override
    public MyProfileModel getMyProfile() {
        // Without an activity there is no application to ask, so every caller must handle a null
        // result.
        if (getActivity() != null) {
           return ((PetMatrimonyApplication) getActivity().getApplication()).getMyProfileModel();
        }
        return null;
    }

    private void setUpUI(View view) {
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle, so a tab and
        // its page share the same position index.
        ViewPager viewPager = view.findViewById(R.id.pager);
        myPagerAdapter = new CustomPagerAdapter(getContext());
        viewPager.setAdapter(myPagerAdapter);
        TabLayout tabLayout = view.findViewById(R.id.tablayout);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other context fails here, at attach time,
        // rather than later when an adapter or dialog needs it.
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
        if (presenter != null) {
            presenter.unSubscribeForMyProfileChangeListener(this);
        }
        mListener = null;
    }

    @Override
    public void onProfileValueChange(MyProfileModel model) {
        Log.d(TAG,"onProfileValueChange " + model);
        // The model is stored even when null, but the lists are only rebuilt for a non-null model
        // with a presenter present.
        myProfileModel = model;
        if (myProfileModel != null && presenter != null) {
            // Every page is refreshed the same way: clear, refill from the presenter's map for the
            // new model, then swap list and empty-state views by the new count. Pages not yet
            // built are skipped and will read myProfileModel when they are instantiated.
            if (likedProfileListAdapter != null) {
                likedProfileListAdapter.clearItems();
                likedProfileListAdapter.addItems(presenter.getListOfLikedProfiles(myProfileModel));
                toggleNoProfileLayout(likedProfileListAdapter.getItemCount(), recyclerViewLiked, noProfileLayoutLiked);
            }

            if (acceptedProfileListAdapter != null) {
                acceptedProfileListAdapter.clearItems();
                acceptedProfileListAdapter.addItems(presenter.getListOfAcceptedProfiles(myProfileModel));
                toggleNoProfileLayout(acceptedProfileListAdapter.getItemCount(), recyclerViewAccepted, noProfileLayoutAccepted);
            }
            if (ignoredProfileListAdapter != null) {
                ignoredProfileListAdapter.clearItems();
                ignoredProfileListAdapter.addItems(presenter.getListOfIgnoredProfiles(myProfileModel));
                toggleNoProfileLayout(ignoredProfileListAdapter.getItemCount(), recyclerViewIgnored, noProfileLayoutIgnored);
            }
            if (profileVisitedAdapter != null) {
                profileVisitedAdapter.clearItems();
                profileVisitedAdapter.addItems(presenter.getLisOfProfileVisitors(myProfileModel));
                toggleNoProfileLayout(profileVisitedAdapter.getItemCount(), recyclerViewProfileVisited, noProfileLayoutProfileVisited);
            }
            if (profileRejectedAdapter != null) {
                profileRejectedAdapter.clearItems();
                profileRejectedAdapter.addItems(presenter.getLisOfRejectedInvite(myProfileModel));
                toggleNoProfileLayout(profileRejectedAdapter.getItemCount(), recyclerViewRejected, noProfileLayoutRejected);
            }

            if (profileInvitedAdapter != null) {
                profileInvitedAdapter.clearItems();
                profileInvitedAdapter.addItems(presenter.getLisOfIncomingInvite(myProfileModel));
                toggleNoProfileLayout(profileInvitedAdapter.getItemCount(), recyclerViewInviteReceived, noProfileLayoutInviteReceived);
            }
        }
    }

    private void setUpLikedProfileUI(View view) {
        // The lookups are scoped to this page's inflated layout, so each page gets its own
        // no_profile_layout and list even though several page layouts use the same ids.
        noProfileLayoutLiked = view.findViewById(R.id.no_profile_layout);
        // Set the adapter
        Context context = view.getContext();

        recyclerViewLiked = view.findViewById(R.id.list);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerViewLiked.setLayoutManager(layoutManager);
        if (getActivity() != null) {
            // The adapter receives the host listener and this fragment together, with its items
            // taken from the presenter's liked map for the cached profile.
            likedProfileListAdapter = new LikedProfileListAdapter(getActivity(), presenter.getListOfLikedProfiles(myProfileModel),
                    mListener, this);
            recyclerViewLiked.setAdapter(likedProfileListAdapter);
            // The scroll listener only logs and returns true; all items come from the presenter
            // map at once, so no further pages are fetched.
            recyclerViewLiked.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public boolean onLoadMore(int page, int totalItemsCount) {
                    Log.d(TAG, "onLoadMore page " + page + " totalItemsCount " + totalItemsCount);
                    return true;
                }
            });
        }
        // Sets the initial state: the list is shown when the adapter has items, the empty-state
        // layout otherwise.
        toggleNoProfileLayout(likedProfileListAdapter.getItemCount(), recyclerViewLiked, noProfileLayoutLiked);
    }

    private void setUpIgnoredProfileUI(View view) {
        noProfileLayoutIgnored = view.findViewById(R.id.no_profile_layout);
        // Set the adapter
        Context context = view.getContext();

        recyclerViewIgnored = view.findViewById(R.id.list);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerViewIgnored.setLayoutManager(layoutManager);
        if (getActivity() != null) {
            // Same pattern as the liked page, filled from the presenter's ignored map.
            ignoredProfileListAdapter = new IgnoredProfileListAdapter(getActivity(), presenter.getListOfIgnoredProfiles(myProfileModel),
                    mListener, this);
            recyclerViewIgnored.setAdapter(ignoredProfileListAdapter);
            recyclerViewIgnored.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public boolean onLoadMore(int page, int totalItemsCount) {
                    Log.d(TAG, "onLoadMore page " + page + " totalItemsCount " + totalItemsCount);
                    return true;
                }
            });
        }
        toggleNoProfileLayout(ignoredProfileListAdapter.getItemCount(), recyclerViewIgnored, noProfileLayoutIgnored);
    }

    /**
     * Asks the ViewPager to re-check its pages; the adapter is null until onCreateView has run
     * setUpUI.
     */
    private void notifyAdapter() {
        if (myPagerAdapter != null) {
            myPagerAdapter.notifyDataSetChanged();
        }
    }

    private void setUpAcceptedProfileUI(View view) {
        noProfileLayoutAccepted = view.findViewById(R.id.no_profile_layout);
        // Set the adapter
        Context context = view.getContext();

        recyclerViewAccepted = view.findViewById(R.id.list);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerViewAccepted.setLayoutManager(layoutManager);
        if (getActivity() != null) {
            // Same pattern as the liked page, filled from the presenter's accepted map.
            acceptedProfileListAdapter = new AcceptedProfileListAdapter(getActivity(), presenter.getListOfAcceptedProfiles(myProfileModel),
                    mListener, this);
            recyclerViewAccepted.setAdapter(acceptedProfileListAdapter);
            recyclerViewAccepted.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public boolean onLoadMore(int page, int totalItemsCount) {
                    Log.d(TAG, "onLoadMore page " + page + " totalItemsCount " + totalItemsCount);
                    return true;
                }
            });
        }
        toggleNoProfileLayout(acceptedProfileListAdapter.getItemCount(), recyclerViewAccepted, noProfileLayoutAccepted);
    }

    @Override
    public void onProfileDisliked(UserProfile profile) {
        MyProfileModel myProfileModel = getMyProfile();
        // All three are required; with no own profile, no profile or no profileManager, nothing is
        // sent and the lists stay as they are.
        if (myProfileModel != null && profile != null && profileManager != null) {
            profileManager.onProfileDisliked(myProfileModel, profile.getId(), new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object data) {
                    notifyAdapter();
                    toggleAllLayout();
                }

                @Override
                public void onError(String message) {
                    notifyAdapter();
                    toggleAllLayout();
                }
            });
        }
    }

    /**
     * Re-applies visibility from the current adapter counts without refetching anything; the
     * accepted and rejected pages are not touched, and each other page only once its adapter
     * exists.
     */
    private void toggleAllLayout() {
        if (likedProfileListAdapter != null) {
            toggleNoProfileLayout(likedProfileListAdapter.getItemCount(), recyclerViewLiked, noProfileLayoutLiked);
        }
        if (ignoredProfileListAdapter != null) {
            toggleNoProfileLayout(ignoredProfileListAdapter.getItemCount(), recyclerViewIgnored, noProfileLayoutIgnored);
        }
        if (profileVisitedAdapter != null) {
            toggleNoProfileLayout(profileVisitedAdapter.getItemCount(), recyclerViewProfileVisited, noProfileLayoutProfileVisited);
        }
        if (profileInvitedAdapter != null) {
            toggleNoProfileLayout(profileInvitedAdapter.getItemCount(), recyclerViewInviteReceived, noProfileLayoutInviteReceived);
        }
    }

    @Override
    public void onProfileLiked(UserProfile profile) {
        // Fetched fresh rather than from the cached field, so a profile set in the application
        // after the view was built is used.
        MyProfileModel myProfileModel = getMyProfile();
        if (myProfileModel != null && profile != null && profileManager != null) {
            profileManager.onProfileLiked(myProfileModel, profile.getId(), new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object data) {
                    notifyAdapter();
                    notifyAdapter();
                    toggleAllLayout();
                }

                @Override
                public void onError(String message) {
                    notifyAdapter();
                    toggleAllLayout();
                }
            });
        }
    }

    @Override
    public void onViewContactClicked(UserProfile profile) {
        // Uses the cached model; with none, the profile-not-exist dialog is shown instead of
        // contact details.
        if (myProfileModel != null) {
            profileManager.onViewContactClicked(myProfileModel, profile.getId(), recyclerViewAccepted, mListener);
        } else {
            profileManager.showProfileNotExistDialog(mListener);
        }
    }

    @Override
    public void toggleNoProfileLayout(int size) {
        toggleNoProfileLayout(size, recyclerViewLiked, noProfileLayoutLiked);
        toggleNoProfileLayout(size, recyclerViewAccepted, noProfileLayoutAccepted);
        toggleNoProfileLayout(size, recyclerViewIgnored, noProfileLayoutIgnored);
    }

    @Override
    public MyProfileModel getUserProfile(UserProfile userProfile) {
        // Looks the profile up by its id in the database's map of retrieved profiles; returns null
        // with no context, no map, or no entry for that id.
        if (getContext() != null) {
            Map<String, MyProfileModel> listOfMyProfiles = DesiMatrimonyDataBase.getInstance(getContext()).getListOfMapRetrieved();
            if (listOfMyProfiles != null && listOfMyProfiles.containsKey(userProfile.getId())) {
                return listOfMyProfiles.get(userProfile.getId());
            }
        }
        return null;
    }

    /**
     * Size 3 shows the list and hides the empty-state layout; size 0 or below does the opposite.
     * Nothing changes while either view is still null, as for a page not yet built.
     */
    public void toggleNoProfileLayout(int size, RecyclerView recyclerView, RelativeLayout noProfileLayout) {
        if (noProfileLayout != null) {
            if (recyclerView != null && recyclerView != null && noProfileLayout != null) {
                if (size > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    noProfileLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    noProfileLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void setUpProfileVisitorUI(ViewGroup container) {
        noProfileLayoutProfileVisited = container.findViewById(R.id.no_profile_layout);
        // Set the adapter
        Context context = container.getContext();

        // Unlike the other pages, this list uses the visitorlist id; the empty-state id is shared.
        recyclerViewProfileVisited = container.findViewById(R.id.visitorlist);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerViewProfileVisited.setLayoutManager(layoutManager);
        if (getActivity() != null) {
            profileVisitedAdapter = new ProfileListAdapter(getActivity(), presenter.getLisOfProfileVisitors(myProfileModel),
                    mListener, this);
            recyclerViewProfileVisited.setAdapter(profileVisitedAdapter);
            recyclerViewProfileVisited.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public boolean onLoadMore(int page, int totalItemsCount) {
                    Log.d(TAG, "onLoadMore page " + page + " totalItemsCount " + totalItemsCount);
                    return true;
                }
            });
        }
        toggleNoProfileLayout(profileVisitedAdapter.getItemCount(), recyclerViewProfileVisited, noProfileLayoutProfileVisited);
    }

    private void setUpRejectedProfileUI(ViewGroup container) {
        noProfileLayoutRejected = container.findViewById(R.id.no_profile_layout);
        // Set the adapter
        Context context = container.getContext();

        // The rejected page looks up its list under listRejected.
        recyclerViewRejected = container.findViewById(R.id.listRejected);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerViewRejected.setLayoutManager(layoutManager);
        if (getActivity() != null) {
            profileRejectedAdapter = new ProfileListAdapter(getActivity(), presenter.getLisOfRejectedInvite(myProfileModel),
                    mListener, this);
            // The rejected, visitors and invites pages share ProfileListAdapter; this flag is the
            // only setting that differs for the rejected one.
            profileRejectedAdapter.setRejectedView(true);
            recyclerViewRejected.setAdapter(profileRejectedAdapter);
            recyclerViewRejected.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public boolean onLoadMore(int page, int totalItemsCount) {
                    Log.d(TAG, "onLoadMore page " + page + " totalItemsCount " + totalItemsCount);
                    return true;
                }
            });
        }
        toggleNoProfileLayout(profileRejectedAdapter.getItemCount(), recyclerViewRejected, noProfileLayoutRejected);
    }

    private void setUpReceivedInviteUI(ViewGroup container) {
        noProfileLayoutInviteReceived = container.findViewById(R.id.no_profile_layout);
        // Set the adapter
        Context context = container.getContext();

        recyclerViewInviteReceived = container.findViewById(R.id.list);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerViewInviteReceived.setLayoutManager(layoutManager);
        if (getActivity() != null) {
            // Filled from the presenter's incoming-invite map for the cached profile.
            profileInvitedAdapter = new ProfileListAdapter(getActivity(), presenter.getLisOfIncomingInvite(myProfileModel),
                    mListener, this);
            recyclerViewInviteReceived.setAdapter(profileInvitedAdapter);
            recyclerViewInviteReceived.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public boolean onLoadMore(int page, int totalItemsCount) {
                    Log.d(TAG, "onLoadMore page " + page + " totalItemsCount " + totalItemsCount);
                    return true;
                }
            });
        }
        toggleNoProfileLayout(profileInvitedAdapter.getItemCount(), recyclerViewInviteReceived, noProfileLayoutInviteReceived);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean checkProfileExist() {
        // A profile exists exactly when the application currently holds one.
        return getMyProfile() != null;
    }

    @Override
    public void showProfileNotExist() {
        profileManager.showProfileNotExistDialog(mListener);
    }

    @Override
    public void onFabLike(UserProfile user) {
        // Liking from the floating button passes the stored login credential and the user's id,
        // without the own-profile check used by onProfileLiked.
        String loginCredential = Util.getLoginCredential(getContext());
        profileManager.onCheckAndLike(loginCredential, user.getId());
    }

    /**
     * Hosts must implement this; it redeclares the base listener's item callback with a
     * UserProfile argument.
     */
    public interface OnFragmentInteractionListener extends BaseFragmentInteractionListener {

        @Override
        void onListFragmentInteraction(UserProfile item);
    }

    /**
     * Inner rather than static so instantiateItem can call the fragment's setUp methods and fill
     * its fields.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        public CustomPagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {

            // Each position inflates its own layout and hands it to the matching setUp method,
            // which stores that page's adapter, list and empty-state view in the fragment.
            LayoutInflater inflater = LayoutInflater.from(mContext);
            ViewGroup layout = null;
            switch (position) {
                case 0:
                    layout = (ViewGroup) inflater.inflate(R.layout.fragment_liked_profile, collection, false);
                    setUpLikedProfileUI(layout);
                    break;
                case 1:
                    layout = (ViewGroup) inflater.inflate(R.layout.fragment_accepted, collection, false);
                    setUpAcceptedProfileUI(layout);
                    break;
                case 2:
                    layout = (ViewGroup) inflater.inflate(R.layout.fragment_dis_liked_profile, collection, false);
                    setUpIgnoredProfileUI(layout);
                    break;
                case 3:
                    layout = (ViewGroup) inflater.inflate(R.layout.fragment_received_invite, collection, false);
                    setUpReceivedInviteUI(layout);
                    break;
                case 4:
                    layout = (ViewGroup) inflater.inflate(R.layout.fragment_profile_visitor, collection, false);
                    setUpProfileVisitorUI(layout);
                    break;
                case 5:
                    layout = (ViewGroup) inflater.inflate(R.layout.fragment_rejected, collection, false);
                    setUpRejectedProfileUI(layout);
                    break;

            }
            // The page is added to the pager and returned as its key, which isViewFromObject
            // compares by identity.
            collection.addView(layout);
            return layout;

        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Removing the view leaves the fragment's fields for that page as they are; a later
            // instantiateItem for the same position replaces them.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return PAGER_FRAGMENT_COUNT;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed like instantiateItem, so each title names the page built at the same
            // position; a position outside 0–5 has no title.
            switch (position) {
                case 0:
                    return "Invited";
                case 1:
                    return "Accepted";
                case 2:
                    return "Ignored";
                case 3:
                    return "received invite";
                case 4:
                    return "Profile Visitors";
                case 5:
                    return "Rejected";
                default:
                    return null;
            }
        }
    }


}
