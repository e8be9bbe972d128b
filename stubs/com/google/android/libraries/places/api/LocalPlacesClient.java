/*
 * Stand-in for the Google Places SDK's network client: answers autocomplete predictions and place
 * details from a small list of real countries, first-level administrative areas and cities kept
 * below, instead of calling Google's servers. Results are delivered as completed Tasks, whose
 * listeners run on the main thread like the real SDK's.
 */
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

class LocalPlacesClient implements PlacesClient {

    /**
     * Most predictions one request answers, as with the real service.
     */
    private static final int MAX_PREDICTIONS = 5;

    /**
     * One place a line, its address from the place itself up to its country, tab separated: one
     * part is a country, two a first-level administrative area in its country, three a city in
     * its state and country. A place's id is "place-" followed by its line index.
     */
    private static final String[] PLACES = {
            "India", "United States", "United Kingdom", "Canada", "Australia", "Germany",
            "Maharashtra\tIndia", "Karnataka\tIndia", "Tamil Nadu\tIndia", "Delhi\tIndia",
            "West Bengal\tIndia", "Telangana\tIndia", "Gujarat\tIndia", "Kerala\tIndia",
            "Uttar Pradesh\tIndia", "Rajasthan\tIndia", "Haryana\tIndia", "Punjab\tIndia",
            "California\tUnited States", "New York\tUnited States", "Texas\tUnited States",
            "England\tUnited Kingdom", "Scotland\tUnited Kingdom",
            "Ontario\tCanada", "British Columbia\tCanada",
            "New South Wales\tAustralia", "Victoria\tAustralia", "Bavaria\tGermany", "Berlin\tGermany",
            "Mumbai\tMaharashtra\tIndia", "Pune\tMaharashtra\tIndia", "Nagpur\tMaharashtra\tIndia",
            "Nashik\tMaharashtra\tIndia", "Bengaluru\tKarnataka\tIndia", "Mysuru\tKarnataka\tIndia",
            "Mangaluru\tKarnataka\tIndia", "Chennai\tTamil Nadu\tIndia", "Coimbatore\tTamil Nadu\tIndia",
            "Madurai\tTamil Nadu\tIndia", "New Delhi\tDelhi\tIndia", "Kolkata\tWest Bengal\tIndia",
            "Hyderabad\tTelangana\tIndia", "Ahmedabad\tGujarat\tIndia", "Surat\tGujarat\tIndia",
            "Kochi\tKerala\tIndia", "Thiruvananthapuram\tKerala\tIndia", "Lucknow\tUttar Pradesh\tIndia",
            "Kanpur\tUttar Pradesh\tIndia", "Jaipur\tRajasthan\tIndia", "Udaipur\tRajasthan\tIndia",
            "Gurugram\tHaryana\tIndia", "Karnal\tHaryana\tIndia", "Ludhiana\tPunjab\tIndia",
            "Amritsar\tPunjab\tIndia", "San Francisco\tCalifornia\tUnited States",
            "Los Angeles\tCalifornia\tUnited States", "New York\tNew York\tUnited States",
            "Buffalo\tNew York\tUnited States", "Austin\tTexas\tUnited States",
            "Houston\tTexas\tUnited States", "London\tEngland\tUnited Kingdom",
            "Manchester\tEngland\tUnited Kingdom", "Edinburgh\tScotland\tUnited Kingdom",
            "Glasgow\tScotland\tUnited Kingdom", "Toronto\tOntario\tCanada", "Ottawa\tOntario\tCanada",
            "Vancouver\tBritish Columbia\tCanada", "Sydney\tNew South Wales\tAustralia",
            "Melbourne\tVictoria\tAustralia", "Munich\tBavaria\tGermany", "Berlin\tBerlin\tGermany"
    };

    /**
     * Address component types by the number of parts above the component (0 for the country).
     */
    private static final String[] TYPES = {"country", "administrative_area_level_1", "locality"};

    /**
     * The first comma-separated part of the query must begin the place's name or a word of it;
     * each further part must begin a word of one of the place's parent names ("Pun, Maharashtra,
     * India" finds Pune). A types filter keeps only places of those types.
     */
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<String> parts = new ArrayList<>();
        for (String part : request.getQuery().split(",")) {
            if (!part.trim().isEmpty()) parts.add(part.trim().toLowerCase(Locale.ROOT));
        }
        List<String> typesFilter = request.getTypesFilter();
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (int i = 0; i < PLACES.length && !parts.isEmpty() && predictions.size() < MAX_PREDICTIONS; i++) {
            String[] address = PLACES[i].split("\t");
            if (!typesFilter.isEmpty() && !typesFilter.contains(TYPES[address.length - 1])) continue;
            int matchStart = wordStart(address[0], parts.get(0));
            if (matchStart < 0) continue;
            boolean matches = true;
            for (String part : parts.subList(1, parts.size())) {
                boolean found = false;
                for (int j = 1; j < address.length; j++) {
                    if (wordStart(address[j], part) >= 0) found = true;
                }
                matches &= found;
            }
            if (matches) {
                predictions.add(AutocompletePrediction.newInstance("place-" + i, address[0], matchStart,
                        matchStart + parts.get(0).length()));
            }
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    /**
     * Answers the place with the requested fields; an unknown id fails with NOT_FOUND.
     */
    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        String id = request.getPlaceId();
        int index = -1;
        if (id.startsWith("place-")) {
            try {
                index = Integer.parseInt(id.substring("place-".length()));
            } catch (NumberFormatException ignored) {
            }
        }
        if (index < 0 || index >= PLACES.length) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + id)));
        }
        AddressComponents components = null;
        if (request.getPlaceFields().contains(Place.Field.ADDRESS_COMPONENTS)) {
            String[] address = PLACES[index].split("\t");
            List<AddressComponent> list = new ArrayList<>();
            for (int j = 0; j < address.length; j++) {
                list.add(AddressComponent.newInstance(address[j],
                        Arrays.asList(TYPES[address.length - 1 - j], "political")));
            }
            components = AddressComponents.newInstance(Collections.unmodifiableList(list));
        }
        return Tasks.forResult(FetchPlaceResponse.newInstance(Place.newInstance(components)));
    }

    /**
     * Index in name of the first word that begins with the lower-case prefix, or -1.
     */
    private static int wordStart(String name, String prefix) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.startsWith(prefix)) return 0;
        int index = lower.indexOf(" " + prefix);
        return index < 0 ? -1 : index + 1;
    }
}
