/*
 * Runs a multi-shot capture screen for the overlays listed in a ResBean passed in by intent. Two
 * seconds after setup, a one-shot timer posts to reflushHandler, which shows the overlay count and
 * plays the SVGA overlay at mIndex. Each shot captures the overlay view, scales it to the frame
 * size and draws it over the frame. A worker thread saves the result as a PNG and passes the path
 * back to the main thread through handler. That handler records the path, advances mIndex, and
 * then either plays the next overlay or shows the completed text and calls showDialog.
 */
package com.zenravio.navku.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelix.permissionutil.EasyPermission;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.SpacesItemDecoration;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.CameraResAdapter;
import com.zenravio.navku.bean.JCbean;
import com.zenravio.navku.bean.ResBean;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.trp.OnResBeanLinstener;
import com.zenravio.video.R;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.alvazo.npclib.www.util.NetUitl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The mIndex, mlistData, cacheImgPath and caCheBitmap fields are read and written on the main
 * thread only, through the Handlers and view callbacks. The shot's file write is the only work
 * done on a separate thread, and it reports back by message.
 */
public class MoreShotCamreaActivity extends BaseActivity implements EasyPermission.PermissionCallback, OnResBeanLinstener, View.OnClickListener {

    /**
     * The overlay view is both the SVGA animation target and the source that convertViewToBitmap
     * captures for each shot.
     */
    SVGAImageView svgaImageView;
    private String mCurrentConfig;
    int customFilterIndex = 0;
    /**
     * Absolute paths of saved shots in capture order. Entries are appended together with mlistData
     * when handler receives the what == 2 message.
     */
    List<String> cacheImgPath = new ArrayList<>();
    public String mDrawIngSvgaPath = "http://assets.example/xxx_小鹿.svga";

    RecyclerView mRecyclerView;

    /**
     * The last bitmap returned by convertViewToBitmap. It is recycled at the start of the next
     * capture.
     */
    Bitmap screenshot;

    ImageView switch_flashView;
    LinearLayout gdtTempView;

    String mYsTempAdviewId;


