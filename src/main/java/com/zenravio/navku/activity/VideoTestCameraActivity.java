/*
 * Full-screen screen that reacts to recording callbacks from the CameraVideoLinstener interface.
 * When recording starts it starts background music through PlayerService, and it updates a
 * progress bar and a position label as each resource image advances. It stops the music when
 * destroyed. onCreate reads the selected bean, an image list and a music path from intent extras,
 * and only the music path is kept in a field for later use.
 */
package com.zenravio.navku.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.debug.LogUitl;
import com.zenravio.navku.trp.CameraVideoLinstener;
import com.zenravio.video.R;

import java.util.ArrayList;

public class VideoTestCameraActivity extends AppCompatActivity implements View.OnClickListener, CameraVideoLinstener {

    /**
     * Guard for videoStart: once it is false, later calls return immediately.
     */
    boolean isValid = true;
    String sMusicPath;
    String recordFilename;
    private String mCurrentConfig;
    TextView mPosView;
    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_layout);

        // getSupportActionBar can return null when the theme has no action bar; the resulting
        // exception is caught and logged.
        try {
            getSupportActionBar().hide();
        } catch (Exception i) {
            i.printStackTrace();
        }
        mPosView = findViewById(R.id.posView);
        mProgressBar = findViewById(R.id.progressBar);

        SvgaResBean mJBean = null;
        if (getIntent().hasExtra("intentkey_mark")) {
            mJBean = (SvgaResBean) getIntent().getSerializableExtra("intentkey_mark");
        }

        ArrayList<String> obversecampergyImageMark = getIntent().getStringArrayListExtra("intentkey_value");
        // May be null or empty, in which case startVideo skips starting music.
        sMusicPath = getIntent().getStringExtra("intentkey_value_j");

    }

    @Override
    public void onClick(View view) {
    }

    // 开始录像
    private void videoStart() {
        if (!isValid) {
            return;
        }

        isValid = false; // won't let them continue without stopping first
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops PlayerService whenever the screen is destroyed, whether or not music was started.
        stopMusic();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showText(final String text) {
    }

    @Override
    public void finishVideo() {
        LogUitl.print_Info("jzj", "finishVideo");
        showText("Recorded as: " + recordFilename);
    }

    @Override
    public void startVideo() {
        LogUitl.print_Info("jzj", "startVideo");


        if (!TextUtils.isEmpty(sMusicPath)) {
            startMusic(this, sMusicPath);
        }
        videoStart();
    }

    @Override
    public void updataResImageIndex(int pos, int totol) {
        LogUitl.print_Info("jzj", "pos==" + pos);
        mProgressBar.setMax(totol);
        mProgressBar.setProgress(pos);
        mPosView.setText(pos + "/" + totol);
    }

    /**
     * Sends the url, command 0 and looping on to PlayerService, and is skipped when the path is
     * null or empty.
     */
    public void startMusic(Activity act, String filepath) {
        // 开始播放
        if (!TextUtils.isEmpty(filepath)) {
            Intent intentInfo = new Intent();
            intentInfo.putExtra("url", filepath);
            intentInfo.putExtra("MSG", 0);
            intentInfo.putExtra("isLoop", true);
            intentInfo.setClass(act, PlayerService.class);
            act.startService(intentInfo);
        }
    }

    /**
     * Command code 2 is put in the intent before stopService; failures are only logged.
     */
    public void stopMusic() {
        try {
            Intent stopInfo = new Intent();
            stopInfo.putExtra("MSG", 2);
            stopInfo.setClass(this, PlayerService.class);
            stopService(stopInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
