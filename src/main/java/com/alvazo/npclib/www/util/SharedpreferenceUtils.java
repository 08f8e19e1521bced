package com.alvazo.npclib.www.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the library, kept in the "app_prefs" file that the app's own
 * Sharedpreference wrapper uses too.
 */
public class SharedpreferenceUtils {
    private final SharedPreferences prefs;

    private SharedpreferenceUtils(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /** The framework caches the preferences object, so a fresh wrapper per call is cheap. */
    public static SharedpreferenceUtils getInitstance(Context context) {
        return new SharedpreferenceUtils(context);
    }

    /** Returns "" when the key is absent. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Returns 0 when the key is absent. */
    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
