/*
 * Fragment base that creates a ProfileManager in onCreate and reads the current user's profile
 * from the application object.
 */
package com.melledex.petmatrimony.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melledex.petmatrimony.PetMatrimonyApplication;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.util.api.ProfileManager;

public class BaseFragment extends Fragment {

    public ProfileManager profileManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null until onCreate runs, so subclasses must not use it before then.
        profileManager = ProfileManager.getInstance(getContext());
    }

    public MyProfileModel getMyProfile() {
        // Null when detached from an activity.
        if (getActivity() != null) {
            return ((PetMatrimonyApplication) getActivity().getApplication()).getMyProfileModel();
        }
        return null;
    }
}
