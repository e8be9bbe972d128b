/*
 * Presenter for the my-profile screen that passes saves, image uploads and profile-change
 * subscriptions through to the shared database instance. A save shows a progress dialog, closes it
 * when the task completes, shows a toast and tells the fragment's listener whether it worked.
 * Country, state and city lists are fetched through the same listener, and each result is handed
 * back to the view by a LocationListner that handles only its own callback. getIndex maps a stored
 * text value to a spinner position so saved choices can be preselected.
 */
package com.melledex.petmatrimony.ui.myprofilescreen;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melledex.petmatrimony.api.MyProfileChangeListener;
import com.melledex.petmatrimony.database.DesiMatrimonyDataBase;
import com.melledex.petmatrimony.ui.dashboardscreen.LocationListner;
import com.melledex.petmatrimony.ui.dashboardscreen.model.CityModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.CountryModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.StateModel;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class MyProfilePresenter implements MyProfileContract.presenter {
    public static final String TAG = MyProfilePresenter.class.getCanonicalName();
    private final DesiMatrimonyDataBase desiMatrimonyDataBase;
    private ProgressDialog dialog;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private Context context;
    private MyProfileContract.view view;
    /**
     * Fragment-side listener told about save results and used to fetch location lists.
     */
    MyProfileFragment.OnFragmentInteractionListener mListener;

    public MyProfilePresenter(Context context, MyProfileFragment.OnFragmentInteractionListener listener, MyProfileContract.view view) {
        this.context = context;
        this.view = view;
        this.mListener = listener;
        this.desiMatrimonyDataBase = DesiMatrimonyDataBase.getInstance(context);
    }
    private List<CountryModel> countryModelList =null;
    @Override
    public void saveUser(MyProfileModel myProfileModel) {
        // A new dialog replaces the field on every call, so a completion callback dismisses
        // whichever dialog the most recent save created.
        dialog = new ProgressDialog(context);
        dialog.setMessage("Saving your profile please wait...");
        dialog.show();
        desiMatrimonyDataBase.saveUser(myProfileModel, new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                // Only dismiss if it is still on screen, since it may already have been closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (task.isSuccessful()) {
                    Toast.makeText(context, "Profile saved successfully", Toast.LENGTH_LONG).show();
                    // The same model that was passed in is handed back so the caller can use the
                    // saved values.
                    mListener.onProfileSaved(myProfileModel);
                } else {
                    Toast.makeText(context, "Failed to save profile", Toast.LENGTH_LONG).show();
                    mListener.onProfileSaveFailed();
                }
            }
        });
    }

    @Override
    public int getIndex(Spinner spinner, String myString) {
        // Compares each item's toString() ignoring case, so "india" matches an entry "India".
        for (int index = 0; index < spinner.getCount(); index++) {
            if (spinner.getItemAtPosition(index).toString().equalsIgnoreCase(myString)) {
                return index;
            }
        }
        // When nothing matches, position 0 is returned, so an unknown or empty value selects the
        // first entry.
        return 0;
    }

    @Override
    public void saveProfileImage(Bitmap bitmap, MyProfileModel myProfileModel, OnCompleteListener onCompleteListener) {
        // The caller's listener receives the upload result directly; no dialog or toast is shown
        // here.
        desiMatrimonyDataBase.uploadProfileImage(bitmap, myProfileModel, onCompleteListener);
    }

    @Override
    public void subscribeForMyProfileChangeListener(MyProfileChangeListener myProfileChangeListener) {
        desiMatrimonyDataBase.subscribeForMyProfileChangeListener(myProfileChangeListener);
    }

    @Override
    public void unSubscribeForMyProfileChangeListener(MyProfileChangeListener myProfileChangeListener) {
        desiMatrimonyDataBase.unSubscribeForMyProfileChangeListener(myProfileChangeListener);
    }

    @Override
    public void getAllCountries() {
            // Only onCountryLoaded is forwarded to the view; the state and city callbacks are left
            // empty for this request.
            mListener.getAllCountries(new LocationListner() {
                @Override
                public void onCountryLoaded(List<CountryModel> countryModels) {
                    view.onCountryLoaded(countryModels);
                }

                @Override
                public void onStateLoaded(List<StateModel> stateModels) {

                }

                @Override
                public void onCitiesLoaded(List<CityModel> cityModels) {

                }
            });

    }

    @Override
    public void getStates(String country) {
        // Forwards the country value to the listener and passes only the resulting states to the
        // view.
        mListener.getStates(country, new LocationListner() {
            @Override
            public void onStateLoaded(List<StateModel> stateModels) {
                view.onStatesLoaded(stateModels);
            }

            @Override
            public void onCitiesLoaded(List<CityModel> cityModels) {

            }

            @Override
            public void onCountryLoaded(List<CountryModel> countryModels) {

            }
        });
    }

    @Override
    public void getCitiesOfState(String country, String state) {
        // Only state is sent to the listener; the city list is passed to the view's
        // onCityLoaded.
        mListener.getCitiesOfState(state, new LocationListner() {
            @Override
            public void onCitiesLoaded(List<CityModel> cityModels) {
                view.onCityLoaded(cityModels);
            }

            @Override
            public void onStateLoaded(List<StateModel> stateModels) {

            }

            @Override
            public void onCountryLoaded(List<CountryModel> countryModels) {

            }
        });
    }
}
