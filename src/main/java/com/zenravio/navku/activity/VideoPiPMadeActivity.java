/*
 * Builds a picture-in-picture video from a template bean, a list of image replacements and a list
 * of text replacements passed in the launching intent. It reads the local source video's duration
 * and parses the SVGA animation at the bean's resource path, putting the user's images and styled
 * text into its named slots. On a worker thread it renders frame 0 onto a fixed-size bitmap, saves
 * it as a PNG, and uses FFmpeg to overlay that PNG on the source video. OnMakeViewFinshi then
 * optionally adds a music track, looping it first with mergeMusicStep when it is shorter than the
 * video, and opens DisplayVideoActivity. The shared progress field collects increments from each
 * stage and drives the progress bar, and mergeMusicStep rewrites sMusicPath so that the second
 * pass through OnMakeViewFinshi takes the muxing branch.
 */
package com.zenravio.navku.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import com.zenravio.video.R;
import com.opensource.svgaplayer.SVGACanvasDrawer;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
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
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VideoPiPMadeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Template read from the "intentkey_mark" extra; its respath, loacal_video_path and direction
     * steer parsing, overlaying and canvas size.
     */
    SvgaResBean mBean;
    /**
     * Image replacements; each entry's isVideoCover picks loacalCover or loacalPath, and its name
     * is the SVGA slot key.
     */
    ArrayList<SvgaResChildBean> imgPaths;
    /**
     * Text replacements, applied only when isDrawText is true; each needs an existing imgPath file
     * before its text is applied.
     */
    ArrayList<SvgaResChildBean> textPaths;
    /**
     * Music track path; empty means the video is shown without an audio step, and mergeMusicStep
     * replaces it with the looped track.
     */
    String sMusicPath;
    ProgressBar mProgressBar;
    boolean isDrawText;
    /**
     * Output of the final mux; it is assigned before FFmpeg starts so the onFinish callback can
     * read it.
     */
    String endMp4Path;
    /**
     * Running percentage shown on the bar (max 100): +10 once the PNG is saved, then +2 per FFmpeg
     * progress callback, cast to int when displayed.
     */
    double progress;
    /**
     * Source video length in whole seconds, set by scaleVideo; the default of 10 applies only
     * until then.
     */
    int mLoacalMp4_Time = 10;
    /**
     * Custom font for text slots; stays null when no font preference is stored or the cached file
     * is absent, so TextPaint keeps its default face.
     */
    Typeface typeFace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_video_layout);
        // Empties the imgCache1 directory that saveCacheImageToSdcard writes the rendered frame
        // into.
        FileUtils.deleteAllInDir(new File(AKuApp.getCacheImageFileDir(this) + "/imgCache1"));
        try {
            // getSupportActionBar can return null under a theme without an action bar; the catch
            // absorbs that case.
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mProgressBar = findViewById(R.id.progressBar);
        // A max of 100 lets the progress field be read directly as a percentage.
        mProgressBar.setMax(100);
        // Without a template the activity finishes here, before any other code reads mBean.
        mBean = getIntent().hasExtra("intentkey_mark") ? (SvgaResBean) getIntent().getSerializableExtra("intentkey_mark") : null;
        if (mBean == null) {
            finish();
            return;
        }
        imgPaths = (ArrayList<SvgaResChildBean>) getIntent().getSerializableExtra("intentkey_value");
        textPaths = (ArrayList<SvgaResChildBean>) getIntent().getSerializableExtra("intentkey_value_s");
        sMusicPath = getIntent().getStringExtra("intentkey_value_j");
        // The mark extra is known to be present at this point, so this reduces to the boolean
        // extra, which defaults to false.
        isDrawText = getIntent().hasExtra("intentkey_mark") ? (getIntent().getBooleanExtra("intentkey_value_a", false)) : false;
        LogUitl.print_Error("jzj", imgPaths.size() + "=======imgPaths.size()");
        LogUitl.print_Error("jzj", textPaths.size() + "=======textPaths.size()");
        //获取字体对象
        String res = Sharedpreference.getinitstance(this).getstring("fontRes");
        if (!TextUtils.isEmpty(res)) {
            FontBean fontBean = new Gson().fromJson(res, FontBean.class);
            String fontCachePath = AKuApp.getFontDir(this) + FileCache.getFileName("http://rs1.example/" + fontBean.path);
            File file = new File(fontCachePath);
            // The font is used only if it was already cached; nothing here fetches it.
            if (file.exists()) {
                typeFace = Typeface.createFromFile(fontCachePath);
            }
        }
        LogUitl.print_Error("aa", mBean.respath + "=======");
        ToastShowUtil.toast(this, R.string.avk_key_build_video_please);
        LinearLayout adLayout = findViewById(R.id.adLayout);
        GdtCustomAdview customAdview = new GdtCustomAdview();
        customAdview.admobNativeView(this, "YOUR_ADMOB_NATIVE_UNIT_ID", adLayout);
        // The whole pipeline starts from here on the main thread.
        scaleVideo(mBean.loacal_video_path);
    }

    /**
     * Does no scaling: it prepares a MediaPlayer synchronously, which blocks the calling thread,
     * records the duration and logs the dimensions, then starts the SVGA parse.
     */
    private void scaleVideo(String mp4path) {
        MediaPlayer mp4mediaPlayer = new MediaPlayer();
        try {
            mp4mediaPlayer.setDataSource(mp4path);
            mp4mediaPlayer.prepare();
        } catch (IOException e) {
            LogUtil.LogError("jzj", e.getMessage() + "=====IOException");
            e.printStackTrace();
        }
        // Milliseconds truncated to seconds, e.g. 12500 becomes 12.
        mLoacalMp4_Time = mp4mediaPlayer.getDuration() / 1000;
        int height = mp4mediaPlayer.getVideoHeight();
        int width = mp4mediaPlayer.getVideoWidth();
        LogUtil.LogError("jzj", height + "======= mp4mediaPlayer.getVideoHeight()");
        LogUtil.LogError("jzj", width + "======= mp4mediaPlayer.getVideoWidth()");
        mp4mediaPlayer.release();
        palySvga(this, mBean.respath, imgPaths, textPaths, isDrawText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the PlayerService so playback started by startMusic does not outlive this screen.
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

    /**
     * 开启音乐播放
     *
     * @param activity activity
     * @param path     path
     */
    public void startMusic(Activity activity, String path) {
        if (!TextUtils.isEmpty(path)) {
            Intent intent = new Intent();

            intent.putExtra("url", path);
            intent.putExtra("MSG", 0);
            intent.putExtra("isLoop", true);
            intent.setClass(activity, PlayerService.class);
            activity.startService(intent);
        }
    }

    /**
     * 停止音乐播放
     */
    public void stopMusic() {
        try {
            Intent intent = new Intent();
            // Command code 2 is attached to the same service component that startMusic addresses.
            intent.putExtra("MSG", 2);
            intent.setClass(this, PlayerService.class);
            stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the user cannot leave mid-render; every other key gets the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * path must be a URL string: a malformed one throws before parsing and lands in the outer
     * catch. Parsing is asynchronous, and all slot setup happens in onComplete.
     */
    public void palySvga(Context context, String path, List<SvgaResChildBean> mImgPaths, List<SvgaResChildBean> mTextPaths, boolean isDrawText) {
        SVGAParser parser = new SVGAParser(context);
        try {
            parser.parse(new URL(path), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    ImageUtils imageUtils;
                    // Fills each image slot only when the chosen path is non-empty, the file
                    // exists and decodes to a bitmap; otherwise the slot keeps the animation's own
                    // artwork.
                    for (int i = 0; i < mImgPaths.size(); i++) {
                        String loacal = mImgPaths.get(i).loacalCover;
                        LogUtil.LogError("jzj", loacal + "==========loacal====" + mImgPaths.get(i).name);
                        Bitmap v1 = null;
                        // isVideoCover == 1 selects the cover image (loacalCover); any other value
                        // selects loacalPath.
                        if (mImgPaths.get(i).isVideoCover == 1) {
                            //使用封面图
                            if (!TextUtils.isEmpty(loacal)) {
                                File file = new File(loacal);
                                if (file.exists()) {
                                    imageUtils = new ImageUtils();
                                    v1 = imageUtils.getResimage(loacal);
                                    if (v1 != null) {
                                        dynamicEntity.setDynamicImage(v1, mImgPaths.get(i).name);
                                        LogUtil.LogError("jzj", v1.getWidth() + "==========setDynamicImage====" + mImgPaths.get(i).name);
                                    }
                                }
                            }

                        } else {
                            //使用本地图片
                            loacal = mImgPaths.get(i).loacalPath;
                            if (!TextUtils.isEmpty(loacal)) {
                                File file = new File(loacal);
                                if (file.exists()) {
                                    imageUtils = new ImageUtils();
                                    v1 = imageUtils.getResimage(loacal);
                                    if (v1 != null) {
                                        dynamicEntity.setDynamicImage(v1, mImgPaths.get(i).name);
                                        LogUtil.LogError("jzj", v1.getWidth() + "==========setDynamicImage====" + mImgPaths.get(i).name);
                                    }
                                }
                            }
                        }
                    }
                    // Each text entry sets both an image and a text under the same slot name, so
                    // both depend on the imgPath file existing and decoding.
                    if (isDrawText) {
                        for (int i = 0; i < mTextPaths.size(); i++) {
                            String path = mTextPaths.get(i).imgPath;
                            if (!TextUtils.isEmpty(path)) {
                                File file = new File(path);
                                if (file.exists()) {
                                    imageUtils = new ImageUtils();
                                    Bitmap v1 = imageUtils.getResimage(path);
                                    if (v1 != null) {
                                        // 设置值并生效，这个name就是在svga中设置的可替换属性的"name"。
                                        dynamicEntity.setDynamicImage(v1, mTextPaths.get(i).name);
                                        TextPaint textpaint = new TextPaint();
                                        // A size of 0 means unset and falls back to 50 pixels.
                                        if (mTextPaths.get(i).size == 0) {
                                            textpaint.setTextSize(50);
                                        } else {
                                            textpaint.setTextSize(mTextPaths.get(i).size);
                                        }
                                        if (typeFace != null) {
                                            textpaint.setTypeface(typeFace);
                                        }

                                        // Colour priority: a non-zero loaclColor, then the colour
                                        // string with or without '#', with white on a parse
                                        // failure; with neither, TextPaint's default colour stays.
                                        if (mTextPaths.get(i).loaclColor != 0) {
                                            textpaint.setColor(mTextPaths.get(i).loaclColor);

                                        } else if (!TextUtils.isEmpty(mTextPaths.get(i).color)) {
                                            if (mTextPaths.get(i).color.startsWith("#")) {
                                                try {
                                                    textpaint.setColor(Color.parseColor(mTextPaths.get(i).color));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    int color = ContextCompat.getColor(context, R.color.white);
                                                    textpaint.setColor(color);
                                                }

                                            } else {
                                                try {
                                                    // A bare hex string such as "ff0000" is parsed as
                                                    // "#ff0000".
                                                    textpaint.setColor(Color.parseColor("#" + mTextPaths.get(i).color));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    int color = ContextCompat.getColor(context, R.color.white);
                                                    textpaint.setColor(color);
                                                }
                                            }
                                        }
                                        dynamicEntity.setDynamicText(mTextPaths.get(i).text, textpaint, mTextPaths.get(i).name);
                                    }
                                }
                            }

                        }
                    }
                    // The drawable is used only to read the frame count; SVGACanvasDrawer does the
                    // actual drawing.
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    SVGACanvasDrawer mDrawer = new SVGACanvasDrawer(videoItem, dynamicEntity);
                    final int vFrame = drawable.getVideoItem().getFrames();
                    // Rendering and PNG encoding run off the parser callback thread; vFrame is
                    // passed on, but initVideoImage draws only frame 0.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            initVideoImage(mDrawer, vFrame);
                            super.run();
                        }
                    };
                    thread.start();

                }

                @Override
                public void onError() {
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders one overlay frame and hands the saved PNG to the FFmpeg step.
     */
    private void initVideoImage(SVGACanvasDrawer mDrawer, final int vFrame) {
        Bitmap bmp = null;

        int width, height;
        // direction 1 gives a landscape 1080x640 canvas; any other value gives portrait 720x1280.
        if (mBean.direction == 1) {
            width = 1080;
            height = 640;
        } else {
            width = 720;
            height = 1280;
        }
        bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // FIT_XY stretches the animation frame to the whole bitmap, ignoring its aspect ratio.
        ImageView.ScaleType msScaleType = ImageView.ScaleType.FIT_XY;
        mDrawer.drawFrame(canvas, 0, msScaleType);
        final Bitmap finalBmp = bmp;
        // Always written as image0.png, replacing any earlier file of that name.
        final String path = saveCacheImageToSdcard(finalBmp, 0);
        // Hops back to the main thread because the callback touches mProgressBar and starts
        // FFmpeg.
        initCallBackSuccess(path, new ObjectCallBack() {
            @Override
            public void callBack(Object object) {
                // For example, the progress goes from 0 to 10 here, before any FFmpeg progress
                // arrives.
                progress += 10;
                mProgressBar.setProgress((int) progress);
                madePngPipVideo(mBean.loacal_video_path, path);


            }
        });
    }

    /**
     * Emits data once on a new thread and delivers it on the main thread; a null callback is
     * skipped. RxJava 2 rejects a null item, so data must be non-null, and the empty error
     * consumer would silently swallow that failure.
     */
    public static void initCallBackSuccess(final Object data, final ObjectCallBack callBack) {
        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> e) throws Exception {
                        e.onNext(data);
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object date) throws Exception {
                        if (callBack != null) {
                            callBack.callBack(date);
                        }

                    }
                }, Functions.emptyConsumer(), new Action() {
                    @Override
                    public void run() throws Exception {
                        // 结束

                    }
                });
    }

    /**
     * Writes the bitmap as <cache>/imgCache1/image<posPath>.png, creating the directory if needed,
     * and returns the absolute path even if writing failed.
     */
    private String saveCacheImageToSdcard(Bitmap bitmap, int posPath) {
        String imageName = "image" + posPath + ".png";
        File file = new File(AKuApp.getCacheImageFileDir(VideoPiPMadeActivity.this) + "/imgCache1/" + imageName);
        if (file.exists()) {
            file.delete();
        }
        File dirFile = new File(AKuApp.getCacheImageFileDir(VideoPiPMadeActivity.this), "imgCache1");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value of 80.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Overlays the PNG on the video with the same command as madePngPipVideo and reports
     * completion through OnMakeViewFinshi.
     */
    private void madePipVideo(String mp4path, String path) {
        //ffmpeg -i input.mp4 -i overlay.png -filter_complex overlay out.mp4
        final String pipMp4Path = AKuApp.getCacheVideoDir(this) + "/" + System.currentTimeMillis() + ".mp4";
        // The overlay filter with no position places the PNG at the top-left corner of every
        // frame; the output is named by timestamp in the cache video directory.
        final String mp4commands = "ffmpeg -i " + mp4path + " -i " + path + " -filter_complex overlay " + pipMp4Path;
        LogUtil.LogError("jzj", mp4commands + "=========mp4commands");
        // The arguments are produced by splitting on single spaces, so a path containing a space
        // would break into separate arguments.
        String[] commands = mp4commands.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                LogUtil.LogError("jzj", "=======onFinish====" + pipMp4Path);
                OnMakeViewFinshi(pipMp4Path);

            }

            @Override
            public void onProgress(int progress, long progressTime) {
                LogUtil.LogError("jzj", progress + "=======onProgress====" + progressTime);
                // Adds 2 per callback whatever percentage FFmpeg reports; for example, fifteen
                // callbacks after the PNG step move the bar from 10 to 40.
                VideoPiPMadeActivity.this.progress += 2;
                mProgressBar.setProgress((int) VideoPiPMadeActivity.this.progress);

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String message) {
                LogUtil.LogError("jzj", "=======onError====" + message);
            }
        });
    }

    /**
     * The overlay step actually used by initVideoImage; on finish it passes the timestamp-named
     * output to OnMakeViewFinshi.
     */
    private void madePngPipVideo(String mp4path, String path) {
        final String pipMp4Path = AKuApp.getCacheVideoDir(this) + "/" + System.currentTimeMillis() + ".mp4";
        final String mp4commands = "ffmpeg -i " + mp4path + " -i " + path + " -filter_complex overlay " + pipMp4Path;
        LogUtil.LogError("jzj", mp4commands + "=========mp4commands");
        String[] commands = mp4commands.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                LogUtil.LogError("jzj", "=======onFinish====" + pipMp4Path);
                OnMakeViewFinshi(pipMp4Path);

            }

            @Override
            public void onProgress(int progress, long progressTime) {
                LogUtil.LogError("jzj", progress + "=======onProgress====" + progressTime);
                VideoPiPMadeActivity.this.progress += 2;
                mProgressBar.setProgress((int) VideoPiPMadeActivity.this.progress);

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String message) {
                LogUtil.LogError("jzj", "=======onError====" + message);
                finish();
            }
        });


    }

    /**
     * Ends the pipeline in one of three ways: no music, a missing music file, or a mux with the
     * music track, which may first be looped via mergeMusicStep.
     */
    public void OnMakeViewFinshi(String outmp4path) {


        // No music: the bar jumps to 100, the overlay video is shown and copied into the draft
        // directory, and the activity closes.
        if (TextUtils.isEmpty(sMusicPath)) {
//处理完成
            initCallBackSuccess("", new ObjectCallBack() {
                @Override
                public void callBack(Object object) {
                    mProgressBar.setProgress(100);
                }
            });
            ToastUtil.showToast(this, R.string.avk_key_video_successful_production, 2000);
            Intent intent = new Intent();
            intent.setClass(this, DisplayVideoActivity.class);
            intent.putExtra("intentkey_value", outmp4path);
            startActivity(intent);
            FileUtils.copy(outmp4path, AKuApp.getDarftVideDir(this) + File.separator + System.currentTimeMillis() + ".mp4");
            finish();
        } else {
            // Sets the bar to an absolute 60, replacing the accumulated value.
            initCallBackSuccess("", new ObjectCallBack() {
                @Override
                public void callBack(Object object) {
                    mProgressBar.setProgress(60);
                }
            });

            File file = new File(sMusicPath);
            // A configured but missing music file is treated like no music, except the bar is left
            // at 60.
            if (!file.exists()) {
//处理完成
                ToastUtil.showToast(this, R.string.avk_key_video_successful_production, 2000);
                Intent intent = new Intent();
                intent.setClass(this, DisplayVideoActivity.class);
                intent.putExtra("intentkey_value", outmp4path);
                startActivity(intent);
                FileUtils.copy(outmp4path, AKuApp.getDarftVideDir(this) + File.separator + System.currentTimeMillis() + ".mp4");
                finish();
                return;
            }
            MediaPlayer mp4mediaPlayer = new MediaPlayer();
            try {
                mp4mediaPlayer.setDataSource(outmp4path);
                mp4mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Both durations are in milliseconds and come from synchronous prepare calls.
            int mp4time = mp4mediaPlayer.getDuration();
            mp4mediaPlayer.release();
            LogUtil.LogError("jzj", mp4time + "======mp4time");


            MediaPlayer mp3mediaPlayer = new MediaPlayer();
            try {
                mp3mediaPlayer.setDataSource(sMusicPath);
                mp3mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            int mp3time = mp3mediaPlayer.getDuration();
            mp3mediaPlayer.release();
            LogUtil.LogError("jzj", mp3time + "======mp3time");
            endMp4Path = AKuApp.getCacheVideoDir(this) + "/" + System.currentTimeMillis() + ".mp4";
            // When the video is at least as long as the track, the track is looped first and this
            // method runs again with the longer file.
            if (mp3time > 0 && mp4time >= mp3time) {
//将本地音频重复拼接到不短于视频时长
                int size = mp4time / mp3time + 1;
                mergeMusicStep(size, sMusicPath, outmp4path);
            } else {
                // The track is longer, so the video's picture and the track's sound are copied
                // without re-encoding and -shortest trims the result to the shorter stream; the
                // display screen and the draft copy both get endMp4Path.
                String[] commands = new String[]{"ffmpeg", "-i", outmp4path, "-i", sMusicPath, "-map", "0:v", "-map", "1:a", "-c", "copy", "-shortest", endMp4Path};
                LogUtil.LogError("jzj", TextUtils.join(" ", commands));
                RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        //处理完成
                        ToastUtil.showToast(VideoPiPMadeActivity.this, R.string.avk_key_video_successful_production, 2000);
                        Intent intent = new Intent();
                        intent.setClass(VideoPiPMadeActivity.this, DisplayVideoActivity.class);
                        intent.putExtra("intentkey_value", endMp4Path);
                        startActivity(intent);
                        FileUtils.copy(endMp4Path, AKuApp.getDarftVideDir(VideoPiPMadeActivity.this) + File.separator + System.currentTimeMillis() + ".mp4");
                        finish();
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String message) {
                        finish();
                    }
                });
            }


        }
    }

    /**
     * Sets the bar to 100 on the main thread, shows endMp4Path, which must already be set, and
     * copies it into the draft directory before closing.
     */
    public void OnMakeVideoFinshi(String outmp4path) {
        initCallBackSuccess("", new ObjectCallBack() {
            @Override
            public void callBack(Object object) {
                mProgressBar.setProgress(100);
            }
        });
        //处理完成
        ToastUtil.showToast(VideoPiPMadeActivity.this, R.string.avk_key_video_successful_production, 2000);
        Intent intent = new Intent();
        intent.setClass(VideoPiPMadeActivity.this, DisplayVideoActivity.class);
        intent.putExtra("intentkey_value", endMp4Path);
        FileUtils.copy(endMp4Path, AKuApp.getDarftVideDir(VideoPiPMadeActivity.this) + File.separator + System.currentTimeMillis() + ".mp4");
        startActivity(intent);
        finish();
    }

    /**
     * On a worker thread it copies the track size times, lists the copies for FFmpeg's concat
     * demuxer in file.txt, and then concatenates them on the main thread.
     */
    private void mergeMusicStep(final int size, final String assetspath, final String outmp4path) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                String listPath = "";
                for (int i = 0; i < size; i++) {
                    String filePath = AKuApp.getCacheImageFileDir(VideoPiPMadeActivity.this) + i + ".aac";
                    FileUtils.copy(assetspath, filePath);
                    // Each line has the form file '<path>', which the concat demuxer reads in
                    // order.
                    listPath += "file '" + filePath + "'\n";
                }
                LogUtil.LogError("jzj", listPath + "========chat");
                final String fileTxtPath = FileCache.saveCacheFile(AKuApp.getCacheImageFileDir(VideoPiPMadeActivity.this) + "/file.txt", listPath);
                LogUtil.LogError("jzj", fileTxtPath + "========fileTxtPath");
                initCallBackSuccess(fileTxtPath, new ObjectCallBack() {
                    @Override
                    public void callBack(Object object) {
                        final String musicPath = AKuApp.getCacheImageFileDir(VideoPiPMadeActivity.this) + System.currentTimeMillis() + ".aac";

                        // -safe 0 lets the list hold absolute paths; the joined copies are encoded
                        // as AAC, the only codec the .aac (ADTS) output takes.
                        final String command = "ffmpeg -f concat -safe 0 -i " + fileTxtPath + " -c:a aac " + musicPath;
                        LogUtil.LogError("jzj", command + "======command");
                        String[] commands = command.split(" ");
                        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new RxFFmpegSubscriber() {
                            @Override
                            public void onFinish() {
                                // Swapping in the looped track makes the second pass see a track
                                // longer than the video, so it takes the muxing branch.
                                sMusicPath = musicPath;
                                OnMakeViewFinshi(outmp4path);
                            }

                            @Override
                            public void onProgress(int progress, long progressTime) {
                                LogUtil.LogError("jzj", progress + "==progress======progressTime===" + progressTime);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onError(String message) {
                                LogUtil.LogError("jzj", message + "===========");
                                finish();
                            }
                        });

                    }
                });
            }
        };
        thread.start();

    }

    /**
     * Formats a millisecond timestamp as HH:mm:ss in the default time zone; for example, 3723000
     * gives "01:02:03" when that zone is UTC.
     */
    public static String stringToDate(long lockdate) {
        Date date = new Date(lockdate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String date1 = simpleDateFormat.format(date);
        return date1;
    }

    /**
     * Cuts the span from start to end (milliseconds) into a new timestamp-named file; completion
     * is only logged.
     */
    private void cutVideoJava(String mp4path, long start, long end) {
        LogUtil.LogError("jzj", end + "=======mp4path==" + start);
        // Truncates to whole seconds: start 1500 and end 9800 give -ss 1 and -t 8.
        int s = (int) (start / 1000f);
        int t = (int) (end / 1000f);
        final String outmp4path = AKuApp.getCacheVideoDir(this) + "/" + System.currentTimeMillis() + ".mp4";
        // -ss before -i seeks the input, -codec copy avoids re-encoding, and -avoid_negative_ts 1
        // shifts the output timestamps so none are negative.
        final String s1 = "ffmpeg -ss " + s + " -t " + (t - s) + " -accurate_seek -i " + mp4path + " -codec copy -avoid_negative_ts 1 " + outmp4path;
        LogUtil.LogError("jzj", s1 + "=========mp4commands");
        String[] commands = s1.split(" ");
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                LogUtil.LogError("jzj", "=======onFinish====");

            }

            @Override
            public void onProgress(int progress, long progressTime) {
                LogUtil.LogError("jzj", progress + "=======onProgress====" + progressTime);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String message) {
                LogUtil.LogError("jzj", "=======onError====" + message);
            }
        });
    }

}
