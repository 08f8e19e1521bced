/*
 * Renders a PAG template into an MP4 and then optionally adds background music with FFmpeg before
 * opening DisplayVideoActivity on the result. onCreate reads the template path, image, video and
 * text replacements from the launch intent, then starts a worker thread that runs palySvga.
 * palySvga fills the template's layers and calls pagExportToMP4, which drives prepareEncoder,
 * alternating drainEncoder/generateSurfaceFrame calls, a final drainEncoder(true) and
 * releaseEncoder. It then hands the silent file to marage_mp4andmp3, which either loops the music
 * through mergeMusicStep (re-entering itself afterwards) or merges audio directly, ending in
 * OnMakeVideoFinshi or the showPlay fallback. Worker-thread UI work goes through
 * initCallBackSuccess, and the shared fields outmp4Path, endMp4Path, sMusicPath and progress carry
 * state between these steps.
 */
package com.zenravio.navku.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.solmelix.uitl.FileCache;
import com.solmelix.uitl.Sharedpreference;
import com.solmelix.uitl.ToastUtil;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.bean.FontBean;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.bean.SvgaResChildBean;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.navku.utils.GdtCustomAdview;
import com.zenravio.navku.utils.ImageUtils;
import com.zenravio.navku.utils.StackBlurManager;
import com.zenravio.video.R;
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
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGPlayer;
import org.libpag.PAGSurface;
import org.libpag.PAGText;

/**
 * 将PAG模板渲染并通过MediaCodec编码为MP4视频
 */
