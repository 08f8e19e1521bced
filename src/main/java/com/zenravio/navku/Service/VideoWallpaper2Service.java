/*
 * Serves a video live wallpaper. Each engine it creates forwards its surface, visibility and
 * destroy callbacks to a MyEngine2Manager, which plays the video and runs the overlay. Creating an
 * engine first takes a timed partial wake lock whose length depends on the hour, and destroying
 * the service releases that lock.
 */
package com.zenravio.navku.Service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.util.Calendar;

/**
 * 说明：动态壁纸
 */
public class VideoWallpaper2Service extends WallpaperService {

    @Override
    public void onDestroy() {
        Log.i("aa", "VideoWallpaperService#onDestroy");
        // Drops the wake lock before the framework tears the service down.
        releaseLock();
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        Log.i("aa", "onCreateEngine#onDestroy");
        // Takes a lock only if the field holds none, then builds the engine on the application
        // context, which the manager keeps for its overlay, audio and preferences.
        getLock(getApplicationContext());
        return new VideoEngine(getApplicationContext());
    }
    PowerManager.WakeLock mWakeLock ;
    /**
     * Creates and acquires the lock once; later calls only log until releaseLock clears the field.
     * The timeout follows the local hour: at 02:00 the hour is 2, which is at most 6, so the lock
     * lasts 5000 ms; at 14:00 it lasts 300000 ms. Hours 23 and 0 through 6 get the short timeout.
     */
    private synchronized void getLock(Context context) {
        if (mWakeLock == null) {
            PowerManager mgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, VideoWallpaperService.class.getName());
            mWakeLock.setReferenceCounted(true);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            int hour = c.get(Calendar.HOUR_OF_DAY);
            if (hour >= 23 || hour <= 6) {
                mWakeLock.acquire(5000);
            } else {
                mWakeLock.acquire(300000);
            }
        }
        Log.v("aa", "get lock");
    }

    private synchronized void releaseLock() {
        if (mWakeLock != null) {
            // A timed lock may already have expired, so release is called only while the lock is
            // still held. The field is cleared either way, so the next engine gets a fresh lock.
            if (mWakeLock.isHeld()){
                mWakeLock.release();
                Log.v("aa", "release lock");
            }
            mWakeLock = null;
        }
    }

    /**
     * Each engine owns one manager. Every lifecycle callback runs the superclass method first and
     * then the manager's method.
     */
    public class VideoEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {

        private MyEngine2Manager myEngine;

        public VideoEngine(Context context) {
            Log.i("aa", "VideoWallpaperService#VideoEngine()");
            myEngine = new MyEngine2Manager(this, context);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            myEngine.onVisibilityChanged(visible);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            myEngine.onSurfaceCreated();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            myEngine.onSurfaceDestroyed();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            myEngine.onDestroy();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Passed to the manager, which ignores it.
            myEngine.onSharedPreferenceChanged(sharedPreferences, key);
        }
    }
}
