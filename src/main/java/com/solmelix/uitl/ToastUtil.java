package com.solmelix.uitl;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast; a duration of Toast.LENGTH_LONG (1) gives a long one, any other value
 * (0, 2000...) a short one.
 */
public class ToastUtil {

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, length(duration)).show();
    }

    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, length(duration)).show();
    }

    private static int length(int duration) {
        return duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }
}
