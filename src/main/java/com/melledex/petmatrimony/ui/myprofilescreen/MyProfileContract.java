/*
 * Pairs the my-profile screen's presenter and view: MyProfileFragment implements view and receives
 * location lists, MyProfilePresenter implements presenter and saves the profile and its image.
 */
package com.melledex.petmatrimony.ui.myprofilescreen;

import android.graphics.Bitmap;
import android.widget.Spinner;

import com.google.android.gms.tasks.OnCompleteListener;
import com.melledex.petmatrimony.api.MyProfileChangeListener;
import com.melledex.petmatrimony.ui.dashboardscreen.model.CityModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.CountryModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.StateModel;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;

import java.util.List;

public interface MyProfileContract {

    interface presenter {

        void saveUser(MyProfileModel myProfileModel);

        /**
         * Position of the spinner item equal to myString ignoring case, or 0 when none is.
         */
        int getIndex(Spinner spinner, String myString);

        void saveProfileImage(Bitmap bitmap, MyProfileModel myProfileModel, OnCompleteListener onCompleteListener);

        void subscribeForMyProfileChangeListener(MyProfileChangeListener myProfileChangeListener);

        void unSubscribeForMyProfileChangeListener(MyProfileChangeListener myProfileChangeListener);

        void getAllCountries();

        void getStates(String country);

        void getCitiesOfState(String country, String state);
    }

    interface view {

        void onCountryLoaded(List<CountryModel> countryList);

        void onStatesLoaded(List<StateModel> stateList);

        void onCityLoaded(List<CityModel> cityList);
    }
}
