/*
 * Builds the search form. It has a category spinner, a sub-category suggestion box, a profile-type
 * spinner, a pet name field, and chained country, state and city boxes fed by Google Places
 * autocomplete. Choices are written into one SearchProfileModel as the user makes them, and
 * search() adds the free-text fields and passes the model to the host activity. Picking a country
 * enables and wires the state box, and picking a state enables and wires the city box, each
 * carrying the earlier choices into its query. Typing is debounced on a main-thread Handler, and
 * per-box suppress flags stop programmatic text changes from starting new lookups.
 */
package com.melledex.petmatrimony.ui.searchscreen;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.melledex.petmatrimony.databinding.FragmentSearchBinding;
import com.melledex.petmatrimony.ui.base.BaseFragment;
import com.melledex.petmatrimony.ui.dashboardscreen.LocationListner;
import com.melledex.petmatrimony.ui.dashboardscreen.model.CityModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.CountryModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.StateModel;
import com.melledex.petmatrimony.ui.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchFragment extends BaseFragment implements SearchScreenContract.view {

    private static final String TAG = SearchFragment.class.getName();
    /**
     * Delay after the last keystroke before a Places query is sent; each new keystroke cancels the
     * pending one.
     */
    private static final long DEBOUNCE_MS = 450L;
    private OnFragmentInteractionListener mListener;
    /**
     * Single criteria object shared by all listeners and passed whole on search; fields never set
     * keep the model's defaults.
     */
    private SearchProfileModel searchProfileModel = new SearchProfileModel();
    private SearchScreenContract.presenter presenter;
    private FragmentSearchBinding binding;

    /**
     * Pending lookup for each box, kept so it can be cancelled on the next keystroke, on selection
     * and in onDestroyView.
     */
    private Runnable countryRunnable;
    private Runnable stateRunnable;
    private Runnable cityRunnable;
    private final Handler debounceHandler = new Handler(Looper.getMainLooper());
    private TextWatcher countryWatcher;
    private TextWatcher stateWatcher;
    private TextWatcher cityWatcher;
    /**
     * Each flag is raised for about 500 ms after a suggestion is picked. This keeps the resulting
     * setText and any late prediction results from reopening the dropdown.
     */
    private boolean suppressCountry = false;
    private boolean suppressState = false;
    private boolean suppressCity = false;
    private String selectedCountry;

    /**
     * Maps a target box back to its suppress flag, so that fetchPredictions, which all three boxes
     * share, knows whether it may show the dropdown.
     */
    private boolean isSuppressedFor(AutoCompleteTextView v) {
        if (v == binding.edCountry) return suppressCountry;
        if (v == binding.edState) return suppressState;
        if (v == binding.edCity) return suppressCity;
        return false;
    }

    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mListener is already set here because onAttach runs before onCreate.
        presenter = new SearchScreenPresenter(getContext(), mListener, this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        // setUpUi reads binding, so it must run after inflation.
        setUpUi();
        return binding.getRoot();
    }

    private void setUpUi() {

        ArrayAdapter<String> spinnerCategoryAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, Util.getAnimalCategory());
        spinnerCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.categorySpinner.setAdapter(spinnerCategoryAdapter);
        binding.categorySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 of the category list counts as no choice, and an empty category
                // switches that filter off in the presenter.
                if (position == 0) {
                    searchProfileModel.setCategory("");
                } else {
                    searchProfileModel.setCategory(parent.getAdapter().getItem(position).toString());
                }


            }
        });

        ArrayAdapter<String> subCategoryAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.select_dialog_item, Util.getAnimalSubCategory());
        // Sub-category suggestions appear after one typed character.
        binding.edSubCategory.setThreshold(1);
        binding.edSubCategory.setAdapter(subCategoryAdapter);


        ArrayAdapter<String> spinnerProfileTypeAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, Util.getSearchProfile());
        spinnerProfileTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerProfile.setAdapter(spinnerProfileTypeAdapter);
        binding.spinnerProfile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Unlike the category spinner, every position here, including 0, is stored as the
                // profile type.
                searchProfileModel.setProfileType(parent.getAdapter().getItem(position).toString());

            }
        });


        binding.btnSearch.setOnClickListener(view -> search());
    }

    private void search() {

        // Free-text fields are read only at search time, unlike the autocomplete boxes, which
        // store their value on selection. Blank input becomes "", so that criterion is ignored.
        String subCategory = binding.edSubCategory.getText().toString().trim();
        if (!TextUtils.isEmpty(subCategory)) {
            searchProfileModel.setSubCategory(subCategory);
        } else {
            searchProfileModel.setSubCategory("");
        }

        String petName = binding.edPetName.getText().toString().trim();
        if (!TextUtils.isEmpty(petName)) {
            searchProfileModel.setPetName(petName);
        } else {
            searchProfileModel.setPetName("");
        }


        // mListener is non-null only between onAttach and onDetach.
        mListener.searchProfile(searchProfileModel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // The host must implement the listener, so attaching to any other context fails
            // immediately.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pending lookups are cancelled first so that no queued runnable runs against a null
        // binding.
        if (countryRunnable != null) debounceHandler.removeCallbacks(countryRunnable);
        if (stateRunnable != null) debounceHandler.removeCallbacks(stateRunnable);
        if (cityRunnable != null) debounceHandler.removeCallbacks(cityRunnable);

        // Watchers are removed while binding is still valid, before it is cleared below.
        if (countryWatcher != null) binding.edCountry.removeTextChangedListener(countryWatcher);
        if (stateWatcher != null) binding.edState.removeTextChangedListener(stateWatcher);
        if (cityWatcher != null) binding.edCity.removeTextChangedListener(cityWatcher);

        binding = null;
    }

    @Override
    public void onCountryLoaded(List<CountryModel> countryModelList) {

    }

    @Override
    public void onStatesLoaded(List<StateModel> response) {

    }


    @Override
    public void onCityLoaded(List<CityModel> cityModelList) {

    }

    /**
     * Implemented by the hosting activity; searchProfile is the only method this fragment calls on
     * it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

        void getAllCountries(LocationListner locationListner);

        void getStates(String code, LocationListner locationListner);

        void getCitiesOfState(String state, LocationListner locationListner);

        void searchProfile(SearchProfileModel searchProfileModel);
    }

    PlacesClient placesClient;
    AutocompleteSessionToken token;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Places is initialized once per process, and later views reuse it.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext().getApplicationContext(), "YOUR_PLACES_API_KEY");
        }
        placesClient = Places.createClient(getContext());
        // One session token is shared by every prediction request made while this view exists.
        token = AutocompleteSessionToken.newInstance();
        // Only the country box is wired here; the state and city boxes are wired after the
        // previous level is picked.
        setupCountryAutocomplete();
    }

    private void setupCountryAutocomplete() {
        countryWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }

            // Queries shorter than three characters close the dropdown and send nothing. For
            // example, typing "Ca" and then "Can" sends "Can" once 450 ms pass without another
            // keystroke.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (suppressCountry) return;
                if (countryRunnable != null) debounceHandler.removeCallbacks(countryRunnable);
                final String query = s.toString().trim();
                if (query.length() < 3) {
                    binding.edCountry.dismissDropDown();
                    return;
                }
                countryRunnable = () -> fetchPredictions(query, binding.edCountry, "country");
                debounceHandler.postDelayed(countryRunnable, DEBOUNCE_MS);
            }
        };
        binding.edCountry.addTextChangedListener(countryWatcher);

        // When a country is picked, the suppress flag is raised and the pending lookup cancelled.
        // The text is then set without filtering and stored in the model, and the flag is lowered
        // after 500 ms.
        binding.edCountry.setOnItemClickListener((adapterView, view, position, id) -> {
            String selectedCountry = (String) adapterView.getItemAtPosition(position);
            suppressCountry = true;
            if (countryRunnable != null) debounceHandler.removeCallbacks(countryRunnable);
            // The false argument stops AutoCompleteTextView from filtering, and the suppress flag
            // stops the watcher from scheduling a lookup.
            binding.edCountry.setText(selectedCountry, false);
            binding.edCountry.dismissDropDown();
            binding.edCountry.clearFocus();
            searchProfileModel.setCountry(selectedCountry);
            // A state and city picked for an earlier country no longer apply.
            searchProfileModel.setState("");
            searchProfileModel.setCity("");
            binding.edState.setText("", false);
            binding.edCity.setText("", false);
            debounceHandler.postDelayed(() -> suppressCountry = false, 500L);

            binding.edState.setEnabled(true);
            // Rebinds the state box to the newly chosen country, replacing any earlier watcher.
            setupStateAutocomplete(selectedCountry);

        });
    }

    private void setupStateAutocomplete(String selectedCountry) {
        // Removing the old watcher leaves only one active per box, so a later country change does
        // not also run queries for the previous country.
        if (stateWatcher != null) binding.edState.removeTextChangedListener(stateWatcher);

        stateWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (suppressState) return;
                if (stateRunnable != null) debounceHandler.removeCallbacks(stateRunnable);
                final String query = s.toString().trim();
                if (query.length() < 3) {
                    binding.edState.dismissDropDown();
                    return;
                }
                // The country is appended to narrow the results. For example, "Kar" with country
                // "India" queries "Kar, India" and keeps only components of type
                // administrative_area_level_1.
                stateRunnable = () -> fetchPredictions(query + ", " + selectedCountry, binding.edState, "administrative_area_level_1");
                debounceHandler.postDelayed(stateRunnable, DEBOUNCE_MS);
            }
        };

        binding.edState.addTextChangedListener(stateWatcher);

        binding.edState.setOnItemClickListener((adapterView, view, position, id) -> {
            String selectedState = (String) adapterView.getItemAtPosition(position);
            suppressState = true;
            if (stateRunnable != null) debounceHandler.removeCallbacks(stateRunnable);
            binding.edState.setText(selectedState, false);
            binding.edState.dismissDropDown();
            binding.edState.clearFocus();
            searchProfileModel.setState(selectedState);
            debounceHandler.postDelayed(() -> suppressState = false, 500L);

            binding.edCity.setEnabled(true);
            // City queries need both earlier choices, so they are captured in the city watcher
            // here.
            setupCityAutocomplete(selectedState, selectedCountry);

        });
    }

    private void setupCityAutocomplete(String selectedState, String selectedCountry) {
        // As with the state box, any earlier city watcher is removed so a new state replaces the
        // old one.
        if (cityWatcher != null) binding.edCity.removeTextChangedListener(cityWatcher);

        cityWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (suppressCity) return;
                if (cityRunnable != null) debounceHandler.removeCallbacks(cityRunnable);
                final String query = s.toString().trim();
                if (query.length() < 3) {
                    binding.edCity.dismissDropDown();
                    return;
                }
                // For example, "Ben" with "Karnataka" and "India" queries "Ben, Karnataka, India"
                // and keeps only locality components.
                cityRunnable = () -> fetchPredictions(query + ", " + selectedState + ", " + selectedCountry, binding.edCity, "locality");
                debounceHandler.postDelayed(cityRunnable, DEBOUNCE_MS);
            }
        };

        binding.edCity.addTextChangedListener(cityWatcher);

        binding.edCity.setOnItemClickListener((adapterView, view, position, id) -> {
            String selectedCity = (String) adapterView.getItemAtPosition(position);
            suppressCity = true;
            if (cityRunnable != null) debounceHandler.removeCallbacks(cityRunnable);
            binding.edCity.setText(selectedCity, false);
            binding.edCity.dismissDropDown();
            binding.edCity.clearFocus();
            // The city is the last level, so nothing further is enabled.
            searchProfileModel.setCity(selectedCity);
            debounceHandler.postDelayed(() -> suppressCity = false, 500L);

        });
    }

    /**
     * Two-step lookup: first fetch predictions for the query, then fetch address components for
     * each predicted place. Only component names whose types contain the requested type are kept.
     */
    private void fetchPredictions(String query, AutoCompleteTextView target, String type) {
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setSessionToken(token).setQuery(query).build();
        placesClient.findAutocompletePredictions(request).addOnSuccessListener(response -> {
            // One list collects names from all detail responses for this query. Each response that
            // adds names replaces the adapter with the list so far, so the dropdown grows as
            // results arrive and can hold repeats.
            List<String> suggestions = new ArrayList<>();
            for (AutocompletePrediction pred : response.getAutocompletePredictions()) {
                FetchPlaceRequest detailsReq = FetchPlaceRequest.builder(pred.getPlaceId(), Arrays.asList(Place.Field.ADDRESS_COMPONENTS)).build();
                placesClient.fetchPlace(detailsReq).addOnSuccessListener(fetchResp -> {
                    Place place = fetchResp.getPlace();
                    for (AddressComponent comp : place.getAddressComponents().asList()) {
                        // A single place can add several names if more than one of its components
                        // carries the requested type.
                        if (comp.getTypes().contains(type)) suggestions.add(comp.getName());
                    }
                    // A response that arrives after onDestroyView finds no binding and shows nothing.
                    if (!suggestions.isEmpty() && binding != null) {
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, suggestions);
                        target.setAdapter(adapter);

                        // Only show dropdown if the target isn't suppressed and widget is focused
                        if (!isSuppressedFor(target) && target.hasFocus()) {
                            target.showDropDown();
                        }
                    }
                });

            }
        });
    }

}
