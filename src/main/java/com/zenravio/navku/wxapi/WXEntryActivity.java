/*
 * An Activity whose onCreate runs the platform's base creation and then builds a TextView bound to
 * this activity. It also carries WeChat app identifiers and a version constant as statics.
 */
package com.zenravio.navku.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public class WXEntryActivity extends Activity{

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String weixinAppSecret = "YOUR_WECHAT_APP_SECRET";

    private Button checkBtn, scanBtn, gotoBtn, launchBtn, regBtn;

    private TextView textView;

    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);

    }


}
