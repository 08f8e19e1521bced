/*
 * Plays an SVGA animation whose named image slots are filled with the user's pictures, optionally
 * with looping background music. onCreate reads the resource bean, the image paths and the music
 * path from the launching intent, asks for permissions and paints blurred copies of the first
 * picture behind the layout. The music button opens MusicResActivity for a result;
 * onActivityResult then hides the controls, starts PlayerService and calls palySvga, which parses
 * the remote animation and binds each bitmap to a slot by index. When playback ends, the SVGA
 * callback posts message 0 to UIhandler, which runs stopLpScreenRecord at once and again 500 ms
 * later via a timer.
 */
package com.zenravio.navku.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solmelix.permissionutil.EasyPermission;
import com.solmelix.uitl.NetWorkUtil;
import com.solmelix.uitl.ToastUtil;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.utils.ImageUtils;
import com.zenravio.navku.utils.StackBlurManager;
import com.zenravio.navku.widget.FillSvgaView;
import com.zenravio.navku.widget.XFramLayout;
import com.zenravio.video.R;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SvgaImageActivity extends AppCompatActivity implements View.OnClickListener, EasyPermission.PermissionCallback {

    View baseBgLayout;
    XFramLayout baseCacheView;
    /**
     * Supplies the remote animation path (respath) and the slot list Jres_arr whose names receive
     * the pictures, matched by position to imgPaths.
     */
    SvgaResBean mResBean;
    /**
     * Local picture paths from the intent; index 0 feeds the blurred backgrounds, so the list must
     * not be empty, and entry j fills slot j of Jres_arr.
     */
    ArrayList<String> imgPaths;
    ImageView sImageView;
    TextView nameView;
    FillSvgaView svgaImageView;
    StackBlurManager _stackBlurManager;
    /**
     * Created on first use in UIhandler and reused for every later delayed stop.
     */
    Timer mTimer;
    private String recordFileName;
    /**
     * Path handed to PlayerService; it starts as the intent value and is replaced by whatever
     * MusicResActivity returns.
     */
    private String sMusicPath;

    private final int longTime=300;//ms
    /**
     * Lets onPermissionDenied re-request the permission set only once per activity instance.
     */
    private boolean mPermissionRetried;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_svgaimge);
        // getSupportActionBar() returns null for themes without an action bar, so this line relies
        // on the activity's theme supplying one.
        getSupportActionBar().hide();
        mResBean = (SvgaResBean) getIntent().getSerializableExtra("intentkey_mark");
        imgPaths = getIntent().getStringArrayListExtra("intentkey_value");
        sMusicPath = getIntent().getStringExtra("intentkey_value_j");
        // Runs before any view lookup; on versions below Marshmallow it does nothing.
        initPermissionData();
        sImageView = (ImageView) findViewById(R.id.imageView);
        findViewById(R.id.backView).setOnClickListener(this);
        findViewById(R.id.saveview).setOnClickListener(this);
        findViewById(R.id.musicview).setOnClickListener(this);
        nameView = (TextView) findViewById(R.id.name);
        baseCacheView = (XFramLayout)findViewById(R.id.framCacheView);

        svgaImageView = (FillSvgaView) findViewById(R.id.svgaView);
        svgaImageView.setLayerType(View.LAYER_TYPE_NONE,null);
        baseBgLayout = findViewById(R.id.baseLayout);
        addUseCount();
        // Both backgrounds come from the same first picture; a larger length is passed for the
        // outer base layout (70) than for the cache frame (50).
        bgBlurView(imgPaths.get(0),baseCacheView,50);
        bgBlurView(imgPaths.get(0),baseBgLayout,70);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than MusicQusqset, such as a cancel, still plays the animation when
        // data came back, using the music path already held.
        if (requestCode == MusicQusqset && resultCode != MusicQusqset) {
            if (data != null) {
                Log.i("aa", "start======startScreenRecord========");
                viewDisGone();
                startMusic(this,sMusicPath);
                palySvga(imgPaths);
            }
        } else if (requestCode == MusicQusqset && resultCode ==MusicQusqset) {

            // When MusicResActivity returns MusicQusqset, its extras override the music path and
            // supply a track name to show.
            sMusicPath= data.getStringExtra("intentkey_mark");
            String name=data.getStringExtra("intentkey_value");
            if(!TextUtils.isEmpty(name)){
                nameView.setText(name);
                nameView.setVisibility(View.VISIBLE);
            }else {
                nameView.setVisibility(View.GONE);
            }
            // Controls are hidden before playback, which also changes onKeyDown: with backView
            // gone the back key is handled normally.
            viewDisGone();
            startMusic(this,sMusicPath);
            palySvga(imgPaths);
        }
    }


    /**
     * Hides every on-screen control and the track name so only the animation and the blurred
     * background stay visible.
     */
    private void viewDisGone() {
        findViewById(R.id.saveview).setVisibility(View.GONE);
        findViewById(R.id.musicview).setVisibility(View.GONE);
        nameView.setVisibility(View.GONE);
        findViewById(R.id.backView).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Tapping the music button only opens the chooser; playback begins once onActivityResult
        // receives its answer.
        if (v.getId() == R.id.musicview) {
            //record
            Intent intent = new Intent();
            intent.setClass(this, MusicResActivity.class);
            startActivityForResult(intent, MusicQusqset);
        }

        if (v.getId() == R.id.backView) {
            //back
            finish();
        }
    }

    private void palySvga(final List<String> imagesPath) {

        // Without a connection nothing is parsed and the user only sees a toast; returning here
        // also skips installing the finish callback below.
        if(!NetWorkUtil.getinitstance().isnetnow(this)){
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(SvgaImageActivity.this,"请检查网络情况",1);
                }
            });
            return;
        }

        SVGAParser parser = new SVGAParser(this);
        try {
            // Parsing is asynchronous; the completion callback runs later, while the setCallback
            // below is installed straight away.
            parser.parse(new URL(mResBean.respath), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {

                    SVGADynamicEntity DynamicEntity = new SVGADynamicEntity();
                    try {
                        // Pictures are matched to slots by position: path j is set on
                        // Jres_arr.get(j).name, so Jres_arr needs at least as many entries as
                        // there are paths, and extra slots keep their default image.
                        for (int j = 0; j < imagesPath.size(); j++) {
                            Bitmap resBitmap = new ImageUtils().getResimage(imagesPath.get(j));
                            // One unreadable picture stops the whole loop, so nothing is drawn or
                            // started and the bitmaps loaded so far are dropped.
                            if(resBitmap==null){
                               //提示读取失败
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast(SvgaImageActivity.this,"读取图片异常",1);
                                    }
                                });
                                return;
                            }
                            DynamicEntity.setDynamicImage(resBitmap,mResBean.Jres_arr.get(j).name);
                        }
                        // The drawable combines the parsed frames with the dynamic images;
                        // starting it here is what later leads to onFinished.
                        SVGADrawable drawable = new SVGADrawable(videoItem, DynamicEntity);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.startAnimation();


                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(SvgaImageActivity.this,"读取图片异常",1);
                            }
                        });
                    }
                }

                @Override
                public void onError() {
                    ToastUtil.showToast(SvgaImageActivity.this,"读取图片异常",1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only onFinished does work: it hands off to UIhandler so the stop steps run on the
        // handler's thread.
        svgaImageView.setCallback(new com.opensource.svgaplayer.SVGACallback() {
            @Override
            public void onFinished() {
                UIhandler.sendEmptyMessage(0);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    /**
     * Field initialisers run at construction, so this instance already exists when onCreate calls
     * bgBlurView.
     */
    ImageUtils imageutil = new ImageUtils();

    /**
     * Decodes the picture at imgurl, blurs it through StackBlurManager with the given length and
     * sets the result as the view's background; the manager is kept in _stackBlurManager and
     * replaced on every call.
     */
    public void bgBlurView(String imgurl, View view, int length) {
        _stackBlurManager = new StackBlurManager(imageutil.getimage(imgurl));
        BitmapDrawable bd = new BitmapDrawable(_stackBlurManager.process(length));
        view.setBackground(bd);

    }

    List<String> cacheImgPath=new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
            _stackBlurManager=null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first: children go before their parent, and the first failure returns false
     * without touching the remaining entries or the directory itself.
     */
    private static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the back control is visible, before playback, the back key-down is consumed here;
        // once viewDisGone hides it, the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById(R.id.backView).getVisibility() == View.VISIBLE) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Request code for MusicResActivity; onActivityResult also compares the result code against
     * this same value to tell a chosen track from other outcomes.
     */
    public static final int MusicQusqset = 1;

    /**
     * Uses the current time in milliseconds, so two calls within the same millisecond give the
     * same name.
     */
    public String recordfileName() {
        long time = System.currentTimeMillis();
        return time + "";
    }

    public void initPermissionData() {

        // All permissions go in one request under code 11, and the outcome arrives through
        // onPermissionGranted or onPermissionDenied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //支持多个单独权限申请
            EasyPermission.with(this)
                    .addRequestCode(11)
                    .permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.INTERNET,
                            Manifest.permission.CAMERA,
                            Manifest.permission.BIND_WALLPAPER,
                            Manifest.permission.SET_WALLPAPER,
                            Manifest.permission.SET_WALLPAPER_HINTS,
                            Manifest.permission.RECEIVE_BOOT_COMPLETED,
                            Manifest.permission.VIBRATE,
                            Manifest.permission.DISABLE_KEYGUARD,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                            Manifest.permission.EXPAND_STATUS_BAR,
                            Manifest.permission.WRITE_SETTINGS,
                            Manifest.permission.RECORD_AUDIO
                    )
                    .request();
        }
    }



    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // The first denial re-asks once; every denial, including that first one, also calls
        // checkDeniedPermissionsNeverAskAgain with the denied list.
        if (!mPermissionRetried) {
            mPermissionRetried = true;
            initPermissionData();
        }
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this, "需要打开必要的权限", R.string.setting, R.string.cancle, perms);

    }

    public void addUseCount() {
    }

    //关闭屏幕录制
    Handler UIhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 comes from the SVGA onFinished callback and message 1 from the timer 500
            // ms later, so stopLpScreenRecord runs twice per finished playback.
            switch (msg.what) {
                case 0:
                    stopLpScreenRecord();
                    if(mTimer==null){
                        mTimer =new Timer();
                    }
                    // The TimerTask runs on the timer's own thread, so it only posts message 1
                    // back to this handler instead of doing the work itself.
                    mTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            UIhandler.sendEmptyMessage(1);
                        }
                    },500L);
                    break;
                case 1:
                    Log.i("aa", "=====UIhandler======");
                    stopLpScreenRecord();
                    break;
            }
        }
    };

    private void stopLpScreenRecord() {
    }

    public void startMusic(Activity activity, String path) {
        // An empty or null path skips the service, so the animation then plays silently.
        if (!TextUtils.isEmpty(path)) {
            // PlayerService receives the path as "url", MSG 0 and isLoop true, asking for the
            // track to repeat.
            Intent intent = new Intent();
            intent.putExtra("url", path);
            intent.putExtra("MSG", 0);
            intent.putExtra("isLoop", true);
            intent.setClass(activity, PlayerService.class);
            activity.startService(intent);
        }
    }
}
