/*
 * Reads and writes booleans and ints in one private preferences file named after the package,
 * through a helper that getInstance builds afresh on the application context.
 */
package com.zennora.meter.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennora.meter.WiFiSignalApplication;

/**
 * The application's preferences.
 */
public class PreferenceHelper {
    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * The context caches its SharedPreferences, so a helper is cheap to make on each call.
     */
    public static PreferenceHelper getInstance() {
        return new PreferenceHelper(WiFiSignalApplication.getContext());
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void saveBoolean(String key, boolean value) {
        // apply writes to disk in the background and reports no failure; a read right after still
        // sees the new value in memory.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void saveInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
