/*
 * Shows a rules page in a WebView with a decline button and an accept button. Accepting stores 1
 * under RUEL_FLAG_KEY, and both static starters return early once that value reads back as 1. Both
 * starters open this activity, and the four-argument one also keeps the caller's listeners in
 * static fields, which onClick calls and onDestroy clears. The key string is the same as the one
 * in PrivateLibDialogActivity.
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

public class PrivateLibWebActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String RUEL_FLAG_KEY = "ruel_flag_key";
    public static final String RUEL_URL_KEY = "ruel_path_key";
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
        // When the flag is already 1, neither the screen nor the listeners are set, so the
        // caller's callbacks never run.
        if (SharedpreferenceUtils.getInitstance(context).getInt(RUEL_FLAG_KEY) == 1)
            return;
        intent.setClass(context, PrivateLibWebActivity.class);
        context.startActivity(intent);
        PrivateLibWebActivity.mOkListener = mOkListener;
        PrivateLibWebActivity.mCacleListener = mCacleListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.npc_lib_private_celue_layout);
        WebView webView = findViewById(R.id.webView);
        findViewById(R.id.close_app).setOnClickListener(this);
        findViewById(R.id.start_app).setOnClickListener(this);
        // Mode 0 lets http subresources load on an https page, and the user agent is replaced by a
        // fixed string.
        webView.getSettings().setMixedContentMode(0);
        webView.getSettings().setUserAgentString("User-Agent:Android");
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
        // Clearing the static fields drops this class's references to the caller's listeners once
        // the screen is gone.
        if (mCacleListener != null)
            mCacleListener = null;
        if (mOkListener != null)
            mOkListener = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_app) {
            // The cancel listener is invoked with the clicked view.
            if (mCacleListener != null) mCacleListener.onClick(v);
            finish();
        } else if (v.getId() == R.id.start_app) {
            if (mOkListener != null) mOkListener.onClick(v);
            // The flag is written after the accept listener has run, and only on accept.
            SharedpreferenceUtils.getInitstance(this).setInt(RUEL_FLAG_KEY, 1);
            finish();
        }
    }
}
