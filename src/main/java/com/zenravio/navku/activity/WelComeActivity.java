/*
 * Splash screen that sets a transparent full-screen window, resets the shared "add_view_mark" ad
 * flag to false, and then goes straight to MainActivity. The picture-in-picture list reads this
 * same flag before inserting ad placeholders, and getAdViewTag can set it from a server reply. A
 * countdown task and handler pair can also route to MainActivity when the count reaches zero, and
 * onDestroy cancels that task.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmelix.uitl.Sharedpreference;
import com.zenravio.navku.bean.JbaseBean;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;

import java.util.TimerTask;

public class WelComeActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv;
    private TextView NumerView;
    private RelativeLayout linearlayout;

    /**
     * Countdown remaining. The task decrements it, and the handler switches screens when it
     * reaches 0, which happens after six runs.
     */
    int Time = 6;

    /**
     * Does not touch views itself; it only posts message codes: 0 when the count reaches zero and
     * 1 for each earlier tick.
     */
    private TimerTask Tisk = new TimerTask() {
        @Override
        public void run() {
            Time--;
            if (Time == 0) {
                UIhandler.sendEmptyMessage(0);
            } else {
                UIhandler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * Acts only on code 0 by starting MainActivity and finishing; code 1 messages fall through
     * with no effect.
     */
    private Handler UIhandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Intent itk = new Intent();
                itk.setClass(WelComeActivity.this, MainActivity.class);
                startActivity(itk);
                finish();
            }
        }
    };

    @Override
    public void onActivityThem() {
        // requestWindowFeature only takes effect if called before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            // Lets the layout draw under a transparent status bar; any exception here is logged.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.welcom_ui;
    }

    @Override
    public void initView() {
        try {
            getSupportActionBar().hide();
        } catch (Exception i) {
            i.printStackTrace();
        }
        linearlayout = (RelativeLayout) findViewById(R.id.pview);
        tv = (TextView) findViewById(R.id.stView1);
        TextView mVcode = findViewById(R.id.version);
        try {
            mVcode.setText(R.string.app_name_describe);
        } catch (Exception n) {
            n.printStackTrace();
        }
        AnimationUtils.loadAnimation(this, R.anim.alpha);
        View mAddLayout = (View) findViewById(R.id.adsRl);
        View mAds = findViewById(R.id.start_app);
        mAds.setVisibility(View.GONE);
        // 控制是否显示广告，ps:默认不显示,true:显示广告；
        Sharedpreference.getinitstance(this).setboolean("add_view_mark", false);
        boolean isAdInfo = Sharedpreference.getinitstance(this).getBooleanf("add_view_mark");

        // Leaves for MainActivity right after setup.
        goToMainActivity();
    }

    /**
     * get version name
     *
     * @throws PackageManager.NameNotFoundException
     */
    public String getVersionName() throws PackageManager.NameNotFoundException {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        String version = packInfo.versionName;
        String uriString = packInfo.applicationInfo.className;
        String name = packInfo.applicationInfo.name;
        return version;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Cancels the countdown task and drops the reference, so it stops posting messages
            // after the screen is destroyed.
            if (Tisk != null) {
                Tisk.cancel();
                Tisk = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it cannot close the splash; other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回要访问的广告标识
     */
    private void getAdViewTag(String sType) {
        Log.i("aa", sType + "==========");
        HttpMannanger.getHttp("http://ads.example/OldCode/app_adview_contorll/getapp_adview_isdisplay.php?" + "app_pagename=" + getPackageName() + "&app_stroe=" + sType.trim(), new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object s) {
                try {
                    JbaseBean mJbaseBean = GsonUtil.GsonToBean(s.toString(), JbaseBean.class);
                    // 服务器是否允许显示类容
                    // true:不允许展示
                    // false:允许展示
                    if (mJbaseBean.J_return) {
                        Sharedpreference.getinitstance(WelComeActivity.this).setboolean("add_view_mark", false);
                    } else {
                        Sharedpreference.getinitstance(WelComeActivity.this).setboolean("add_view_mark", true);
                    }
                } catch (Exception i) {
                    i.printStackTrace();
                }
            }

            @Override
            public void onBackListenerFailer(Object s) {

            }

            @Override
            public void onBackListenerSafeNetError(Object s) {

            }
        });
    }

    /**
     * Starts MainActivity and finishes the splash, so it is removed from the back stack.
     */
    private void goToMainActivity() {
        Intent mainIntent = new Intent();
        mainIntent.setClass(WelComeActivity.this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }
}
