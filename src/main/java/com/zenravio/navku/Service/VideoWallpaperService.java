/*
 * A live wallpaper whose engine only forwards events. onCreateEngine takes a timed partial wake
 * lock and returns a VideoEngine. Each engine passes visibility, surface, destroy and
 * preference-change events to its own MyEngineManager. The lock is created once per service
 * instance and released in the service's onDestroy, and its timeout also lets it end on its own.
 */
package com.zenravio.navku.Service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.Calendar;

/**
 * Live video wallpaper, the twin of VideoWallpaper2Service: the app switches between the two so the
 * system sees a new component each time. Its engine plays the chosen video through MyEngineManager.
 */
public class VideoWallpaperService extends WallpaperService {
    /**
     * Null until the first engine is created; later engines reuse the existing lock.
     */
    private PowerManager.WakeLock mWakeLock;

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseLock();
    }

    @Override
    public Engine onCreateEngine() {
        getLock(getApplicationContext());
        return new VideoEngine(getApplicationContext());
    }

    /** Same timed wake lock as VideoWallpaper2Service: 5 s at night (23:00-06:59), 300 s otherwise. */
    private synchronized void getLock(Context context) {
        if (mWakeLock == null) {
            PowerManager mgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, VideoWallpaperService.class.getName());
            // With reference counting, each acquire needs a matching release.
            mWakeLock.setReferenceCounted(true);
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // The timeout ends the lock even if onDestroy never runs; for example, hour 14 gives
            // 300000 ms.
            mWakeLock.acquire(hour >= 23 || hour <= 6 ? 5000 : 300000);
        }
    }

    private synchronized void releaseLock() {
        if (mWakeLock != null) {
            // Releasing a lock that has already timed out would throw, so only a held lock is
            // released.
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
            // Cleared so a later getLock creates and acquires a fresh lock.
            mWakeLock = null;
        }
    }

    /**
     * Nothing in this class registers it as a preference listener; it only passes on the changes
     * it is given.
     */
    public class VideoEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
        private final MyEngineManager myEngine;

        public VideoEngine(Context context) {
            // Each engine, for example the preview and the home-screen one, gets its own manager.
            myEngine = new MyEngineManager(this, context);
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
            myEngine.onSharedPreferenceChanged(sharedPreferences, key);
        }
    }
}
