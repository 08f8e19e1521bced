/*
 * Runs the video and floating controls for a VideoWallpaperService engine. The constructor builds
 * a looping MediaPlayer and adds an overlay window with a mute toggle and an app launcher. When
 * the surface is created, the player is given that surface and the source saved under
 * "wallpaper_url". Visibility changes pause or resume both playback and the overlay. A destroyed
 * surface releases the player, and onDestroy takes the overlay off the screen. Mute state lives in
 * the system music stream, so the icon reflects the device setting rather than this player alone.
 */
package com.zenravio.navku.Service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.danikula.videocache.HttpProxyCacheServer;
import com.solmelix.uitl.Sharedpreference;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.activity.MainActivity;
import com.zenravio.navku.widget.WallpaperSetView;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.LogUtil;

import java.io.IOException;

public class MyEngineManager {
    /**
     * Set in the constructor and nulled by onSurfaceDestroyed; the visibility and release paths
     * check it for null.
     */
    private MediaPlayer player;
    private VideoWallpaperService.VideoEngine videoEngine;
    /**
     * Read by initPlayerUrl and onVisibilityChanged, which reset or resume the player only while
     * it is false. A completed prepare writes false.
     */
    private boolean start;
    /**
     * The floating control view; WindowManager adds it in initView, and onDestroy removes it and
     * sets the field to null.
     */
    WallpaperSetView mWallpaperSetView;
    private Context mContext;

    public MyEngineManager(VideoWallpaperService.VideoEngine videoEngine, Context context) {
        Log.i("aa", "===filepath==MyEngineManager==" + Sharedpreference.getinitstance(context).getstring("wallpaper_url"));
        this.videoEngine = videoEngine;
        mContext = context;
        // A newly built object has a null player, so this branch always runs and the player is
        // looping before initView adds the overlay.
        if (player == null) {
            player = new MediaPlayer();
            player.setLooping(true);
        }
        initView(context);
    }


    private void initMedia() {
        if (player != null) {
            initPlayerUrl();
        }
    }

    /**
     * 网络视频
     */
    private void initPlayerUrl() {

        // Fetched again each time the surface is created, so the newest stored URL is used. A null
        // or empty value skips loading entirely.
        String filepath = Sharedpreference.getinitstance(mContext).getstring("wallpaper_url");
        Log.i("aa", "===filepath====" + filepath);
        if (!TextUtils.isEmpty(filepath)) {
            // Prepares the player for a new source. If it is playing, it is paused; if not, stop
            // and reset return it to the idle state that setDataSource requires.
            if (!start) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.stop();
                    player.reset();
                }
            }
            try {
                HttpProxyCacheServer proxy = AKuApp.getProxy(mContext);
                String proxyUrl = filepath.startsWith("http") ? proxy.getProxyUrl(filepath) : filepath;
                player.setDataSource(proxyUrl);
                player.setLooping(true);
                // Synchronous prepare followed by a rewind to 0 ms. Starting playback is left to
                // onVisibilityChanged(true).
                player.prepare();
                player.seekTo(0);
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        player.start();
                    }
                });
                start = false;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When the wallpaper is hidden, playback pauses and the overlay goes to GONE. When it is shown
     * again, both resume, provided the player is non-null and start is false.
     */
    public void onVisibilityChanged(boolean visible) {
        if (!visible) {
            if (player != null) {
                player.pause();
            }
            if (mWallpaperSetView != null){
                mWallpaperSetView.setVisibility(View.GONE);
            }
        } else {
            if (player != null && !start) {
                player.start();
                if (mWallpaperSetView != null){
                    mWallpaperSetView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Releases the native player when the surface disappears, and clears the field so that later
     * visibility calls do nothing.
     */
    public void onSurfaceDestroyed() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void onSurfaceCreated() {
        // Attaches the wallpaper surface to the player first and then loads the source. This
        // relies on the player not having been released by onSurfaceDestroyed.
        player.setSurface(videoEngine.getSurfaceHolder().getSurface());
        initMedia();

    }

    /**
     * Ignores preference changes; the URL is picked up only in initPlayerUrl.
     */
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }



    public void onDestroy() {
        // Guarded so that only the first call removes the window and clears the field.
        if (mWallpaperSetView != null) {
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(mWallpaperSetView);
            mWallpaperSetView = null;
        }
    }

    /**
     * 初始化UI
     */
    private void initView(Context context) {
        mWallpaperSetView = new WallpaperSetView(context);

        //获取屏幕宽和高
        Point point = new Point();
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mWindowManager.getDefaultDisplay().getSize(point);

        // A wrap-content system overlay: TYPE_APPLICATION_OVERLAY from API level O onward,
        // TYPE_PHONE earlier. Either type requires the permission to draw over other apps.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,//类型
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,//flag
                PixelFormat.TRANSPARENT);//透明


        // Overwrites the flag given to the constructor, so FLAG_NOT_FOCUSABLE alone applies. The
        // overlay never grabs key focus, while its buttons can still be tapped.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;//设置重力，左下

        // Fixes the view at 200 by 150 pixels through measure and layout before it is added to the
        // window.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY);
        mWallpaperSetView.measure(widthSpec, heightSpec);
        mWallpaperSetView.layout(0, 0, 200, 150);

        mWindowManager.addView(mWallpaperSetView, layoutParams);

        //点击事件
        mWallpaperSetView.getWallParperSetView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the music stream between muted and unmuted and updates the icon.
                setAudioMute(mContext, mWallpaperSetView.getWallParperSetView());
            }
        });


        mWallpaperSetView.getStartAppView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity. The NEW_TASK flag is required because the context passed in
                // is not an Activity.
                Intent intent = new Intent();
                intent.setClass(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });


        //设置按钮图标
        getAudioMute(mContext, mWallpaperSetView.getWallParperSetView());
    }

    /**
     * Chooses the icon from whether the music stream is muted: ic_video_min when muted,
     * ic_video_fill when not. Only API level M and above, where isStreamMute exists, change the
     * icon. The read volume is only logged.
     */
    private void getAudioMute(Context mContext, ImageView wallParperSetView) {

        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        LogUtil.LogError("jzj", "==currentVolume==" + currentVolume);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (audioManager.isStreamMute(AudioManager.STREAM_MUSIC)) {
                if (wallParperSetView != null) {
                    wallParperSetView.setImageResource(R.mipmap.ic_video_min);
                }
            } else {
                if (wallParperSetView != null) {
                    wallParperSetView.setImageResource(R.mipmap.ic_video_fill);
                }
            }
        }

    }

    /**
     * 静音操作
     */
    private void setAudioMute(Context mContext, ImageView wallParperSetView) {

        // A muted stream is unmuted and shows ic_video_fill; an unmuted one shows ic_video_min and
        // is then muted. A flags value of 0 suppresses system volume UI, and devices below API
        // level M are left unchanged.
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        LogUtil.LogError("jzj", "==currentVolume==" + currentVolume);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (audioManager.isStreamMute(AudioManager.STREAM_MUSIC)) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
                if (wallParperSetView != null) {
                    wallParperSetView.setImageResource(R.mipmap.ic_video_fill);
                }
            } else {
                if (wallParperSetView != null) {
                    wallParperSetView.setImageResource(R.mipmap.ic_video_min);
                }
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
            }
        }

    }

}
