/*
 * Shows a rules page in a WebView with a decline button and an accept button. Accepting stores 1
 * under RUEL_FLAG_KEY through SharedpreferenceUtils, and both static starters return without doing
 * anything once that value is 1. The four-argument starter opens this activity and puts the
 * caller's listeners in static fields, which onClick calls and onDestroy clears. The two-argument
 * starter opens PrivateLibWebActivity instead.
 */
package com.alvazo.npclib.www;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.alvazo.npclib.www.util.SharedpreferenceUtils;

public class PrivateLibDialogActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String RUEL_FLAG_KEY = "ruel_flag_key";
    public static final String RUEL_URL_KEY = "ruel_path_key";
    /**
     * These are static, so every instance shares them and they are not carried in the intent;
     * onDestroy resets them to null.
     */
    public static View.OnClickListener mOkListener;
    public static View.OnClickListener mCacleListener;
    private static final String ruelHttp = "https://rules.example/web/app_use_rule.html";


    public static void startLibPrivateActivity(Intent intent, Context context) {
        if (SharedpreferenceUtils.getInitstance(context).getInt(RUEL_FLAG_KEY) == 1)
            return;
        intent.setClass(context, PrivateLibWebActivity.class);
        context.startActivity(intent);
    }

    public static void startLibPrivateActivity(Intent intent, Context context, View.OnClickListener mOkListener, View.OnClickListener mCacleListener) {
        if (SharedpreferenceUtils.getInitstance(context).getInt(RUEL_FLAG_KEY) == 1)
            return;
        intent.setClass(context, PrivateLibDialogActivity.class);
        context.startActivity(intent);
        // startActivity only queues the launch, so these fields are already set by the time the
        // user can tap a button.
        PrivateLibDialogActivity.mOkListener = mOkListener;
        PrivateLibDialogActivity.mCacleListener = mCacleListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.npc_lib_private_celue_layout);
        WebView webView = findViewById(R.id.webView);
        findViewById(R.id.close_app).setOnClickListener(this);
        findViewById(R.id.start_app).setOnClickListener(this);
        webView.getSettings().setMixedContentMode(0);
        webView.getSettings().setUserAgentString("User-Agent:Android");
        // A missing or empty RUEL_URL_KEY extra loads the built-in rules page.
        if (getIntent().hasExtra(RUEL_URL_KEY)) {
            String url = getIntent().getStringExtra(RUEL_URL_KEY);
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            } else webView.loadUrl(ruelHttp);
        } else {
            webView.loadUrl(ruelHttp);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCacleListener != null)
            mCacleListener = null;
        if (mOkListener != null)
            mOkListener = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_app) {
            // The stored listener is called with the clicked view before the screen closes.
            if (mCacleListener != null) mCacleListener.onClick(v);
            finish();
        } else if (v.getId() == R.id.start_app) {
            if (mOkListener != null) mOkListener.onClick(v);
            // Only accepting writes the flag; declining stores nothing, so the next start call
            // shows the page again.
            SharedpreferenceUtils.getInitstance(this).setInt(RUEL_FLAG_KEY, 1);
            finish();
        }
    }
}
