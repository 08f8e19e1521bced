/*
 * Turns a downloaded SVGA animation into an MP4 file and then opens it for display, with the
 * user's images and texts placed into its named layers. Parsing runs asynchronously. A background
 * thread then draws each frame onto a fixed-size canvas over a blurred background or black, writes
 * it as a numbered JPEG, and FFmpeg encodes the sequence at 15 frames per second. When a music
 * file is given, its length is compared with the video. A shorter track is looped by concatenating
 * copies, and a second FFmpeg run muxes it in. Progress is shared across threads in p and pushed
 * to the bar and the elapsed-time label through initCallBackSuccess, which delivers on the main
 * thread.
 */
package com.zenravio.navku.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.solmelix.uitl.FileCache;
import com.solmelix.uitl.Sharedpreference;
import com.solmelix.uitl.ToastUtil;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.bean.FontBean;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.bean.SvgaResChildBean;
import com.zenravio.navku.debug.LogUitl;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.navku.utils.GdtCustomAdview;
import com.zenravio.navku.utils.ImageUtils;
import com.zenravio.navku.utils.StackBlurManager;
import com.zenravio.video.R;
import com.opensource.svgaplayer.SVGACanvasDrawer;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.ToastShowUtil;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class MadeVideoV2Activity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Resource description from the intent. Its respath is the SVGA URL, direction picks the
     * output size, and resid is reported to the use-count endpoint.
     */
    SvgaResBean mBean;
    /**
     * Holds the user's background image when one is saved under is_bg. Each frame draws its
     * blurred output, and onDestroy recycles its image.
     */
    StackBlurManager _stackBlurManager;
    TextView mTimeView;

    /**
     * Font applied to dynamic texts. It stays null unless the saved font has already been
     * downloaded to the font directory.
     */
    Typeface typeFace;
    ProgressBar mProgressBar;
    /**
     * Progress shared by frame rendering and FFmpeg callbacks. Each rendered frame adds 0.1, it is
     * set to 50 before encoding, and each FFmpeg progress callback adds 1. It is truncated to int
     * for the 0–100 bar.
     */
    double p;
    /**
     * Set after the parse starts and used as the base for the elapsed seconds shown in mTimeView.
     */
    long startTime;
    /**
     * outmp4Path is the silent video from the frame encode and endMp4Path the version with music.
     * sMusicPath is replaced by the looped track, or cleared when the music reports no duration.
     */
    String outmp4Path;
    String endMp4Path;
    String sMusicPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_video_layout);

        bgBlurView();
        // Both caches are emptied before rendering because FFmpeg reads image%d.jpg as a numbered
        // sequence. Frames left over from a longer earlier run would otherwise be appended to the
        // new video.
        FileUtils.deleteAllInDir(new File(AKuApp.getCacheImageFileDir(this) + "/imgCache1"));
        FileUtils.deleteAllInDir(AKuApp.getCacheVideoDir(this));

        // Wrapped in try because getSupportActionBar returns null when the theme has no action
        // bar.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * 显示用时
         */
        mTimeView = findViewById(R.id.timeView_dis);
        mProgressBar = findViewById(R.id.progressBar);
        mProgressBar.setMax(100);


        /**
         * 初始化参数
         */
        mBean = getIntent().hasExtra("intentkey_mark") ? (SvgaResBean) getIntent().getSerializableExtra("intentkey_mark") : null;
        // Without a resource bean there is nothing to render, so the activity closes before any
        // other extra is read.
        if (mBean == null) {
            finish();
            return;
        }
        // Image layer replacements and text layer replacements. Both lists are dereferenced at
        // once for logging, so the caller must send both extras.
        List<SvgaResChildBean> mImgPaths = (List<SvgaResChildBean>) getIntent().getSerializableExtra("intentkey_value");
        List<SvgaResChildBean> mTextPaths = (List<SvgaResChildBean>) getIntent().getSerializableExtra("intentkey_value_s");
        sMusicPath = getIntent().getStringExtra("intentkey_value_j");
        // intentkey_mark is known to be present here, so the flag simply comes from
        // intentkey_value_a and defaults to false.
        boolean isDrawText = getIntent().hasExtra("intentkey_mark") ? getIntent().getBooleanExtra("intentkey_value_a", false) : false;
        LogUitl.print_Error("jzj", mImgPaths.size() + "=======imgPaths.size()");
        LogUitl.print_Error("jzj", mTextPaths.size() + "=======textPaths.size()");


        // The chosen font is stored as JSON. Its remote path only supplies the cached file name,
        // and the typeface is loaded only if that file already exists locally; nothing is
        // downloaded here.
        String json = Sharedpreference.getinitstance(this).getstring("fontRes");
        if (!TextUtils.isEmpty(json)) {
            FontBean localFontBeanBean = new Gson().fromJson(json, FontBean.class);
            String url = "http://res.example/" + localFontBeanBean.path;
            String fontPath = AKuApp.getFontDir(this) + FileCache.getFileName(url);
            File filterFiles = new File(fontPath);
            if (filterFiles.exists()) {
                typeFace = Typeface.createFromFile(fontPath);
            }
        }

        ToastShowUtil.toast(this, R.string.avk_key_build_video_please);


        // An ad is loaded into adLayout while the video renders.
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
        GdtCustomAdview _GdtCustomAdview = new GdtCustomAdview();
        _GdtCustomAdview.admobNativeView(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adLayout);

         /**
         * 使用量加一
         */
        addUseCount();
        // mBean is known to be non-null here, since the null case returned above.
        LogUitl.print_Error("aa", mBean.respath + "=======");
        /**
         * 加载网络 svga
         */
        if (mBean != null) {
            // Starts the asynchronous parse. Everything after this, up to opening
            // DisplayVideoActivity, happens in callbacks and background threads.
            palySvga(this, mBean.respath, mImgPaths, mTextPaths, isDrawText);
        }
        startTime = System.currentTimeMillis();
    }

    /**
     * Stops the music service and recycles the blur manager's source bitmap. A failure while
     * recycling is only logged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopMusic();
        try {
            if (_stackBlurManager != null) {
                _stackBlurManager.getImage().recycle();
                _stackBlurManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        v.getId();

    }


    /**
     * Starts PlayerService for the given URL with MSG 0 and isLoop true. An empty or null URL
     * starts nothing.
     */
    public void startMusic(Activity _activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.putExtra("url", url);
            intent.putExtra("MSG", 0);
            intent.putExtra("isLoop", true);
            intent.setClass(_activity, PlayerService.class);
            _activity.startService(intent);
        }

    }

    /**
     * Stops PlayerService with MSG 2 carried on the stop intent. Failures are logged, so onDestroy
     * still finishes.
     */
    public void stopMusic() {
        try {
            Intent intent = new Intent();
            intent.putExtra("MSG", 2);
            intent.setClass(this, PlayerService.class);
            this.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and ignored so the user cannot leave while frames or FFmpeg are still
        // working. The activity closes itself on success or on error.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 加载 svga
     *
     * @param path
     */

    public void palySvga(Context context, String path, List<SvgaResChildBean> mImgPaths, List<SvgaResChildBean> mTextPaths, boolean isDrawText) {
        // Parses the SVGA from its URL. Once it is parsed, a dynamic entity is filled with the
        // user's images and texts, and frame drawing moves to a new thread so the callback returns
        // quickly.
        SVGAParser parser = new SVGAParser(context);
        try {
            parser.parse(new URL(path), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    // Replacements are keyed by the layer name in each child bean. Entries with an
                    // empty path, a missing file or an undecodable image are skipped, and that
                    // layer keeps its own content.
                    for (int i = 0; i < mImgPaths.size(); i++) {
                        String localImgPath = mImgPaths.get(i).loacalPath;
                        LogUtil.LogError("jzj", localImgPath + "==========loacal====" + mImgPaths.get(i).name);
                        if (!TextUtils.isEmpty(localImgPath)) {
                            File file = new File(localImgPath);
                            if (file != null && file.exists()) {
                                ImageUtils _otherImageAct = new ImageUtils();
                                Bitmap mBitmap = _otherImageAct.getResimage(localImgPath);
                                if (mBitmap != null) {
                                    dynamicEntity.setDynamicImage(mBitmap, mImgPaths.get(i).name);
                                }

                            }

                        }
                    }
                    if (isDrawText) {
                        // Each text entry needs an existing image at imgPath. That image is set on
                        // the layer, and the text is then set on the same layer key.
                        for (int i = 0; i < mTextPaths.size(); i++) {
                            String localImgPath = mTextPaths.get(i).imgPath;
                            if (!TextUtils.isEmpty(localImgPath)) {
                                File file = new File(localImgPath);
                                if (file != null && file.exists()) {
                                    ImageUtils _otherImageAct = new ImageUtils();
                                    Bitmap mBitmap = _otherImageAct.getResimage(localImgPath);
                                    if (mBitmap != null) {
                                        dynamicEntity.setDynamicImage(mBitmap, mTextPaths.get(i).name);
                                        TextPaint mTextPaint = new TextPaint();
                                        // A size of 0 counts as unset and falls back to 50.
                                        if (mTextPaths.get(i).size == 0) {
                                            mTextPaint.setTextSize(50);
                                        } else {
                                            mTextPaint.setTextSize(mTextPaths.get(i).size);
                                        }
                                        if (typeFace != null) {
                                            mTextPaint.setTypeface(typeFace);
                                        }
                                        // A non-zero loaclColor wins. Otherwise the color string
                                        // is parsed with a leading # added when absent, so
                                        // "ff0000" and "#ff0000" give the same red. A parse
                                        // failure falls back to the white resource, and with
                                        // neither value set the paint keeps its default color.
                                        if (mTextPaths.get(i).loaclColor != 0) {
                                            mTextPaint.setColor(mTextPaths.get(i).loaclColor);
                                        } else if (!TextUtils.isEmpty(mTextPaths.get(i).color)) {
                                            if (!mTextPaths.get(i).color.startsWith("#")) {
                                                try {
                                                    mTextPaint.setColor(Color.parseColor("#" + mTextPaths.get(i).color));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    mTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
                                                }
                                            } else {
                                                try {
                                                    mTextPaint.setColor(Color.parseColor(mTextPaths.get(i).color));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    mTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
                                                }
                                            }

                                        }

                                        dynamicEntity.setDynamicText(mTextPaths.get(i).text, mTextPaint, mTextPaths.get(i).name);
                                    }
                                }


                            }


                        }
                    }

                    // The drawable is built only to read the frame count; frames are painted by
                    // the canvas drawer.
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    SVGACanvasDrawer mDrawer = new SVGACanvasDrawer(svgaVideoEntity, dynamicEntity);
                    int fram = drawable.getVideoItem().getFrames();
                    // Drawing every frame and writing JPEGs is slow, so it runs on its own thread
                    // instead of inside the parse callback.
                    Thread mThread = new Thread() {
                        @Override
                        public void run() {
                            initVideoImage(mDrawer, fram);
                            super.run();
                        }
                    };
                    mThread.start();
                }

                @Override
                public void onError() {
                    // A failed download or parse closes the activity.
                    finish();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws frames 0 to fram−1 into one reused bitmap, saves each as image<i>.jpg, then starts the
     * encode. Direction 1 gives 1080×600 and any other value 720×1280. RGB_565 uses two bytes per
     * pixel, and the JPEG output keeps no alpha anyway.
     */
    private void initVideoImage(SVGACanvasDrawer mDrawer, int fram) {
        LogUtil.LogError("jzj", "initVideoImage");
        int reqWidth;
        int reqHeight;
        if (mBean.direction == 1) {
            reqWidth = 1080;
            reqHeight = 600;
        } else {
            reqWidth = 720;
            reqHeight = 1280;
        }
        Bitmap bitmap1 = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.RGB_565);
        for (int i = 0; i < fram; i++) {
            Canvas c = new Canvas(bitmap1);
            // Each frame first covers the whole canvas, either with the blurred background
            // stretched from its own size to the output size or with black. Nothing from the
            // previous frame remains under the new one.
            if (_stackBlurManager != null && _stackBlurManager.getImage() != null) {
                Rect mSrectA = new Rect(0, 0, _stackBlurManager.process(30).getWidth(), _stackBlurManager.process(30).getHeight());
                Rect mSrectB = new Rect(0, 0, reqWidth, reqHeight);
                c.drawBitmap(_stackBlurManager.process(30), mSrectA, mSrectB, null);

            } else {
                c.drawColor(Color.BLACK);
            }
            // FIT_XY stretches the animation to the output size without keeping its aspect ratio.
            mDrawer.drawFrame(c, i, ImageView.ScaleType.FIT_XY);
            saveCacheImageToSdcard(bitmap1, i);
            // The UI update is posted to the main thread. At 0.1 per frame, 150 frames add 15 to
            // p.
            initCallBackSuccess("", new ObjectCallBack() {
                @Override
                public void callBack(Object obj) {
                    p = p + 0.1;
                    mProgressBar.setProgress((int) p);
                    mTimeView.setText(((System.currentTimeMillis() - startTime) / 1000) + " s");
                }
            });
        }
        // Rendering counts as half the bar. p jumps to 50 before encoding, and FFmpeg progress
        // callbacks then add 1 each.
        p = 50;
        runFFmpegRxJava(AKuApp.getCacheVideoDir(this) + "/" + System.currentTimeMillis() + ".mp4");
    }


    /**
     * Emits _type once from a new thread and hands it to callBack on the main thread, which lets
     * the background threads here touch views. A null callback is ignored, and errors go to an
     * empty consumer.
     */
    public static void initCallBackSuccess(Object _type, ObjectCallBack callBack) {
        Observable mObservable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> subscriber) {
                subscriber.onNext(_type);
                subscriber.onComplete();
            }
        });
        mObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object _objInfo) {
                if (callBack != null) {
                    callBack.callBack(_objInfo);
                }
            }
        }, Functions.emptyConsumer(), new Action() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * folder is cache image dir + "/imgCache1"
     *
     * @param bitmap
     */


    private void saveCacheImageToSdcard(Bitmap bitmap, int index) {
        // Names match the image%d.jpg pattern used by runFFmpegRxJava, starting at index 0.
        String filename = "image" + index + ".jpg";
        File mCurrentFile = new File(AKuApp.getCacheImageFileDir(this) + "/imgCache1/" + filename);
        // An existing file is deleted and recreated, so the new JPEG replaces it completely.
        if (mCurrentFile.exists()) {
            mCurrentFile.delete();
        }
        File folder = new File(AKuApp.getCacheImageFileDir(this), "imgCache1");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try {
            mCurrentFile.createNewFile();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        FileOutputStream fosImage;
        try {
            fosImage = new FileOutputStream(mCurrentFile);
            // JPEG at quality 80. Open and write errors are only logged.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fosImage);
            fosImage.flush();
            fosImage.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }


    /**
     * Encodes the numbered JPEGs at 15 fps with libx264 into _mp4Path and keeps that path in
     * outmp4Path for the later steps. Completion reaches OnMakeViewFinshi through a type 0
     * subscriber.
     */
    private void runFFmpegRxJava(String _mp4Path) {
        File folder = new File(AKuApp.getCacheImageFileDir(this) + "/imgCache1");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String imgFilePath = folder.getAbsolutePath();
        outmp4Path = _mp4Path;
        LogUtil.LogInfo("jzj", "mp4path==" + _mp4Path);
        String mp4commands = "ffmpeg -r 15 -f image2 -i " + imgFilePath + "/image" + "%d" + ".jpg -vcodec libx264 " + _mp4Path;
        LogUtil.LogInfo("jzj", mp4commands + "=========mp4commands");
        // The command is split on single spaces, so the cache and output paths must contain no
        // spaces.
        String[] commands = mp4commands.split(" ");
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new JxFFmpegSubscriber(this, 0));

    }


    /**
     * Routes FFmpeg completion back to the activity by type. Type 0 is the frame encode and leads
     * to OnMakeViewFinshi; type 1 is the music mux and leads to OnMakeVideoFinshi. The activity is
     * held weakly, so a pending FFmpeg job does not keep it reachable.
     */
    class JxFFmpegSubscriber extends RxFFmpegSubscriber {
        private WeakReference<MadeVideoV2Activity> mWeakReference;
        private int mType;

        public JxFFmpegSubscriber(MadeVideoV2Activity frameNFTActividty, int _type) {
            mWeakReference = new WeakReference<MadeVideoV2Activity>(frameNFTActividty);
            mType = _type;
        }


        @Override
        public void onFinish() {
            LogUtil.LogInfo("jzj", "==onFinish()===");
            MadeVideoV2Activity frameActivity = mWeakReference.get();
            if (frameActivity != null) {
                if (mType == 0) {
                    frameActivity.OnMakeViewFinshi();
                } else if (mType == 1) {
                    frameActivity.OnMakeVideoFinshi();
                }
            }


        }

        @Override
        public void onProgress(int progress, long progressTime) {
            LogUtil.LogInfo("jzj", progress + "==onProgress===" + progressTime);
            MadeVideoV2Activity frameActivity = mWeakReference.get();
            initCallBackSuccess("", new ObjectCallBack() {
                @Override
                public void callBack(Object obj) {
                    p = p + 1;
                    mProgressBar.setProgress((int) p);
                    mTimeView.setText(((System.currentTimeMillis() - startTime) / 1000) + " s");
                }
            });
        }

        @Override
        public void onCancel() {
            LogUtil.LogInfo("jzj", "==onCancel()===");
            MadeVideoV2Activity frameActivity = mWeakReference.get();
        }

        @Override
        public void onError(String message) {
            LogUtil.LogInfo("jzj", message + "==onError===" + message);
            MadeVideoV2Activity frameActivity = mWeakReference.get();
            if (frameActivity != null) {
                frameActivity.finish();
            }
        }
    }

    /**
     * Runs after the silent video is encoded, and again after the music has been looped or
     * dropped. Without music it shows outmp4Path and copies it to the draft folder. With music it
     * compares durations and either loops the track or muxes it directly.
     */
    public void OnMakeViewFinshi() {

        if (TextUtils.isEmpty(sMusicPath)) {
            initCallBackSuccess("", new ObjectCallBack() {
                @Override
                public void callBack(Object obj) {
                    mProgressBar.setProgress((int) 100);

                }
            });
            ToastUtil.showToast(this, getString(R.string.avk_key_video_successful_production), 2000);
            Intent intent = new Intent();
            intent.setClass(this, DisplayVideoActivity.class);
            intent.putExtra("intentkey_value", outmp4Path);
            startActivity(intent);
            FileUtils.copy(outmp4Path, AKuApp.getDarftVideDir(this) + File.separator + System.currentTimeMillis() + ".mp4");
            finish();


        } else {
            initCallBackSuccess("", new ObjectCallBack() {
                @Override
                public void callBack(Object obj) {
                    mProgressBar.setProgress((int) 60);

                }
            });

            // A music path that no longer exists on disk is handled like no music at all.
            if (!new File(sMusicPath).exists()) {
                ToastUtil.showToast(this, getString(R.string.avk_key_video_successful_production), 2000);
                Intent intent = new Intent();
                intent.setClass(this, DisplayVideoActivity.class);
                intent.putExtra("intentkey_value", outmp4Path);
                startActivity(intent);
                FileUtils.copy(outmp4Path, AKuApp.getDarftVideDir(this) + File.separator + System.currentTimeMillis() + ".mp4");
                finish();
                return;
            }


            // MediaPlayer is used only to read durations in milliseconds, and it is released right
            // after.
            MediaPlayer mpMusic = new MediaPlayer();
            try {
                mpMusic.setDataSource(outmp4Path);
                mpMusic.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            int mp4time = mpMusic.getDuration();
            mpMusic.release();
            LogUtil.LogError("jzj", mp4time + "======mp4time");

            MediaPlayer mpMusic1 = new MediaPlayer();
            try {
                mpMusic1.setDataSource(sMusicPath);
                mpMusic1.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            int mp3time = mpMusic1.getDuration();
            mpMusic1.release();

            LogUtil.LogError("jzj", mp3time + "======mp3time");
            // A track with no positive duration is dropped, and the method runs again down the
            // no-music branch.
            if (mp3time <= 0) {
                sMusicPath = null;
                OnMakeViewFinshi();
                return;
            }


            // The output is named by the current time so it does not collide with outmp4Path in
            // the same folder.
            endMp4Path = AKuApp.getCacheVideoDir(this) + "/" + System.currentTimeMillis() + ".mp4";
            // When the video is at least as long as the music, the track is repeated video/music +
            // 1 times. For 10000 ms of video and 3000 ms of music, 10000/3000 = 3, plus 1 gives 4
            // copies or 12000 ms, which covers the video. Equal lengths give 2 copies.
            if (mp4time >= mp3time) {
                mergeMusicStep(mp4time / mp3time + 1, sMusicPath);
            } else {
                // -c copy avoids re-encoding, and -shortest ends the output with the video when
                // the music is longer.
                String[] commands = new String[]{"ffmpeg", "-i", outmp4Path, "-i", sMusicPath, "-c", "copy", "-shortest", endMp4Path};
                LogUtil.LogError("jzj", TextUtils.join(" ", commands));
                RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new JxFFmpegSubscriber(this, 1));
            }


        }


    }

    /**
     * Shows the music version (endMp4Path) and copies it to the draft folder.
     */
    public void OnMakeVideoFinshi() {

        // The bar is set to 100 on the main thread, and the draft copy is made before
        // DisplayVideoActivity starts.
        initCallBackSuccess("", new ObjectCallBack() {
            @Override
            public void callBack(Object obj) {
                mProgressBar.setProgress((int) 100);
            }
        });
        ToastUtil.showToast(this, getString(R.string.avk_key_video_successful_production), 2000);
        Intent intent = new Intent();
        intent.setClass(this, DisplayVideoActivity.class);
        intent.putExtra("intentkey_value", endMp4Path);
        FileUtils.copy(endMp4Path, AKuApp.getDarftVideDir(this) + File.separator + System.currentTimeMillis() + ".mp4");
        startActivity(intent);
        finish();
    }

    /**
     * On a new thread, copies the music file _count times to numbered .aac names and writes a
     * concat list with one file '<path>' line per copy. On the main thread, FFmpeg's concat
     * demuxer then joins the copies without re-encoding. On finish, sMusicPath points at the
     * joined track and OnMakeViewFinshi runs again, this time taking the -shortest mux branch
     * because the track is now longer than the video.
     */
    private void mergeMusicStep(int _count, String mp3Path) {
        Thread mThread = new Thread() {
            @Override
            public void run() {
                super.run();
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < _count; i++) {
                    String txtpath = AKuApp.getCacheImageFileDir(MadeVideoV2Activity.this) + i + ".aac";
                    FileUtils.copy(mp3Path, txtpath);
                    stringBuffer.append("file " + "\'" + txtpath + "\'" + "\n");

                }

                LogUtil.LogError("jzj", stringBuffer.toString() + "========chat");
                String fileTxtPath = FileCache.saveCacheFile(AKuApp.getCacheImageFileDir(MadeVideoV2Activity.this) + "/file.txt", stringBuffer.toString());
                LogUtil.LogError("jzj", fileTxtPath + "========fileTxtPath");
                initCallBackSuccess(fileTxtPath, new ObjectCallBack() {
                    @Override
                    public void callBack(Object obj) {
                        String _mp3Path = AKuApp.getCacheImageFileDir(MadeVideoV2Activity.this) + System.currentTimeMillis() + ".aac";

                        // -safe 0 lets the concat demuxer accept the absolute paths written to the
                        // list file.
                        String mp3commands = "ffmpeg -f concat -safe 0 -i " + fileTxtPath + " -c copy " + _mp3Path;
                        LogUtil.LogError("jzj", mp3commands + "======command");
                        String[] commands2 = mp3commands.split(" ");
                        RxFFmpegInvoke.getInstance().runCommandRxJava(commands2).subscribe(new RxFFmpegSubscriber() {

                            @Override
                            public void onFinish() {
                                sMusicPath = _mp3Path;
                                OnMakeViewFinshi();

                            }

                            @Override
                            public void onProgress(int progress, long progressTime) {
                                LogUtil.LogError("jzj", progress + "==progress======progressTime===" + progressTime);
                                initCallBackSuccess("", new ObjectCallBack() {
                                    @Override
                                    public void callBack(Object obj) {
                                        mTimeView.setText(((System.currentTimeMillis() - startTime) / 1000) + " s");
                                        // Adds 1 to p per callback, on top of the encode's
                                        // progress.
                                        p = p + 1;
                                        mProgressBar.setProgress((int) p);


                                    }
                                });


                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onError(String message) {
                                LogUtil.LogError("jzj", message + "===========");
                                // A failed concat closes the activity, so no video is shown.
                                finish();
                            }
                        });
                    }
                });


            }

        };
        mThread.start();
    }


    /**
     * Loads the background saved under is_bg into a blur manager when the file exists. Otherwise
     * _stackBlurManager stays null and frames get a black background.
     */
    public void bgBlurView() {
        ImageUtils _otherImageAct = new ImageUtils();
        String bgPath = Sharedpreference.getinitstance(this).getstring("is_bg");
        if (!TextUtils.isEmpty(bgPath) && new File(bgPath).exists()) {
            _stackBlurManager = new StackBlurManager(_otherImageAct.getimage(bgPath));
        }
    }



    /**
     * 添加使用量
     */

    public static final String addUserCount = "http://api.example/qupingtu/addiosUsercount.php";

    /**
     * Posts the resource id as ResId to the use-count endpoint without waiting for a result. mBean
     * must be set, which onCreate ensures before calling.
     */
    public void addUseCount() {
        LogUitl.print_Info("jzj", "addUseCount");
        Map<String, String> hashMap = new HashMap();
        hashMap.put("ResId", mBean.resid + "");
        HttpMannanger.getSafeFromPost(this, addUserCount, hashMap, null);
    }

    /**
     * Assigned only by initPool, and compressPalySvga submits to it, so initPool has to run first.
     */
    private ThreadPoolExecutor mExecutor;

    /**
     * Fixed pool of CPU count + 5 threads, for example 13 on an 8-core device, with an unbounded
     * queue. Core and maximum sizes are equal and core threads do not time out by default, so the
     * 60 s keep-alive does not shrink the pool.
     */
    private void initPool() {
        int cpuNumbers = Runtime.getRuntime().availableProcessors();
        int corePollSize = cpuNumbers + 5;
        mExecutor = new ThreadPoolExecutor(corePollSize, corePollSize, 60L, TimeUnit.SECONDS, new
                LinkedBlockingQueue<Runnable>(), new Factory());
    }


    /**
     * Names pool threads after this class with a counter that starts at 5, giving Thread #5, #6
     * and so on.
     */
    private class Factory implements ThreadFactory {

        private AtomicInteger count = new AtomicInteger(5);   //线程编号计数

        @Override
        public Thread newThread(Runnable r) {
            //为创建的线程设置名字、
            return new Thread(r, MadeVideoV2Activity.class.getName() + " Thread #" + count.getAndIncrement());
        }
    }

    /**
     * Does the same frame rendering and encode start as initVideoImage, but as a task on
     * mExecutor, and returns that task's Future. It shares p, the frame cache folder and
     * _stackBlurManager with initVideoImage.
     */
    public Future<Void> compressPalySvga(SVGACanvasDrawer mDrawer, int fram) {
        LogUtil.LogError("jzj", "compressPalySvga");

        return mExecutor.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                int reqWidth;
                int reqHeight;
                if (mBean.direction == 1) {
                    reqWidth = 1080;
                    reqHeight = 600;
                } else {
                    reqWidth = 720;
                    reqHeight = 1280;
                }
                Bitmap bitmap1 = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.RGB_565);
                for (int i = 0; i < fram; i++) {
                    Canvas c = new Canvas(bitmap1);
                    if (_stackBlurManager != null && _stackBlurManager.getImage() != null) {
                        Rect mSrectA = new Rect(0, 0, _stackBlurManager.process(30).getWidth(), _stackBlurManager.process(30).getHeight());
                        Rect mSrectB = new Rect(0, 0, reqWidth, reqHeight);
                        c.drawBitmap(_stackBlurManager.process(30), mSrectA, mSrectB, null);

                    } else {
                        c.drawColor(Color.BLACK);
                    }
                    mDrawer.drawFrame(c, i, ImageView.ScaleType.FIT_XY);
                    saveCacheImageToSdcard(bitmap1, i);
                    initCallBackSuccess("", new ObjectCallBack() {
                        @Override
                        public void callBack(Object obj) {
                            p = p + 0.1;
                            mProgressBar.setProgress((int) p);
                            mTimeView.setText(((System.currentTimeMillis() - startTime) / 1000) + " s");
                        }
                    });
                }

                p = 50;
                runFFmpegRxJava(AKuApp.getCacheVideoDir(MadeVideoV2Activity.this) + "/" + System.currentTimeMillis() + ".mp4");
                return null;
            }
        });
    }
}
