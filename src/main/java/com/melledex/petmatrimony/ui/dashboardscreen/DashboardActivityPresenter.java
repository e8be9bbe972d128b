/*
 * Presenter for the dashboard activity that forwards each location request, with its context and
 * listener, to Util helpers. It reports country data as loaded by calling the view at once. It
 * keeps no data of its own between calls.
 */
package com.melledex.petmatrimony.ui.dashboardscreen;

import android.content.Context;

import com.melledex.petmatrimony.ui.dashboardscreen.model.CountryModel;
import com.melledex.petmatrimony.ui.util.Util;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class DashboardActivityPresenter implements DashboardActivityContract.presenter {
    private static final String TAG = DashboardActivityPresenter.class.getName();
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    private DashboardActivityContract.view view;
    private List<CountryModel> countryModelList = null;
    private Context context;

    public DashboardActivityPresenter(DashboardActivityContract.view view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadCountryData() {
        // No fetch happens here; the view callback fires synchronously.
        view.onCountryDataLoaded();
    }

    @Override
    public void getAllCountries(LocationListner locationListner) {
      Util.loadCountries(context,locationListner);
    }

    @Override
    public void getStates(String id, LocationListner locationListner) {
        Util.loadState(context,id,locationListner);
    }

    @Override
    public void getCitiesOfState(String id, LocationListner locationListner) {
        Util.loadCities(context,id,locationListner);
    }
}
