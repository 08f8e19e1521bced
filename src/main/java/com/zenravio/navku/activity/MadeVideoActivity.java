/*
 * Turns an SVGA animation into an MP4 file, with optional background music. The animation is
 * parsed from the URL in the intent bean, and the user's images and styled text are put into its
 * named slots. Each frame is drawn onto one reused bitmap over a blurred or black background and
 * saved as a numbered JPEG, and FFmpeg encodes those frames at 15 fps into a silent video. With a
 * music file present, a track shorter than the video is looped by concatenation before a final
 * stream-copy merge. The shared `progress` field drives the bar through main-thread callbacks, and
 * the finished file opens in DisplayVideoActivity and is copied to the drafts folder.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 *   制作视频
 */
public class MadeVideoActivity extends AppCompatActivity implements View.OnClickListener
{

    /**
     * Scaled 0 to 100; fed by frame rendering, FFmpeg progress callbacks and fixed milestones such
     * as 50, 60 and 100.
     */
    ProgressBar mProgressBar;
    /**
     *
     * 空的MP4视频路径
     */
    String   outmp4Path;
    /**
     *
     * 最终的MP4视频路径
     */
    String   endMp4Path;
    /**
     *
     * 音乐路径
     */
    String sMusicPath;
    /**
     * 添加次数
     */
    public static final String addUserCount = "http://api.example/addiosUsercount.php";
    /**
     *   父背景图模糊处理对象
     */
    StackBlurManager _stackBlurManager;

