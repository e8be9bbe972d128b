/*
 * Contract between the dashboard fragment and its presenter. The view exposes profile lookups and
 * reacts to like, dislike and contact actions. The presenter turns the current user's invite,
 * match, ignore and visitor maps into UserProfile maps keyed by id. It also saves the user,
 * fetches a profile for an action, and manages profile-change subscriptions, which callers pair as
 * subscribe then unsubscribe.
 */
package com.melledex.petmatrimony.ui.dashboardscreen;

import com.melledex.petmatrimony.api.BaseViewContract;
import com.melledex.petmatrimony.api.MyProfileChangeListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;

import java.util.Map;

public interface DashboardFragmentContract {
    interface view extends BaseViewContract {
        MyProfileModel getMyProfile();

        MyProfileModel getUserProfile(UserProfile profile);

        void onProfileDisliked(UserProfile item);

        void onProfileLiked(UserProfile item);

        void onViewContactClicked(UserProfile item);
    }

    interface presenter {
        /**
         * In DashboardFragmentPresenter, each list getter returns an empty map for a null model or
         * an empty source list.
         */
        Map<String, UserProfile> getListOfLikedProfiles(MyProfileModel myProfileModel);

        Map<String, UserProfile> getListOfIgnoredProfiles(MyProfileModel myProfileModel);

        Map<String, UserProfile> getListOfAcceptedProfiles(MyProfileModel myProfileModel);

        void saveUser(MyProfileModel myProfileModel, OnDatabaseOperationListener onDatabaseOperationListener);

        void getProfileModelForAction(UserProfile profile, OnDatabaseOperationListener onDatabaseOperationListener);

        void subscribeForMyProfileChangeListener(MyProfileChangeListener myProfileChangeListener);

        void unSubscribeForMyProfileChangeListener(MyProfileChangeListener myProfileChangeListener);

        Map<String, UserProfile> getLisOfIncomingInvite(MyProfileModel myProfileModel);

        Map<String, UserProfile> getLisOfRejectedInvite(MyProfileModel myProfileModel);

        Map<String, UserProfile> getLisOfProfileVisitors(MyProfileModel myProfileModel);
    }
}
