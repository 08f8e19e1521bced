package com.zenravio.navku;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * The application: sets up the downloader and gives the app's folders, permission lists and the
 * shared video cache proxy.
 */
public class AKuApp extends Application {

    /** Camera, microphone and storage, for devices below API 33. */
    public static final String[] mPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** Camera, microphone and the media read permissions of API 33 and above. */
    public static final String[] mPermissions_34 = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO};
    /** What picking pictures and videos and saving the result needs on this device. */
    public static final String[] mustPermissions = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** Reading the device's music, below API 33. */
    public static final String[] ReadPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    /** Reading the device's music, API 33 and above. */
    public static final String[] ReadPermissions_34 = {Manifest.permission.READ_MEDIA_AUDIO};

    private static HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        FileDownloader.setup(this);
        // Fresco (SimpleDraweeView) on its Java paths only.
        ImagePipelineConfig.Builder config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER);
        config.experiment().setNativeCodeDisabled(true);
        Fresco.initialize(this, config.build(), null, false);
    }

    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }

    /** Draws the activity under a transparent status bar. */
    public static void setActivityBarfull(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Image and JSON cache; ends with "/" because some callers append a bare file name. */
    public static String getCacheImageFileDir(Context context) {
        return dir(context.getExternalCacheDir(), context, "image") + "/";
    }

    /** Work folder for videos being encoded. */
    public static String getCacheVideoDir(Context context) {
        return dir(context.getExternalCacheDir(), context, "video");
    }

    /** Downloaded templates and music (the callers add "/output_audio/"). */
    public static String getDarftFileDir(Context context) {
        return dir(context.getExternalFilesDir(null), context, "work");
    }

    /** Finished videos, listed as drafts. */
    public static String getDarftVideDir(Context context) {
        return dir(context.getExternalFilesDir(null), context, "draft");
    }

    /** Converted music files. */
    public static String getAudioDir(Context context) {
        return dir(context.getExternalFilesDir(null), context, "audio");
    }

    /** Downloaded fonts; ends with "/" because callers append the file name. */
    public static String getFontDir(Context context) {
        return dir(context.getExternalFilesDir(null), context, "font") + "/";
    }

    /** The named folder under root (internal storage when there is no external one), created if missing. */
    private static String dir(File root, Context context, String name) {
        File dir = new File(root != null ? root : context.getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
