package com.solmelix.view.util;

import android.content.Context;

/**
 * Long values kept in the app's "app_prefs" file.
 */
public class PreferencesUtils {

    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    /** Returns -1 when the key is absent. */
    public static long getLong(Context context, String key) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getLong(key, -1L);
    }
}
