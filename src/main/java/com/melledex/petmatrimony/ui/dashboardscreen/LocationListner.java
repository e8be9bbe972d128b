/*
 * Callback that receives loaded lists of countries, states or cities, one method per level, passed
 * by the dashboard activity presenter to Util loaders.
 */
package com.melledex.petmatrimony.ui.dashboardscreen;

import com.melledex.petmatrimony.ui.dashboardscreen.model.CityModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.CountryModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.StateModel;

import java.util.List;

public interface LocationListner {
    void onCountryLoaded(List<CountryModel> countryModelList);
    void onStateLoaded(List<StateModel> stateModels);
    void onCitiesLoaded(List<CityModel> cityModels);
}
