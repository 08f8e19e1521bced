package com.zenravio.navku.config;

/**
 * Stripped ad view: ads are not shown, so creating one does nothing.
 */
public class CoustomAdView {

    public CoustomAdView() {
    }
}
