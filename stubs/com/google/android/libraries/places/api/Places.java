/*
 * Stand-in for Google Places SDK's Places entry point (com.google.android.libraries.places.api).
 * No key is checked and nothing goes over the network: initialize only records that it ran, and
 * createClient answers a client that works on the small place list shipped in LocalPlacesClient.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static volatile boolean initialized;

    private Places() {
    }

    /**
     * Initializes Places for the process; the key is accepted as it is.
     */
    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Answers a new client; like the real SDK, Places must have been initialized first.
     */
    public static PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new LocalPlacesClient();
    }
}
