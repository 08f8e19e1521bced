/*
 * Lets the user customise a PAG animation template before it is rendered to video, with a live
 * preview in an OpenGL surface. The template bean arrives in the launch intent. Its child entries
 * are split into image slots and text slots, and the PAG file is loaded from a local copy or
 * downloaded first. Each image slot can be refilled from the camera, the gallery or a video.
 * Gallery and camera images are cropped to the slot's aspect ratio, masked by the slot's original
 * picture and cached. Edited text comes back from EditTextActivity. After every change the slot
 * lists are passed to GLRender.palySvga to refresh the preview, and the save button hands the
 * lists and the chosen music to MadePAGVideoActivity.
 */
package com.zenravio.navku.activity;

import android.app.Activity;
import android.content.Context;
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
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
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
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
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
import com.solmelix.uitl.StringUtils;
import com.solmelix.view.crop.CropImage;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.DynamicImageAdapter;
import com.zenravio.navku.adpter.DynamicTextAdapter;
import com.zenravio.navku.bean.FontBean;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.bean.SvgaResChildBean;
import com.zenravio.navku.dialog.BottomDialog;
import com.zenravio.navku.multi_image_selector.MultiISingnalSelector;
import com.zenravio.navku.multi_image_selector.bean.Image;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.navku.utils.ImageUtils;
import com.zenravio.navku.utils.RewardAdUilt;
import com.zenravio.navku.widget.GLPAGView;
import com.zenravio.navku.widget.openGL.GLRender;
import com.zenravio.video.R;
import com.suke.widget.SwitchButton;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.ToastShowUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGText;

public class VideoPGlSurfacePriviewActivity extends BaseActivity implements View.OnClickListener, EasyPermission.PermissionCallback {
    /**
     * Template being edited; read from the launch intent before iView runs, and its resid keys the
     * on-disk cache of replaced image slots.
     */
    SvgaResBean mResBean;
    View svgaViewLayout, musicview, musicLayout, landscapesvgaViewLayout;
    RecyclerView mRecyclerView;
    DynamicImageAdapter mImageAdapter;
    TextView nameView, changTipView;
    SwitchButton iv_switch;
    MediaMetadataRetriever mediaMetadataRetriever;
    public static final int ImgRequestCode = 11;
    public static final int MusicQusqset = 100, TextQusqset = 200;
    ImageView sImageView;
    LinearLayout iv_changeText_Layout;
    GLRender glRender;
    private int mImgX;
    private int mImgY;
    Typeface typeFace;
    private static final int REQUEST_CODE_CAMERA = 1001;
    GLPAGView mPagView;
    boolean isVideoFlag = false;
    /**
     * Suffix appended to mResBean.resid to form the FileCache name for the JSON of imgChilds;
     * iView reads it, adapterNotify and getShadeBitmap write it, and startRecodeMp4 deletes it.
     */
    String mFlieCacheJsonName = "svgaSignerName_1";
    /**
     * Non-text children of the template (type other than 1), or the cached copy restored from
     * JSON; also backs mImageAdapter and is sent to the renderer on every refresh.
     */
    ArrayList<SvgaResChildBean> imgChilds = new ArrayList<>();
    ArrayList<SvgaResChildBean> textChilds = new ArrayList<>();
    AlertDialog.Builder museDialog;
    /**
     * Index of the image slot currently being replaced; set on item click and read later by every
     * asynchronous result handler, so it must not change between launching a picker and handling
     * its result.
     */
    int mImgIndex = 0;
    /**
     * Gates the save button: becomes true once any slot has been replaced or a cached replacement
     * list was restored.
     */
    public boolean isReplceImage = false;
    DynamicTextAdapter mTextAdapter;
    public static final int Use_Crop_Code = 111;
    /**
     * Music file chosen in MusicResActivity; cleared to an empty string by the delete button and
     * forwarded to the video maker.
     */
    private String sMusicPath;
    private String mPAGTempPath;
    RewardAdUilt rewardAdUilt;
    private final String user_Count_key = "user_count_key";

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    @Override
    public int getLayout() {
        return R.layout.surfaceview_pagpriview_layout;
    }

    /**
     * Activity Result launchers are registered from initView, which keeps registration ahead of
     * the STARTED state as the Activity Result API requires.
     */
    ActivityResultLauncher mCameraLauncher, mVideoLauncher, mMusicLauncher;
    /**
     * Output location handed to the camera app; kept in a field because a capture with
     * EXTRA_OUTPUT usually returns no image in its result, so the crop step reads the file from
     * here.
     */
    Uri mCameraUrl;

