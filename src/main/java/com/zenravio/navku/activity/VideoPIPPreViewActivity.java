/*
 * Previews an SVGA animation template passed in as a SvgaResBean and lets the user replace its
 * image slots and text slots, pick music, and then open VideoPiPMadeActivity with the result.
 * initView and iView split the template's Jres_arr into imgChilds and textChilds, or restore
 * imgChilds from cached JSON. They then build two horizontal lists and play the template on the
 * portrait or landscape view. Tapping an image slot starts one of two chains of activity results.
 * A video slot goes 99 then 888, and an image slot goes 666 then 111, after which the picked image
 * is masked and rendered. All results write into the slot at mImgIndex, and palySvga re-renders
 * into mCheckView after each edit. The save button needs loacal_video_path, which is set only by
 * the 888 result.
 */
package com.zenravio.navku.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solmelix.permissionutil.EasyPermission;
import com.solmelix.uitl.FileCache;
import com.solmelix.uitl.Sharedpreference;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.crop.CropImage;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.DynamicTextAdapter;
import com.zenravio.navku.adpter.DynamicVideoAdapter;
import com.zenravio.navku.bean.FontBean;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.bean.SvgaResChildBean;
import com.zenravio.navku.debug.LogUitl;
import com.zenravio.navku.multi_image_selector.MultiISingnalSelector;
import com.zenravio.navku.multi_image_selector.bean.Image;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.navku.utils.ImageUtils;
import com.zenravio.navku.utils.StringUtils;
import com.zenravio.video.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.suke.widget.SwitchButton;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.ToastShowUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPIPPreViewActivity extends BaseActivity implements View.OnClickListener, EasyPermission.PermissionCallback {


    View svgaViewLayout;
    DynamicVideoAdapter mImageAdapter;
    DynamicTextAdapter mTextAdapter;
    SVGAImageView svgaImageView;

    View musicLayout;
    TextView nameView;
    SwitchButton iv_switch;
    RecyclerView mRecyclerView;
    View musicview, landscapesvgaViewLayout;
    /**
     * The SVGA view picked in iView from the template's direction; palySvga re-renders edits into
     * this same view.
     */
    SVGAImageView mCheckView;
    Typeface typeFace;
    /**
     * The music file passed to the maker screen. It is set when the download completes or the file
     * already exists, replaced by the music picker result, and cleared to an empty string by the
     * delete button.
     */
    private String sMusicPath;
    ImageView sImageView;
    SVGAImageView landscapesvgaView;
    /**
     * Endpoint that addUseCount posts the template's resid to.
     */
    public static final String addUserCount = "http://stats.example/qupingtu/addiosUsercount.php";

    /**
     * Request codes for the music picker and the text editor; onActivityResult dispatches on them.
     */
    public static final int MusicQusqset = 100;
    public static final int ImgRequestCode = 11;
    public static final int TextQusqset = 200;
    SvgaResBean mResBean;
    Animation mRotateAnim;
    TextView changTipView;
    LinearLayout iv_changeText_Layout;
    private static final int REQUEST_CODE_CAMERA = 1001;

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    @Override
    public void initView() {

        musicLayout = findViewById(R.id.musicLayout);
        svgaViewLayout = findViewById(R.id.svgaViewLayout);
        landscapesvgaViewLayout = findViewById(R.id.landscapesvgaViewLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        findViewById(R.id.deleteView).setOnClickListener(this);
        musicview = findViewById(R.id.musicview);
        File cacheFolder = new File(getExternalCacheDir(), "cache");
        boolean fileeinxit = cacheFolder.exists();
        // Empties the image cache subfolder and the video cache directory before this screen saves
        // any new files.
        FileUtils.deleteAllInDir(new File(AKuApp.getCacheImageFileDir(this) + "/imgCache1"));
        FileUtils.deleteAllInDir(AKuApp.getCacheVideoDir(this));
        // Every later step dereferences mResBean without a null check, so the caller must put a
        // SvgaResBean under this key.
        mResBean = (SvgaResBean) getIntent().getSerializableExtra("intentkey_mark");
        ((TextView) findViewById(R.id.titleView)).setText(R.string.navku_str_key_add_4);
        // iView has to run before downBitmap, because downBitmap walks the imgChilds and
        // textChilds lists that iView fills; in the other order both loops would see empty lists.
        iView();
        downBitmap();
        // Only the label is shown here. The playable file path in sMusicPath is filled in later,
        // once showSvgaAnim finishes parsing and createDownloadTask finds or downloads the file.
        if (!TextUtils.isEmpty(mResBean.musicpath)) {
            nameView.setText(StringUtils.musicName(mResBean.musicpath));
            musicLayout.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.backView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The linear interpolator keeps the music icon spinning at a constant speed instead of
        // easing in and out on each turn.
        mRotateAnim = AnimationUtils.loadAnimation(this, R.anim.view_rote);
        LinearInterpolator lin = new LinearInterpolator();
        mRotateAnim.setInterpolator(lin);
        startAnim(musicview);
    }

    @Override
    public int getLayout() {
        return R.layout.video_pip_svgepriview_layout;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Warms Glide's cache for every slot image. Video-cover image slots and all text slots are
     * also loaded as bitmaps, and a file is written for each through saveCacheImageToGallery.
     * Image slots record that path in loacalCover. Text slots overwrite imgPath with it, and
     * palySvga requires this local file to exist before it draws that slot's text.
     */
    private void downBitmap() {
        for (SvgaResChildBean imgBean : imgChilds) {
            Glide.with(VideoPIPPreViewActivity.this).load(imgBean.imgPath).preload();
            if (imgBean.isVideoCover == 1) {
                // Loading into Integer.MIN_VALUE for both sides is Glide's original-size target.
                // The listeners return false, so Glide still delivers the bitmap to that target
                // after the callback.
                Glide.with(VideoPIPPreViewActivity.this).asBitmap().load(imgBean.imgPath).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;

                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Bitmap.createBitmap with only a width and height gives a new transparent
                        // ARGB bitmap. Only the loaded image's dimensions carry over; its pixels
                        // are not copied.
                        Bitmap mBitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
                        String path = saveCacheImageToGallery(mBitmap,imgBean.imgPath);
                        imgBean.loacalCover = path;
                        return false;
                    }
                }).into(Integer.MIN_VALUE, Integer.MIN_VALUE);
            }
        }

        for (SvgaResChildBean textBean : textChilds) {
            Glide.with(VideoPIPPreViewActivity.this).load(textBean.imgPath).preload();
            Glide.with(VideoPIPPreViewActivity.this).asBitmap().load(textBean.imgPath).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;

                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    Bitmap mBitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
                    String path = saveCacheImageToGallery(mBitmap,textBean.imgPath);
                    // The slot's imgPath now points at a local file rather than the remote image,
                    // and palySvga reads it as a file path when drawing text.
                    textBean.imgPath = path;
                    return false;
                }
            }).into(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }


    }

    /**
     * Suffix that, joined to the template's resid, names the FileCache entry holding the JSON of a
     * template's image slots.
     */
    String mFlieCacheJsonName = "svgaSignerName_1";

    private void iView() {
        landscapesvgaView = findViewById(R.id.landscapesvgaView);
        // Clearing first keeps a second call from appending duplicate slots to the shared lists.
        imgChilds.clear();
        textChilds.clear();
        nameView = findViewById(R.id.name);
        iv_switch = findViewById(R.id.iv_switch);
        changTipView = findViewById(R.id.changTipView);
        iv_changeText_Layout = findViewById(R.id.iv_txtLayout);

        findViewById(R.id.musicview).setOnClickListener(this);
        svgaImageView = findViewById(R.id.svgaView);
        findViewById(R.id.saveview).setOnClickListener(this);
        svgaImageView.setLayerType(View.LAYER_TYPE_NONE, null);
        sImageView = findViewById(R.id.imageView);

        // When cached JSON exists, imgChilds is rebuilt from it, which keeps earlier replacements,
        // and only the text slots come from Jres_arr. An existing but empty cache file leaves
        // imgChilds empty. Without a cache, the slots are split by type. For example, Jres_arr of
        // [image, text, image] gives two image slots and one text slot.
        if (FileCache.fileexist(this, mResBean.resid + mFlieCacheJsonName)) {
            String savejson = FileCache.readFile(this, mResBean.resid + mFlieCacheJsonName);
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(savejson)) {
                // This assigns a new list object. The adapter is bound after this point at 261, so
                // it picks up the restored list.
                imgChilds = gson.fromJson(savejson, new TypeToken<List<SvgaResChildBean>>() {
                }.getType());
                isReplceImage = true;
            }
            for (SvgaResChildBean svgaResChildBean : mResBean.Jres_arr) {
                if (svgaResChildBean.type == 1) {
                    textChilds.add(svgaResChildBean);
                }
            }
        } else {
            for (SvgaResChildBean svgaResChildBean : mResBean.Jres_arr) {
                if (svgaResChildBean.type == 1) {
                    textChilds.add(svgaResChildBean);
                } else {
                    imgChilds.add(svgaResChildBean);
                }
            }
        }

        // The text list starts hidden in both branches and only the switch can reveal it; the row
        // holding the switch appears only when the template has text slots.
        RecyclerView textRecyclerView = findViewById(R.id.textGridview);
        if (textChilds.size() != 0) {
            iv_changeText_Layout.setVisibility(View.VISIBLE);
            textRecyclerView.setVisibility(View.GONE);
        } else {
            iv_changeText_Layout.setVisibility(View.GONE);
            textRecyclerView.setVisibility(View.GONE);
        }
        mImageAdapter = new DynamicVideoAdapter();

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter holds the same list instance as imgChilds, so changes made to its beans show
        // up after notifyDataSetChanged.
        mImageAdapter.setNewData(imgChilds);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers which slot the pending pick belongs to. The results for codes 99, 111
                // and 666 all write to imgChilds at this index, so the index must not change
                // before the result arrives.
                mImgIndex = position;
                if (((SvgaResChildBean) mImageAdapter.getData().get(position)).isVideoCover == 1) {
                    start_99();
                } else {
                    // Opens the single-image picker with the camera option; the choice comes back
                    // under request code 666.
                    MultiISingnalSelector.create()
                            .showCamera(true)
                            .count(1)
                            .single()
                            .start(VideoPIPPreViewActivity.this, 666);

                }
            }
        });


        LinearLayoutManager mmLinearLayoutManager = new LinearLayoutManager(this);
        mmLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        textRecyclerView.setLayoutManager(mmLinearLayoutManager);
        mTextAdapter = new DynamicTextAdapter(textChilds);
        mTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the tapped text bean to EditTextActivity. The edited copy returns under
                // the same key, and onActivityResult matches it back to the slot by name.
                Intent mmIntent = new Intent();
                mmIntent.setClass(VideoPIPPreViewActivity.this, EditTextActivity.class);
                mmIntent.putExtra("keyView1", (Serializable) mTextAdapter.getData().get(position));
                startActivityForResult(mmIntent, TextQusqset);
            }
        });
        mTextAdapter.setNewData(textChilds);
        textRecyclerView.setAdapter(mTextAdapter);


        // Direction 1 uses the landscape SVGA view and any other value uses the portrait one. The
        // view chosen is kept in mCheckView so later re-renders target the same view.
        if (mResBean.direction == 1) {
            svgaViewLayout.setVisibility(View.GONE);
            landscapesvgaViewLayout.setVisibility(View.VISIBLE);
            mCheckView = landscapesvgaView;
            showSvgaAnim(mCheckView, mResBean.respath);
        } else {
            mCheckView = svgaImageView;
            svgaViewLayout.setVisibility(View.VISIBLE);
            landscapesvgaViewLayout.setVisibility(View.GONE);
            showSvgaAnim(svgaImageView, mResBean.respath);
        }
        // The switch only changes whether the text list is visible. Its checked state is also read
        // by palySvga, to decide whether text is drawn, and passed to VideoPiPMadeActivity.
        iv_switch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    textRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    textRecyclerView.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Opens the video picker with both extras set to 1; the chosen path returns under request code
     * 99.
     */
    private void start_99() {
        Intent mIntent = new Intent();
        mIntent.setClass(VideoPIPPreViewActivity.this, PickerVideoMainActivity.class);
        mIntent.putExtra("intentkey_value", 1);
        mIntent.putExtra("intentkey_value_j", 1);
        startActivityForResult(mIntent, 99);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.musicview) {
            Intent mIntent = new Intent();
            mIntent.setClass(this, MusicResActivity.class);
            startActivityForResult(mIntent, MusicQusqset);
        }
        if (v.getId() == R.id.saveview) {
            nextPermiss_initAdviewOnclick_mp4();
        }
        if (v.getId() == R.id.deleteView) {
            musicLayout.setVisibility(View.GONE);
            // An empty string rather than null clears the music; startRecodeMp4 forwards whatever
            // value is here unchanged.
            sMusicPath = "";
        }

    }


    /**
     * Calls straight through to the save flow; no permission request is made on this path.
     */
    private void nextPermiss_initAdviewOnclick_mp4() {
        initAdviewOnclick_mp4();

    }

    @Override
    public void onPermissionGranted(int i, List<String> list) {

    }

    @Override
    public void onPermissionDenied(int i, List<String> list) {
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this,
                getString(R.string.navku_str_key_openmisp),
                R.string.setting,
                R.string.cancle,
                list);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermission, which reports back through this class's
        // PermissionCallback methods.
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Precondition: loacal_video_path must be set, and only the request 888 result sets it.
     * Without it the user gets a toast and nothing starts. The maker screen receives the template,
     * music path, both slot lists and the text switch state.
     */
    void startRecodeMp4() {
        if (TextUtils.isEmpty(mResBean.loacal_video_path)) {
            ToastShowUtil.toast(this, R.string.avk_key_frist_check_video);
            return;
        }
        Intent mIntent = new Intent();
        LogUtil.LogError("jzj", sMusicPath + "==========sMusicPath");
        mIntent.setClass(this, VideoPiPMadeActivity.class);
        mIntent.putExtra("intentkey_mark", mResBean);
        mIntent.putExtra("intentkey_value_j", sMusicPath);
        mIntent.putExtra("intentkey_value_s", textChilds);
        mIntent.putExtra("intentkey_value", imgChilds);
        mIntent.putExtra("intentkey_value_a", iv_switch.isChecked());
        startActivity(mIntent);
    }

    /**
     * addUseCount runs after startRecodeMp4 even when startRecodeMp4 returned early because no
     * video was chosen.
     */
    private void initAdviewOnclick_mp4() {
        String fristdatatime = XUtil.GetNowdata();
        Sharedpreference.getinitstance(this).getBooleanf(fristdatatime);

        startRecodeMp4();
        addUseCount();
    }

    /**
     * Parses the SVGA file from a URL asynchronously and plays it with no dynamic content. Only
     * after a successful parse does it start getting the template's music, so a parse failure,
     * which onError ignores, also skips the music. A malformed URL is caught and only printed.
     */
    private void showSvgaAnim(SVGAImageView svgaImageView, String url) {
        svgaImageView.setVisibility(View.VISIBLE);
        svgaImageView.clearAnimation();
        SVGAParser mSVGAParser = new SVGAParser(this);
        try {
            mSVGAParser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity mSVGAVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                    if (!TextUtils.isEmpty(mResBean.musicpath)) {
                        createDownloadTask(mResBean.musicpath);
                    }
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the template id as a string form field; a null callback means the response is not
     * handled.
     */
    public void addUseCount() {
        LogUitl.print_Info("jzj", "addUseCount");
        Map mMap = new HashMap();
        mMap.put("ResId", "" + mResBean.resid);
        HttpMannanger.getSafeFromPost(VideoPIPPreViewActivity.this, addUserCount, mMap, null);

    }

    /**
     * Pixel size of the slot's original image, passed to the cropper as the aspect ratio.
     */
    private int mImgX;
    private int mImgY;


    /**
     * The slot's original image is loaded first and the user's cropped image second, nested so
     * both are in memory together. The cropped image is passed as the mask and the slot image as
     * the source. The masked result is saved, its path is stored in the slot's loacalPath, and the
     * template is re-rendered once initCallBackSuccess calls back.
     */
    private void getShadeBitmap(int posintion, String imgpath) throws Exception {
        Glide.with(VideoPIPPreViewActivity.this).asBitmap().load(imgChilds.get(posintion).imgPath).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;

            }

            @Override
            public boolean onResourceReady(Bitmap resources, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                Glide.with(VideoPIPPreViewActivity.this).asBitmap().load(imgpath).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;

                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The argument order matters: formartBitmap takes (mask, source). Here the
                        // mask is the user's image and the source is the slot artwork, so the
                        // slot's opaque shape cuts out the user's photo.
                        Bitmap bitmap = formartBitmap(resource, resources);
                        String path = saveImageToGallery(bitmap);
                        if (!new File(path).exists()) {
                            return false;
                        }
                        imgChilds.get(posintion).loacalPath = path;
                        initCallBackSuccess("", new ObjectCallBack() {
                            @Override
                            public void callBack(Object result) {
                                isReplceImage = true;
                                mImageAdapter.notifyDataSetChanged();
                                Gson gson = new Gson();
                                String json = gson.toJson(imgChilds);
                                palySvga(mCheckView, mResBean.respath, imgChilds, textChilds, iv_switch.isChecked());
                            }
                        });
                        return false;
                    }
                }).into(Integer.MIN_VALUE, Integer.MIN_VALUE);

                return false;
            }
        }).into(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }


    /**
     * 保存图片到缓存目录
     *
     * @param bmp
     */
    public String saveImageToGallery(Bitmap bmp) {
        // Each call writes a new file named from the current time, so repeated replacements never
        // overwrite each other. The bitmap is recycled after writing, so callers must not draw it
        // afterwards. The path is returned even if the write failed, with no file left at it.
        File cacheFolder = new File(getExternalCacheDir(), "cache");
        if (!cacheFolder.exists()) {
            cacheFolder.mkdir();
        }
        String fileName = System.currentTimeMillis() + "croptest.png";
        File file = new File(cacheFolder, fileName);
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("compress failed");
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }

        try {
            bmp.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }


    /**
     * A null source returns null before any drawing is attempted.
     */
    private Bitmap formartBitmap(Bitmap mask, Bitmap source) {
        if (source == null) {
            return null;
        }

        Bitmap mBitmap = createShapedeImage(source, mask);
        return mBitmap;
    }

    /**
     * Scales to exactly w by h, ignoring the aspect ratio. For example, 200×100 resized to 100×100
     * uses scale factors 0.5 and 1.0.
     */
    public Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbmp;
    }

    /**
     * Scales the narrower bitmap to cover the other one; equal widths scale the source. The source
     * is drawn, then the mask with SRC_IN, so the mask's pixels appear only where the source is
     * opaque. mWid and mHei are read from the resized mask, so the mask is centred over the
     * source. For example, source 400×300 and mask 200×200 give a mask scaled to 400×400, drawn
     * 50 rows above the top with its top and bottom 50 rows clipped.
     */
    public Bitmap createShapedeImage(Bitmap source, Bitmap mask) {
        if (source.getWidth() > mask.getWidth()) {
            mask = getCenterCropBitmap(mask, source.getWidth(), source.getHeight());
        } else {
            source = getCenterCropBitmap(source, mask.getWidth(), mask.getHeight());
        }
        int mWid = mask.getWidth(), mHei = mask.getHeight();
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        Bitmap target = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.drawBitmap(source, 0, 0, mPaint);

        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(mask, (source.getWidth() - mWid) / 2, (source.getHeight() - mHei) / 2, mPaint);
        return target;
    }

    /**
     * 按比例缩放图片，使其覆盖目标尺寸
     *
     * @param bitmap 要缩放的图片
     * @param width  目标宽度
     * @param height 目标高度
     */
    private Bitmap getCenterCropBitmap(Bitmap bitmap, float width, float height) {
        // Scales while keeping the aspect ratio, so both sides reach at least the target; nothing
        // is cropped here. For example, 100×50 toward 200×200: 2.0 is not below 1.0, so the result
        // is 400×200.
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (w / h < width / height) {
            return Bitmap.createScaledBitmap(bitmap, (int) width, (int) (width / w * h), false);
        } else {
            return Bitmap.createScaledBitmap(bitmap, (int) (height / h * w), (int) height, false);
        }

    }


    /**
     * Names the file after the URL, so each source URL maps to one cache file. If that file
     * already exists, its path is returned at once, nothing is written, and the bitmap is not
     * recycled. Otherwise the bitmap is written as PNG and then recycled.
     */
    public String saveCacheImageToGallery(Bitmap bmp,String url) {
        File cacheFolder = new File(getExternalCacheDir(), "cache");
        if (!cacheFolder.exists()) {
            cacheFolder.mkdir();
        }
        String fileName = FileCache.getFileName(url);
        File file = new File(cacheFolder, fileName);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("compress failed");
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }

        try {
            bmp.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Music is stored under the draft directory's output_audio folder, named from the URL. An
     * existing file is used at once. Otherwise FileDownloader fetches it to that exact file path
     * (false means the path is a file, not a directory). Only completed sets sMusicPath, and only
     * if the user has not chosen or removed music meanwhile, so errors and pauses leave the
     * earlier value in place.
     */
    private void createDownloadTask(String url) {
        LogUtil.LogError("jzj", url);
        File file = new File(AKuApp.getDarftFileDir(this) + "/output_audio/");
        if (!file.exists()) {
            file.mkdirs();
        }
        final String filePath = AKuApp.getDarftFileDir(this) + "/output_audio/" + FileCache.getFileName(url);
        LogUtil.LogError("jzj", filePath);
        File mp3File = new File(filePath);
        if (mp3File.exists()) {
            sMusicPath = filePath;
            LogUtil.LogError("jzj", "====mp3==" + sMusicPath);
            return;
        }
        Log.i("jzj", FileCache.getFileName(url) + "=2222==filename");
        Log.i("jzj", url + "=222==url");
        FileDownloader.getImpl().create(url)
                .addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 7.0; Windows 7)")
                .setPath(filePath, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag("1111111")
                .setListener(new FileDownloadSampleListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        if (sMusicPath == null) {
                            sMusicPath = task.getTargetFilePath();
                        }
                        LogUtil.LogError("jzj", "====mp3==" + sMusicPath);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                    }
                }).start();
    }

    AlertDialog.Builder museDialog;

    /**
     * Shows the font prompt at most once: it returns if a font is already saved or the Fontflag
     * preference is 1. The flag is set before the dialog is built, so cancelling still counts as
     * shown.
     */
    private void useTxtDialog() {
        if (!TextUtils.isEmpty(Sharedpreference.getinitstance(this).getstring("Font"))) {
            return;
        } else if (Sharedpreference.getinitstance(this).getint("Fontflag") == 1) {
            return;
        }
        Sharedpreference.getinitstance(this).setint("Fontflag", 1);
        museDialog = new AlertDialog.Builder(this);
        museDialog.setCancelable(false);
        museDialog.setTitle(R.string.ac_lib_o_1);
        museDialog.setMessage(R.string.avk_key_system_no_set_font);
        museDialog.setPositiveButton(R.string.avk_key_get_set, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent mIntent = new Intent();
                mIntent.setClass(VideoPIPPreViewActivity.this, FontActivity.class);
                startActivity(mIntent);
            }
        });
        museDialog.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = museDialog.create();
        alertDialog.show();
        // AlertDialog returns its buttons only after show(), so the colours are applied here; a
        // null button would throw, which the catch absorbs.
        try {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#666666"));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.app_base_color));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void startAnim(View view) {
        view.startAnimation(mRotateAnim);
    }

    /**
     * Shared slot lists: the adapters, palySvga and onActivityResult edit these beans in place,
     * and both lists are sent as Serializable extras to the maker screen.
     */
    ArrayList<SvgaResChildBean> imgChilds = new ArrayList<>();
    ArrayList<SvgaResChildBean> textChilds = new ArrayList<>();
    int mImgIndex = 0;

    /**
     * Set to true once image slots are restored from cache or a slot image is replaced.
     */
    public boolean isReplceImage = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image picker result: the first selected image's Uri goes on to cropping. Null data or an
        // empty selection throws and is only printed.
        if (requestCode == 666) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    ArrayList<Image> resuls = data.getParcelableArrayListExtra("select_result");
                    reqCorp(resuls.get(0).imgurl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 111) {
            if (data != null) {
                String imgpath = "";
                Log.i("aa", "start======startScreenRecord========");
                imgpath = data.getStringExtra("image-path");
                Sharedpreference.getinitstance(this).setstring("is_bg", imgpath);
                try {
                    getShadeBitmap(mImgIndex, imgpath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == MusicQusqset) {
            // The music screen reports success with resultCode 1, not RESULT_OK. An empty name
            // hides the music row, while sMusicPath still takes whatever path came back.
            if (resultCode == 1) {
                sMusicPath = data.getStringExtra("intentkey_mark");
                String name = data.getStringExtra("intentkey_value");
                if (!TextUtils.isEmpty(name)) {
                    nameView.setText(name);
                    musicLayout.setVisibility(View.VISIBLE);
                } else {
                    musicLayout.setVisibility(View.GONE);
                }

            }
        } else if (requestCode == TextQusqset) {
            if (resultCode == Activity.RESULT_OK) {
                SvgaResChildBean model = (SvgaResChildBean) data.getSerializableExtra("keyView1");
                LogUitl.print_Info("jzj", model.text + "===========");
                try {
                    // Every text slot whose name equals the edited one takes its text, colour and
                    // size, so slots that share a name change together. A slot with a null name
                    // throws, and the catch stops the loop there.
                    for (SvgaResChildBean svgaResChildBean : textChilds) {
                        if (svgaResChildBean.name.equals(model.name)) {
                            svgaResChildBean.text = model.text;
                            LogUitl.print_Info("jzj", svgaResChildBean.name + "====bean.name=======");
                            svgaResChildBean.loaclColor = model.loaclColor;
                            svgaResChildBean.size = model.size;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTextAdapter.notifyDataSetChanged();
                palySvga(mCheckView, mResBean.respath, imgChilds, textChilds, iv_switch.isChecked());
            }
        } else if (requestCode == 991) {
            if (resultCode == Activity.RESULT_OK) {
                String imgpath = data.getStringExtra("keyView1");
                if (!TextUtils.isEmpty(imgpath)) {

                    mImageAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 99) {
            // The picked video path becomes the slot's loacalPath and is then sent to
            // VideoAddBlackActivity. Only that step's result, request 888, sets the video path
            // used for saving.
            if (resultCode == Activity.RESULT_OK) {
                String currentPalyVideoPath = data.getStringExtra("intentkey_value");
                File mFile = new File(currentPalyVideoPath);
                imgChilds.get(mImgIndex).loacalPath = currentPalyVideoPath;
                Intent mmIntent = new Intent();
                mmIntent.setClass(this, VideoAddBlackActivity.class);
                mmIntent.putExtra("intentkey_value", currentPalyVideoPath);
                startActivityForResult(mmIntent, 888);
            }
        } else if (requestCode == 888) {
            if (resultCode == Activity.RESULT_OK) {
                String path = data.getStringExtra("intentkey_value");
                // Stores the processed video path that startRecodeMp4 requires before it will open
                // the maker screen.
                mResBean.loacal_video_path = path;
                mImageAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Loads the slot's original image only to read its pixel size, which becomes the crop aspect.
     * For example, a 300×400 slot gives a 3:4 crop. The cropper's result returns under
     * Use_Crop_Code, which is 111.
     */
    public void reqCorp(Uri imgpath) {
        Glide.with(VideoPIPPreViewActivity.this).asBitmap().load(imgChilds.get(mImgIndex).imgPath).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;

            }

            @Override
            public boolean onResourceReady(Bitmap resources, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                Log.i("aa", resources.getWidth() + "========" + resources.getHeight());
                mImgX = resources.getWidth();
                mImgY = resources.getHeight();

                Intent mIntent = new Intent();
                mIntent.setClass(VideoPIPPreViewActivity.this, CropImage.class);
                mIntent.putExtra("image-path", imgpath);
                mIntent.putExtra("scale", true);
                mIntent.putExtra("aspectX", mImgX);
                mIntent.putExtra("aspectY", mImgY);
                startActivityForResult(mIntent, Use_Crop_Code);
                return false;
            }
        }).into(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public static final int Use_Crop_Code = 111;


    public void palySvga(SVGAImageView mSvgaImageView, String url, final List<SvgaResChildBean> mImgPaths, List<SvgaResChildBean> mTextPaths, boolean isDrawText) {

        // If a font choice is saved, the URL built from its path is used only to derive the file
        // name in the font directory. The typeface is loaded only when that file exists, and the
        // field keeps any earlier typeface otherwise.
        String fontJson = Sharedpreference.getinitstance(this).getstring("fontRes");
        if (!TextUtils.isEmpty(fontJson)) {
            Gson mGson = new Gson();
            FontBean mODownZIpResBean = mGson.fromJson(fontJson, FontBean.class);
            String fontJsonurl = "http://res.example/" + mODownZIpResBean.path;
            String fontPath = AKuApp.getFontDir(this) + FileCache.getFileName(fontJsonurl);
            File fontJsonfile = new File(fontPath);
            if (fontJsonfile.exists()) {
                typeFace = Typeface.createFromFile(fontPath);
            }
        }
        SVGAParser mSVGAParser = new SVGAParser(this);
        try {
            mSVGAParser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity mSVGAVideoEntity) {
                    SVGADynamicEntity dy = null;
                    dy = new SVGADynamicEntity();
                    // Video-cover slots get no dynamic image here; for them the file is only
                    // checked for existence. Other slots need an existing loacalPath file, whose
                    // decoded bitmap replaces the SVGA layer named after the slot.
                    for (int i = 0; i < mImgPaths.size(); i++) {

                        Bitmap bitmap;
                        String loaclstr = mImgPaths.get(i).loacalPath;
                        LogUtil.LogError("jzj", loaclstr + "==========loacal====" + mImgPaths.get(i).name);
                        if (mImgPaths.get(i).isVideoCover == 1) {
                            if (!TextUtils.isEmpty(loaclstr)) {
                                File mFile = new File(loaclstr);
                                mFile.exists();
                            }
                        } else {
                            loaclstr = mImgPaths.get(i).loacalPath;
                            if (!TextUtils.isEmpty(loaclstr)) {
                                File mFile = new File(loaclstr);
                                if (mFile.exists()) {
                                    ImageUtils mImageUtils = new ImageUtils();

                                    bitmap = mImageUtils.getResimage(loaclstr);
                                    if (bitmap != null) {
                                        dy.setDynamicImage(bitmap, mImgPaths.get(i).name);
                                        LogUtil.LogError("jzj", bitmap.getWidth() + "==========setDynamicImage====" + mImgPaths.get(i).name);
                                    }
                                }
                            }

                        }

                    }
                    // A text slot is drawn only if its imgPath names an existing local file, which
                    // downBitmap provides. That bitmap is set as the layer image and the text is
                    // drawn over it. A size of 0 becomes 50. A non-zero loaclColor wins over the
                    // color string, so a fully transparent black of 0 counts as unset.
                    if (isDrawText) {
                        for (int i = 0; i < mTextPaths.size(); i++) {
                            Bitmap bitmap;
                            String localstr = mTextPaths.get(i).imgPath;
                            if (!TextUtils.isEmpty(localstr)) {
                                File mFile = new File(localstr);
                                if (mFile.exists()) {
                                    ImageUtils mImageUtils = new ImageUtils();

                                    bitmap = mImageUtils.getResimage(localstr);
                                    if (bitmap != null) {
                                        dy.setDynamicImage(bitmap, mTextPaths.get(i).name);
                                        TextPaint textPaint = new TextPaint();
                                        if (mTextPaths.get(i).size == 0) {
                                            textPaint.setTextSize(50);
                                        } else {
                                            textPaint.setTextSize(mTextPaths.get(i).size);
                                        }
                                        if (typeFace != null) {
                                            textPaint.setTypeface(typeFace);
                                        }
                                        if (mTextPaths.get(i).loaclColor != 0) {
                                            textPaint.setColor(mTextPaths.get(i).loaclColor);
                                        } else if (!TextUtils.isEmpty(mTextPaths.get(i).color)) {
                                            // A colour string without a leading '#' gets one
                                            // added, so "FF0000" is parsed as "#FF0000". A string
                                            // that fails to parse falls back to white. With no
                                            // colour at all, the paint's default colour is used.
                                            if (!mTextPaths.get(i).color.startsWith("#")) {
                                                try {
                                                    textPaint.setColor(Color.parseColor("#" + mTextPaths.get(i).color));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    textPaint.setColor(ContextCompat.getColor(VideoPIPPreViewActivity.this, R.color.white));
                                                }
                                            } else {
                                                try {
                                                    textPaint.setColor(Color.parseColor(mTextPaths.get(i).color));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    textPaint.setColor(ContextCompat.getColor(VideoPIPPreViewActivity.this, R.color.white));
                                                }
                                            }
                                        }

                                        dy.setDynamicText(mTextPaths.get(i).text, textPaint, mTextPaths.get(i).name);
                                    }
                                }
                            }
                        }
                    }

                    // Builds a new drawable from the parsed template plus the dynamic entity,
                    // which replaces what the view showed and restarts playback; parse errors are
                    // ignored.
                    SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity, dy);
                    mSvgaImageView.setImageDrawable(drawable);
                    mSvgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
