/*
 * Declares the view and presenter roles for the profile detail screen. The presenter saves a
 * profile and reports the result through a database operation listener.
 */
package com.melledex.petmatrimony.ui.profiledetailscreen;

import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;

public interface ProfileDetailContract {
    interface  view{

    }

    interface presenter{
        void saveUser(MyProfileModel myProfileModel,OnDatabaseOperationListener onDatabaseOperationListener);

    }
}
