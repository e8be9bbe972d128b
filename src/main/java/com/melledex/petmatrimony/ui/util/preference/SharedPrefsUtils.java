/*
 * One shared instance over the app's single preferences file. Values are written with apply, so
 * a read right after a write already sees the new value. The instance is rebuilt when asked for
 * with a context of another application object.
 */
package com.melledex.petmatrimony.ui.util.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {

    private static final String PREFS_NAME = "pet_matrimony_prefs";
    private static SharedPrefsUtils instance;

    private final Context appContext;
    private final SharedPreferences sharedPreferences;

    private SharedPrefsUtils(Context appContext) {
        this.appContext = appContext;
        this.sharedPreferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefsUtils getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new SharedPrefsUtils(appContext);
        }
        return instance;
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public String getStringPreference(String key) {
        return sharedPreferences.getString(key, null);
    }

    public void setStringPreference(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public boolean getBooleanPreference(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void setBooleanPreference(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public int getIntegerPreference(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void setIntegerPreference(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public long getLongPreference(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void setLongPreference(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }
}