public class MadePAGVideoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Endpoint that addUseCount posts the template's resource id to.
     */
    public static final String addUserCount = "http://stats.example/app/adduserCount.php";
    /**
     * Gates the extra debug logging inside drainEncoder.
     */
    private static final boolean VERBOSE = true;
    private static final String TAG = "Jzj";

    /**
     * H.264/AVC; used both for the output MediaFormat and to pick the encoder.
     */
    private static final String MIME_TYPE = "video/avc";
    /**
     * Written into the encoder format only; the number of rendered frames comes from the PAG
     * file's own frame rate in pagExportToMP4.
     */
    private static final int FRAME_RATE = 30;               // 30fps
    /**
     * MediaFormat reads this key in seconds, so a key frame is requested every 10 seconds of
     * video.
     */
    private static final int IFRAME_INTERVAL = 10;
    /**
     * Encoder bit rate in bits per second, here 8 Mbps.
     */
    private int mBitRate = 8000000;


    /**
     * Template description from the intent; onCreate finishes early when it is missing, and
     * addUseCount reads its resid.
     */
    SvgaResBean mBean;
    /**
     * Loaded in onCreate only when the cached font file exists; otherwise stays null.
     */
    Typeface typeFace;
    /**
     * Music to add; mergeMusicStep replaces it with the looped AAC file before marage_mp4andmp3
     * runs a second time.
     */
    String sMusicPath;

    /**
     * Created in onCreate for the video entry's file; generateSurfaceFrame pulls a frame from it
     * for every rendered template frame.
     */
    MediaMetadataRetriever mediaMetadataRetriever;
    String videoPath;
    /**
     * Index of the template image layer that receives the video frames.
     */
    int mkey;
    /**
     * Built by bgBlurView from the background image; onDestroy recycles its bitmap.
     */
    StackBlurManager _stackBlurManager;//背景模糊

    /**
     * Encoder, muxer and buffer info are created in prepareEncoder, used by drainEncoder and freed
     * by releaseEncoder.
     */
    private MediaCodec mEncoder;
    private MediaMuxer mMuxer;
    /**
     * Set once the encoder reports its output format; drainEncoder refuses to write samples before
     * it and refuses a second format change after it.
     */
    private boolean mMuxerStarted;
    /**
     * Stays -1 until the muxer track is added on the first format change.
     */
    private int mTrackIndex;
    private MediaCodec.BufferInfo mBufferInfo;
    /**
     * Created only while null in prepareEncoder and bound to the encoder's input surface, so the
     * first template it receives stays its composition.
     */
    private PAGPlayer pagPlayer;
    private PAGComposition pagComposition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_video_layout);
        // Sets up the blurred background before any other work.
        bgBlurView();
        // Clears the image cache folder and the video cache folder, where earlier runs left their
        // intermediate files, before new ones are written.
        FileUtils.deleteAllInDir(new File(AKuApp.getCacheImageFileDir(this) + "/imgCache1"));
        FileUtils.deleteAllInDir(AKuApp.getCacheVideoDir(this));
        // The action bar can be absent for this theme; any failure here is logged and the screen
        // keeps going.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }


        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mProgressBar.setMax(100);
        // The template extra is required; without it the activity closes at once.
        mBean = (SvgaResBean) (getIntent().hasExtra("intentkey_mark") ? getIntent().getSerializableExtra("intentkey_mark") : null);
        if (mBean == null) {
            finish();
            return;
        }
        // The mark extra is known to be present here because mBean was non-null, so the flag falls
        // back to false only when its own extra is missing.
        boolean is_a = (getIntent().hasExtra("intentkey_mark") ? getIntent().getBooleanExtra("intentkey_value_a", false) : false);
        // Both lists are read with size() below without a null check, so callers must always pass
        // both extras.
        ArrayList<SvgaResChildBean> imgPaths = (ArrayList<SvgaResChildBean>) getIntent().getSerializableExtra("intentkey_value");
        ArrayList<SvgaResChildBean> textPaths = (ArrayList<SvgaResChildBean>) getIntent().getSerializableExtra("intentkey_value_s");
        // Null or empty means the video is finished without audio.
        sMusicPath = getIntent().getStringExtra("intentkey_value_j");
        // Path of the PAG template to load; empty when the extra is absent.
        final String pagFileZoom = (getIntent().hasExtra("keyView1") ? getIntent().getStringExtra("keyView1") : "");


        // Records the video entry's path and layer index; a later video entry overwrites an
        // earlier one, so only the last is used, and a non-numeric name throws
        // NumberFormatException.
        for (int i = 0; i < imgPaths.size(); i++) {
            if (imgPaths.get(i).isVideo) {
                videoPath = imgPaths.get(i).loacalPath;
                mkey = Integer.parseInt(imgPaths.get(i).name);
                File file = new File(videoPath);
                if (file.exists()) {
                    mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(videoPath);
                }
            }

        }


        LogUtil.LogError("jzj", imgPaths.size() + "=======imgPaths.size()");
        LogUtil.LogError("jzj", textPaths.size() + "=======textPaths.size()");
        // The saved font JSON gives a relative path; its file name, derived from the full remote
        // URL by FileCache, is looked up in the local font folder, and the typeface is loaded only
        // if that cached file exists.
        String fonts = Sharedpreference.getinitstance(this).getstring("fontRes");
        if (!TextUtils.isEmpty(fonts)) {
            FontBean fontBean = new Gson().fromJson(fonts, FontBean.class);
            final String url = "http://res.example/" + fontBean.path;
            String titleDir = FileCache.getFileName(url);
            String localPath = AKuApp.getFontDir(this) + titleDir;
            File file = new File(localPath);
            if (file.exists()) {
                typeFace = Typeface.createFromFile(localPath);
            }
        }


        ToastShowUtil.toast(MadePAGVideoActivity.this, R.string.avk_key_build_video_please);
        LinearLayout adMob = (LinearLayout) findViewById(R.id.adLayout);
        GdtCustomAdview adview = new GdtCustomAdview();
        adview.admobNativeView(MadePAGVideoActivity.this, "ca-app-pub-0000000000000000/0000000000", adMob);

        // Reports one use of this template to the server before rendering starts.
        addUseCount();


        LogUtil.LogError("jzj", pagFileZoom + "=======");
        if (mBean != null) {
            // Rendering and encoding block for the whole export, so they run off the main thread;
            // progress and navigation come back through initCallBackSuccess.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    palySvga(MadePAGVideoActivity.this, pagFileZoom, imgPaths, textPaths, is_a);
                }
            }.start();

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any music service started for this screen, then frees the blurred bitmap;
        // exceptions from recycling are caught so destruction still completes.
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
     * Starts PlayerService with the file as "url", message code 0 and looping on; an empty path
     * starts nothing.
     */
    public void startMusic(Activity activity, String loacalPath) {
        if (!TextUtils.isEmpty(loacalPath)) {
            Intent intent = new Intent();
            intent.putExtra("url", loacalPath);
            intent.putExtra("MSG", 0);
            intent.putExtra("isLoop", true);
            intent.setClass(activity, PlayerService.class);
            activity.startService(intent);
        }
    }

    /**
     * Sends message code 2 to PlayerService and stops it; failures are only logged.
     */
    public void stopMusic() {
        try {
            Intent intent = new Intent();
            intent.putExtra("MSG", 2);
            intent.setClass(MadePAGVideoActivity.this, PlayerService.class);
            stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the template's replaceable layers and then encodes it; when the template fails to load
     * or has no image layers, it returns and no video is produced.
     */
    public  void palySvga(Context context, String pagFileZoom, List<SvgaResChildBean> dataImg, List<SvgaResChildBean> dataZi, boolean is_a) {
        PAGFile pagFile = PAGFile.Load(pagFileZoom);
        if (pagFile == null || pagFile.numImages() <= 0) {
            return;
        }
        pagFile.numImages();
        // Each entry's name is the image layer index; entries with a missing file, video entries
        // (fed per frame later) and images that fail to decode are skipped, leaving the template's
        // own image.
        for (int i = 0; i < dataImg.size(); i++) {
            String localPath = dataImg.get(i).loacalPath;
            LogUtil.LogError("jzj", localPath + "==========loacal====" + dataImg.get(i).name);
            if (TextUtils.isEmpty(localPath) || !new File(localPath).exists()) {
                continue;
            }
            if (dataImg.get(i).isVideo) {
                continue;
            }

            Bitmap bip = new ImageUtils().getResimage(localPath);
            if (bip == null) {
                continue;
            }
            PAGImage _Image = PAGImage.FromBitmap(bip);
            int key = Integer.parseInt(dataImg.get(i).name);
            pagFile.replaceImage(key, _Image);
        }

        // Text layers are changed only when the flag is set; the existing PAGText is fetched first
        // so that only its text changes and its other attributes stay.
        if (is_a) {
            for (int i = 0; i < dataZi.size(); i++) {
                PAGText data = pagFile.getTextData(Integer.parseInt(dataZi.get(i).name));
                data.text = dataZi.get(i).text;
                pagFile.replaceText(Integer.parseInt(dataZi.get(i).name), data);
            }
        }

        // Runs synchronously on the worker thread and continues into the audio step when done.
        pagExportToMP4(pagFile);


    }



    /**
     * Emits the value on a new thread and delivers it to the callback on the main thread, which
     * lets worker threads touch views; errors are dropped and a null callback does nothing.
     */
    public static void initCallBackSuccess(final Object successData, final ObjectCallBack callBack) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                emitter.onNext(successData);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) {
                        if (callBack != null) callBack.callBack(object);
                    }
                }, Functions.emptyConsumer(), new Action() {
                    @Override
                    public void run() {
                    }
                });
    }


    /**
     * Writes the bitmap as JPEG at quality 80 to imgCache1/image<count>.jpg, replacing any old
     * file; for count 3 the name is image3.jpg.
     */
    private void saveCacheImageToSdcard(Bitmap bitMap, int count) {
        String name = "image" + count + ".jpg";
        File _file = new File(AKuApp.getCacheImageFileDir(this) + "/imgCache1/" + name);
        if (_file.exists()) {
            _file.delete();
        }


        // The folder must exist before createNewFile, which otherwise fails with an IOException.
        File saveFileDir = new File(AKuApp.getCacheImageFileDir(this), "imgCache1");
        if (!saveFileDir.exists()) {     //判断文件夹是否存在，不存在则创建
            saveFileDir.mkdirs();
        }

        try {
            _file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            FileOutputStream out = new FileOutputStream(_file);
            bitMap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Merged video with audio, created in the video cache folder with a millisecond timestamp name
     * and shown by OnMakeVideoFinshi.
     */
    String endMp4Path;

    /**
     * With no music, shows the silent video at 100 percent. Otherwise it compares the two
     * durations and either loops the music first or merges it directly with FFmpeg.
     */
    private void marage_mp4andmp3() {
        if (TextUtils.isEmpty(sMusicPath)) {
            initCallBackSuccess("", new ObjectCallBack() {
                @Override
                public void callBack(Object object) {
                    mProgressBar.setProgress(100);
                    ToastUtil.showToast(MadePAGVideoActivity.this, getString(R.string.avk_key_video_successful_production), 2000);
                    Intent intent = new Intent();
                    intent.setClass(MadePAGVideoActivity.this, DisplayVideoActivity.class);
                    intent.putExtra("intentkey_value", outmp4Path);

                    startActivity(intent);
                    // The shown file is copied into the drafts folder under a timestamp name
                    // before the screen closes.
                    FileUtils.copy(outmp4Path, AKuApp.getDarftVideDir(MadePAGVideoActivity.this) + File.separator + System.currentTimeMillis() + ".mp4");
                    finish();
                }
            });
        } else {

            // Moves the bar to 60 percent; when the music file is gone the silent video is shown,
            // and the duration check below only calls showPlay while the file exists.
            initCallBackSuccess("", new ObjectCallBack() {
                @Override
                public void callBack(Object object) {
                    mProgressBar.setProgress(60);
                    File mp3File = new File(sMusicPath);
                    if (!mp3File.exists()) {
                        ToastUtil.showToast(MadePAGVideoActivity.this, getString(R.string.avk_key_video_successful_production), 2000);
                        Intent intent = new Intent();
                        intent.setClass(MadePAGVideoActivity.this, DisplayVideoActivity.class);
                        intent.putExtra("intentkey_value", outmp4Path);
                        startActivity(intent);
                        FileUtils.copy(outmp4Path, AKuApp.getDarftVideDir(MadePAGVideoActivity.this) + File.separator + System.currentTimeMillis() + ".mp4");
                        finish();
                    }
                }
            });

            // Durations come from MediaPlayer in milliseconds; a failed prepare leaves the value
            // at 0.
            MediaPlayer mp = new MediaPlayer();
            int mp4_time = 0;
            try {
                mp.setDataSource(outmp4Path);
                mp.prepare();
                //获取时长(毫秒)
                mp4_time = mp.getDuration();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mp.release();
            LogUtil.LogError("jzj", mp4_time + "======mp4time");

            MediaPlayer mp_mp3 = new MediaPlayer();
            int mp3_time = 0;
            try {
                mp_mp3.setDataSource(sMusicPath);
                mp_mp3.prepare();
                //获取时长(毫秒)
                mp3_time = mp_mp3.getDuration();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mp_mp3.release();
            LogUtil.LogError("jzj", mp3_time + "======mp3time");
            // A zero duration for either file means they cannot be compared, so the silent video
            // is shown when the music file exists.
            if (mp4_time <= 0 || mp3_time <= 0) {
                if (new File(sMusicPath).exists()) {
                    showPlay(outmp4Path);
                }
                return;
            }
            endMp4Path = AKuApp.getCacheVideoDir(this) + "/" + System.currentTimeMillis() + ".mp4";
            // The music is repeated enough times to outlast the video: 25000 ms of video and 10000
            // ms of music give 25000/10000 + 1 = 3 copies, 30000 ms. Because integer division
            // rounds down, q + 1 copies are always longer than the video, so the second pass takes
            // the merge branch.
            if (mp4_time >= mp3_time) {
                int scale = mp4_time / mp3_time + 1;
                mergeMusicStep(scale, sMusicPath);

            } else {
                // The arguments are passed separately, so paths containing spaces stay whole.
                // -shortest ends the output at the shorter of the two inputs.
                String[] command = new String[]{"ffmpeg", "-i", outmp4Path, "-i", sMusicPath, "-c", "copy", "-shortest", endMp4Path};
                // -c copy puts both streams into the output without re-encoding. Type 1 routes
                // success to OnMakeVideoFinshi; an error shows the silent video.
                LogUtil.LogError("jzj", TextUtils.join(" ", command));
                RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(new JxFFmpegSubscriber(this, 1));
            }
        }
    }

    /**
     * Posts to the main thread: fills the bar, opens DisplayVideoActivity on endMp4Path and closes
     * this screen.
     */
    public  void OnMakeVideoFinshi() {
        initCallBackSuccess("", new ObjectCallBack() {
            @Override
            public void callBack(Object object) {
                mProgressBar.setProgress(100);
                ToastUtil.showToast(MadePAGVideoActivity.this, getString(R.string.avk_key_video_successful_production), 2000);
                Intent intent = new Intent();
                intent.setClass(MadePAGVideoActivity.this, DisplayVideoActivity.class);
                // The merged file with audio is shown and copied into the drafts.
                intent.putExtra("intentkey_value", endMp4Path);
                FileUtils.copy(endMp4Path, AKuApp.getDarftVideDir(MadePAGVideoActivity.this) + File.separator + System.currentTimeMillis() + ".mp4");

                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * On a worker thread, copies the music scale times into the cache folder and writes an FFmpeg
     * concat list with one "file '<path>'" line per copy; for scale 3 the copies end in 0.aac,
     * 1.aac and 2.aac.
     */
    private void mergeMusicStep(final int scale, final String outAudioPath) {
        new Thread() {
            @Override
            public void run() {
                super.run();

                String chat = "";
                for (int i = 0; i < scale; i++) {
                    String outmusicPath = AKuApp.getCacheImageFileDir(MadePAGVideoActivity.this) + i + ".aac";
                    FileUtils.copy(outAudioPath, outmusicPath);
                    chat += "file" + " " + "'" + outmusicPath + "'" + "\n";
                }
                LogUtil.LogError("jzj", chat + "========chat");


                // The list is saved as file.txt in the cache folder, and its returned path feeds
                // the concat command.
                String fileTxtPath = FileCache.saveCacheFile(AKuApp.getCacheImageFileDir(MadePAGVideoActivity.this) + "/" + "file" + ".txt", chat);
                LogUtil.LogError("jzj", fileTxtPath + "========fileTxtPath");
                initCallBackSuccess(fileTxtPath, new ObjectCallBack() {
                    @Override
                    public void callBack(Object object) {
                        final String musicPathCache = AKuApp.getCacheImageFileDir(MadePAGVideoActivity.this) + System.currentTimeMillis() + ".aac";
                        // "-safe 0" lets the concat list hold absolute paths. The joined audio is
                        // encoded as AAC, the only codec the .aac (ADTS) output takes.
                        String command = "ffmpeg -f" + " " + "concat" + " " + "-safe" + " " + "0" + " " + "-i" + " " + fileTxtPath + " " + "-c:a aac" + " " + musicPathCache;

                        LogUtil.LogError("jzj", command + "======command");

                        RxFFmpegInvoke.getInstance().runCommandRxJava(command.split(" ")).subscribe(
                                new RxFFmpegSubscriber() {
                                    @Override
                                    public void onFinish() {
                                        // The joined track becomes the music, and the merge step
                                        // runs again with audio now longer than the video.
                                        sMusicPath = musicPathCache;
                                        marage_mp4andmp3();

                                    }

                                    @Override
                                    public void onProgress(int progress, long progressTime) {
                                        LogUtil.LogError("jzj", progress + "==progress======progressTime===" + progressTime);
                                        initCallBackSuccess("", new ObjectCallBack() {
                                            @Override
                                            public void callBack(Object object) {
                                                // Each FFmpeg progress event adds 0.2 to the shared
                                                // counter; the bar shows its integer part.
                                                MadePAGVideoActivity.this.progress += 0.2;
                                                mProgressBar.setProgress((int) MadePAGVideoActivity.this.progress);
                                            }
                                        });

                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onError(String message) {
                                        LogUtil.LogError("jzj", message + "===========");
                                        // If joining the audio fails, the silent video is shown
                                        // instead.
                                        showPlay(outmp4Path);
                                    }
                                }
                        );

                    }
                });
            }
        }.start();
    }


    /**
     * Reads the saved background image path and, when the file exists, decodes it and hands it to
     * StackBlurManager.
     */
    public void bgBlurView() {
        //背景模糊
        ImageUtils imageUtils = new ImageUtils();

        String is_bg = Sharedpreference.getinitstance(MadePAGVideoActivity.this).getstring("is_bg");
        if (!TextUtils.isEmpty(is_bg) && new File(is_bg).exists()) {
            Bitmap bit = imageUtils.getimage(is_bg);
            _stackBlurManager = new StackBlurManager(bit);
        }
    }


    // 添加使用次数
    public void addUseCount() {
        // The resource id is sent as the ResId form field; "" + resid turns it into a string.
        Map<String, String> params = new HashMap<>();
        String userid = "" + mBean.resid;
        params.put("ResId", userid);

        // No callback is passed, so the response is not used.
        HttpMannanger.getSafeFromPost(MadePAGVideoActivity.this, addUserCount, params,null );

    }


    /**
     * PAG转MP4
     */
    private void pagExportToMP4(PAGFile mPagFile) {

        // Output goes to the drafts folder; the 720x1280 in the name is fixed text, while the real
        // size comes from the template in prepareEncoder.
        String outputFilePath = AKuApp.getDarftVideDir(this) + "/test_" + System.currentTimeMillis() + "_" + 720 + "x" + 1280 + ".mp4";

        try {

            prepareEncoder(mPagFile, outputFilePath);
            // PAG duration is in microseconds, so frames = seconds times frame rate: 5,000,000 µs
            // at 30 fps gives 150 frames.
            int nFrame = (int) ((mPagFile.duration() * mPagFile.frameRate()) / 1000000f);
            // Draining before each render keeps the encoder's output from filling up while the
            // next frame is submitted on its input surface.
            for (int i = 0; i < nFrame; i++) {
                drainEncoder(false);
                generateSurfaceFrame(i, mPagFile);
                Log.d("Jzj", "sending frame " + i + " to encoder");
            }

            // send end-of-stream to encoder, and drain remaining output
            drainEncoder(true);
        } finally {
            // release encoder and muxer
            releaseEncoder();
        }

        Log.d("Jzj", "encode finished!!!" + " \n");


        // The silent MP4 path is stored for the audio step and every result screen.
        outmp4Path = outputFilePath;
        marage_mp4andmp3();

    }

    /**
     * Silent MP4 written by pagExportToMP4; showPlay and the fallbacks display it.
     */
    String outmp4Path;

    /**
     * Shared progress counter, raised by 0.5 per written sample and per merge progress event and
     * by 0.2 per concat event; ProgressBar clamps values above its maximum of 100.
     */
    double progress = 0.0;
    ProgressBar mProgressBar;

    /**
     * Fallback result: shows the given file, copies it into drafts with a timestamp name and
     * closes this screen.
     */
    private void showPlay(final String outmp4Path) {
        initCallBackSuccess(outmp4Path, new ObjectCallBack() {
            @Override
            public void callBack(Object object) {
                ToastUtil.showToast(MadePAGVideoActivity.this, "制作成功", 2000);
                Intent intent = new Intent();
                intent.setClass(MadePAGVideoActivity.this, DisplayVideoActivity.class);
                intent.putExtra("intentkey_value", outmp4Path);

                startActivity(intent);
                FileUtils.copy(outmp4Path, AKuApp.getDarftVideDir(MadePAGVideoActivity.this) + File.separator + System.currentTimeMillis() + ".mp4");
                finish();
            }
        });
    }

    /**
     * Configures encoder and muxer state, and prepares the input Surface.
     */
    private void prepareEncoder(PAGFile mPagFile, String outputFilePath) {
        // Reused by drainEncoder for every dequeued output buffer.
        mBufferInfo = new MediaCodec.BufferInfo();

        int mwidth = mPagFile.width();
        int mheight = mPagFile.height();

        // Odd sizes are rounded down to even, as H.264's 4:2:0 layout requires: 721x1281 becomes
        // 720x1280.
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, mwidth % 2 == 1 ? mwidth - 1 : mwidth, mheight % 2 == 1 ? mheight - 1 : mheight);

        // Set some properties.  Failing to specify some of these can cause the MediaCodec
        // configure() call to throw an unhelpful exception.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // Bit rate, frame rate and key frame interval come from the class constants.
        format.setInteger(MediaFormat.KEY_BIT_RATE, mBitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL);

        // Create a MediaCodec encoder, and configure it with our format.  Get a Surface
        // we can use for input and wrap it for PAG rendering.
        try {
            mEncoder = MediaCodec.createEncoderByType(MIME_TYPE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Must precede createInputSurface and start, as MediaCodec only hands out an input surface
        // between configure and start.
        mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);


        // The encoder's input surface is wrapped as a PAGSurface, so each flush of the player
        // renders a frame straight into the encoder.
        if (pagPlayer == null) {
            Surface mSurface = mEncoder.createInputSurface();
            PAGSurface pagSurface = PAGSurface.FromSurface(mSurface);
            pagPlayer = new PAGPlayer();
            pagPlayer.setSurface(pagSurface);
            pagPlayer.setComposition(mPagFile);
            pagPlayer.setProgress(0);
        }


        // Started only after the surface is attached, so the first rendered frame has a running
        // encoder.
        mEncoder.start();

        String outputPath = new File(outputFilePath).toString();
        Log.d("Jzj", "video output file is " + outputPath);


        // Create a MediaMuxer.  We can't add the video track and start() the muxer here,
        // because our MediaFormat doesn't have the Magic Goodies.  These can only be
        // obtained from the encoder after it has started processing data.
        //
        // We're not actually interested in multiplexing audio.  We just want to convert
        // the raw H.264 elementary stream we get from MediaCodec into a .mp4 file.
        try {
            // MediaMuxer can only be created here; its track is added later in drainEncoder, and a
            // creation failure aborts the export.
            mMuxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException ioe) {
            throw new RuntimeException("MediaMuxer creation failed", ioe);
        }

        // Resets track state so the next format change adds a fresh track.
        mTrackIndex = -1;
        mMuxerStarted = false;
    }


    /**
     * Releases encoder resources.
     */
    private void releaseEncoder() {
        // Each object is stopped, released and nulled, so a second call does nothing; stopping the
        // muxer finalizes the MP4.
        if (mEncoder != null) {
            mEncoder.stop();
            mEncoder.release();
            mEncoder = null;
        }
        if (mMuxer != null) {
            mMuxer.stop();
            mMuxer.release();
            mMuxer = null;
        }
    }

    /**
     * Extracts all pending data from the encoder and forwards it to the muxer.
     * <p>
     * If endOfStream is not set, this returns when there is no more data to drain.  If it
     * is set, we send EOS to the encoder, and then iterate until we see EOS on the output.
     * Calling this with endOfStream set should be done once, right before stopping the muxer.
     * <p>
     * We're just using the muxer to get a .mp4 file (instead of a raw H.264 stream).  We're
     * not recording audio.
     */
    private void drainEncoder(boolean endOfStream) {
        // Each dequeue waits up to 40 ms for output.
        final int TIMEOUT_USEC = 40000;

        LogUtil.LogError("JZJ", TIMEOUT_USEC + "======TIMEOUT_USEC");
        if (VERBOSE) Log.d("Jzj", "drainEncoder(" + endOfStream + ")");

        if (endOfStream) {
            if (VERBOSE) Log.d("Jzj", "sending EOS to encoder");
            mEncoder.signalEndOfInputStream();
        }

        // Buffers are looked up in this array by the index dequeueOutputBuffer returns, and it is
        // refreshed if the codec reports a change.
        ByteBuffer[] encoderOutputBuffers = mEncoder.getOutputBuffers();
        while (true) {
            int encoderStatus = mEncoder.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
            if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // no output available yet
                if (!endOfStream) {
                    // Without end of stream, the method returns as soon as no output is ready so
                    // the next frame can be rendered.
                    break;      // out of while
                } else {
                    if (VERBOSE) Log.d("Jzj", "no output available, spinning to await EOS");
                }
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // not expected for an encoder
                encoderOutputBuffers = mEncoder.getOutputBuffers();
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // should happen before receiving buffers, and should only happen once
                if (mMuxerStarted) {
                    throw new RuntimeException("format changed twice");
                }
                MediaFormat newFormat = mEncoder.getOutputFormat();
                Log.d("Jzj", "encoder output format changed: " + newFormat);

                // now that we have the Magic Goodies, start the muxer
                mTrackIndex = mMuxer.addTrack(newFormat);
                mMuxer.start();
                mMuxerStarted = true;
            } else if (encoderStatus < 0) {
                // let's ignore it
                Log.w("Jzj", "unexpected result from encoder.dequeueOutputBuffer: " +  encoderStatus);
            } else {
                ByteBuffer encodedData = encoderOutputBuffers[encoderStatus];
                if (encodedData == null) {
                    throw new RuntimeException("encoderOutputBuffer " + encoderStatus +  " was null");
                }

                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // The codec config data was pulled out and fed to the muxer when we got
                    // the INFO_OUTPUT_FORMAT_CHANGED status.  Ignore it.
                    if (VERBOSE) Log.d("Jzj", "ignoring BUFFER_FLAG_CODEC_CONFIG");
                    // Zeroing the size skips the write below while the buffer is still released
                    // back to the codec.
                    mBufferInfo.size = 0;
                }

                if (mBufferInfo.size != 0) {
                    if (!mMuxerStarted) {
                        throw new RuntimeException("muxer hasn't started");
                    }

                    // adjust the ByteBuffer values to match BufferInfo
                    encodedData.position(mBufferInfo.offset);
                    encodedData.limit(mBufferInfo.offset + mBufferInfo.size);

                    mMuxer.writeSampleData(mTrackIndex, encodedData, mBufferInfo);
                    if (VERBOSE) Log.d("Jzj", "sent " + mBufferInfo.size + " bytes to muxer");


                    // Each written sample adds 0.5 to the bar: 150 samples add 75.
                    initCallBackSuccess("", new ObjectCallBack() {
                        @Override
                        public void callBack(Object object) {
                            progress += 0.5;
                            mProgressBar.setProgress((int) progress);
                        }
                    });
                }

                // Returned without rendering, since the output goes to the muxer, not to a
                // surface.
                mEncoder.releaseOutputBuffer(encoderStatus, false);

                // End of stream ends the loop in both modes; only the log message differs.
                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    if (!endOfStream) {
                        Log.w("Jzj", "reached end of stream unexpectedly");
                    } else {
                        if (VERBOSE) Log.d("Jzj", "end of stream reached");
                    }
                    break;      // out of while
                }


            }
        }
    }


    /**
     * Renders the PAG frame for the given index onto the encoder's input surface,
     * refreshing the video placeholder image first when one is used.
     */
    private void generateSurfaceFrame(int frameIndex, PAGFile mPagFile) {

        // Same frame count as pagExportToMP4; the frame's position is its share of the whole:
        // frame 75 of 150 gives 0.5, and the modulo keeps the value below 1.
        int totalFrames = (int) ((mPagFile.duration() * mPagFile.frameRate()) / 1000000f);
        float curFrames = (frameIndex % totalFrames) * 1.0f / totalFrames;

        // The template's current time is in microseconds, the unit getFrameAtTime expects; the
        // frame closest to it replaces the video layer, and a null frame leaves the previous
        // image.
        if (mediaMetadataRetriever != null && !TextUtils.isEmpty(videoPath)) {
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(mPagFile.currentTime(), MediaMetadataRetriever.OPTION_CLOSEST);
            if (frameAtTime != null) {
                mPagFile.replaceImage(mkey, PAGImage.FromBitmap(frameAtTime));
            }
        }


        // Moves the player to this frame's position, and flush then draws it onto the encoder's
        // surface.
        pagPlayer.setProgress(curFrames);


        pagPlayer.flush();
    }


    /**
     * Reaches the activity through a weak reference and skips the follow-up step when it has been
     * cleared; type 0 re-runs marage_mp4andmp3 and type 1 calls OnMakeVideoFinshi.
     */
    class JxFFmpegSubscriber extends RxFFmpegSubscriber {

        private WeakReference<MadePAGVideoActivity> mWeakReference;
        private int mType;

        public JxFFmpegSubscriber(MadePAGVideoActivity weakReference, int type) {
            this.mWeakReference = new WeakReference<>(weakReference);
            this.mType = type;
        }

        @Override
        public void onFinish() {
            LogUtil.LogInfo("jzj", "==onFinish()===");
            MadePAGVideoActivity activity = mWeakReference.get();
            if (activity != null) {
                if (mType == 0) {
                    activity.marage_mp4andmp3();
                } else if (mType == 1) {
                    activity.OnMakeVideoFinshi();
                }
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // Each FFmpeg progress event adds 0.5 to the shared counter on the main thread.
            LogUtil.LogInfo("jzj", progress + "==onProgress===" + progressTime);
            MadePAGVideoActivity activity = mWeakReference.get();
            initCallBackSuccess("", new ObjectCallBack() {
                @Override
                public void callBack(Object object) {
                    MadePAGVideoActivity.this.progress += 0.5;
                    mProgressBar.setProgress((int) MadePAGVideoActivity.this.progress);
                }
            });
        }

        @Override
        public void onCancel() {
            LogUtil.LogInfo("jzj", "==onCancel()===");
            MadePAGVideoActivity activity = mWeakReference.get();
        }

        /**
         * On failure the silent MP4 is shown, so the user still gets a video.
         */
        @Override
        public void onError(String message) {
            LogUtil.LogInfo("jzj", message + "==onError===" + message);
            MadePAGVideoActivity activity = mWeakReference.get();
            if (activity != null) activity.showPlay(activity.outmp4Path);
        }
    }
}
