/*
 * Pairs the shortlisted screen's presenter and view. The view asks the presenter for each category
 * of related profiles as a map derived from its own profile, and registers through it for
 * profile-change callbacks.
 */
package com.melledex.petmatrimony.ui.shortlistedscreen;

import com.melledex.petmatrimony.api.BaseViewContract;
import com.melledex.petmatrimony.api.MyProfileChangeListener;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;

import java.util.Map;

public interface ShortlistedFragmentContract {

    /**
     * Each getList method derives one category from the given own profile; subscribe and
     * unsubscribe are called as a pair so a listener is not called after it has gone.
     */
    interface presenter {

        void subscribeForMyProfileChangeListener(MyProfileChangeListener listener);

        void unSubscribeForMyProfileChangeListener(MyProfileChangeListener listener);

        void getProfileModelForAction(UserProfile userProfile, OnDatabaseOperationListener listener);

        void saveUser(MyProfileModel myProfile, OnDatabaseOperationListener listener);

        Map<String, UserProfile> getListOfAcceptedProfiles(MyProfileModel profile);

        Map<String, UserProfile> getListOfLikedProfiles(MyProfileModel profile);

        Map<String, UserProfile> getListOfIgnoredProfiles(MyProfileModel profile);

        Map<String, UserProfile> getLisOfProfileVisitors(MyProfileModel profile);

        Map<String, UserProfile> getLisOfRejectedInvite(MyProfileModel profile);

        Map<String, UserProfile> getLisOfIncomingInvite(MyProfileModel profile);
    }

    /**
     * Implemented by the fragment, where getMyProfile returns null without an activity, so callers
     * check the result before acting.
     */
    interface view extends BaseViewContract {

        @Override
        MyProfileModel getMyProfile();

        void onViewContactClicked(UserProfile user);

        void toggleNoProfileLayout(int size);

        MyProfileModel getUserProfile(UserProfile profile);

        @Override
        void onProfileDisliked(UserProfile profile);

        @Override
        void onProfileLiked(UserProfile profile);
    }
}
