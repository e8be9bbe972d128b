/*
 * Forwards location lookups from the search screen to the host's listener and relays each result
 * back to the view. Each request builds a fresh LocationListner that reacts only to the callback
 * matching its request and leaves the other two empty, so a call hands the view only one kind of
 * list. The listener and view are both fixed at construction and shared by all three requests.
 */
package com.melledex.petmatrimony.ui.searchscreen;

import android.content.Context;

import com.melledex.petmatrimony.ui.dashboardscreen.LocationListner;
import com.melledex.petmatrimony.ui.dashboardscreen.model.CityModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.CountryModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.StateModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SearchScreenPresenter implements SearchScreenContract.presenter {
    private static final String TAG = SearchScreenPresenter.class.getName();
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    SearchFragment.OnFragmentInteractionListener mListener;
    private SearchScreenContract.view view;
    private Context context;

    /**
     * The listener must be non-null before any request, since every request dereferences it
     * without a check.
     */
    public SearchScreenPresenter(Context context, SearchFragment.OnFragmentInteractionListener listener, SearchScreenContract.view view) {
        this.context = context;
        this.view = view;
        this.mListener = listener;
    }

    @Override
    public void getAllCountries() {
        // The view is updated only from inside this callback, whenever the listener chooses to
        // invoke it.
        mListener.getAllCountries(new LocationListner() {
            @Override
            public void onCountryLoaded(List<CountryModel> countryList) {
                view.onCountryLoaded(countryList);
            }

            @Override
            public void onCitiesLoaded(List<CityModel> cityList) {
                //Not used here
            }

            @Override
            public void onStateLoaded(List<StateModel> stateList) {
                //Not used here
            }
        });
    }

    @Override
    public void getStates(String code) {
        // The country code given to the view's request is passed straight through as the
        // listener's lookup key.
        mListener.getStates(code, new LocationListner() {
            @Override
            public void onStateLoaded(List<StateModel> stateList) {
                view.onStatesLoaded(stateList);
            }

            @Override
            public void onCitiesLoaded(List<CityModel> cityList) {
                //Not used here
            }

            @Override
            public void onCountryLoaded(List<CountryModel> countryList) {
                ///Not used here
            }
        });
    }

    @Override
    public void getCitiesOfState(String countryCode, String stateCode) {
        // The city lookup is keyed by the state code alone; countryCode does not reach the
        // listener.
        mListener.getCitiesOfState(stateCode, new LocationListner() {
            @Override
            public void onCitiesLoaded(List<CityModel> cityList) {
                // The view method is named onCityLoaded, while the listener callback is
                // onCitiesLoaded; this line is the only bridge between them.
                view.onCityLoaded(cityList);
            }

            @Override
            public void onCountryLoaded(List<CountryModel> countryList) {
                ///Not used here
            }

            @Override
            public void onStateLoaded(List<StateModel> stateList) {
                //Not used here
            }
        });
    }
}
