/*
 * Previews a PAG animation template and lets the user replace its image slots and text layers
 * before passing everything to a video-making screen. The template bean arrives in the intent. Its
 * children are split into image and text lists, or the image list is restored from a per-template
 * JSON cache. The template file is then downloaded, or reused from the draft directory, and
 * played. Replacing a slot runs picker → size probe → crop → mask compositing → PNG file; the
 * slot's local path is stored, the list is cached as JSON and palySvga rebuilds the composition.
 * Music and text edits return through onActivityResult into fields that startRecodeMp4 forwards,
 * and nothing replays or exports until pagPlay has set mPAGTempPath.
 */
package com.zenravio.navku.activity;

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
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zenravio.navku.multi_image_selector.MultiISingnalSelector;
import com.zenravio.navku.multi_image_selector.bean.Image;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.navku.utils.ImageUtils;
import com.zenravio.navku.utils.RewardAdUilt;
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
import org.libpag.PAGView;

/**
 * Also receives permission results through EasyPermission callbacks; both the granted callback and
 * the save button end in saveImg.
 */
public class VideoPAGPriviewActivity extends BaseActivity implements View.OnClickListener, EasyPermission.PermissionCallback {



    public static final int ImgRequestCode = 11;
    public static final int MusicQusqset = 100;
    /**
     * Request code of the text editor; its result is matched back to a text layer by name.
     */
    public static final int TextQusqset = 200;
    // 裁剪用到
    public static final int Use_Crop_Code = 111;
    private static final int REQUEST_CODE_CAMERA = 1001;
    /**
     * Local path of the template file once it is downloaded or found in the draft directory; null
     * until pagPlay runs, and startRecodeMp4 does nothing while it is null.
     */
    private String mPAGTempPath;
    /**
     * Chosen music file path; set by the music picker result or the audio download, and cleared to
     * an empty string by the delete button.
     */
    private String sMusicPath;
    /**
     * Pixel size of the current slot's original image, read in reqCorp and sent to the crop screen
     * as its aspect ratio.
     */
    private int mImgX, mImgY;
    PAGView mPagView;
    TextView  changTipView, nameView;
    SwitchButton iv_switch;
    RecyclerView mRecyclerView;
    View svgaViewLayout, musicLayout, landscapesvgaViewLayout, musicview;
    LinearLayout iv_changeText_Layout;
    /**
     * Suffix appended to the template's resid to name the JSON cache file that holds the edited
     * image list for that template.
     */
    String mFlieCacheJsonName="svgaSignerName_1";
    /**
     * Image slots of the template; an element's loacalPath points at the composited PNG once that
     * slot has been replaced.
     */
    ArrayList<SvgaResChildBean> imgChilds = new ArrayList<>();
    /**
     * Text layers of the template (children with type 1), edited in place by the text editor
     * result.
     */
    ArrayList<SvgaResChildBean> textChilds = new ArrayList<>();
    SvgaResBean mResBean;
    Typeface typeFace;
    /**
     * Slot being replaced; set on item click and read again after the picker and crop screens
     * return.
     */
    int mImgIndex = 0;
    DynamicImageAdapter mImageAdapter;
    DynamicTextAdapter mTextAdapter;
    ImageView  sImageView;
    /**
     * Turns true once a slot is replaced or a cached image list is restored; the save button
     * refuses to continue while it is false.
     */
    public boolean isReplceImage=false;

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    @Override
    public int getLayout() {
        return R.layout.pagpriview_layout;
    }

