/*
 * Callbacks a host offers its fragments: open a listed profile, request purchaseContact for
 * another profile against one's own, and reach a fragment manager.
 */
package com.melledex.petmatrimony.api;

import androidx.fragment.app.FragmentManager;

import com.melledex.petmatrimony.ui.homescreen.model.UserProfile;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;

public interface BaseFragmentInteractionListener {

    void onListFragmentInteraction(UserProfile item);

    void purchaseContact(MyProfileModel otherProfileModel, MyProfileModel myProfile);

    FragmentManager getSupportFragmentManager();
}
