package com.solmelix.uitl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the app, kept in the "app_prefs" file that npclib's
 * SharedpreferenceUtils uses too, so both see the same keys (e.g. "User_OpenId").
 */
public class Sharedpreference {
    private final SharedPreferences prefs;

    private Sharedpreference(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /** A light wrapper over the context's preferences (Android keeps one SharedPreferences per file). */
    public static Sharedpreference getinitstance(Context context) {
        return new Sharedpreference(context);
    }

    /** Returns "" when the key is absent. */
    public String getstring(String key) {
        return prefs.getString(key, "");
    }

    public void setstring(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Returns 0 when the key is absent. */
    public int getint(String key) {
        return prefs.getInt(key, 0);
    }

    public void setint(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** Returns 0 when the key is absent. */
    public long getlong(String key) {
        return prefs.getLong(key, 0L);
    }

    public void setlong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /** Returns false when the key is absent. */
    public boolean getBooleanf(String key) {
        return prefs.getBoolean(key, false);
    }

    /** Returns true when the key is absent. */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, true);
    }

    public void setboolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
