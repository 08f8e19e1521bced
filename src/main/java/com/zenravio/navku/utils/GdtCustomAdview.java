package com.zenravio.navku.utils;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Ad helper stand-in: banner and native ads are not loaded, so the containers stay empty.
 */
public class GdtCustomAdview {

    public GdtCustomAdview() {
    }

    public void showAdmobBanner(Activity activity, LinearLayout container, String adUnitId) {
    }

    public void admobNativeView(Activity activity, String adUnitId, LinearLayout container) {
    }
}
