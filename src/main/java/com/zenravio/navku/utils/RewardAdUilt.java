package com.zenravio.navku.utils;

import android.app.Activity;

/**
 * Reward video stand-in: no ad is preloaded.
 */
public class RewardAdUilt {

    public RewardAdUilt() {
    }

    public void initAdviewVideo(Activity activity) {
    }
}
