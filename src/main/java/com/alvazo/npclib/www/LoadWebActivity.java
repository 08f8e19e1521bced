package com.alvazo.npclib.www;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.alvazo.npclib.www.jsbridge.AndroidToJs;

/**
 * Web login/pay page: a WebView with the AndroidToJs bridge (as "android") that loads defaultUrl.
 * The bridge reaches the page through the static getWebView().
 */
public class LoadWebActivity extends AppCompatActivity {
    public static String defaultUrl = "http://app.videoapp.example/web/login.html";
    private static WebView webView;

    public static WebView getWebView() {
        return webView;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new AndroidToJs(this, null), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String host = Uri.parse(defaultUrl).getHost();
                Uri target = request.getUrl();
                return !(host != null && host.equalsIgnoreCase(target.getHost()));
            }
        });
        webView.loadUrl(defaultUrl);
    }

    @Override
    public void onDestroy() {
        if (webView != null && webView.getContext() == this) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
