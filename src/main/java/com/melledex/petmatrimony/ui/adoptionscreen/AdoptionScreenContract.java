/*
 * Defines the two halves of the adoption screen. AdoptionFragment implements view and receives
 * pages or errors; AdoptionScreenPresenter implements presenter and is driven by the fragment.
 * Call reset before getListOfProfiles whenever loading should restart, because a presenter that
 * has reached the end of the list ignores further requests.
 */
package com.melledex.petmatrimony.ui.adoptionscreen;

import com.melledex.petmatrimony.api.BaseViewContract;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;

import java.util.Map;

public interface AdoptionScreenContract {

    /**
     * Any view members beyond these two come from BaseViewContract.
     */
    interface view extends BaseViewContract {

        /**
         * Show list of profiles
         * @param profiles - map of profile
         */
        void showProfiles(Map<String, UserProfile> profiles);

        /**
         * Show some error occur
         */
        void showErrorToast(String error);
    }

// -----------------------------------------------------------------------------------------------
    // Presenter
// -----------------------------------------------------------------------------------------------

    interface presenter {

        /**
         * Reset paging so the list of profiles can be loaded again
         */
        void reset();

        /**
         * Get the list of profile
         * @param lastUserProfile - UserProfile
         */
        void getListOfProfiles(UserProfile lastUserProfile);

        /**
         * Save the user profile
         * @param myProfileModel - profile of the user
         * @param onDatabaseOperationListener - callback
         */
        void saveUser(MyProfileModel myProfileModel, OnDatabaseOperationListener onDatabaseOperationListener);

        /**
         * Get the profile from database for action
         * @param userProfile - user profile
         * @param onDatabaseOperationListener - callback
         */
        void getProfileModelForAction(UserProfile userProfile, OnDatabaseOperationListener onDatabaseOperationListener) ;
    }
}
