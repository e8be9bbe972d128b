/*
 * Static helpers used across the screens: the stored login mobile and unread notification count,
 * toasts, the fixed option lists of the profile and search forms, mobile and mail checks, the
 * country list read from CountryConstant, intents that open the dialer, WhatsApp, mail, the terms
 * page and Instagram, sharing a picture of the profile card, and the app's UPI address.
 */
package com.melledex.petmatrimony.ui.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.ui.dashboardscreen.LocationListner;
import com.melledex.petmatrimony.ui.dashboardscreen.model.CityModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.CountryModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.StateModel;
import com.melledex.petmatrimony.ui.myprofilescreen.model.ProfileType;
import com.melledex.petmatrimony.ui.util.preference.SharedPrefsUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Util {

    private static final String LOGIN_CREDENTIAL = "login_credential";
    private static final String NOTIFICATION_COUNT = "notification_count";

    // Addresses the menu and payment actions open; set them to the app's real ones.
    private static final String FEEDBACK_MAIL = "feedback@petmatrimony.example.com";
    private static final String TERMS_URL = "https://petmatrimony.example.com/terms";
    private static final String INSTAGRAM_URL = "https://www.instagram.com/petmatrimony";
    private static final String UPI_ADDRESS = "petmatrimony@upi";

    /**
     * Request code of the storage permission asked for before sharing on Android 9 and older;
     * DashboardActivity hands a grant for it to onRequestPermissionsResult.
     */
    public static final int STORAGE_PERMISSION_REQUEST = 1001;

    /**
     * The first entry stands for no choice: the search screen treats position 0 as no category.
     */
    private static final String[] ANIMAL_CATEGORY = {"Select Category", "Dog", "Cat", "Bird", "Rabbit",
            "Fish", "Horse", "Other"};

    private static final String[] ANIMAL_SUB_CATEGORY = {"Labrador Retriever", "Golden Retriever",
            "German Shepherd", "Beagle", "Pug", "Siberian Husky", "Rottweiler", "Dachshund", "Shih Tzu",
            "Doberman", "Pomeranian", "Boxer", "Great Dane", "Indian Pariah", "Persian", "Siamese",
            "Maine Coon", "Bengal", "British Shorthair", "Parrot", "Cockatiel", "Budgerigar", "Lovebird",
            "Holland Lop", "Goldfish", "Arabian"};

    private static final String[] GENDER_OPTION = {"Male", "Female"};

    /**
     * The labels the presenters compare with; friendship, the plain mate profile, comes first so a
     * new profile or search starts on it.
     */
    private static final String[] PROFILE_TYPES = {ProfileType.FRIENDS.getProfileType(),
            ProfileType.ADOPTION.getProfileType(), ProfileType.DOCTOR.getProfileType()};

    /**
     * Last account name chosen in the account picker of the profile screen.
     */
    private static String accountName;

    /**
     * A share waiting for the storage permission; run by onRequestPermissionsResult.
     */
    private static Runnable pendingShare;

    /**
     * The mobile number the user signed in with, or null when nobody is signed in.
     */
    public static String getLoginCredential(Context context) {
        return SharedPrefsUtils.getInstance(context).getStringPreference(LOGIN_CREDENTIAL);
    }

    public static void setLoginCredential(Context context, String mobile) {
        SharedPrefsUtils.getInstance(context).setStringPreference(LOGIN_CREDENTIAL, mobile);
    }

    /**
     * Unread notifications shown on the toolbar badge, 0 when none were counted.
     */
    public static int getNotificationCount(Context context) {
        return SharedPrefsUtils.getInstance(context).getIntegerPreference(NOTIFICATION_COUNT, 0);
    }

    public static void setNotificationCount(Context context, int count) {
        SharedPrefsUtils.getInstance(context).setIntegerPreference(NOTIFICATION_COUNT, count);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String[] getAnimalCategory() {
        return ANIMAL_CATEGORY.clone();
    }

    public static String[] getAnimalSubCategory() {
        return ANIMAL_SUB_CATEGORY.clone();
    }

    public static String[] getGenderOption() {
        return GENDER_OPTION.clone();
    }

    public static String[] getProfileTypes() {
        return PROFILE_TYPES.clone();
    }

    public static String[] getSearchProfile() {
        return PROFILE_TYPES.clone();
    }

    /**
     * Ten to thirteen digits, with an optional leading plus, e.g. 9876543210 or +919876543210.
     */
    public static boolean isValidMobile(String mobile) {
        return mobile != null && mobile.matches("\\+?[0-9]{10,13}");
    }

    public static boolean isValidMail(String mail) {
        return mail != null && Patterns.EMAIL_ADDRESS.matcher(mail).matches();
    }

    public static void setAccountName(String name) {
        accountName = name;
    }

    /**
     * Reports every country of CountryConstant.countryJson, in its order, to onCountryLoaded.
     */
    public static void loadCountries(Context context, LocationListner locationListner) {
        List<CountryModel> countries = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(CountryConstant.countryJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject country = array.getJSONObject(i);
                countries.add(new CountryModel(country.getString("country_name"),
                        country.getString("country_short_name"), country.getInt("country_phone_code")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        locationListner.onCountryLoaded(countries);
    }

    /**
     * The app ships no state data, so the list reported is empty.
     */
    public static void loadState(Context context, String id, LocationListner locationListner) {
        locationListner.onStateLoaded(new ArrayList<StateModel>());
    }

    /**
     * The app ships no city data, so the list reported is empty.
     */
    public static void loadCities(Context context, String id, LocationListner locationListner) {
        locationListner.onCitiesLoaded(new ArrayList<CityModel>());
    }

    /**
     * Two-letter code of the SIM's country, or of the device locale when there is no SIM.
     */
    public static String getUserCountry(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephonyManager != null ? telephonyManager.getSimCountryIso() : null;
        return TextUtils.isEmpty(country) ? Locale.getDefault().getCountry() : country.toUpperCase(Locale.US);
    }

    public static void dialNumber(Context context, String number) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * Opens a WhatsApp chat with the number; only its digits are kept, so it needs its country code.
     */
    public static void openWatsApp(Context context, String number) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://wa.me/" + number.replaceAll("[^0-9]", ""))));
    }

    public static void openMailBox(Context context, String mail) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mail)));
    }

    public static void sendFeedBack(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + FEEDBACK_MAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback - " + context.getString(R.string.app_name));
        context.startActivity(intent);
    }

    public static void openTermsAndConditions(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TERMS_URL)));
    }

    public static void openInstagram(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(INSTAGRAM_URL)));
    }

    /**
     * Shares a picture of the given view with a line naming the pet. On Android 9 and older the
     * picture goes to the gallery, which needs the storage permission: it is asked for first and
     * the share waits for the grant. The context must be an activity.
     */
    public static void ShareProfile(Context context, View view, String petName) {
        pendingShare = () -> shareImage(context, view, petName);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
        } else {
            onRequestPermissionsResult();
        }
    }

    /**
     * Runs the share that was waiting for the storage permission, if any.
     */
    public static void onRequestPermissionsResult() {
        Runnable share = pendingShare;
        pendingShare = null;
        if (share != null) {
            share.run();
        }
    }

    /**
     * Shares the text alone when the picture could not be stored.
     */
    private static void shareImage(Context context, View view, String petName) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, petName, null);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Meet " + petName + " on " + context.getString(R.string.app_name));
        if (path != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        } else {
            intent.setType("text/plain");
        }
        context.startActivity(Intent.createChooser(intent, "Share profile"));
    }

    public static String getUPIAddress(Context context) {
        return UPI_ADDRESS;
    }

    /**
     * The positive button runs the given listener; the negative one only closes the dialog.
     */
    public static void showNotificationAlert(Context context, String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("Turn on", onClickListener)
                .setNegativeButton("Cancel", null)
                .show();
    }
}
