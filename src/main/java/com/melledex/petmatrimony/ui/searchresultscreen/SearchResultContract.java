/*
 * Pairs the search result screen's presenter and view: SearchResultFragment implements view and
 * receives the matching profiles or errors, SearchResultPresenter implements presenter. The view
 * also inherits BaseViewContract.
 */
package com.melledex.petmatrimony.ui.searchresultscreen;

import com.melledex.petmatrimony.api.BaseViewContract;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.searchscreen.SearchProfileModel;

import java.util.Map;

public interface SearchResultContract {

    interface presenter {

        /**
         * The criteria to filter by; call it before loading.
         */
        void setSearchProfileModel(SearchProfileModel searchProfileModel);

        /**
         * Allows loading again after the end of the list was reached.
         */
        void reset();

        /**
         * userProfile is the profile to continue after, null for the first page.
         */
        void getListOfProfiles(UserProfile userProfile);

        void saveUser(MyProfileModel myProfileModel, OnDatabaseOperationListener onDatabaseOperationListener);

        void getProfileModelForAction(UserProfile userProfile, OnDatabaseOperationListener onDatabaseOperationListener);

        /**
         * Drops the view, so results arriving later are not shown.
         */
        void onDestroy();
    }

    interface view extends BaseViewContract {

        void showProfiles(Map<String, UserProfile> mapListProfiles);

        void showErrorToast(String errorMessage);
    }
}
