/*
 * Pairs the home screen's presenter and view: HomeFragment implements view and receives pages of
 * profiles or errors, HomeScreenPresenter implements presenter. The view also inherits
 * BaseViewContract.
 */
package com.melledex.petmatrimony.ui.homescreen;

import com.melledex.petmatrimony.api.BaseViewContract;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;

import java.util.Map;

public interface HomeScreenContract {

    interface presenter {

        /**
         * Allows loading again after the end of the list was reached.
         */
        void reset();

        /**
         * lastUserProfile is the profile to continue after, null for the first page.
         */
        void getListOfProfiles(UserProfile lastUserProfile);

        void saveUser(MyProfileModel myProfile, OnDatabaseOperationListener onDatabaseOperationListener);

        void getProfileModelForAction(UserProfile userProfile, OnDatabaseOperationListener onDatabaseOperationListener);
    }

    interface view extends BaseViewContract {

        /**
         * Null when a page brought no profiles.
         */
        void showProfiles(Map<String, UserProfile> mapListProfiles);

        void showErrorToast(String errorMessage);
    }
}