    /**
     * Required input: respath is the SVGA URL, direction picks the frame size and resid is
     * reported by addUseCount.
     */
    SvgaResBean mBean;
    /**
     *   字体
     */
    Typeface typeFace;
    /**
     * Order matters here: the blur source is loaded and the frame cache emptied before parsing
     * starts, so that the render thread finds both ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_video_layout);
        // Must run before palySvga, because initVideoImage reads _stackBlurManager on every frame
        // and falls back to black when it is null.
        bgBlurView();

        //清理缓存
        FileUtils.deleteAllInDir(new File(AKuApp.getCacheImageFileDir(this) + "/imgCache1"));
        // Together with the folder cleared just before it, this empties the caches so the
        // image%d.jpg sequence FFmpeg reads holds only this run's frames; frames left over from a
        // longer earlier animation would otherwise be encoded too.
        FileUtils.deleteAllInDir(AKuApp.getCacheVideoDir(this));
        // getSupportActionBar() returns null when the theme has no action bar; the resulting
        // exception is caught so that startup continues.
        try
        {
            //将顶部Title栏去除
            getSupportActionBar().hide();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mProgressBar.setMax(100);


        // Without the bean there is nothing to render, so the activity closes before any extras,
        // font or ad are loaded.
        mBean = getIntent().hasExtra("intentkey_mark") ? (SvgaResBean) getIntent().getSerializableExtra("intentkey_mark") : null;
        if (mBean == null){
            finish();
            return;
        }
        // Both slot lists are required extras, because their size() is logged right away.
        List<SvgaResChildBean> imgPaths = (ArrayList<SvgaResChildBean>) getIntent().getSerializableExtra("intentkey_value");
        List<SvgaResChildBean> textPaths = (ArrayList<SvgaResChildBean>) getIntent().getSerializableExtra("intentkey_value_s");
        // May be null or empty, in which case OnMakeViewFinshi delivers the silent video
        // unchanged.
        sMusicPath = getIntent().getStringExtra("intentkey_value_j");
        // The mark extra is always present at this point, because a missing bean already returned,
        // so this reduces to the boolean extra with false as default.
        boolean  isDrawText =  getIntent().hasExtra("intentkey_mark") ? getIntent().getBooleanExtra("intentkey_value_a",false) : false;
        LogUitl.print_Error("jzj",imgPaths.size() + "=======imgPaths.size()");
        LogUitl.print_Error("jzj",textPaths.size() + "=======textPaths.size()");
        // The font choice is stored as JSON; the typeface is used only if that font file already
        // sits in the local font folder, otherwise text keeps the default face.
        String fontJson = Sharedpreference.getinitstance(this).getstring("fontRes");
        if (!TextUtils.isEmpty(fontJson)) {
            Gson gson = new Gson();
            FontBean  bean = gson.fromJson(fontJson,FontBean.class);
            String path =  "http://res.example/" + bean.path;
            // The local file name is derived from the remote path, so the existence check matches
            // whatever download step saved it under the same name.
            String loaclPath = AKuApp.getFontDir(this)+ FileCache.getFileName(path);
            if (new File(loaclPath).exists()) {
                typeFace = Typeface.createFromFile(loaclPath);
            }
        }
        ToastShowUtil.toast(this,R.string.avk_key_build_video_please);

        LinearLayout adLayout = (LinearLayout)findViewById(R.id.adLayout);
        // Fills adLayout with a native ad view while rendering runs.
        new GdtCustomAdview().admobNativeView(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",adLayout);

        // Reports one use of this resource each time the activity starts.
        addUseCount();
        LogUitl.print_Error("aa",mBean.respath + "=======");
        // Always true here, since a null bean returned earlier.
        if (mBean != null) {
            palySvga(this,mBean.respath,imgPaths,textPaths,isDrawText);
        }

    }

    /**
     * Stops the music service and recycles the blurred background. The lock on this is the same
     * one the render loop takes per frame, so recycling never lands mid-draw, and later frames see
     * null and draw black instead.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopMusic();
        try
        {
            synchronized (this)
            {
                if (_stackBlurManager != null)
                {
                    _stackBlurManager.getImage().recycle();
                    _stackBlurManager = null;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    ;

    @Override
    public void onPause()
    {
        super.onPause();
    }

    ;

    @Override
    public void onResume()
    {
        super.onResume();
    }

    ;

    /**
     * An empty path does nothing; otherwise PlayerService is started with the path, command code 0
     * and looping enabled.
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
     * Sends command code 2 to PlayerService through stopService; any exception is only logged, so
     * onDestroy always continues.
     */
    public void stopMusic() {
        try{
            Intent intent = new Intent();
            intent.putExtra("MSG", 2);
            intent.setClass(this, PlayerService.class);
            stopService(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Back is swallowed so rendering and encoding cannot be interrupted; the screen closes only
     * through finish calls in the success or error paths.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void onClick(View v){

    }


    /**
     * Parsing is asynchronous: onComplete builds the replacement set and starts rendering, and a
     * parse error closes the activity. An exception thrown while starting the parse, such as a
     * malformed URL, is only logged, and the screen stays open.
     */
    public void palySvga(Context context, String url, List<SvgaResChildBean> mImgPaths,List<SvgaResChildBean> mTextPaths,
                         boolean isDrawText){
        SVGAParser parser = new SVGAParser(context);
        try {
            parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Collects replacements keyed by the slot names defined inside the SVGA file.
                    final SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    // An image slot is replaced only when its local file exists and decodes;
                    // otherwise the slot keeps the animation's own artwork.
                    for(int i= 0;i < mImgPaths.size();i ++ )
                    {
                        String path = mImgPaths.get(i).loacalPath;
                        com.alvazo.npclib.www.util.LogUtil.LogError("jzj",path + "==========loacal====" + mImgPaths.get(i).name);
                        if (!TextUtils.isEmpty(path)&& new File(path).exists())
                        {

                            Bitmap imageBmp = new ImageUtils().getResimage(path);
                            if (imageBmp != null) {
                                dynamicEntity.setDynamicImage(imageBmp, mImgPaths.get(i).name);
                            }
                        }

                    }
                    // Each text slot needs an existing background image at imgPath; without it
                    // neither the image nor the text for that slot is set.
                    if (isDrawText){
                        for(int i= 0;i < mTextPaths.size();i ++ )
                        {
                            String path = mTextPaths.get(i).imgPath;
                            if (!TextUtils.isEmpty(path)) {
                                File  file= new File(path);
                                if (file.exists()) {
                                    Bitmap imageBmp =  new ImageUtils().getResimage(path);
                                    if (imageBmp != null) {
                                        dynamicEntity.setDynamicImage(imageBmp, mTextPaths.get(i).name);
                                        TextPaint textPaint = new TextPaint();
                                        // A size of 0 means unset and becomes 50 px.
                                        if (mTextPaths.get(i).size ==0) {
                                            textPaint.setTextSize(50);
                                        }else {
                                            textPaint.setTextSize(mTextPaths.get(i).size);
                                        }
                                       if (typeFace != null) {
                                           textPaint.setTypeface(typeFace);
                                       }

                                        // Colour priority: a non-zero int colour wins, then a hex
                                        // string with or without '#' (for example "ff0000" becomes
                                        // "#ff0000"), and a string that fails to parse falls back
                                        // to white. With neither, TextPaint keeps its default
                                        // black.
                                        if (mTextPaths.get(i).loaclColor != 0) {
                                            textPaint.setColor(mTextPaths.get(i).loaclColor);
                                        }else  if (!TextUtils.isEmpty(mTextPaths.get(i).color)) {
                                            if (!mTextPaths.get(i).color.startsWith("#")) {
                                                try
                                                {
                                                    textPaint.setColor(Color.parseColor("#"+mTextPaths.get(i).color));
                                                }
                                                catch (Exception e)
                                                {
                                                    e.printStackTrace();
                                                    textPaint.setColor(ContextCompat.getColor(context,R.color.white));
                                                }
                                            }else {
                                                try
                                                {
                                                    textPaint.setColor(Color.parseColor(mTextPaths.get(i).color));
                                                }
                                                catch (Exception e)
                                                {
                                                    e.printStackTrace();
                                                    textPaint.setColor(ContextCompat.getColor(context,R.color.white));
                                                }
                                            }
                                        }
                                        // The text is drawn into the same slot whose image was
                                        // just set.
                                        dynamicEntity.setDynamicText(mTextPaths.get(i).text,textPaint,mTextPaths.get(i).name);
                                    }
                                }
                            }
                        }
                    }
                    // The drawable is used here only to read the frame count; the canvas drawer
                    // does the actual rendering.
                    final SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                  final   SVGACanvasDrawer mDrawer = new SVGACanvasDrawer(videoItem, dynamicEntity);
                   final int frameCount = drawable.getVideoItem().getFrames();
                    // Rendering and JPEG writing run off the main thread; UI updates inside go
                    // through initCallBackSuccess.
                    new Thread(){
                        @Override
                        public void run()
                        {
                            initVideoImage(mDrawer,frameCount);
                            super.run();
                        }
                    }.start();
                }

                // Parse failure leaves nothing to encode, so the screen closes.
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
     * Frame size is 1080x600 when direction is 1 and 720x1280 otherwise, and RGB_565 drops alpha
     * because JPEG cannot store it. One bitmap is reused: each pass repaints the background, draws
     * SVGA frame i over it and saves it as image<i>.jpg.
     */
    private void initVideoImage(SVGACanvasDrawer  mDrawer,int frameCount){

        Bitmap bmpjt = null;
        int  width = 0;
        int  height = 0;
        if (mBean.direction == 1)//横屏
        {
            width = 1080;
            height = 600;
        }
        else //竖屏
        {
            width = 720;
            height = 1280;
        }
        bmpjt = Bitmap.createBitmap(width,height, Bitmap.Config.RGB_565);
        for (int i = 0; i < frameCount; i++)
        {
            // A fresh Canvas wraps the same bitmap, so each frame fully overwrites the previous
            // one.
            Canvas canvas = new  Canvas(bmpjt);
            // Holds the same lock as onDestroy so the blurred image cannot be recycled between the
            // null check and the draw.
            synchronized (this) {
                if (_stackBlurManager != null && _stackBlurManager.getImage() !=  null)
                {
                    // The source rect covers the whole blurred image and the destination covers
                    // the whole frame, so a background of any size is stretched to width x height.
                    Rect rectSrc = new Rect(0, 0, _stackBlurManager.process(30).getWidth(), _stackBlurManager.process(30).getHeight());

                    Rect rect = new Rect(0, 0, width, height);
                    canvas.drawBitmap(_stackBlurManager.process(30), rectSrc, rect, null);
                }
                else
                {
                    // Without a usable background each frame starts from black.
                    canvas.drawColor(Color.BLACK);
                }
            }
            // FIT_XY stretches the animation to fill the frame regardless of its own aspect ratio.
            mDrawer.drawFrame(canvas,i, ImageView.ScaleType.FIT_XY );
            saveCacheImageToSdcard(bmpjt,i);
            // Each frame adds 0.1 on the main thread, so 200 frames add 20 before encoding.
            initCallBackSuccess("", new ObjectCallBack()
            {
                @Override public void callBack(Object object)
                {
                    progress += 0.1;
                    mProgressBar.setProgress((int)progress);
                }
            });
        }
        // Encoding starts from 50 on the bar, whatever the frame loop reached.
        progress = 50;
        // The timestamped name keeps each run's silent video distinct inside the video cache.
        runFFmpegRxJava(AKuApp.getCacheVideoDir(this) +  "/" + System.currentTimeMillis()+".mp4");
    }


    /**
     * Emits the object once on a new thread and hands it to callBack on the main thread, which is
     * how the worker threads here touch views. A null callBack is a no-op and errors are ignored
     * by the empty consumer. It is static, so it can be called from any thread or subscriber.
     */
    public static void initCallBackSuccess(final Object object, final ObjectCallBack callBack)
    {
        Observable observable = Observable.create(new ObservableOnSubscribe<Object>()
        {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception
            {

                emitter.onNext(object);
                emitter.onComplete();
            }
        });
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>()
        {
            @Override
            public void accept(Object object) throws Exception
            {
                if (callBack != null)
                {
                    callBack.callBack(object);
                }
            }
        }, Functions.emptyConsumer(), new Action()
        {
            @Override
            public void run() throws Exception
            {
            }
        });
    }



    /**
     * Names run image0.jpg, image1.jpg and so on, without gaps, to match the image%d.jpg input
     * pattern, at JPEG quality 80. Write failures are only logged, so a missing frame ends the
     * sequence FFmpeg reads at that gap.
     */
    private void saveCacheImageToSdcard(Bitmap bimage,int i) {
        String fileName = "image"+i+".jpg";
        File file = new File(AKuApp.getCacheImageFileDir(this)+"/imgCache1/" + fileName);
        if (file.exists()) {
            file.delete();
        }
        File dir = new File(AKuApp.getCacheImageFileDir(this),"imgCache1");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            FileOutputStream stream = new FileOutputStream(file);
            bimage.compress(Bitmap.CompressFormat.JPEG, 80, stream);

            stream.flush();

            stream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fractional steps add up and are truncated for display: ten 0.1 steps show as 1.
     */
    double progress ;
    /**
     * The command is split on single spaces, so the cache paths must contain no spaces or they
     * break into separate arguments. At -r 15, for example, 90 frames become a 6-second clip. The
     * type-0 subscriber routes completion to OnMakeViewFinshi.
     */
    private void runFFmpegRxJava(String mp4Path) {
        File fileS =new File(AKuApp.getCacheImageFileDir(this)+"/imgCache1");
        if (!fileS.exists()) {
            fileS.mkdirs();
        }
        String  imageFolder =   fileS.getAbsolutePath();
        // Kept for OnMakeViewFinshi, which measures, merges or delivers this file.
        this.outmp4Path = mp4Path;
        com.alvazo.npclib.www.util.LogUtil.LogInfo("jzj","mp4path==" + mp4Path);

        final String commands = "ffmpeg -r 15 -f image2 -i " + imageFolder+"/image%d.jpg" + " -vcodec libx264 "+ mp4Path;
        com.alvazo.npclib.www.util.LogUtil.LogInfo("jzj",commands + "=========mp4commands");


        String[] commandLine = commands.split(" ");
        RxFFmpegInvoke.getInstance().runCommandRxJava(commandLine)
                .subscribe(new JxFFmpegSubscriber(this,0));
    }


    /**
     * Routes FFmpeg completion by mType. The weak reference lets a collected activity be skipped
     * instead of resumed.
     */
    class JxFFmpegSubscriber extends RxFFmpegSubscriber {
        /**
         * 视图刷新成功  /0  视频刷新成功 1
         */
        private int mType;
        /**
         *
         * @param type  //0:表示 添加音乐必 到图片变成的无声视频
         *              //1：表示 静态视频和音乐合并
         */
        public JxFFmpegSubscriber(MadeVideoActivity activity,int type) {
            this.mWeakReference = new WeakReference(activity);
            mType = type;
        }

        private WeakReference<MadeVideoActivity> mWeakReference;

        /**
         * Type 0 finishes the silent encode; type 1 finishes the audio merge.
         */
        @Override
        public void onFinish() {
            com.alvazo.npclib.www.util.LogUtil.LogInfo("jzj","==onFinish()===");
            MadeVideoActivity activity = mWeakReference.get();
            if (activity != null){
                if ( mType == 0) {
                    activity.OnMakeViewFinshi();
                }else  if ( mType == 1){
                    activity.OnMakeVideoFinshi();
                }

            }
        }

        /**
         * The reported percentage is ignored; each callback simply adds 0.5 to the shared progress
         * on the main thread.
         */
        @Override
        public void onProgress(int progress, long progressTime) {
            com.alvazo.npclib.www.util.LogUtil.LogInfo("jzj",progress + "==onProgress===" + progressTime);
            MadeVideoActivity activity = mWeakReference.get();
            initCallBackSuccess("", new ObjectCallBack()
            {
                @Override public void callBack(Object object)
                {
                    MadeVideoActivity.this.progress += 0.5;
                    mProgressBar.setProgress((int)MadeVideoActivity.this.progress);
                }
            });
        }

        /**
         * A cancelled command takes no action, so the screen stays open.
         */
        @Override
        public void onCancel() {
            com.alvazo.npclib.www.util.LogUtil.LogInfo("jzj","==onCancel()===");
            MadeVideoActivity activity = mWeakReference.get();
        }

        /**
         * Any FFmpeg failure closes the screen with no output delivered.
         */
        @Override
        public void onError(String message) {
            com.alvazo.npclib.www.util.LogUtil.LogInfo("jzj",message + "==onError===" + message);
            MadeVideoActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.finish();
            }
        }

    }

    /**
     *  视图转换处理成功
     */
    public void OnMakeViewFinshi(){
        // Without music the silent video is final: the bar jumps to 100, DisplayVideoActivity
        // opens with outmp4Path, a timestamped copy goes to the drafts folder and this screen
        // finishes.
        if (TextUtils.isEmpty(sMusicPath)) {//没有音乐无需处理 直接跳转到显示页面
            initCallBackSuccess("",new ObjectCallBack()
            {
                @Override public void callBack(Object object)
                {
                    mProgressBar.setProgress(100);
                }
            });
            ToastUtil.showToast(this,"制作成功",2000);
            Intent intent = new Intent();
            intent.setClass(this,DisplayVideoActivity.class);
            intent.putExtra("intentkey_value",outmp4Path);
            this.startActivity(intent);
            FileUtils.copy(outmp4Path, AKuApp.getDarftVideDir(this) + File.separator + System.currentTimeMillis()+".mp4");
            this.finish();
        }else {
            // With music the flow continues, and the bar is set to 60.
            initCallBackSuccess("",new ObjectCallBack()
            {
                @Override public void callBack(Object object)
                {
                    mProgressBar.setProgress(60);
                }
            });
            // A music path that is not an existing file is ignored, and the silent video is
            // delivered as-is.
            if (new File(sMusicPath).exists()){
                 // MediaPlayer reports duration in milliseconds after prepare(); if the video
                 // cannot be read, the screen closes.
                 MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(outmp4Path);
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    mediaPlayer.release();
                    finish();
                    return;
                }
                int mp4Length =  mediaPlayer.getDuration();
                mediaPlayer.release();
              com.alvazo.npclib.www.util.LogUtil.LogError("jzj",mp4Length + "======mp4time");

                // If the music cannot be read, it is dropped and the method re-enters itself,
                // taking the silent-delivery branch.
                MediaPlayer mediaPlayer2 = new MediaPlayer();
                try {
                    mediaPlayer2.setDataSource(sMusicPath);
                    mediaPlayer2.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    mediaPlayer2.release();
                    sMusicPath = null;
                    OnMakeViewFinshi();
                    return;
                }
                 int mp3Length =  mediaPlayer2.getDuration();
                mediaPlayer2.release();
                com.alvazo.npclib.www.util.LogUtil.LogError("jzj",mp3Length + "======mp3time");
                endMp4Path =  AKuApp.getCacheVideoDir(this) +  "/" + System.currentTimeMillis()+".mp4";
                String[] commandLine ;
                // If the video is at least as long as the audio, the track is looped first. For
                // example, 10000 ms of video and 3000 ms of audio give a count of 3, so 4 copies
                // make 12000 ms. mergeMusicStep then calls back here, where the longer track now
                // takes the merge branch.
                if (mp4Length >= mp3Length){ //视频时间不小于音频时间
                     int  count = mp4Length / mp3Length;
                    mergeMusicStep(count + 1,sMusicPath);
                }else {
                    // Audio is longer, so -c copy merges both streams without re-encoding and
                    // -shortest cuts the result at the video's end; type 1 routes completion to
                    // OnMakeVideoFinshi.
                    commandLine = new String[]{"ffmpeg", "-i", outmp4Path, "-i", sMusicPath, "-c", "copy", "-shortest", endMp4Path};
                    com.alvazo.npclib.www.util.LogUtil.LogError("jzj",TextUtils.join(" ", commandLine));
                    RxFFmpegInvoke.getInstance().runCommandRxJava(commandLine)
                            .subscribe(new JxFFmpegSubscriber(this,1));
                }
            }else {
                // Same delivery as the no-music case, showing the localized success string.
                ToastUtil.showToast(this,getString(R.string.avk_key_video_successful_production),2000);
                Intent intent = new Intent();
                intent.setClass(this,DisplayVideoActivity.class);
                intent.putExtra("intentkey_value",outmp4Path);

                this.startActivity(intent);
                FileUtils.copy(outmp4Path, AKuApp.getDarftVideDir(this) + File.separator + System.currentTimeMillis()+".mp4");
                this.finish();
            }

        }
    }

    /**
     * 视频与音乐合并完成
     */
    public void OnMakeVideoFinshi(){

        // The merged file at endMp4Path is the final product, and the bar is completed first.
        initCallBackSuccess("",new ObjectCallBack()
        {
            @Override public void callBack(Object object)
            {
                mProgressBar.setProgress(100);
            }
        });
        ToastUtil.showToast(this,getString(R.string.avk_key_video_successful_production),2000);
        Intent intent = new Intent();
        intent.setClass(this,DisplayVideoActivity.class);
        intent.putExtra("intentkey_value",endMp4Path);
       // The merged clip at endMp4Path is both displayed and saved to drafts.
       FileUtils.copy(endMp4Path, AKuApp.getDarftVideDir(this) + File.separator + System.currentTimeMillis()+".mp4");
        // The screen is finished right after launching the display, which also stops the music
        // service in onDestroy.
        this.startActivity(intent);
        this.finish();
    }

    /**
     * 将音乐重复拼接多次
     */
    private void mergeMusicStep(final int count, final String path) {
      // Runs on a worker thread. It copies the music count times to numbered .aac files and writes
      // an FFmpeg concat list of "file '<path>'" lines to file.txt. The concat command then starts
      // from the main thread.
      new Thread(){
          @Override
          public void run()
          {
              super.run();
              String filepath = "";
              String chat = "";
              for( int i =0;i< count;i ++){
                  // Each pass writes its own file named by index, so the list refers to count
                  // distinct copies.
                  filepath =  AKuApp.getCacheImageFileDir(MadeVideoActivity.this) + i + ".aac";
                  FileUtils.copy(path, filepath) ;
                  chat =   chat +  "file '" + filepath  +"'" +"\n" ;

              }
              com.alvazo.npclib.www.util.LogUtil.LogError("jzj",chat + "========chat");
              String fileTxtPath = FileCache.saveCacheFile(AKuApp.getCacheImageFileDir(MadeVideoActivity.this)+ "/file.txt",chat);
              com.alvazo.npclib.www.util.LogUtil.LogError("jzj",fileTxtPath + "========fileTxtPath");
              // The saved list path arrives as the callback object; FFmpeg is launched from the
              // main thread.
              initCallBackSuccess(fileTxtPath, new ObjectCallBack()
              {
                  @Override public void callBack(Object object)
                  {

                      // The timestamped name gives each loop pass a new output file.
                      final String musicPath =  AKuApp.getCacheImageFileDir(MadeVideoActivity.this)  + System.currentTimeMillis() + ".aac";
                      // The -safe 0 option lets the concat list hold absolute paths. The joined
                      // track is encoded as AAC, the only codec the .aac (ADTS) output takes.
                      String command = "ffmpeg -f concat -safe 0 -i "  +fileTxtPath +  " -c:a aac " + musicPath;

                      com.alvazo.npclib.www.util.LogUtil.LogError("jzj",command + "======command");
                      String[] commandLine = command.split(" ");
                      RxFFmpegInvoke.getInstance().runCommandRxJava(commandLine)
                              .subscribe(new RxFFmpegSubscriber()
                              {
                                  @Override
                                  public void onFinish() {
                                      // The looped track replaces the music path, and
                                      // OnMakeViewFinshi measures again, now with audio at least
                                      // as long as the video for the -shortest merge.
                                      sMusicPath = musicPath;
                                      OnMakeViewFinshi();
                                  }

                                  @Override
                                  public void onProgress(int progress, long progressTime) {
                                      com.alvazo.npclib.www.util.LogUtil.LogError("jzj",progress + "==progress======progressTime===" + progressTime);
                                      initCallBackSuccess("", new ObjectCallBack()
                                      {
                                          @Override public void callBack(Object object)
                                          {
                                              // Concatenation progress adds 0.2 per callback.
                                              MadeVideoActivity.this.progress += 0.2;
                                              mProgressBar.setProgress((int)MadeVideoActivity.this.progress);
                                          }
                                      });
                                  }

                                  @Override
                                  public void onCancel() {

                                  }

                                  @Override
                                  public void onError(String message) {
                                      com.alvazo.npclib.www.util.LogUtil.LogError("jzj",message + "===========" );
                                      // A failed concat closes the screen, so no video is
                                      // delivered.
                                      finish();
                                  }
                              });
                  }
              });


          }
      }.start();
    }

    /**
     * 背景处理
     */
    public void bgBlurView()
    {
        // The background path comes from preferences under "is_bg" and is used only if that file
        // exists; otherwise _stackBlurManager stays null and frames are drawn on black.
        ImageUtils utils = new ImageUtils();
        String imagePath = Sharedpreference.getinitstance(this).getstring("is_bg");
        if (!TextUtils.isEmpty(imagePath))
        {
            if (new File(imagePath).exists())
            {
                String path = imagePath;
                _stackBlurManager = new StackBlurManager(utils.getimage(path));
            }
        }
    }
    /**
     *   记录使用次数
     *   addUserCount
     * */
    public void addUseCount()
    {
        // Needs mBean already set; posts its resid as ResId with no result callback, so the
        // response is not used.
        LogUitl.print_Info("jzj","addUseCount");
	Map<String, String> param = new HashMap<>();
        param.put("ResId", "" + mBean.resid);
        HttpMannanger.getSafeFromPost(this, addUserCount, param, null);
    }

}
