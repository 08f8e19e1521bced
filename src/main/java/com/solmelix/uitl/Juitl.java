package com.solmelix.uitl;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window helpers.
 */
public class Juitl {

    /** Makes the status bar translucent, so the content reaches the top of the screen. */
    public static void setnotififull(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
