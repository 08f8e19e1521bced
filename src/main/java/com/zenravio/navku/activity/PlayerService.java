/*
 * Plays one audio source in the background, driven only by start intents. Each intent carries a
 * source ("url"), an optional "isLoop" flag and a command code ("MSG"). onStartCommand routes the
 * code to play, pause or stop. They all share one MediaPlayer, and play() prefers a file of the
 * same name in the app's draft output_audio folder over the given source.
 */
package com.zenravio.navku.activity;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import com.solmelix.uitl.FileCache;
import com.zenravio.navku.AKuApp;
import com.alvazo.npclib.www.util.LogUtil;

import java.io.File;

public class PlayerService extends Service {

    /**
     * A missing "MSG" extra reads as 0, so an intent with no command is treated as play.
     */
    public static final int PLAY_MSG = 0;
    public static final int PAUSE_MSG = 1;
    public static final int STOP_MSG = 2;
    /**
     * One player for the whole service lifetime. play() reuses it through reset() and onDestroy
     * releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private String path;
    private boolean isPause;
    private boolean isLoop = false;

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind. The only way to control playback is through
        // startService intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) return super.onStartCommand(intent, flags, startId);
        // Unless the command is pause, anything still playing is stopped before the new intent's
        // path and flags replace the old ones.
        if (mediaPlayer.isPlaying() && intent.getIntExtra("MSG", 0) != PAUSE_MSG) stop();
        path = intent.getStringExtra("url");
        // Looping is off unless the intent carries "isLoop". If the extra is present, its own
        // boolean decides, and the default of true is never used.
        isLoop = intent.hasExtra("isLoop") ? intent.getBooleanExtra("isLoop", true) : false;
        Log.i("aa", path + "======onStartCommand=====");
        int msg = intent.getIntExtra("MSG", 0);

        if (msg == PLAY_MSG) {
            play(0);
        } else if (msg == PAUSE_MSG) {
            pause();
        } else if (msg == STOP_MSG) {
            stop();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void play(int position) {
        Log.i("aa", "play==" + position);
        try {
            // reset() puts the reused player back in the idle state, which setDataSource needs
            // after any earlier playback.
            mediaPlayer.reset();
            // The local candidate is the draft directory plus "/output_audio/" plus FileCache's
            // file name for the source, so a source that was saved before can be played from disk.
            String filePath = AKuApp.getDarftFileDir(getApplication().getBaseContext()) + "/output_audio/" + FileCache.getFileName(path);
            File file = new File(filePath);
            LogUtil.LogError("jzj", filePath);
            if (file.exists()) {
                LogUtil.LogError("jzj", "mp3文件存在");
                mediaPlayer.setDataSource(file.getAbsolutePath());
            } else {
                LogUtil.LogError("jzj", "mp3文件不存在");
                mediaPlayer.setDataSource(path);
            }
            // Preparation is synchronous here. Any failure, from here or from setDataSource, falls
            // into the catch below and only prints a stack trace.
            mediaPlayer.prepare();
            mediaPlayer.setLooping(isLoop);
            // The listener's start and seek apply to this prepared source. onStartCommand always
            // passes 0, so the seek branch is not taken from that path.
            mediaPlayer.setOnPreparedListener(new PreparedListener(position));
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.i("aa", "=====MediaPlayer=========" + isLoop);
                    // When looping is on, a finished track is started again and the loop flag is
                    // set once more.
                    if (isLoop) {
                        mediaPlayer.start();
                        mediaPlayer.setLooping(isLoop);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
        }
    }

    /**
     * After stop() the player has to be prepared again before it can start, so prepare() is called
     * straight away on the same source.
     */
    private void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            try {
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    private final class PreparedListener implements MediaPlayer.OnPreparedListener {
        private int positon;

        public PreparedListener(int positon) {
            this.positon = positon;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            mediaPlayer.start();
            if (positon > 0) {
                mediaPlayer.seekTo(positon);
            }
        }
    }
}
