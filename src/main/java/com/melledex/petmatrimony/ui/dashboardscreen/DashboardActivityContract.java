/*
 * Contract between the dashboard activity and its presenter: the presenter loads countries, states
 * and cities and reports them through a LocationListner.
 */
package com.melledex.petmatrimony.ui.dashboardscreen;

public interface DashboardActivityContract {
    interface view {
        void onCountryDataLoaded();
    }

    interface presenter{
        void loadCountryData();
        void getAllCountries(LocationListner locationListner);
        void getStates(String id,LocationListner locationListner);
        void getCitiesOfState(String id, LocationListner locationListner);
    }
}
