package com.zenravio.navku.Service;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Wraps a MediaPlayer drawing into a SurfaceView for one file path.
 */
public class MyMediaPlayer {
    private MediaPlayer player;
    private String filePath;
    private SurfaceView surfaceView;

    /**
     * 初始化Video
     */
    public MyMediaPlayer(SurfaceView surfaceView, String filePath) {
        this.surfaceView = surfaceView;
        this.filePath = filePath;
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        player.setDisplay(surfaceView.getHolder());
        try {
            // On IOException the source stays unset and a later prepare fails in play and is logged there.
            player.setDataSource(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放状态
     */
    public boolean isPlaying() {

        return player != null && player.isPlaying();
    }

    /**
     * 播放
     */
    public void play() {
        if (player != null) {
            try {
                // prepare is synchronous, so the listener registered after it is not invoked for
                // this prepare; playback is started directly.
                player.prepare();
                player.start();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * 释放资源
     */
    public void destroy() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Releases but keeps the reference, so isPlaying and pause still reach the released player.
     */
    public void release() {
        if (player != null) {
            player.release();
        }
    }
}
