/*
 * Moves an HTML5 video into its own container when the page asks for full screen, and back when it
 * ends. onShowCustomView hides nonVideoLayout, adds the player view to videoLayout and keeps the
 * callback. onHideCustomView undoes this, tells the WebView the view is gone and gives focus back
 * to webView. A non-null videoView marks full screen, and onBackPressed checks it so an activity
 * can leave full screen before it closes.
 */
package com.solmelix.view.videoweb;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Chrome client that plays a page's full-screen video in videoLayout: the page's own layout
 * is hidden meanwhile, and the ToggledFullscreenCallback hears each switch.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {
    private final View nonVideoLayout;
    private final ViewGroup videoLayout;
    private final View loadingView;
    private final VideoEnabledWebView webView;
    /**
     * Non-null only between onShowCustomView and onHideCustomView.
     */
    private View videoView;
    private CustomViewCallback videoViewCallback;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    public VideoEnabledWebChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView,
                                       VideoEnabledWebView webView) {
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        this.toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        videoView = view;
        videoViewCallback = callback;
        // INVISIBLE rather than GONE keeps the page layout's space while the video is shown.
        nonVideoLayout.setVisibility(View.INVISIBLE);
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // A second hide, such as onBackPressed followed by the page's own exit, returns here
        // without touching the views or callback again.
        if (videoView == null) {
            return;
        }
        videoLayout.setVisibility(View.INVISIBLE);
        videoLayout.removeView(videoView);
        nonVideoLayout.setVisibility(View.VISIBLE);
        if (videoViewCallback != null) {
            // The WebView's callback is told that the custom view has been dismissed.
            videoViewCallback.onCustomViewHidden();
        }
        // Both are cleared so onBackPressed returns false from now on and a repeated hide is
        // ignored.
        videoView = null;
        videoViewCallback = null;
        webView.requestFocus();
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        return loadingView;
    }

    /** Leaves full screen when in it; returns whether it did. */
    public boolean onBackPressed() {
        if (videoView != null) {
            onHideCustomView();
            return true;
        }
        return false;
    }

    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }
}