    /**
     * On a successful capture the photo written to mCameraUrl goes straight into the crop flow for
     * slot mImgIndex.
     */
    void initCameraResultActivity() {
        this.mCameraLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    reqCorp(mCameraUrl);
                }
            }
        });
    }

    /**
     * Handles the video picker: a video may occupy only one slot, so if any other slot already has
     * isVideo set the result is rejected with a toast.
     */
    void initVideoResultActivity() {
        this.mVideoLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The current slot is excluded, so replacing the video already in mImgIndex
                    // with another one is allowed.
                    for (int i = 0; i < imgChilds.size(); i++) {
                        if (imgChilds.get(i).isVideo && i != mImgIndex) {
                            ToastShowUtil.toast(VideoPGlSurfacePriviewActivity.this, R.string.once_video_place);
                            return;
                        }
                    }
                    // The picked video path is stored in loacalPath and flagged as video;
                    // adapterNotify persists the list, then the preview is rebuilt if the renderer
                    // exists yet.
                    String imgPath = data.getStringExtra("intentkey_value");
                    imgChilds.get(mImgIndex).loacalPath = imgPath;
                    imgChilds.get(mImgIndex).isVideo = true;
                    adapterNotify();
                    if (glRender != null) {
                        glRender.palySvga(mPAGTempPath, imgChilds, textChilds, iv_switch.isChecked());
                    }
                }
            }
        });
    }

    /**
     * MusicResActivity reports success with result code 1 rather than RESULT_OK; the path comes in
     * "intentkey_mark" and the display name in "intentkey_value".
     */
    void initMusicResultActivity() {
        this.mMusicLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                // An empty name hides the music row while sMusicPath still keeps whatever path was
                // returned.
                if (result.getResultCode() == 1) {
                    sMusicPath = data.getStringExtra("intentkey_mark");
                    String musicName = data.getStringExtra("intentkey_value");
                    if (!TextUtils.isEmpty(musicName)) {
                        nameView.setText(musicName);
                        musicLayout.setVisibility(View.VISIBLE);
                    } else {
                        musicLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Order matters: launchers are registered first, stale crop and video caches are cleared, and
     * mResBean is read before iView, because iView and the download both depend on it.
     */
    @Override
    public void initView() {
        musicLayout = findViewById(R.id.musicLayout);
        findViewById(R.id.deleteView).setOnClickListener(this);
        svgaViewLayout = findViewById(R.id.svgaViewLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        landscapesvgaViewLayout = findViewById(R.id.landscapesvgaViewLayout);
        initCameraResultActivity();
        initVideoResultActivity();
        initMusicResultActivity();
        File cacheDir = new File(getExternalCacheDir(),"cache");
        boolean isnn =cacheDir.exists();
        // Wipes leftovers from an earlier session so that only files produced for this template
        // remain in these cache folders.
        FileUtils.deleteAllInDir(new File(AKuApp.getCacheImageFileDir(this) + "/imgCache1"));
        FileUtils.deleteAllInDir(AKuApp.getCacheVideoDir(this));
        mResBean = (SvgaResBean) getIntent().getSerializableExtra("intentkey_mark");
        TextView titleView = findViewById(R.id.titleView);
        titleView.setText(R.string.navku_str_key_add_4);
        // iView fills imgChilds before downBitmap preloads their template pictures into Glide's
        // cache, so the later crop and mask loads are quick.
        iView();
        //异步
        downBitmap();
        // Shows the template's own music name when it has one, and fetches the track into the
        // draft folder's output_audio (once per URL); sMusicPath gets the local copy unless the
        // user has chosen or removed music in the meantime.
        if (!TextUtils.isEmpty(mResBean.musicpath)) {
            nameView.setText(StringUtils.musicName(mResBean.musicpath));
            musicLayout.setVisibility(View.VISIBLE);
            File musicFile = new File(AKuApp.getDarftFileDir(this) + "/output_audio/" + FileCache.getFileName(mResBean.musicpath));
            if (musicFile.exists()) {
                sMusicPath = musicFile.getPath();
            } else {
                musicFile.getParentFile().mkdirs();
                FileDownloader.getImpl().create(mResBean.musicpath).setPath(musicFile.getPath(), false).setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (sMusicPath == null) {
                            sMusicPath = task.getTargetFilePath();
                        }
                    }
                }).start();
            }
        }
        findViewById(R.id.backView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Continuous rotation of the music icon; the linear interpolator keeps the spin speed
        // constant instead of easing in and out.
        mRotateAnim = AnimationUtils.loadAnimation(this, R.anim.view_rote);
        LinearInterpolator interpolator = new LinearInterpolator();  //设置匀速旋转
        mRotateAnim.setInterpolator(interpolator);
        startAnim(musicview);
        initRewardAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only warms the Glide cache; nothing is displayed, and with an empty imgChilds nothing is
     * loaded.
     */
    private void downBitmap() {
        for (int i = 0; i < imgChilds.size(); i++) {
            Glide.with(this).load(imgChilds.get(i).imgPath).preload();
        }
    }

    /**
     * Binds views, rebuilds the slot lists, wires both adapters and the text switch, then starts
     * fetching the PAG file.
     */
    private void iView() {
        mPagView = (GLPAGView) findViewById(R.id.GlPagView);
        // Clearing first makes the method safe to rerun without duplicating slots.
        imgChilds.clear();
        textChilds.clear();
        nameView = findViewById(R.id.name);
        iv_switch = findViewById(R.id.iv_switch);
        changTipView = findViewById(R.id.changTipView);
        musicview = findViewById(R.id.musicview);
        iv_changeText_Layout = findViewById(R.id.iv_txtLayout);
        findViewById(R.id.musicview).setOnClickListener(this);
        findViewById(R.id.saveview).setOnClickListener(this);
        sImageView = (ImageView) findViewById(R.id.imageView);
        // With a cached list, the image slots come from earlier replacements so the user's work
        // survives leaving the screen; text slots are still rebuilt from Jres_arr, so text edits
        // are not restored.
        if (FileCache.fileexist(this, mResBean.resid + mFlieCacheJsonName)) {
            String jsonStr = FileCache.readFile(this, mResBean.resid + mFlieCacheJsonName);
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(jsonStr)) {
                imgChilds = (ArrayList<SvgaResChildBean>) gson.fromJson(jsonStr, new TypeToken<List<SvgaResChildBean>>() {
                }.getType());
                isReplceImage=true;
            }
            for (SvgaResChildBean bean : mResBean.Jres_arr) {
                if (bean.type == 1) {
                    textChilds.add(bean);
                }
            }

        } else {
            // Fresh start: type 1 children are text layers and every other type is treated as an
            // image slot.
            for (SvgaResChildBean bean : mResBean.Jres_arr) {
                if (bean.type == 1) {
                    textChilds.add(bean);
                } else {
                    imgChilds.add(bean);
                }
            }
        }
        // The text list stays hidden whether or not text slots exist; it only becomes visible when
        // the switch is turned on.
        RecyclerView txtGridView = (RecyclerView) findViewById(R.id.textGridview);
        if (textChilds.size() != 0) {
            iv_changeText_Layout.setVisibility(View.VISIBLE);
            txtGridView.setVisibility(View.GONE);
        } else {
            iv_changeText_Layout.setVisibility(View.GONE);
            txtGridView.setVisibility(View.GONE);
        }
        // Builds the hint with the slot count highlighted in green, e.g. 3 slots gives "<prefix> (
        // 3 ) <suffix>" with the 3 coloured.
        changTipView.setText(Html.fromHtml(String.format("%1$s ( <font color='#48B94A' size='24'>%2$s</font> ) %3$s ", getString(R.string.avk_key_replace_video_img), "" + imgChilds.size(), getString(R.string.avk_key_sheet))));
        mImageAdapter = new DynamicImageAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter receives the same list object as imgChilds, so mutating slot entries and
        // calling notifyDataSetChanged is enough to refresh the row.
        mImageAdapter.setNewData(imgChilds);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
        // Tapping a slot records its index, then either opens the camera, gallery and video sheet
        // or goes straight to the single-image selector.
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mImgIndex = i;
                // In the selector path the slot index doubles as the request code, which
                // onActivityResult recognises by comparing it with imgChilds.size().
                if (!isVideoFlag) {
                    showBtmDialog(VideoPGlSurfacePriviewActivity.this, mCameraLauncher);
                } else {
                    MultiISingnalSelector.create()
                            .showCamera(true)
                            .single()
                            .count(1)
                            .start(VideoPGlSurfacePriviewActivity.this, i);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        txtGridView.setLayoutManager(layoutManager);
        // Opens EditTextActivity with the tapped text slot; the edited copy returns under request
        // code 200 and is matched back by name.
        mTextAdapter = new DynamicTextAdapter(textChilds);
        mTextAdapter.setNewData(textChilds);
        txtGridView.setAdapter(mTextAdapter);
        mTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent();
                intent.setClass(VideoPGlSurfacePriviewActivity.this, EditTextActivity.class);
                intent.putExtra("keyView1", (Serializable) mTextAdapter.getData().get(i));
                startActivityForResult(intent, TextQusqset);
            }
        });
        // direction 1 selects the landscape preview container and anything else the portrait one.
        if (mResBean.direction == 1) {
            svgaViewLayout.setVisibility(View.GONE);
            landscapesvgaViewLayout.setVisibility(View.VISIBLE);
        } else {
            svgaViewLayout.setVisibility(View.VISIBLE);
            landscapesvgaViewLayout.setVisibility(View.GONE);
        }
        // The switch decides whether edited texts are applied to the animation; its state is read
        // on every preview refresh and passed on to the video maker.
        iv_switch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    txtGridView.setVisibility(View.VISIBLE);
                } else {
                    txtGridView.setVisibility(View.GONE);
                }
                // Runs on every toggle, but useTxtDialog shows its prompt at most once because of
                // the stored flag.
                useTxtDialog();
            }
        });
        // Starts loading the animation; the preview appears only after pagPlay runs, immediately
        // if cached or later after the download.
        downFlie(mResBean.respath);
    }

    /**
     * Builds a fresh GLRender for the given PAG path and attaches it to the surface view.
     */
    public void initRender(String sPagFile) {
        glRender = new GLRender(this, mPagView);
        // GLSurfaceView requires the client version to be set before setRenderer; ES 2.0 is
        // requested.
        mPagView.setEGLContextClientVersion(2);
        glRender.setAnimPath(sPagFile);
        mPagView.setRenderer(glRender);
        // Continuous mode redraws every frame, which the animated preview needs; on-demand
        // rendering would freeze it.
        mPagView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    /**
     * Loads the template's original picture for slot mImgIndex only to learn its size, then opens
     * CropImage on the user's image with that size as the aspect ratio, so the crop matches the
     * slot's shape.
     */
    public void reqCorp(Uri imgUrl) {
        Glide.with(this)
                .asBitmap()
                .load(imgChilds.get(mImgIndex).imgPath)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Log.i("aa", resource.getWidth() + "========" + resource.getHeight());
                        mImgX = resource.getWidth();//候去图片的宽度：
                        mImgY = resource.getHeight();//候去图片的高度：
                        Intent intent = new Intent();
                        intent.setClass(VideoPGlSurfacePriviewActivity.this, CropImage.class);
                        // For example a 720x1280 slot picture gives aspectX 720 and aspectY 1280,
                        // a 9:16 crop; the result returns with Use_Crop_Code.
                        intent.putExtra("image-path", imgUrl);
                        intent.putExtra("scale", true);
                        intent.putExtra("aspectX", mImgX);
                        intent.putExtra("aspectY", mImgY);
                        startActivityForResult(intent, Use_Crop_Code);
                        return false;
                    }
                })
                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    /**
     * Dispatches legacy request codes: slot-index codes from the image selector, the crop result,
     * text edits (200) and code 991.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector was started with a slot index as request code, so any code from 0 up to the
        // number of slots is taken as a gallery pick.
        if (requestCode <= imgChilds.size()) {
            // The first selected image goes into the crop flow, and any failure reading the result
            // is only logged.
            if (resultCode == RESULT_OK) {
                try {
                    ArrayList<Image> imgPath = data.getParcelableArrayListExtra("select_result");
                    reqCorp(imgPath.get(0).imgurl);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } else if (requestCode == Use_Crop_Code) {
            // The cropped file path comes back in "image-path"; it is stored under "is_bg" and
            // then masked into slot mImgIndex.
            if (data != null) {
                Log.i("aa", "start======startScreenRecord========");
                String s2 = data.getStringExtra("image-path");
                Sharedpreference.getinitstance(this).setstring("is_bg", s2);
                try {
                    getShadeBitmap(mImgIndex, s2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 200) {
            // Copies text, colour and size from the edited copy into every text slot with the same
            // name, then refreshes the list and the preview.
            if (resultCode == Activity.RESULT_OK) {
                SvgaResChildBean bean = (SvgaResChildBean) data.getSerializableExtra("keyView1");
                LogUtil.LogError("jzj", bean.text + "===========");
                try {
                    for (SvgaResChildBean b : textChilds) {
                        if (b.name.equals(bean.name)) {
                            b.text = bean.text;
                            LogUtil.LogError("jzj", b.name + "====bean.name=======");
                            b.loaclColor = bean.loaclColor;
                            b.size = bean.size;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTextAdapter.notifyDataSetChanged();
                // The preview is refreshed only once the renderer exists, i.e. the PAG file has
                // finished loading.
                if (glRender != null) {
                    glRender.palySvga(mPAGTempPath, imgChilds, textChilds, iv_switch.isChecked());
                }
            }
        } else if (requestCode == 991) {
            // Only refreshes the image row; the returned URL is checked but not stored.
            if (resultCode == Activity.RESULT_OK) {
                String url = data.getStringExtra("keyView1");
                if (!TextUtils.isEmpty(url)) {
                    mImageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Two nested Glide loads: first the template's picture for the slot, which serves as the mask,
     * then the user's cropped image. The composite is saved to a PNG that becomes the slot's
     * loacalPath.
     */
    private void getShadeBitmap(int index, String imgpath) throws Exception {
        Glide.with(this).asBitmap().load(imgChilds.get(index).imgPath).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Runs inside the first load's callback so both bitmaps are available together;
                // the outer bitmap is the shape and the inner resource is the image applied to it.
                Glide.with(VideoPGlSurfacePriviewActivity.this)
                        .asBitmap()
                        .load(imgpath)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // formartBitmap(resource, bitmap) calls createShapedeImage(bitmap,
                                // resource), so the template picture is the mask and the user's
                                // image is the content.
                                Bitmap bitmap1 = formartBitmap(resource, bitmap);
                                final String imgPath = saveImageToGallery(bitmap1);
                                if (!new File(imgPath).exists()) {
                                    return false;
                                }
                                // A masked image replaces any video previously set in this slot,
                                // which frees the single video place for another slot.
                                imgChilds.get(index).loacalPath = imgPath;
                                imgChilds.get(index).isVideo=false;
                                // The follow-up marks the screen as edited, persists imgChilds as
                                // JSON under the template's key and rebuilds the preview when a
                                // renderer exists.
                                initCallBackSuccess("", new ObjectCallBack() {
                                    @Override
                                    public void callBack(Object o) {
                                        isReplceImage = true;
                                        mImageAdapter.notifyDataSetChanged();
                                        Gson gson = new Gson();
                                        String json = gson.toJson(imgChilds);
                                        FileCache.saveFile(VideoPGlSurfacePriviewActivity.this, json, mResBean.resid + mFlieCacheJsonName);
                                        if (glRender != null) {
                                            glRender.palySvga(mPAGTempPath, imgChilds, textChilds, iv_switch.isChecked());
                                        }
                                    }
                                });
                                return false;
                            }
                        })
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }
        }).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    /**
     * Writes the bitmap as PNG into the "cache" folder of the external cache directory under a
     * timestamped name and returns the absolute path.
     */
    public String saveImageToGallery(Bitmap bmp) {
        File appDir = new File(getExternalCacheDir(), "cache");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The millisecond timestamp keeps each save in its own file, so earlier slot images are
        // not overwritten.
        String fileName = System.currentTimeMillis() + "croptest.png";
        File file = new File(appDir, fileName);
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("compress failed");
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file.delete();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        try {
            // The bitmap is recycled after writing, so callers must not use it again; the path is
            // returned even if the write failed.
            bmp.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns null when there is no mask bitmap; otherwise it masks img with bg.
     */
    private Bitmap formartBitmap(Bitmap img, Bitmap bg) {
        if (bg == null) {
            return null;
        } else {
            Bitmap bitmap = createShapedeImage(bg, img);
            return bitmap;
        }
    }

    /**
     * Scales to exactly w by h, ignoring aspect ratio; e.g. 200x100 to 100x100 uses scale factors
     * 0.5 and 1.0.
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
     * Brings both bitmaps to a common size, then draws apply through the alpha of shape. If shape
     * is wider, apply is scaled to cover shape; otherwise shape is scaled to cover apply's size.
     */
    public Bitmap createShapedeImage(Bitmap shape, Bitmap apply) {
        // Comparing only widths picks which bitmap gets resized; the output canvas always takes
        // shape's dimensions after this step.
        if (shape.getWidth() > apply.getWidth()) {
            apply = getCenterCropBitmap(apply, shape.getWidth(), shape.getHeight());
        } else {
            shape = getCenterCropBitmap(shape, apply.getWidth(), apply.getHeight());
        }
        // w and h are apply's size, so left and top below centre apply over shape.
        int w = apply.getWidth();
        int h = apply.getHeight();
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap bitmap = Bitmap.createBitmap(shape.getWidth(), shape.getHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        // The shape is drawn first so its alpha channel becomes the destination that SRC_IN tests
        // against.
        canvas.drawBitmap(shape, 0, 0, paint);
        // keep only the parts of the applied image that lie on the shape
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (shape.getWidth() - w) / 2;
        int top = (shape.getHeight() - h) / 2;
        canvas.drawBitmap(apply, left, top, paint);
        return bitmap;
    }

    /**
     * Scales the bitmap with its aspect ratio kept until it covers an x by y box without cropping,
     * so one side equals the target and the other is at least as large.
     */
    private Bitmap getCenterCropBitmap(Bitmap bitmap, float x, float y) {
        Bitmap startBmp;
        float ratioX = (float) bitmap.getWidth() / bitmap.getHeight();
        float ratioY = x / y;
        // Example: a 100x200 bitmap (ratio 0.5) for a 300x300 box (ratio 1) takes this branch and
        // becomes 300x600.
        if (ratioX < ratioY) {
            int heightCut = (int) (x / bitmap.getWidth() * bitmap.getHeight());
            startBmp = Bitmap.createScaledBitmap(bitmap, (int) x, heightCut, false);
        } else {
            // Example: a 400x200 bitmap (ratio 2) for a 300x300 box becomes 600x300.
            int widthCut = (int) (y / bitmap.getHeight() * bitmap.getWidth());
            startBmp = Bitmap.createScaledBitmap(bitmap, widthCut, (int) y, false);
        }
        return startBmp;
    }

    /**
     * Handles the music picker, save and remove-music buttons; the checks are independent ifs on
     * the view id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.musicview) {
            Intent intent = new Intent();
            intent.setClass(this, MusicResActivity.class);
            mMusicLauncher.launch(intent);
        }
        if (view.getId() == R.id.saveview) {
            // Saving is allowed only after at least one image slot has been replaced.
            if(isReplceImage) {
                nextPermiss_initAdviewOnclick_mp4();
            }else{
                ToastShowUtil.toast(this,R.string.avk_key_replace_one_need);
            }
        }
        // Removing music hides the row and clears the path, so the video maker receives an empty
        // music path.
        if (view.getId() == R.id.deleteView) {
            musicLayout.setVisibility(View.GONE);
            sMusicPath = "";
        }
    }

    /**
     * On API 23 and above the permissions in AKuApp.mustPermissions are requested at runtime and
     * the save continues in onPermissionGranted; older versions grant them at install time.
     */
    private void nextPermiss_initAdviewOnclick_mp4() {
        if (Build.VERSION.SDK_INT >= 23) {
            EasyPermission.with(this).addRequestCode(REQUEST_CODE_CAMERA)
                    .permissions(AKuApp.mustPermissions).request();
        } else {
            saveImg();
        }
    }

    /**
     * Reached after the runtime request succeeds; proceeds to the save flow.
     */
    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        saveImg();
    }

    /**
     * When permissions are denied with "never ask again", the library shows a dialog that can lead
     * the user to the settings screen.
     */
    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        EasyPermission.checkDeniedPermissionsNeverAskAgain(VideoPGlSurfacePriviewActivity.this,
                getString(R.string.navku_str_key_openmisp),
                R.string.setting, R.string.cancle, perms);
    }

    /**
     * Forwards the system result to EasyPermission, which calls onPermissionGranted or
     * onPermissionDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Hands every edit to MadePAGVideoActivity: the template, music path, text slots, image slots,
     * the text switch state and the local PAG file path.
     */
    void startRecodeMp4() {
        // Nothing is sent while the PAG file is not yet available locally.
        if(mPAGTempPath==null){
            return;
        }
        Intent intent = new Intent();
        LogUtil.LogError("jzj", sMusicPath + "==========sMusicPath");
        intent.setClass(this, MadePAGVideoActivity.class);
        intent.putExtra("intentkey_mark", mResBean);
        intent.putExtra("intentkey_value_j", sMusicPath);
        intent.putExtra("intentkey_value_s", textChilds);
        intent.putExtra("intentkey_value", imgChilds);
        intent.putExtra("intentkey_value_a", iv_switch.isChecked());//替换文本的变化
        intent.putExtra("keyView1", mPAGTempPath);
        startActivity(intent);
        // Deleting the cached slot JSON after launch means the next visit to this template starts
        // from its original slots.
        FileCache.deleteFile(this, mResBean.resid + mFlieCacheJsonName);
    }

    /**
     * Prepares the reward ad helper while the view is being set up.
     */
    private void initRewardAd() {
        rewardAdUilt = new RewardAdUilt();
        rewardAdUilt.initAdviewVideo(this);
    }

    private void initAdviewOnclick_mp4() {
        startRecodeMp4();
    }

    /**
     * Both branches lead to the same call, so the "add_view_mark" preference does not change the
     * outcome.
     */
    private void saveImg() {
        if (!Sharedpreference.getinitstance(this).getBooleanf("add_view_mark")) {
            initAdviewOnclick_mp4();
        } else {
            initAdviewOnclick_mp4();
        }
    }

    /**
     * Saves a PNG named after the given key; if that file already exists its path is returned
     * without writing and without recycling the bitmap.
     */
    public String saveCacheImageToGallery(Bitmap bmp, String name) {
        File appDir = new File(getExternalCacheDir(),"cache");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = FileCache.getFileName(name);
        File file = new File(appDir, fileName);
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
        // Only a newly written bitmap is recycled here; callers must not use it afterwards.
        try {
            bmp.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Prompts once to pick a font when none has been chosen: it returns early if a "Font"
     * preference is stored or the prompt was already shown.
     */
    private void useTxtDialog() {
        if (!TextUtils.isEmpty(Sharedpreference.getinitstance(this).getstring("Font"))) {
            return;
        }
        if (Sharedpreference.getinitstance(this).getint("Fontflag") == 1) {
            return;
        }
        // The flag is stored before the dialog is shown, so even a dismissed prompt is never
        // repeated.
        Sharedpreference.getinitstance(this).setint("Fontflag", 1);
        museDialog = new AlertDialog.Builder(this);
        museDialog.setCancelable(false);
        museDialog.setTitle(R.string.ac_lib_o_1);
        museDialog.setMessage(R.string.avk_key_system_no_set_font);
        museDialog.setPositiveButton(R.string.avk_key_get_set, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent = new Intent();
                intent.setClass(VideoPGlSurfacePriviewActivity.this, FontActivity.class);
                startActivity(intent);
            }
        });
        museDialog.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        AlertDialog dialog = museDialog.create();
        dialog.show();
        // The buttons exist only after show(), so recolouring is done afterwards; a failure is
        // only logged.
        try {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(Color.parseColor("#666666"));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.app_base_color));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loaded in initView from R.anim.view_rote and reused by startAnim.
     */
    Animation mRotateAnim;

    private void startAnim(View animView) {
        animView.startAnimation(mRotateAnim);
    }

    /**
     * Applies the slot lists directly to a PAG file: loads the selected font if it has been
     * downloaded, then replaces image layers and, when isChange is true, text layers.
     */
    private void palySvga_x(String mPAGTempPath, List<SvgaResChildBean> cahceList, List<SvgaResChildBean> textChilds, boolean isChange) {
        // The "fontRes" preference holds a FontBean as JSON; its file name resolves to a path in
        // the app's font folder, and the typeface is set only if that file exists.
        String g_Fonts = Sharedpreference.getinitstance(this).getstring("fontRes");
        if (!TextUtils.isEmpty(g_Fonts)) {
            Gson gson = new Gson();
            FontBean fBean = gson.fromJson(g_Fonts, FontBean.class);
            String fontPathUrl = "http://cdn.example/" + fBean.path;
            String fontPath = AKuApp.getFontDir(this) + FileCache.getFileName(fontPathUrl);
            if (new File(fontPath).exists()) {
                typeFace = Typeface.createFromFile(fontPath);
            }
        }
        // Image replacement is skipped entirely when the file fails to load or has no image
        // layers.
        PAGFile pagFile = PAGFile.Load(mPAGTempPath);
        if (pagFile != null && pagFile.numImages() > 0) {
            int num = pagFile.numImages();
            // A slot's name is its PAG layer index as a decimal string; slots without an existing
            // local file keep the template's image.
            for (int i = 0; i < cahceList.size(); i++) {
                String sImgPath = cahceList.get(i).loacalPath;
                LogUtil.LogError("jzj", sImgPath + "==========loacal====" + cahceList.get(i).name);
                if (!TextUtils.isEmpty(sImgPath) && new File(sImgPath).exists()) {
                    ImageUtils imageUtils = new ImageUtils();
                    Bitmap bitmap = imageUtils.getResimage(sImgPath);
                    if (bitmap != null) {
                        // A non-numeric name would make parseInt throw NumberFormatException.
                        pagFile.replaceImage(Integer.parseInt(cahceList.get(i).name), PAGImage.FromBitmap(bitmap));
                    }
                }
            }
            // Texts are replaced only while the switch is on, so the template's own texts show
            // otherwise.
            if (isChange) {
                for (int i1 = 0; i1 < textChilds.size(); i1++) {
                    // The current PAGText for that index is fetched first so that only its text
                    // changes and its other properties stay as they were.
                    PAGText pagText = pagFile.getTextData(Integer.parseInt(textChilds.get(i1).name));
                    pagText.text = textChilds.get(i1).text;
                    pagFile.replaceText(Integer.parseInt(textChilds.get(i1).name), pagText);
                }
            }
        }
    }

    /**
     * Builds a FileDownloader task that saves url to the exact file path filename (false marks it
     * as a file, not a folder) and logs each stage.
     */
    private BaseDownloadTask createDownloadTask(String filename, String url) {
        Log.i("jzj", filename + "===filename");
        Log.i("jzj", url + "===url");
        // A fixed User-Agent header is sent and the tag lets the task be identified later;
        // progress callbacks are logged only.
        final BaseDownloadTask baseDownloadTask = FileDownloader.getImpl()
                .create(url)
                .addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 7.0; Windows 7)")
                .setPath(filename, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag("999999")
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        Log.i("jzj", soFarBytes + "=====soFarBytes==pending=totalBytes" + totalBytes);

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        Log.i("jzj", soFarBytes + "=====soFarBytes==progress=totalBytes" + totalBytes);
                    }

                    // On failure the loading dialog is dismissed; no preview is started and
                    // nothing is retried.
                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        DialogUtil.dimiss();
                        Log.i("jzj", e.getMessage() + "=====error==error=error");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        Log.i("jzj", soFarBytes + "=====soFarBytes==connected=totalBytes" + totalBytes);
                        Log.i("jzj", isContinue + "=====isContinue==connected=etag" + etag);

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                        Log.i("jzj", soFarBytes + "=====paused==paused=paused" + totalBytes);

                    }

                    // After the file is fully written, the completion callback passes its path on
                    // to pagPlay.
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        task.getTargetFilePath();
                        Log.i("jzj", task.getTargetFilePath() + "===" + task.getPath());
                        // initCallBackSuccess is called with the file path, and its callback
                        // receives an object whose toString is used as the path to play.
                        initCallBackSuccess(task.getTargetFilePath(), new ObjectCallBack() {
                            @Override
                            public void callBack(Object o) {
                                pagPlay(o.toString());
                            }
                        });
                        Log.i("jzj", "=====completed==completed=completed");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                        Log.i("jzj", "=====warn==warn=warn");
                    }

                });
        return baseDownloadTask;
    }

    /**
     * Plays the template's PAG file from the draft folder if it is already there, otherwise
     * downloads it there first.
     */
    private void downFlie(String sPAGUrl) {
        File fileDir = new File(AKuApp.getDarftFileDir(this));
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // The local name is derived from the URL by FileCache.getFileName, so the same URL always
        // maps to the same cached file and is downloaded only once.
        String filePath = AKuApp.getDarftFileDir(this) + "/" + FileCache.getFileName(sPAGUrl);
        if (new File(filePath).exists()) {
            pagPlay(filePath);
            return;
        }
        // Asynchronous: pagPlay runs from the completed callback, and until then mPAGTempPath is
        // unset and glRender is null.
        BaseDownloadTask baseDownloadTask = createDownloadTask(filePath, sPAGUrl);
        baseDownloadTask.start();
    }

    /**
     * Records the local PAG path used by later refreshes and the video maker, builds the renderer,
     * and draws the current slots at once.
     */
    private void pagPlay(String path) {
        mPAGTempPath = path;
        initRender(mPAGTempPath);
        // The first preview already includes restored image replacements and, if the switch is on,
        // the edited texts.
        glRender.palySvga(mPAGTempPath, imgChilds, textChilds, iv_switch.isChecked());
    }

    /**
     * Opens a metadata retriever on the given video path and keeps it in a field.
     */
    private void initMediaMetadataRetriever(String videoPath) {
        mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(videoPath);
    }

    /**
     * Bottom sheet with three sources for slot mImgIndex: camera capture through the given
     * launcher, the single-image selector started with the slot index as request code, or a video
     * through mVideoLauncher.
     */
    public void showBtmDialog(Activity context, ActivityResultLauncher launcher) {
        final BottomDialog bottomSheetDialog = new BottomDialog(this);
        View dialogView = context.getLayoutInflater().inflate(R.layout.dialog_pick_img_video, null);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
            }
        });
        // The sheet is cancelled after the camera intent has been launched.
        dialogView.findViewById(R.id.camera_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.LogError("JZJ", "==camera_layout==");
                selectPicFromCamera(context, launcher);
                bottomSheetDialog.cancel();
            }
        });
        // Gallery picks return through onActivityResult because the request code equals mImgIndex,
        // which is at most imgChilds.size().
        dialogView.findViewById(R.id.image_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                MultiISingnalSelector.create()
                        .showCamera(true)
                        .single()
                        .count(1)
                        .start(VideoPGlSurfacePriviewActivity.this, mImgIndex);
            }
        });
        // Video picks come back to the handler registered in initVideoResultActivity, which
        // enforces the single-video rule.
        dialogView.findViewById(R.id.video_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                LogUtil.LogError("JZJ", "==camera_layout==");
                selectPicFromVideo(mVideoLauncher);
            }
        });
        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.show();
    }

    /**
     * Starts the video picker with both extras set to 1; the chosen path comes back in
     * "intentkey_value".
     */
    private void selectPicFromVideo(ActivityResultLauncher launcher) {
        Intent intent = new Intent();
        intent.setClass(this, PickerVideoMainActivity.class);
        intent.putExtra("intentkey_value", 1);
        intent.putExtra("intentkey_value_j", 1);
        launcher.launch(intent);
    }

    /**
     * Prepares a timestamped JPEG path in the cache video folder and starts the camera app with it
     * as EXTRA_OUTPUT.
     */
    @Override
    public void selectPicFromCamera(Context context, ActivityResultLauncher launcher) {
        // The folder is created if missing so the camera app can write the file.
        File vFile = new File(AKuApp.getCacheVideoDir(context));
        if (!vFile.exists() && !vFile.isDirectory()) {
            vFile.mkdirs();
        }
        // Each capture gets a millisecond timestamp name, so earlier photos are not overwritten.
        String mCapturePhotoPath = vFile.getPath() + "/" + System.currentTimeMillis() + ".jpg";
        File file = new File(mCapturePhotoPath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Without an app that handles image capture, only a toast is shown and mCameraUrl is left
        // unchanged.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                mCameraUrl = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUrl);
                launcher.launch(intent);
            } else {
                mCameraUrl = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUrl);
                launcher.launch(intent);
            }
        } else {
            Toast.makeText(context, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Marks the screen as edited, refreshes the image row and writes imgChilds to the same cache
     * file iView restores from.
     */
    public void adapterNotify() {
        isReplceImage = true;
        mImageAdapter.notifyDataSetChanged();
        Gson gson = new Gson();
        String json = gson.toJson(imgChilds);
        // Each call overwrites the previous JSON, so the file always reflects the latest slot
        // state until startRecodeMp4 deletes it.
        FileCache.saveFile(this, json, mResBean.resid + mFlieCacheJsonName);
    }
}
