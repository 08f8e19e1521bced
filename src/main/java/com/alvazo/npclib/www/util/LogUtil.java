package com.alvazo.npclib.www.util;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log.
 */
public class LogUtil {

    public static void LogError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void LogInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void LogDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
