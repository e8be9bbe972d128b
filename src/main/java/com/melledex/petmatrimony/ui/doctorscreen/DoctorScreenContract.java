/*
 * Pairs the presenter and view of this screen so each side is reached only through these methods;
 * the view also inherits BaseViewContract.
 */
package com.melledex.petmatrimony.ui.doctorscreen;

import com.melledex.petmatrimony.api.BaseViewContract;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;

import java.util.Map;

public interface DoctorScreenContract {

    // Defining the Presenter which is responsible for interaction between Model and View
    interface presenter {
        void reset();

        /**
         * afterUserProfile is the profile to continue after; the fragments pass null for the first
         * request and the adapter's last item when scrolling.
         */
        void getListOfProfiles(UserProfile afterUserProfile);

        void saveUser(MyProfileModel myProfile, OnDatabaseOperationListener onDatabaseOperationListener);

        void getProfileModelForAction(UserProfile item, OnDatabaseOperationListener onOperation);
    }

    // Interacting With View
    interface view extends BaseViewContract {

        void showProfiles(Map<String, UserProfile> mapUserProfiles);

        void showErrorToast(String errorMessage);
    }
}
