/*
 * A WebView with the three standard constructors, so it can be built in code or inflated from XML
 * with or without a default style attribute. VideoEnabledWebChromeClient keeps it so it can give
 * focus back after full screen.
 */
package com.solmelix.view.videoweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView whose HTML5 videos can go full screen through a VideoEnabledWebChromeClient.
 */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
