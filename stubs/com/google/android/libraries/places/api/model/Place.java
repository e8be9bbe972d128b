/*
 * Stand-in for Google Places SDK's Place: a place's details, holding only the fields that the
 * fetch asked for (others are null).
 */
package com.google.android.libraries.places.api.model;

public final class Place {

    /**
     * The place fields a fetch can ask for.
     */
    public enum Field {
        ADDRESS_COMPONENTS
    }

    private final AddressComponents addressComponents;

    private Place(AddressComponents addressComponents) {
        this.addressComponents = addressComponents;
    }

    public static Place newInstance(AddressComponents addressComponents) {
        return new Place(addressComponents);
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
