/*
 * Shows one web page full screen. The page comes from the URL_KEY string extra, or from a fixed
 * rules page when that extra is missing or empty. The action bar starts with an empty title and
 * takes the page's own title once loading finishes. The up arrow closes the screen.
 */
package com.alvazo.npclib.www;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class LibWebActivity extends AppCompatActivity {
    public static final String URL_KEY = "value_path";
    private static final String ruelHttp = "https://rules.example/web/app_use_rule.html";
    /**
     * Kept as a field so the WebViewClient callback can set the title after onCreate returns; it
     * stays null when the theme has no action bar.
     */
    public ActionBar actionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.npc_lib_private_web_layout);
        WebView webView = findViewById(R.id.webView);
        try {
            actionBar = getSupportActionBar();
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.mipmap.lib_icon_action_back);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Mode 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so http subresources load on an https
        // page.
        webView.getSettings().setMixedContentMode(0);
        webView.getSettings().setUserAgentString("User-Agent:Android");
        // An extra that is present but empty falls back to the same default page as a missing
        // extra.
        if (getIntent().hasExtra(URL_KEY)) {
            String url = getIntent().getStringExtra(URL_KEY);
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            } else webView.loadUrl(ruelHttp);
        } else {
            webView.loadUrl(ruelHttp);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView does not follow tapped links, so the screen
                // stays on its first page.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (actionBar != null) {
                    actionBar.setTitle(view.getTitle());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