    @Override
    public void initView() {
        musicLayout = findViewById(R.id.musicLayout);
        svgaViewLayout = findViewById(R.id.svgaViewLayout);
        landscapesvgaViewLayout = findViewById(R.id.landscapesvgaViewLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        musicview = findViewById(R.id.musicview);
        new File(getExternalCacheDir(), "cache").exists();
        // Clears the image cache folder and the video cache dir so files from an earlier session
        // are not mixed into this one.
        FileUtils.deleteAllInDir(new File(AKuApp.getCacheImageFileDir(this) + "/imgCache" + "1"));
        FileUtils.deleteAllInDir(AKuApp.getCacheVideoDir(this));
        // The template bean must be present, because every later step reads mResBean without a
        // null check.
        mResBean = (SvgaResBean) getIntent().getSerializableExtra("intentkey_mark");
        TextView titleView = findViewById(R.id.titleView);
        titleView.setText(R.string.navku_str_key_add_4);
        // iView must run before downBitmap, since it fills the imgChilds list that downBitmap
        // walks.
        iView();
        downBitmap();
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

        // startAnim applies this rotation to the music icon, and the linear interpolator keeps the
        // spin at a constant speed.
        mRotateAnim = AnimationUtils.loadAnimation(this, R.anim.view_rote);
        LinearInterpolator mLin = new LinearInterpolator();
        mRotateAnim.setInterpolator(mLin);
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
     * Warms Glide's cache with each slot's original image ahead of the full-size loads in reqCorp
     * and getShadeBitmap.
     */
    private void downBitmap() {
        for (int i = 0; i < imgChilds.size(); i++) {
            Glide.with(this).load(imgChilds.get(i).imgPath).preload();
        }
    }

    private void iView() {
        mPagView = findViewById(R.id.mPagView);
        imgChilds.clear();
        textChilds.clear();
        nameView = findViewById(R.id.name);
        iv_switch = findViewById(R.id.iv_switch);
        changTipView = findViewById(R.id.changTipView);
        iv_changeText_Layout = findViewById(R.id.iv_txtLayout);
        findViewById(R.id.musicview).setOnClickListener(this);
        findViewById(R.id.saveview).setOnClickListener(this);
        findViewById(R.id.deleteView).setOnClickListener(this);
        sImageView=findViewById(R.id.imageView);
        // With a cached list, image slots come from it with their earlier loacalPath values and
        // save is enabled at once. Text layers are still rebuilt from Jres_arr, so earlier text
        // edits are not carried over. If the cache file exists but is empty, imgChilds stays empty
        // because the split below is skipped.
        if( FileCache.fileexist(this,mResBean.resid+mFlieCacheJsonName)) {
            String josn=FileCache.readFile(this,mResBean.resid+mFlieCacheJsonName);
            Gson gson=new Gson();
            if(!TextUtils.isEmpty(josn)){
                imgChilds= gson.fromJson(josn,new TypeToken<List<SvgaResChildBean>>() {
                }.getType());
                isReplceImage=true;
            }
            for (SvgaResChildBean bean : mResBean.Jres_arr) {
                if (bean.type == 1) {
                    textChilds.add(bean);
                }
            }
        } else {
            // Without a cache, children of type 1 become text layers and every other type becomes
            // an image slot.
            for (SvgaResChildBean bean : mResBean.Jres_arr) {
                if (bean.type == 1) {
                    textChilds.add(bean);
                } else {
                    imgChilds.add(bean);
                }
            }
        }

        RecyclerView textGridView = findViewById(R.id.textGridview);
        // The text list starts hidden either way and only the switch reveals it; the wrapping
        // layout appears only when text layers exist.
        if (textChilds.size() != 0) {
            iv_changeText_Layout.setVisibility(View.VISIBLE);
            textGridView.setVisibility(View.GONE);
        } else {
            iv_changeText_Layout.setVisibility(View.GONE);
            textGridView.setVisibility(View.GONE);
        }
        // Builds the hint with the slot count highlighted in green between two localized strings,
        // e.g. three slots render as "… ( 3 ) …".
        changTipView
                .setText(Html.fromHtml(String.format("%1$s ( <font color='#48B94A' size='24'>%2$s</font> ) %3$s ",getString( R.string.avk_key_replace_video_img),""+imgChilds.size(),getString( R.string.avk_key_sheet))));
        mImageAdapter = new DynamicImageAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mImageAdapter.setNewData(imgChilds);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The slot position doubles as the picker's request code, so picks return codes 0..size-1,
        // which onActivityResult catches by comparing with imgChilds.size().
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mImgIndex = position;
                MultiISingnalSelector.create().
                        showCamera(true).
                        single().
                        count(1).
                        start(VideoPAGPriviewActivity.this, position);
            }
        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        textGridView.setLayoutManager(linearLayoutManager1);
        mTextAdapter = new DynamicTextAdapter(textChilds);
        mTextAdapter.setNewData(textChilds);
        textGridView.setAdapter(mTextAdapter);
        // Opens the text editor with the tapped layer bean; onActivityResult matches the edited
        // bean back by name.
        mTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(VideoPAGPriviewActivity.this, EditTextActivity.class);
                intent.putExtra("keyView1", (Serializable) mTextAdapter.getData().get(position));
                startActivityForResult(intent, TextQusqset);
            }
        });
        // direction 1 selects the landscape container; any other value shows the portrait one.
        if (mResBean.direction == 1) {
            svgaViewLayout.setVisibility(View.GONE);
            landscapesvgaViewLayout.setVisibility(View.VISIBLE);
        } else {
            svgaViewLayout.setVisibility(View.VISIBLE);
            landscapesvgaViewLayout.setVisibility(View.GONE);
        }
        // Toggling shows or hides the text list and may trigger the one-time font prompt; palySvga
        // also reads the switch state to decide whether to apply text replacements.
        iv_switch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    textGridView.setVisibility(View.VISIBLE);
                } else {
                    textGridView.setVisibility(View.GONE);
                }
                useTxtDialog();
            }
        });

        // Either starts the template download or plays the cached file; playback itself begins in
        // pagPlay once the local path is known.
        downFlie(mResBean.respath);
    }

    /**
     * Loads the slot's original image at full resolution only to learn its size. It then opens the
     * crop screen for the picked image using that size as the aspect ratio, e.g. a 720×1280 slot
     * asks for a 720:1280 crop so the result fits the slot. The crop screen is started from the
     * Glide callback, so it waits for that load, and nothing opens if the load fails.
     */
    public void reqCorp(Uri uri) {
        Glide.with(this).asBitmap().load(imgChilds.get(mImgIndex).imgPath).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                Log.i("aa", resource.getWidth() + "========" + resource.getHeight());
                mImgX = resource.getWidth();
                mImgY = resource.getHeight();
                Intent lIntent = new Intent();
                lIntent.setClass(VideoPAGPriviewActivity.this, CropImage.class);
                lIntent.putExtra("image-path", uri);
                lIntent.putExtra("scale", true);
                lIntent.putExtra("aspectX", mImgX);
                lIntent.putExtra("aspectY", mImgY);
                startActivityForResult(lIntent, Use_Crop_Code);
                return false;
            }
        }).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results carry the slot position as request code, which is why this compares with
        // the slot count rather than with a constant.
        if (requestCode <= imgChilds.size()) {
            switch (resultCode) {
                case RESULT_OK:
                    try {
                        // Crops the first selected Image's imgurl; a missing extra or an empty
                        // list throws, and the exception is only logged.
                        reqCorp(((Image) data.getParcelableArrayListExtra("select_result").get(0)).imgurl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else if (requestCode == Use_Crop_Code) {
            if (data != null) {
                Log.i("aa", "start======startScreenRecord========");
                String imgPath = data.getStringExtra("image-path");
                // The cropped path is also kept in shared preferences under "is_bg".
                Sharedpreference.getinitstance(this).setstring("is_bg", imgPath);
                try {
                    // mImgIndex still holds the slot chosen before the picker opened, so the
                    // composite goes to that slot.
                    getShadeBitmap(mImgIndex, imgPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == MusicQusqset) {
            // The music screen reports success with result code 1, not RESULT_OK.
            if (resultCode == 1) {
                sMusicPath = data.getStringExtra("intentkey_mark");
                String getName = data.getStringExtra("intentkey_value");
                if (!TextUtils.isEmpty(getName)) {
                    nameView.setText(getName);
                    musicLayout.setVisibility(View.VISIBLE);
                } else {
                    musicLayout.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == TextQusqset) {
            if (resultCode == RESULT_OK) {
                SvgaResChildBean bean = (SvgaResChildBean) data.getSerializableExtra("keyView1");
                LogUtil.LogError("jzj", bean.text + "===========");
                try {
                    // Matches layers by name and copies text, color and size into every match; the
                    // preview is then rebuilt, and that rebuild applies only the text field.
                    for (SvgaResChildBean childBean : textChilds) {
                        if (childBean.name
                                .equals(bean.name)) {
                            childBean.text = bean.text;
                            LogUtil.LogError("jzj", childBean.name + "====bean.name=======");
                            childBean.loaclColor = bean.loaclColor;
                            childBean.size = bean.size;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTextAdapter.notifyDataSetChanged();
                palySvga(mPAGTempPath, imgChilds, textChilds, iv_switch.isChecked());
            }
        } else if (requestCode == 991) {
            if (resultCode == RESULT_OK) {
                if (!TextUtils.isEmpty(data.getStringExtra("keyView1"))) {
                    mImageAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Loads the slot's original image and then the cropped picture, both at full size, nesting the
     * second load inside the first so both bitmaps exist together. The composite is written as a
     * PNG and its path stored on the slot. The remaining work runs in the initCallBackSuccess
     * callback: enable save, refresh the list, cache imgChilds as JSON under the template's key so
     * iView can restore it, and replay the preview. If either load or the PNG write fails, the slot keeps its
     * previous state.
     */
    private void getShadeBitmap(int positon, String mMaskedPath) throws Exception {
        Glide.with(this).asBitmap().load(imgChilds.get(positon).imgPath).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                Glide.with(VideoPAGPriviewActivity.this).asBitmap().load(mMaskedPath).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap formatresource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Argument order matters: the cropped picture is the fill and the slot
                        // original is the shape.
                        Bitmap mNewBitmap = formartBitmap(formatresource, resource);
                        // saveImageToGallery recycles mNewBitmap, so only the returned path is
                        // used afterwards.
                        String local = saveImageToGallery(mNewBitmap);
                        if (local == null) {
                            return false;
                        }
                        imgChilds.get(positon).loacalPath = local;
                        BaseActivity.initCallBackSuccess("",new ObjectCallBack() {
                            @Override
                            public void callBack(Object object) {
                                isReplceImage=true;
                                mImageAdapter.notifyDataSetChanged();
                                Gson gson=new Gson();
                                String jsonString=gson.toJson(imgChilds);
                                FileCache.saveFile(VideoPAGPriviewActivity.this,jsonString, mResBean.resid+mFlieCacheJsonName);
                                palySvga(mPAGTempPath, imgChilds, textChilds, iv_switch.isChecked());
                            }
                        });
                        return false;
                    }
                }).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                return false;
            }
        }).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

    }

    /**
     * Writes the bitmap as a lossless PNG into a "cache" folder of the external cache dir, named
     * after the current millisecond time so each call gets a new file. The bitmap is then
     * recycled, so callers must not draw it again.
     */
    public String saveImageToGallery(Bitmap bmp) {
        File appDir = new File(getExternalCacheDir(), "cache");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + "croptest.png";
        File file = new File(appDir, fileName);
        if (file.exists()) {
            file.delete();
        }
        boolean written = true;
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            written = false;
        } catch (IOException e) {
            e.printStackTrace();
            written = false;
        }

        try {
            bmp.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return written ? file.getAbsolutePath() : null;
    }

    /**
     * Returns null when there is no shape bitmap; otherwise delegates with the arguments swapped,
     * so the second parameter becomes the shape.
     */
    private Bitmap formartBitmap(Bitmap resourcebitmap, Bitmap maskedbitmap) {
        if (maskedbitmap == null) {
            return null;
        }
        Bitmap dest =createShapedeImage(maskedbitmap, resourcebitmap);
        return dest;
    }

    /**
     * Scales to exactly w×h without keeping the aspect ratio, e.g. 100×50 to 200×200 uses factors
     * 2 and 4.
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
     * Draws bmp1 first, then uses SRC_IN to keep bmp2's pixels only where bmp1 has alpha, so the
     * output has bmp1's outline filled with bmp2. Before that, the bitmap that is not wider is
     * scaled to cover the other. The result always has bmp1's size after this scaling step.
     */
    public Bitmap createShapedeImage(Bitmap bmp1, Bitmap bmp2) {
        if (bmp1.getWidth() > bmp2.getWidth()) {
            bmp2 = getCenterCropBitmap(bmp2, bmp1.getWidth(), bmp1.getHeight());
        } else {
            bmp1 = getCenterCropBitmap(bmp1, bmp2.getWidth(), bmp2.getHeight());
        }
        // bmp1 是形状图
        int w = bmp2.getWidth();
        int h = bmp2.getHeight();

        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        Bitmap result = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bmp1, 0, 0, mPaint);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // w and h are bmp2's size after the scaling, so the offsets centre bmp2 over bmp1; any
        // part of bmp2 beyond bmp1's size is cut off equally on both sides.
        int bokewi = (bmp1.getWidth() - w) / 2;
        int bokehi = (bmp1.getHeight() - h) / 2;
        canvas.drawBitmap(bmp2, bokewi, bokehi, mPaint);
        return result;
    }

    /**
     * Scales bt, keeping its aspect ratio, until it covers the target box on both axes; no pixels
     * are cropped. For 100×50 into 200×200, ratio 2 is not below 1, so the height becomes 200 and
     * the width 200/50×100 = 400. A 50×100 bitmap instead gets width 200 and height 400.
     */
    private Bitmap getCenterCropBitmap(Bitmap bt, float viewWidth, float viewHeight) {
        float bitmapWidth = (float) bt.getWidth();
        float bitmapHeight = (float) bt.getHeight();
        if (bitmapWidth / bitmapHeight < viewWidth / viewHeight) {
            return Bitmap.createScaledBitmap(
                    bt
                    , (int) viewWidth
                    , (int) (viewWidth / bitmapWidth * bitmapHeight)
                    , false);
        } else {
            return Bitmap.createScaledBitmap(bt
                    , (int) (viewHeight / bitmapHeight * bitmapWidth)
                    , (int) viewHeight, false);
        }
    }

    @Override
    public void onClick(View v) {
        // Opens the music chooser; its answer returns under MusicQusqset.
        if (v.getId() == R.id.musicview) {
            Intent intent = new Intent();
            intent.setClass(this, MusicResActivity.class);
            startActivityForResult(intent, MusicQusqset);
        }
        if (v.getId() == R.id.saveview) {
            // Export is allowed only after a slot has been replaced or restored from cache.
            if(isReplceImage) {
                nextPermiss_initAdviewOnclick_mp4();
            }else{
                ToastShowUtil.toast(this,R.string.avk_key_replace_one_need);
            }
        }
        // Drops the music choice; the empty sMusicPath is passed on as is.
        if (v.getId() == R.id.deleteView) {
            musicLayout.setVisibility(View.GONE);
            sMusicPath = "";
        }
    }

    /**
     * Leads straight to saveImg; no permission is requested on this path.
     */
    private void nextPermiss_initAdviewOnclick_mp4() {
        saveImg();
    }

    @Override
    public void onPermissionGranted(int reqcode, @NonNull List<String> perms) {
        saveImg();
    }

    /**
     * On refusal, asks EasyPermission to point the user to the settings screen when the permission
     * was denied with never-ask-again.
     */
    @Override
    public void onPermissionDenied(int reqcode, @NonNull List<String> perms) {
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this, getString( R.string.navku_str_key_openmisp),
                R.string.setting, R.string.cancle, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the raw result so EasyPermission can call onPermissionGranted or
        // onPermissionDenied.
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Hands the template, music path, text layers, image slots, switch state and template file
     * path to the video-making screen, and returns without action until a template path exists.
     * The cached slot JSON is deleted after the screen is started, so reopening the same template
     * begins from its default images.
     */
    void startRecodeMp4() {
        if (mPAGTempPath == null) {
            return;
        }
        Intent intent = new Intent();
        LogUtil.LogError("jzj", sMusicPath + "==========sMusicPath");
        intent.setClass(this, MadePAGVideoActivity.class);
        intent.putExtra("intentkey_mark", mResBean);
        intent.putExtra("intentkey_value_j", sMusicPath);
        intent.putExtra("intentkey_value_s", textChilds);
        intent.putExtra("intentkey_value", imgChilds);
        intent.putExtra("intentkey_value_a", iv_switch.isChecked());
        intent.putExtra("keyView1", mPAGTempPath);
        startActivity(intent);
        FileCache.deleteFile(this,mResBean.resid+mFlieCacheJsonName);

    }

    RewardAdUilt rewardAdUilt;

    /**
     * Creates the reward ad helper and lets it set itself up with this activity.
     */
    private void initRewardAd() {
        rewardAdUilt = new RewardAdUilt();
        rewardAdUilt.initAdviewVideo(this);
    }
    private final String user_Count_key = "user_count_key";

    /**
     * Part of the chain saveImg → initAdviewOnclick_mp4 → startRecodeMp4, which has no other
     * condition between the steps.
     */
    private void initAdviewOnclick_mp4() {
        startRecodeMp4();
    }


    private void saveImg() {
        initAdviewOnclick_mp4();
    }

    /**
     * Names the PNG after imgpath's file name, so one source always maps to one file. If that file
     * already exists, its path is returned without writing and without recycling bmp.
     */
    public String saveCacheImageToGallery(Bitmap bmp, String imgpath) {
        File appDir = new File(getExternalCacheDir(), "cache");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = FileCache.getFileName(imgpath);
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
        try {
            bmp.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Downloads an audio file into output_audio under the draft dir, keyed by the URL's file name.
     * An existing file is reused at once as sMusicPath. Otherwise sMusicPath is set only when the
     * download completes, and stays unchanged on error.
     */
    private void createDownloadTask(String str) {
        LogUtil.LogError("jzj", str);
        File fileFirst = new File(AKuApp.getDarftFileDir(this) + "/output_audio/");
        if (!fileFirst.exists()) {
            fileFirst.mkdirs();
        }
        String filename = (AKuApp.getDarftFileDir(this) + "/output_audio/" + FileCache.getFileName(str));
        LogUtil.LogError("jzj", filename);
        File fis = new File(filename);
        if (fis.exists()) {
            sMusicPath = filename;
            LogUtil.LogError("jzj", "====mp3==" + sMusicPath);
            return;
        }

        Log.i("jzj", FileCache.getFileName(str) + "=2222==filename");
        Log.i("jzj", str + "=222==url");

        // setPath with false treats filename as the target file rather than as a folder.
        FileDownloader.getImpl().create(str).
                addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 7.0; Windows 7)").
                setPath(filename, false).
                setCallbackProgressTimes(300)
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

    /**
     * Shows the font prompt at most once. It is skipped when a "Font" preference is set or
     * "Fontflag" is already 1, and the flag is written before the dialog appears so later toggles
     * stay silent.
     */
    private void useTxtDialog() {
        if (!TextUtils.isEmpty(Sharedpreference.getinitstance(this).getstring("Font"))) {
            return;
        }
        int index = Sharedpreference.getinitstance(this).getint("Fontflag");
        if (index == 1) {
            return;
        }
        Sharedpreference.getinitstance(this).setint("Fontflag", 1);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        museDialog = new AlertDialog.Builder(this);
        museDialog.setCancelable(false);
        museDialog.setTitle(R.string.ac_lib_o_1 );
        museDialog.setMessage( R.string.avk_key_system_no_set_font);
        museDialog.setPositiveButton(R.string.avk_key_get_set, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(VideoPAGPriviewActivity.this, FontActivity.class);
                startActivity(intent);
            }
        });

        museDialog.setNegativeButton( R.string.cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert = museDialog.create();
        alert.show();
        // The buttons exist only after show, so their colors are set afterwards; any failure here
        // is only logged.
        try {
            Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            nbutton.setTextColor(Color.parseColor("#666666"));
            Button nbutton1 = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            nbutton1.setTextColor(ContextCompat.getColor(this, R.color.app_base_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    Animation mRotateAnim;
    AlertDialog.Builder museDialog;

    //开始旋转动画
    private void startAnim(View view) {
        view.startAnimation(mRotateAnim);
    }

    /**
     * Rebuilds the preview from the template file on every call: loads the PAG file, replaces each
     * slot whose loacalPath exists with its bitmap, optionally replaces text, then sets and plays
     * the composition. Each bean's name must hold the numeric index of an editable image or text
     * layer, because Integer.parseInt throws otherwise.
     */
    private void palySvga(String path, List<SvgaResChildBean> imgs, List<SvgaResChildBean> texts, boolean txtshow) {

        // When a font bean is stored under "fontRes", its path serves only to derive a local file
        // name in the font dir, and typeFace is set if that file exists.
        String fontRes = Sharedpreference.getinitstance(this).getstring("fontRes");
        if (!TextUtils.isEmpty(fontRes)) {
            Gson gson = new Gson();
            String url = "http://res.example/" + gson.fromJson(fontRes, FontBean.class).path;
            String filePath = AKuApp.getFontDir(this) + FileCache.getFileName(url);
            File file1 = new File(filePath);
            if (file1.exists()) {
                typeFace = Typeface.createFromFile(filePath);
            }
        }
        PAGFile pagFile = PAGFile.Load(path);
        // A failed load, or a file with no editable images, ends here and nothing is shown.
        if (pagFile == null || pagFile.numImages() <= 0) {
            return;
        }
        pagFile.numImages();
        for (int i = 0; i < imgs.size(); i++) {
            String path1 = imgs.get(i).loacalPath;
            LogUtil.LogError("jzj", path1 + "==========loacal====" + imgs.get(i).name);
            // Slots never replaced, or whose file is gone or cannot be decoded, keep the
            // template's own image.
            if (TextUtils.isEmpty(path1)) {
                continue;
            }
            if (!new File(path1).exists()) {
                continue;
            }
            Bitmap bitmap = new ImageUtils().getResimage(path1);
            if (bitmap == null) {
                continue;
            }
            pagFile.replaceImage(Integer.parseInt(imgs.get(i).name), PAGImage.FromBitmap(bitmap));
        }

        // txtshow follows the switch. Only each layer's string is changed; the other text
        // properties come from the template's own text data.
        if (txtshow) {
            int count = texts.size();
            for (int i = 0; i < count; i++) {
                PAGText text = pagFile.getTextData(Integer.parseInt(texts.get(i).name));
                text.text = texts.get(i).text;
                pagFile.replaceText(Integer.parseInt(texts.get(i).name), text);
            }
        }

        mPagView.setComposition(pagFile);
        mPagView.setRepeatCount(-1);
        mPagView.play();
    }


    /**
     * Builds, but does not start, a download of the template file to filePath; downFlie starts it.
     * On completion the target path goes through initCallBackSuccess, and the callback's object is
     * played by pagPlay. On error only DialogUtil.dimiss is called, so no preview plays.
     */
    private BaseDownloadTask createDownloadTask(String filePath, String fileUrl) {
        Log.i("jzj", filePath + "===filename");
        Log.i("jzj", fileUrl + "===url");
        BaseDownloadTask task = FileDownloader.getImpl().create(fileUrl).
                addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 7.0; Windows 7)").
                setPath(filePath, false).
                setCallbackProgressTimes(300).
                setMinIntervalUpdateSpeed(400).
                setTag("999999").
                setListener(new FileDownloadSampleListener() {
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

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        task.getTargetFilePath();
                        Log.i("jzj", task.getTargetFilePath() + "===" + task.getPath());
                        initCallBackSuccess(task.getTargetFilePath(), new ObjectCallBack() {
                            @Override
                            public void callBack(Object object) {
                                pagPlay(object.toString());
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
        return task;
    }

    /**
     * The local name comes from the URL's file name, so a file already in the draft dir is played
     * right away without downloading.
     */
    private void downFlie(String url) {
        File fileFirst = new File(AKuApp.getDarftFileDir(this));
        if (!fileFirst.exists()) {
            fileFirst.mkdirs();
        }
        String filePath = AKuApp.getDarftFileDir(this) + "/" + FileCache.getFileName(url);
        File fis = new File(filePath);
        if (fis.exists()) {
            pagPlay(filePath);
            return;
        }
        createDownloadTask(filePath, url).start();
    }

    /**
     * Records the template path for later replays and export, then renders it with the current
     * slots, texts and switch state.
     */
    private void pagPlay(String path) {
        mPAGTempPath = path;
        palySvga(mPAGTempPath, imgChilds, textChilds, iv_switch.isChecked());
    }
}