    @Override
    public void onClick(View view) {
        // Only the back button's id is matched. Clicks from other views that register this
        // listener, such as the capture button, fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.imgBackView:
                finish();
                break;
        }
    }


    @Override
    public void onActivityThem() {

    }

    @Override
    public int getLayout() {
        return R.layout.camrea_emoje_activity;
    }

    ResBean mBean;

    @Override
    public void initView() {
        initPermissionData();
        // mBean stays null if the extra is absent. reflushHandler checks for that before touching
        // the overlay list.
        mBean = (ResBean) getIntent().getSerializableExtra("intentkey_value");

        DisplayMetrics dm = getResources().getDisplayMetrics();

        int width = dm.heightPixels;
        int width1 = dm.widthPixels;

        FrameLayout rlayoutView = this.<FrameLayout>findViewById(R.id.rlayout);
        LinearLayout.LayoutParams rlayoutLParam = (LinearLayout.LayoutParams) rlayoutView.getLayoutParams();
        // The frame container's height is set from the screen width in pixels. On a
        // 1080-pixel-wide screen the container becomes 1080 pixels tall.
        rlayoutLParam.height = width1;
        rlayoutLParam.weight = width1;
        rlayoutView.setLayoutParams(rlayoutLParam);

        ImageView captureButton = this.<ImageView>findViewById(R.id.capture_frame_button);
        captureButton.setOnClickListener(this);
        switch_flashView = this.<ImageView>findViewById(R.id.switch_flash);
        SeekBar globalMeteringSeekBar = this.<SeekBar>findViewById(R.id.globalRestoreSeekBar);

        rotateNumView = this.<TextView>findViewById(R.id.rotateView);
        // Shows the number of overlays left. The text changes to the completed text after the last
        // shot.
        rotateNumView.setVisibility(View.VISIBLE);


        ImageView switch_camera = this.<ImageView>findViewById(R.id.switch_camera);

        switch_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("aa", "=======switchBtn======");
            }
        });

        // flashIndex cycles through flashModes: it starts at 0, the first click gives 1 ("off"),
        // and the second gives 2 % 2 = 0 ("torch").
        switch_flashView.setOnClickListener(new View.OnClickListener() {
            int flashIndex = 0;
            String[] flashModes = new String[]{"torch", "off"};

            @Override
            public void onClick(View view) {
                flashIndex++;
                flashIndex = flashIndex % flashModes.length;

            }
        });

        View imgBackView = findViewById(R.id.imgBackView);
        imgBackView.setOnClickListener(this);
        View imgPackView = findViewById(R.id.imgPackView);
        imgPackView.setVisibility(View.GONE);
        svgaImageView = this.<SVGAImageView>findViewById(R.id.svgaView);
        svgaImageView.setLayerType(View.LAYER_TYPE_NONE, null);
        initRes();
        initTempAdview();
        // Timer(true) runs on a daemon thread. The task therefore only posts a message, so that
        // the view work happens on the main thread in reflushHandler.
        timer = new Timer(true);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                //使用handler发生消息，让主UI更新数据
                reflushHandler.sendEmptyMessage(1);
            }
        };
        // Fires once after 2000 ms. onStop cancels it, so stopping within those two seconds means
        // the first overlay is never started by this timer.
        timer.schedule(timerTask, 2000);
    }

    Timer timer;
    TimerTask timerTask;

    /**
     * Shows the total overlay count and plays the overlay at mIndex, which is 0 on the first run.
     * The list must hold at least one entry, or get(mIndex) throws.
     */
    Handler reflushHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (mBean != null) {
                mViewAnim(mBean.imgName.arr.size());
                palySvga(mBean.imgName.arr.get(mIndex).imgPath);
            }
        }

        ;
    };

    /**
     * Holds the composed frame-plus-overlay bitmap from the latest shot until the next shot
     * recycles it.
     */
    Bitmap caCheBitmap;

    /**
     * Order matters. The overlay view is captured, scaled to the frame size, and then drawn on top
     * of the frame before the write starts on another thread. The background thread saves its own
     * copy of caCheBitmap, so a new shot made before the write ends cannot replace or recycle what
     * it saves.
     */
    private void shotCut(final Bitmap bitmap) {
        if (caCheBitmap != null) {
            caCheBitmap.recycle();
            caCheBitmap = null;
        }

        // The overlay is captured at view size, then stretched to the frame. For example, a
        // 1080x1080 view over a 720x1280 frame is scaled by about 0.667 and 1.185.
        caCheBitmap = convertViewToBitmap(svgaImageView);

        caCheBitmap = resizeImage(caCheBitmap, bitmap.getWidth(), bitmap.getHeight());

        caCheBitmap = combineBitmap(bitmap, caCheBitmap);
        final Bitmap shot = caCheBitmap.copy(caCheBitmap.getConfig(), false);

        new Thread() {
            @Override
            public void run() {
                try {
                    // The name is unique per millisecond. On IOException no message is sent, so
                    // mIndex does not advance and the same overlay keeps playing.
                    String mJpgPathS = saveMyBitmap("shaep" + System.currentTimeMillis() + ".png", shot);
                    Message message = new Message();
                    message.what = 2;
                    message.obj = mJpgPathS;
                    handler.sendMessage(message);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Handles only what == 2, which carries the saved file path. Any other message is ignored.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                ResBean bean = new ResBean();
                bean.imgpath = msg.obj.toString();
                bean.name = "";
                mlistData.add(bean);
                cacheImgPath.add(msg.obj.toString());
                resAdapter.notifyDataSetChanged();
                // With three overlays, the first save moves mIndex to 1, plays arr[1] and shows 2.
                // The third save moves mIndex to 3 and takes the completed branch.
                mIndex++;
                if (mIndex < mBean.imgName.arr.size()) {
                    palySvga(mBean.imgName.arr.get(mIndex).imgPath);
                    rotateNumView.setText((mBean.imgName.arr.size() - mIndex) + "");
                } else {
                    rotateNumView.setText("完成");
                    initAdviewOnclick();
                }
            }
        }
    };


    private void initTempAdview() {
        gdtTempView = (LinearLayout) findViewById(R.id.adviewlyout);
    }

    private void initAdviewOnclick() {
        showDialog(this);
    }

    TextView rotateNumView;

    public void customFilterClicked(View view) {
        customFilterIndex++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Parsing is asynchronous. If it fails, the error is only logged and the view keeps whatever
     * drawable it had.
     */
    private void palySvga(String path) {
        NetUitl.mNetIsAvailable(MoreShotCamreaActivity.this);
        SVGAParser parser = new SVGAParser(this);
        try {
            parser.parse(new URL(path), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    try {

                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        Log.i("aa", "onComplete=======" + videoItem.getFPS());
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.startAnimation();
                    } catch (Exception e) {
                        e.printStackTrace(); // 将 e 打印的堆栈消息输出至 error pipe
                    }
                }

                @Override
                public void onError() {
                    Log.i("aa", "onError=======");
                }
            });
        } catch (Exception e) {
            e.printStackTrace(); // 将 e 打印的堆栈消息输出至 error pipe
        }

        // Set on every call, so each new overlay replaces the previous callback. When the
        // animation finishes, the view stops it.
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                svgaImageView.stopAnimation();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    /**
     * A Button that carries a filter config string, given when it is constructed.
     */
    public static class MyButtons extends Button {

        public String filterConfig;

        public MyButtons(Context context, String filterConfig) {
            super(context);
            this.filterConfig = filterConfig;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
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
    public void onPermissionGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // Asks once more after the first denial, not again after that. The request runs only on
        // API 23 and later, where runtime permissions exist.
        if (!mPermissionRetried) {
            mPermissionRetried = true;
            initPermissionData();
        }
    }

    /**
     * Set on the first denial so that the permission request is repeated at most once.
     */
    private boolean mPermissionRetried;

    private void initPermissionData() {
        // Request code 11 identifies this request in onPermissionGranted and onPermissionDenied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            EasyPermission.with(this)
                    .addRequestCode(11)
                    .permissions(AKuApp.mPermissions)
                    .request();
        }
    }

    /**
     * Sets up a horizontal list with 2 dp spacing on each axis, converted to pixels for the
     * current density.
     */
    private void initRes() {
        mRecyclerView = findViewById(R.id.recyclerView_content);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(XUtil.dip2px(this, 2), XUtil.dip2px(this, 2));
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        resAdapter = new CameraResAdapter();
        mRecyclerView.setAdapter(resAdapter);
    }


    public void addUseCount(String wordArtId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ResId", wordArtId);
    }

    private List<ResBean> mlistData = new ArrayList<>();
    CameraResAdapter resAdapter;

    @Override
    public void onSvgaBackLinstener(ResBean bean) {

    }

    /**
     * On what == 0 it dismisses the progress dialog and starts an intent whose extra is the path
     * in msg.obj.
     */
    private Handler gifHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                DialogUtil.dimiss();
                String gifsavepat = msg.obj.toString();

                Intent intent = new Intent();
                intent.putExtra("intentkey_value", gifsavepat);
                startActivity(intent);
            }
        }
    };

    public void showDialog(Activity context) {

    }


    private String createGif( String name, List<String> path, int delay) {
        String target = "path";
        return target;
    }

    /**
     * Decodes the file twice. The first pass reads bounds only and returns no pixels; the second
     * decodes with a sample size chosen from the longer side against 480. For 1920x1080, be = 1920
     * / 480 = 4, giving 480x270. A square image matches neither branch and keeps be = 1.
     */
    public Bitmap getimage(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        float hh = 480f;
        float ww = 480f;
        int be = 1;
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (options.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (options.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        options.inSampleSize = be;
        bitmap = BitmapFactory.decodeFile(srcPath, options);
        return compressImage(bitmap);
    }

    /**
     * Re-encodes as JPEG, dropping quality by 10 from 100 until the output is at most 100 KB by
     * integer division. For example, 250 KB at 100 and 150 KB at 90 keep looping, and 95 KB at 80
     * stops. The result is decoded back into a new bitmap.
     */
    private Bitmap compressImage(Bitmap image) {
        if (image == null) {
            Log.i("aa", "img==null");
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(
                baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    /**
     * Passes the path list and the audio path to VideoCamareActivity, then closes this screen so
     * that Back does not return to it.
     */
    public void madeMp4(ArrayList<String> mlistMp4Data, String backAudiopath) {

        Intent intent = new Intent();
        intent.putExtra("intentkey_value", mlistMp4Data);
        intent.putExtra("intentkey_value_j", backAudiopath);
        intent.setClass(MoreShotCamreaActivity.this, VideoCamareActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Makes sure the cache image directory and its parents exist, then returns it.
     */
    public File createSDDir() {
        File dir = new File(AKuApp.getCacheImageFileDir(this));
        dir.mkdirs();
        return dir;
    }

    /**
     * Returns a new empty list on each call, so madeMp4 receives no paths from here.
     */
    private ArrayList<String> macthAudioFilepahtSize() {
        ArrayList<String> mScaleImgPaths = new ArrayList<>();
        return mScaleImgPaths;
    }

    JCbean mp4BgMusicBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Result 1 with a JCbean sends its music path. Any other result code sends an empty audio
        // path. Result 1 without a bean does nothing.
        if (requestCode == 999) {
            if (resultCode == 1) {
                JCbean bean = (JCbean) intent.getSerializableExtra("intentkey_value");
                if (bean != null) {
                    mp4BgMusicBean = bean;
                    if (mp4BgMusicBean != null) {
                        madeMp4(macthAudioFilepahtSize(), mp4BgMusicBean.musicpath);
                    }
                }
            } else {
                madeMp4(macthAudioFilepahtSize(), "");
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    int mIndex = 0;

    /**
     * Despite the parameter name, the value is written as plain text, for example "3" for three
     * overlays.
     */
    private void mViewAnim(int angle) {
        this.rotateNumView.setText(angle + "");
    }


    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap. A view that has not been
     * laid out has width or height 0, and createBitmap rejects that size. Recycling the previous
     * screenshot invalidates any bitmap a caller still holds from an earlier call.
     */
    public Bitmap convertViewToBitmap(View view) {//view->bitmap
        if (view == null) {
            return null;
        }
        if (screenshot != null) {
            screenshot.recycle();
        }
        // 创建一个Bitmap对象
        screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);

        // 将View内容画到bitmap对象上
        view.draw(new Canvas(screenshot));
        return screenshot;
    }

    public String saveMyBitmap(String bitName, Bitmap mBitmap) throws IOException {//bitmap->本地 ret filepath
        // The path is the cache image directory plus an img_cache subfolder. An existing file with
        // the same name is deleted and then recreated empty before writing.
        File f = new File(AKuApp.getCacheImageFileDir(this) + "//img_cache/" + bitName);
        if (f.exists()) {
            f.delete();
        }

        File file = new File(AKuApp.getCacheImageFileDir(this) + "//img_cache");
        if (!file.exists()) {
            file.mkdirs();
        }

        f.createNewFile();
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // PNG is lossless, so the quality value 80 has no effect on the output.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 80, fOut);
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return f.getAbsolutePath();//绝对路径
    }


    /**
     * The new bitmap takes its width from the background and its height from the foreground. Both
     * are drawn at 0,0, and any part outside the new size is cut off. shotCut scales the
     * foreground to the background first, so there the result matches the frame size.
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
        if (background == null) {
            return null;
        }
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        //create the new blank bitmap 创建一个宽为bg、高为fg的新位图
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();
        Log.i("aa", fgWidth + "=========" + fgHeight);
        Bitmap newbmp = Bitmap.createBitmap(bgWidth, fgHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newbmp);
        //draw bg into
        cv.drawBitmap(background, 0, 0, null);//在 0，0坐标开始画入bg
        //draw fg into
        cv.drawBitmap(foreground, 0, 0, null);//在 0，0坐标开始画入fg ，可以从任意位置画入
        cv.save();//保存
        cv.restore();
        return newbmp;
    }

    //缩放图片
    public Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        Bitmap BitmapOrg = bitmap;
        int width = BitmapOrg.getWidth();
        int height = BitmapOrg.getHeight();
        int newWidth = w;
        int newHeight = h;
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0, width,
                height, matrix, true);
        return resizedBitmap;
    }

    //按倍数缩小图片
    public Bitmap resizeImage(Bitmap bitmap, int scale) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = width / scale;
        int newHeight = height / scale;
        Matrix matrix = new Matrix();
        matrix.preScale(((float) newWidth) / width, ((float) newHeight) / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Scales so that the result covers the destination on both axes; the result is not trimmed to
     * the destination size. With src 1000x500 and dst 400x400, the ratio 2 is not below 1, so the
     * output is 800x400. With src 500x1000 it is 400x800.
     */
    private Bitmap getCenterCropBitmap(Bitmap src, float dstWidth, float dstHeight) {
        if ((float) src.getWidth() / (float) src.getHeight() < dstWidth / dstHeight) {
            return Bitmap.createScaledBitmap(src, (int) dstWidth, (int) (dstWidth / (float) src.getWidth() * (float) src.getHeight()), false);
        } else {
            return Bitmap.createScaledBitmap(src, (int) (dstHeight / (float) src.getHeight() * (float) src.getWidth()), (int) dstHeight, false);
        }
    }


}
