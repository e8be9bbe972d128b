/*
 * Pairs a presenter that requests countries, states and cities with a view that receives each
 * loaded list; states are requested by country code, and cities by country and state code.
 */
package com.melledex.petmatrimony.ui.searchscreen;

import com.melledex.petmatrimony.ui.dashboardscreen.model.CityModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.CountryModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.StateModel;

import java.util.List;

public interface SearchScreenContract {
    interface presenter {
        void getAllCountries();

        void getStates(String countryCode);

        void getCitiesOfState(String countryCode,String stateCode);
    }

    interface view {

        void onCountryLoaded(List<CountryModel> countryList);

        void onStatesLoaded(List<StateModel> stateList);

        void onCityLoaded(List<CityModel> cityList);
    }
}
