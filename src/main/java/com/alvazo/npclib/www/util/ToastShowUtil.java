package com.alvazo.npclib.www.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts from a string resource or a text.
 */
public class ToastShowUtil {

    public static void toast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
