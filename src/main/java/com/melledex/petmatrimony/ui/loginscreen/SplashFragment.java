/*
 * Chooses the first screen after the splash layout appears: a background thread reads the stored
 * login credential and, through the host activity's listener, shows the login screen when none is
 * saved. Otherwise it loads the user's own profile from the database and either starts the
 * dashboard or asks the host to load country data. The host activity must implement
 * OnFragmentInteractionListener; it is captured in onAttach and cleared in onDetach, so every
 * callback checks it for null before use.
 */
package com.melledex.petmatrimony.ui.loginscreen;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melledex.petmatrimony.PetMatrimonyApplication;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.api.OnDatabaseOperationListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.ui.homescreen.model.ProfileStatus;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.util.Util;

/**
 * This fragment displays the first loading screen of the application, it will hold logic to decide
 * which screen to load login or home screen.
 */
public class SplashFragment extends Fragment {

    /**
     * Log tag for every message this fragment writes.
     */
    private static final String TAG = SplashFragment.class.getCanonicalName();
    /**
     * Host activity; set in onAttach, null after onDetach, so late database callbacks do nothing.
     */
    private OnFragmentInteractionListener mListener;

    public SplashFragment() {
        // Required empty public constructor
    }

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return  inflater.inflate(R.layout.fragment_splash, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The credential read and database lookup run off the main thread so the splash layout can
        // draw first.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadInitialScreen();
            }
        }).start();
    }

    private void loadInitialScreen() {
        Log.d(TAG, "loadInitialScreen: started");
        // By the time the thread runs the fragment may already be detached; with no activity it
        // returns without navigating anywhere.
        if(getActivity() == null) {
            return;
        }
        String loginCredential = Util.getLoginCredential(getActivity());
        // An empty or null credential means nobody is logged in, so the login screen is shown
        // without adding it to the back stack.
        if (TextUtils.isEmpty(loginCredential)) {
            Log.d(TAG, "loadInitialScreen: login user exists ");
            // Read once: onDetach can clear the field on the main thread meanwhile.
            OnFragmentInteractionListener listener = mListener;
            if(listener != null)
            listener.displayFragment(LoginFragment.newInstance(), false);
        } else {
            DesiMatrimonyDataBase.getInstance(getActivity()).getMyProfileData(new OnDatabaseOperationListener() {
                @Override
                public void onComplete(Object object) {
                    MyProfileModel model = (MyProfileModel)object;
                    // A missing profile or one whose grant status equals the denied status,
                    // ignoring case, is treated like having no usable profile and goes to the
                    // country-data step instead of the dashboard.
                    if(model == null || ProfileStatus.PROFILE_DENIED.getStatus().equalsIgnoreCase(model.getProfileGrantStatus()))
                    {
                        Log.d(TAG, "loadInitialScreen: login profile model is null");
                        Log.d(TAG, "loadInitialScreen: launching loadCountryData");
                        if(mListener != null)
                            mListener.loadCountryData();
                    }
                    else {
                        Log.d(TAG, "loadInitialScreen: login profile model is not null");
                        // getActivity() can be null once the callback arrives; the exception is
                        // caught so the dashboard is still launched, only without the model stored
                        // on the application.
                        try {
                            ((PetMatrimonyApplication)getActivity().getApplication()).setMyProfileModel(model);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            Log.d(TAG, "loadInitialScreen: NullPointerException "+e.getMessage());
                        }
                        Log.d(TAG, "loadInitialScreen: launching Dashboard");
                        if(mListener != null)
                            mListener.launchDashBoard();
                    }
                }

                @Override
                public void onError(String error) {
                    Log.d(TAG, "loadInitialScreen: load user profile error "+error);
                    if(mListener != null)
                        mListener.loadCountryData();
                }
            });

        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time so a host without the callbacks is found at once rather than
        // when navigation is needed.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * Navigation callbacks the host activity provides; the fragment never switches screens by
     * itself.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
        void loadCountryData();
        void displayFragment(Fragment fragment, boolean needToAddInBackStack);
        void launchDashBoard();
    }
}
