/*
 * Records audio while a button is held down, using the shared AudioRecordManager instance.
 * initView configures the manager first: the maximum duration and a save folder under the cache
 * directory. It then wires the button's touch events to start and stop recording. The manager
 * reports results through the registered listener, and only onFinish does anything, showing a
 * toast when the recorded file exists.
 */
package com.zenravio.navku.activity;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zenravio.navku.audio.AudioRecordManager;
import com.zenravio.navku.audio.IAudioRecordListener;
import com.zenravio.video.R;

import java.io.File;

public class RecoreAudioActivity extends BaseActivity implements View.OnClickListener {


    @Override
    public int getLayout() {
        return R.layout.activity_audio_recode_layout;
    }

    @Override
    public void initView() {
        init();
        initListener(findViewById(R.id.bt_1));
    }

    /*
    配置录音工具类
     */
    private void init() {
        // Configuration has to come before any press. The value 12 goes straight to the manager as
        // its maximum voice duration.
        AudioRecordManager.getInstance(this).setMaxVoiceDuration(12);
        File filedir = new File(getCacheDir(), "NPCAUDIO");
        // mkdirs also creates any missing parent directories, so the save path exists before the
        // manager writes to it.
        if (!filedir.exists()) filedir.mkdirs();
        AudioRecordManager.getInstance(this).setAudioSavePath(filedir.getAbsolutePath());
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onActivityThem() {

    }

    @Override
    protected void onDestroy() {
        AudioRecordManager.getInstance(this).setAudioRecordListener(null);
        super.onDestroy();
    }

    private void initListener(View bt_1) {
        bt_1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Only press and release matter. Move events are ignored, and a cancelled gesture
                // is handled like a release.
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        //start record.
                        AudioRecordManager.getInstance(RecoreAudioActivity.this).startRecord();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        AudioRecordManager.getInstance(RecoreAudioActivity.this).stopRecord();
                        // Each release stops and then destroys the recording, so the next press
                        // starts a fresh session on the same manager.
                        AudioRecordManager.getInstance(RecoreAudioActivity.this).destroyRecord();
                        break;
                }
                // Returning false passes the event on to the view's own touch handling, so the
                // button's normal pressed and click behaviour still happens.
                return false;
            }
        });
        // The listener is set on the shared singleton, so it also receives callbacks for
        // recordings started anywhere else through that instance.
        AudioRecordManager.getInstance(this).setAudioRecordListener(new IAudioRecordListener() {
            private ImageView mStateIV;
            private TextView mStateTV;
            private TextView mTimerTV;
            private PopupWindow mRecordWindow;

            @Override
            public void initTipView() {

            }

            @Override
            public void onStartRecord() {
            }

            @Override
            public void onFinish(Uri audioPath, int duration) {
                File file = new File(audioPath.getPath());
                // The toast is shown only when the reported path points to a file that exists, so
                // an aborted recording stays silent.
                if (file.exists()) {
                    Toast.makeText(getApplicationContext(), "录制成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void setTimeoutTipView(int counter) {

            }

            @Override
            public void setRecordingTipView() {

            }

            @Override
            public void setAudioShortTipView() {

            }

            @Override
            public void setCancelTipView() {

            }

            @Override
            public void destroyTipView() {

            }

            @Override
            public void onAudioDBChanged(int db) {

            }
        });
    }
}
