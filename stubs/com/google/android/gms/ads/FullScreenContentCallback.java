package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback: hooks for a full-screen ad's display. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
