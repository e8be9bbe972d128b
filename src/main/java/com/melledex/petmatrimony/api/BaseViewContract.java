/*
 * Operations a profile view exposes: like, dislike and fab-like callbacks, an existence check with
 * its notice, and access to the user's own profile.
 */
package com.melledex.petmatrimony.api;

import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;

public interface BaseViewContract {

    void onProfileLiked(UserProfile data);

    void onProfileDisliked(UserProfile data);

    void showProfileNotExist();

    boolean checkProfileExist();

    MyProfileModel getMyProfile();

    void onFabLike(UserProfile data);
}
