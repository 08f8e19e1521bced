/*
 * Plays a video as a live wallpaper and floats a small control overlay above other apps. The
 * constructor creates a looping MediaPlayer and adds the overlay window, which holds a mute toggle
 * and a button that opens the app. onSurfaceCreated binds the engine's surface and loads the URL
 * stored under "wallpaper_url". onVisibilityChanged pauses or resumes playback and hides or shows
 * the overlay. onSurfaceDestroyed releases the player, and onDestroy removes the overlay. The mute
 * button acts on the system music stream, not on the player's own volume.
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

public class MyEngine2Manager {
    /**
     * Created in the constructor and set to null by onSurfaceDestroyed, so the visibility and
     * surface-destroy paths test it for null before use.
     */
    private MediaPlayer player;
    private VideoWallpaper2Service.VideoEngine videoEngine;
    /**
     * Gates two steps: resetting the player in initPlayerUrl and resuming it in
     * onVisibilityChanged. Both act only while this is false, and a successful prepare sets it to
     * false.
     */
    private boolean start;
    /**
     * Overlay holding the mute and open-app buttons; added to the WindowManager in initView, then
     * removed and cleared in onDestroy.
     */
    WallpaperSetView mWallpaperSetView;
    private Context mContext;

    public MyEngine2Manager(VideoWallpaper2Service.VideoEngine videoEngine, Context context) {
        Log.i("aa", "===filepath==MyEngineManager==" + Sharedpreference.getinitstance(context).getstring("wallpaper_url"));
        this.videoEngine = videoEngine;
        mContext = context;
        // The field of a newly built object is still null here, so a looping player is always
        // created before the overlay is built.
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

        // Read on every surface creation, so a changed URL takes effect the next time the
        // wallpaper surface appears. An empty or missing value leaves the player untouched.
        String filepath = Sharedpreference.getinitstance(mContext).getstring("wallpaper_url");
        Log.i("aa", "===filepath====" + filepath);
        if (!TextUtils.isEmpty(filepath)) {
            // Clears the player before a new source is given: a playing player is paused, and an
            // idle one is stopped and reset so setDataSource may be called again.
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
                // Sources beginning with "http" go through the cache proxy, so the video is stored
                // locally as it streams. Any other string, such as a file path, goes to the player
                // as is.
                String proxyUrl = filepath.startsWith("http") ? proxy.getProxyUrl(filepath) : filepath;
                player.setDataSource(proxyUrl);
                player.setLooping(true);
                // prepare() blocks until the source is ready, then seekTo(0) rewinds it. Playback
                // itself begins when onVisibilityChanged(true) calls start().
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
     * A hidden wallpaper pauses playback and hides the overlay. A shown wallpaper resumes playback
     * and shows the overlay, but only when the player exists and start is false.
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
     * Frees the native player as soon as the surface goes away. The field is nulled so later
     * visibility calls skip it.
     */
    public void onSurfaceDestroyed() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void onSurfaceCreated() {
        // Binds the engine's current surface before loading the source, so decoded frames are
        // drawn on the wallpaper. The player must still exist at this point, because
        // onSurfaceDestroyed nulls it.
        player.setSurface(videoEngine.getSurfaceHolder().getSurface());
        initMedia();

    }

    /**
     * Preference changes are accepted but ignored; the wallpaper URL is read again only in
     * initPlayerUrl.
     */
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }



    public void onDestroy() {
        // The null check turns a second call into a no-op, because the first call removes the
        // overlay and clears the field.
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

        // Window sized to its content. It uses TYPE_APPLICATION_OVERLAY from API level O onward
        // and TYPE_PHONE before that; both types need the draw-over-other-apps permission.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,//类型
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,//flag
                PixelFormat.TRANSPARENT);//透明


        // Replaces the constructor's FLAG_WATCH_OUTSIDE_TOUCH, leaving only FLAG_NOT_FOCUSABLE.
        // The overlay never takes key focus, so key input keeps going to the app beneath it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;//设置重力，左下

        // Measures and lays out the view at exactly 200 by 150 pixels before it is added to the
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
                LogUtil.LogError("jzj", "==FLAG_SPLIT_TOUCH==ssss==setOnClickListener===Gravity.LEFT==");
                // Toggles the music stream's mute state and swaps the button icon to match.
                setAudioMute(mContext, mWallpaperSetView.getWallParperSetView());
            }
        });


        mWallpaperSetView.getStartAppView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity. FLAG_ACTIVITY_NEW_TASK is needed because the wallpaper
                // service passes an application context, which has no task of its own.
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
     * Sets the button icon from the music stream's mute state: ic_video_min when muted,
     * ic_video_fill otherwise. Below API level M the icon is left as it is, because isStreamMute
     * exists only from M on. The volume is only logged.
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

        // Toggles the music stream. A muted stream is unmuted and shows ic_video_fill; otherwise
        // the icon becomes ic_video_min and the stream is muted. Flags of 0 change the volume
        // without showing system volume UI, and below API level M nothing happens.
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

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
