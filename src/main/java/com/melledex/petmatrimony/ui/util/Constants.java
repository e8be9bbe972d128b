/*
 * Names shared by the database, storage, deep-link and preference code: the database nodes of
 * users, products and winners, the storage folder and file suffix of profile pictures, the
 * deep-link metadata key that carries a profile's login mobile, and the preference key under
 * which the mobile number of the user who referred this install is kept.
 */
package com.melledex.petmatrimony.ui.util;

public final class Constants {

    public static final String USERS = "users";
    public static final String PRODUCTS = "products";
    public static final String WINNERS = "winners";
    public static final String IMAGE_FOLDER = "images";
    public static final String IMAGE_TYPE = ".jpg";
    public static final String DEEPLINK_DATA = "deeplink_data";
    public static final String REFERER_NUMBER = "referer_number";

    private Constants() {
    }
}
