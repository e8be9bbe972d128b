/*
 * Subscriber told about each new snapshot of the signed-in user's own profile.
 */
package com.melledex.petmatrimony.api;

import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;

public interface MyProfileChangeListener {

    void onProfileValueChange(MyProfileModel myProfileModel);
}
