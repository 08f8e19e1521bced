package com.zenravio.navku.utils;

import android.app.Activity;

import com.zenravio.navku.trp.ObjectCallBack;

/**
 * Reward video stand-in: no ad is shown, so the callback at once gets "0" (no reward earned).
 */
public class GdtRewardUtil {

    public GdtRewardUtil() {
    }

    public void initRewareVideo(Activity activity, String posId, ObjectCallBack callBack) {
        callBack.callBack("0");
    }
}
