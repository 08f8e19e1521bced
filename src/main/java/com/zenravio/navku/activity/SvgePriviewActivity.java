/*
 * Previews an SVGA animation template and lets the user replace its picture slots with cropped
 * photos and edit its text slots before handing everything to video creation. The template bean
 * arrives in the intent, and iView splits its children into text slots and image slots. Image
 * slots can instead be restored from a JSON cache keyed by the template's resid. Picking a photo
 * runs picker → crop sized to the slot → mask composition → PNG in the cache folder, after which
 * the slot's loacalPath is set, the list is cached and palySvga replays the animation with the
 * replacements. The save button checks isReplceImage, requests permissions, then applies a
 * free-count and per-day flag gate stored in shared preferences before starting MadeVideoActivity,
 * with the music path held in sMusicPath.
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
import android.os.Build;
import android.text.Html;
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
import com.solmelix.uitl.DateUtil;
import com.solmelix.uitl.FileCache;
import com.solmelix.uitl.Sharedpreference;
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
import com.zenravio.navku.debug.LogUitl;
import com.zenravio.navku.multi_image_selector.MultiISingnalSelector;
import com.zenravio.navku.multi_image_selector.bean.Image;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.navku.utils.GdtRewardUtil;
import com.zenravio.navku.utils.ImageUtils;
import com.zenravio.navku.utils.RewardAdUilt;
import com.zenravio.navku.utils.StringUtils;
import com.zenravio.video.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.suke.widget.SwitchButton;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.ToastShowUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the music, save and delete views and as the EasyPermission
 * callback, so permission results come back into onPermissionGranted and onPermissionDenied.
 */
public class SvgePriviewActivity extends BaseActivity implements View.OnClickListener, EasyPermission.PermissionCallback {

    /**
     * Request code for EditTextActivity; its result carries the edited text child under
     * "keyView1".
     */
    public final static int TextQusqset = 200;
    /**
     * Request code for MusicResActivity; that screen reports a pick with result code 1 rather than
     * RESULT_OK.
     */
    public final static int MusicQusqset = 100;
    public final static int ImgRequestCode = 11;
    /**
     * Request code for CropImage; its result branch checks only that data is non-null, not the
     * result code.
     */
    public final static int Use_Crop_Code = 111;
    DynamicImageAdapter mImageAdapter;
    View musicview;
    /**
     * Suffix appended to the template's resid to name the FileCache entry that holds the image
     * slots as JSON, so each template has its own entry.
     */
    String mFlieCacheJsonName = "svgaSignerName_1";
    SVGAImageView svgaImageView;
    ImageView sImageView;
    SwitchButton iv_switch;
    RecyclerView mRecyclerView;
    LinearLayout iv_changeText_Layout;
    TextView changTipView;
    View musicLayout;
    View svgaViewLayout;
    View landscapesvgaViewLayout;
    TextView nameView;
    SVGAImageView landscapesvgaView;
    /**
     * Music file handed to the video screen. It is set by the music picker or by
     * createDownloadTask, and the delete view clears it to an empty string.
     */
    private String sMusicPath;
    /**
     * Image slots of the template (children whose type is not 1). A child's imgPath is the
     * template's own picture, and its loacalPath is the composed replacement once one exists.
     */
    ArrayList<SvgaResChildBean> imgChilds = new ArrayList<>();
    /**
     * Text slots of the template (children with type 1). They are edited through EditTextActivity
     * and matched back by name.
     */
    ArrayList<SvgaResChildBean> textChilds = new ArrayList<>();
    SvgaResBean mResBean;
    AlertDialog.Builder museDialog;
    private AlertDialog.Builder mDialog;
    /**
     * Position of the image slot tapped last. The crop and compose steps read it after the picker
     * returns, so it must stay unchanged across that round trip.
     */
    int mImgIndex = 0;
    /**
     * Gate for the save button. It is set once a composed image has been stored, or when a
     * non-empty cached image list is restored.
     */
    public boolean isReplceImage = false;
    /**
     * Width and height of the tapped slot's template picture, passed to the cropper as aspect
     * values.
     */
    private int mImgX;
    private int mImgY;
    DynamicTextAdapter mTextAdapter;
    /**
     * Whichever SVGA view matches the template's direction; every replay after an edit draws into
     * it.
     */
    SVGAImageView mCheckView;
    /**
     * Font loaded by palySvga from the stored font selection; once set, it stays set for later
     * replays.
     */
    Typeface typeFace;
    String reWard_pos_id;
    /**
     * Request code given to EasyPermission when asking for the permissions needed before saving.
     */
    private final static int REQUEST_CODE_CAMERA    = 1001;

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }


    @Override
    public int getLayout() {
        return R.layout.svgepriview_layout;
    }


    /**
     * The order here matters. The template bean must be read before iView, which reads resid,
     * Jres_arr and direction. iView must run before downBitmap and before nameView is used,
     * because it fills the slot lists and finds that view.
     */
    @Override
    public void initView() {

        musicLayout = findViewById(R.id.musicLayout);
        musicview = findViewById(R.id.musicview);
        findViewById(R.id.deleteView).setOnClickListener(this);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        landscapesvgaViewLayout = findViewById(R.id.landscapesvgaViewLayout);
        svgaViewLayout = findViewById(R.id.svgaViewLayout);
        new File(getExternalCacheDir(), "cache").exists();

        // Composed images and video files from an earlier session are wiped every time the screen
        // opens.
        FileUtils.deleteAllInDir(new File(AKuApp.
                getCacheImageFileDir(this) + "/imgCache1"));
        FileUtils.deleteAllInDir(AKuApp.getCacheVideoDir(this));
        // The launching intent must carry the template bean under "intentkey_mark", because every
        // later step dereferences it.
        mResBean = (SvgaResBean) getIntent().getSerializableExtra("intentkey_mark");

        TextView mTitleView = findViewById(R.id.titleView);
        mTitleView.setText(R.string.navku_str_key_add_4);
        // 初始化
        iView();
        downBitmap();

        // With a template music URL the music row is shown at once; the file itself is fetched
        // only after the animation has loaded (see showSvgaAnim).
        if (!TextUtils.isEmpty(mResBean.musicpath)) {
            nameView.setText(StringUtils.musicName(mResBean.musicpath));
            musicLayout.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.backView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A linear interpolator keeps the music icon rotating at constant speed instead of easing
        // in and out on each loop.
        mRotateAnim = AnimationUtils.loadAnimation(this, R.anim.view_rote);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        mRotateAnim.setInterpolator(linearInterpolator);
        startAnim(musicview);
        initRewardAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 返回键
        int id = item.getItemId();
        // The toolbar home item closes the screen; the super call still runs for every item.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Warms Glide's cache for each template picture so that the later loads in reqCorp and
     * getShadeBitmap start from it.
     */
    private void downBitmap() {
        for (int i = 0; i < imgChilds.size(); i++) {
            Glide.with(this).load(imgChilds.get(i).imgPath).preload();
        }
        for (final SvgaResChildBean textBean : textChilds) {
            Glide.with(this).load(textBean.imgPath).preload();
            // For each text slot, once its picture loads at full size, a transparent ARGB_8888
            // bitmap of the same width and height is written to the cache folder under the URL's
            // file name. The slot's imgPath is then pointed at that local file, which palySvga
            // requires because it uses only text slots whose imgPath exists as a file.
            Glide.with(this).asBitmap().load(textBean.imgPath).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }
                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    Bitmap bm = Bitmap.createBitmap(resource.getWidth(),resource.getHeight(), Bitmap.Config.ARGB_8888);
                    String path = saveCacheImageToGallery(bm, textBean.imgPath);
                    textBean.imgPath = path;
                    return false;
                }
            }).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }
    }

    /**
     * Builds the two slot lists, their adapters and the preview view. imgChilds may be swapped for
     * a new list read from the cache, so the adapter is given the list only after that choice is
     * made.
     */
    private void iView() {
        landscapesvgaView = findViewById(R.id.landscapesvgaView);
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
        // On a cache hit, image slots come from the saved JSON, including the loacalPath values of
        // earlier compositions, while text slots are still taken fresh from the template. If the
        // cached file reads back empty, imgChilds stays empty from the clear above.
        boolean isExist = FileCache.fileexist(this, mResBean.resid + mFlieCacheJsonName);
        if (isExist) {
            String signerNameResJSON = FileCache.readFile(this, mResBean.resid + mFlieCacheJsonName);
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(signerNameResJSON)) {
                imgChilds = gson.fromJson(signerNameResJSON, new TypeToken<List<SvgaResChildBean>>() {
                }.getType());
                // Restored replacements count as already replaced, so saving is allowed without
                // picking a photo again.
                isReplceImage = true;
            }

            // 文字
            for (SvgaResChildBean svgaResChildBean : mResBean.Jres_arr) {
                if (svgaResChildBean.type == 1) {
                    textChilds.add(svgaResChildBean);
                }
            }


        } else {
            // With no cache, type 1 children become text slots and every other type becomes an
            // image slot.
            for (SvgaResChildBean bean : mResBean.Jres_arr) {
                if (bean.type == 1) {
                    textChilds.add(bean);
                } else {
                    imgChilds.add(bean);
                }
            }
        }
        final RecyclerView txtGridView = findViewById(R.id.textGridview);
        // The switch row shows only when the template has text slots. The text list itself starts
        // hidden in both cases and is revealed by the switch below.
        if (textChilds.size() != 0) {
            iv_changeText_Layout.setVisibility(View.VISIBLE);
            txtGridView.setVisibility(View.GONE);
        } else {
            iv_changeText_Layout.setVisibility(View.GONE);
            txtGridView.setVisibility(View.GONE);
        }
        // The tip puts the image slot count inside a coloured span between the two string
        // resources; for example, 3 slots gives "… ( 3 ) …".
        changTipView.setText(Html.fromHtml(String.format("%1$s ( <font color='#48B94A' size='24'>%2$s</font> ) %3$s ",
                getString(R.string.avk_key_replace_video_img), "" + imgChilds.size(), getString(R.string.avk_key_sheet))));
        mImageAdapter = new DynamicImageAdapter();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mImageAdapter.setNewData(imgChilds);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mImageAdapter);
        // The tapped position doubles as the picker's request code, and onActivityResult
        // recognises it by comparing the code with the list size.
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mImgIndex = position;
                MultiISingnalSelector.create()
                        .showCamera(true)
                        .count(1)
                        .single().start(SvgePriviewActivity.this, position);
            }
        });

        LinearLayoutManager slLinearLayoutManger = new LinearLayoutManager(this);
        slLinearLayoutManger.setOrientation(LinearLayoutManager.HORIZONTAL);
        txtGridView.setLayoutManager(slLinearLayoutManger);
        mTextAdapter = new DynamicTextAdapter(textChilds);
        mTextAdapter.setNewData(textChilds);
        txtGridView.setAdapter(mTextAdapter);
        // The tapped text child is sent whole. EditTextActivity returns an edited copy under the
        // same key, which is merged back by name.
        mTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(SvgePriviewActivity.this, EditTextActivity.class);
                intent.putExtra("keyView1", (Serializable) mTextAdapter.getData().get(position));
                startActivityForResult(intent, TextQusqset);
            }
        });


        // A direction of 1 selects the landscape view and anything else the portrait one.
        // mCheckView remembers the choice for later replays.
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
        // The switch state also decides whether palySvga draws text, and it is passed on to the
        // video screen.
        iv_switch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    txtGridView.setVisibility(View.VISIBLE);
                } else {
                    txtGridView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the tapped slot's template picture at full size only to read its dimensions, then
     * opens CropImage on the chosen photo with those dimensions as the aspect. A 300x400 slot
     * therefore asks for a 300:400 crop. If that load fails, the cropper is not opened.
     */
    public void reqCorp(final Uri imgpath) {

        Glide.with(this).asBitmap().load(imgChilds.get(mImgIndex).imgPath).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                Log.i("aa", resource.getWidth() +"========"+resource.getHeight());
                mImgX = resource.getWidth();
                mImgY = resource.getHeight();
                Intent intent = new Intent();
                intent.setClass(SvgePriviewActivity.this, CropImage.class);
                intent.putExtra("image-path", imgpath);
                intent.putExtra("scale", true);
                intent.putExtra("aspectX", mImgX);
                intent.putExtra("aspectY", mImgY);
                startActivityForResult(intent, Use_Crop_Code);
                return false;
            }
        
        }).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive with the slot position as their request code, so any code up to
        // imgChilds.size() is handled as a picked photo. This test runs before the fixed codes are
        // compared. The first selected Image's imgurl goes on to cropping.
        if (requestCode <= imgChilds.size()) {
            if (resultCode == RESULT_OK) {
                // A missing or empty result list throws inside the try and is only printed,
                // leaving the slot unchanged.
                try {
                    List<Image> list = data.getParcelableArrayListExtra("select_result");
                    reqCorp(list.get(0).imgurl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (requestCode == Use_Crop_Code) {
            if (data != null) {
                Log.i("aa", "start======startScreenRecord========");
                // The cropped file path is also stored under "is_bg" in shared preferences before
                // composition starts.
                final String path = data.getStringExtra("image-path");
                Sharedpreference.getinitstance(this).setstring("is_bg", path);
                try {
                    getShadeBitmap(mImgIndex, path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == MusicQusqset) {
            // A pick is signalled with result code 1. An empty name hides the music row, while
            // sMusicPath still takes whatever path came back.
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
            if (resultCode == RESULT_OK) {
                // Every text slot whose name equals the edited one receives its text, colour and
                // size; other fields keep the template's values.
                SvgaResChildBean bean = (SvgaResChildBean) data.getSerializableExtra("keyView1");
                LogUitl.print_Info("jzj", bean.text + "===========");
                try {
                    for (SvgaResChildBean svgaResChildBean : textChilds) {
                        if (svgaResChildBean.name.equals(bean.name)) {
                            svgaResChildBean.text = bean.text;
                            LogUitl.print_Info("jzj", svgaResChildBean.name + "====bean.name=======");
                            svgaResChildBean.loaclColor = bean.loaclColor;
                            svgaResChildBean.size = bean.size;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mTextAdapter.notifyDataSetChanged();
                // Replays with the current image replacements and the switch state, so edited text
                // appears only while the switch is on.
                palySvga(mCheckView, mResBean.respath, imgChilds, textChilds, iv_switch.isChecked());
            }

        } else if (requestCode == 991) {
            if (resultCode == RESULT_OK) {
                String url = data.getStringExtra("keyView1");
                if (!TextUtils.isEmpty(url)) {
                    mImageAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Chains two full-size Glide loads: first the slot's template picture (resource), then the
     * cropped photo (bitmap). The second callback composes them, saves the result and sets the
     * slot's loacalPath. If either load fails, the chain ends silently and the slot keeps its
     * previous state.
     */
    private void getShadeBitmap(final int index, final String imgpath) throws Exception {
        Glide.with(this).asBitmap().load(imgChilds.get(index).imgPath).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                Glide.with(SvgePriviewActivity.this).asBitmap().load(imgpath).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // formartBitmap swaps the argument order, so the template becomes the mask
                        // and the photo the content drawn into it.
                        Bitmap bm = formartBitmap(bitmap, resource);
                        String path = saveImageToGallery(bm);
                        // saveImageToGallery returns a path even when writing failed, so the
                        // file's existence is the success check.
                        if (!new File(path).exists()) {
                            return false;
                        }
                        imgChilds.get(index).loacalPath = path;
                        // The flag update, cache write and replay all happen inside the callback
                        // passed to initCallBackSuccess from BaseActivity.
                        initCallBackSuccess("", new ObjectCallBack() {
                            @Override
                            public void callBack(Object object) {
                                isReplceImage = true;
                                mImageAdapter.notifyDataSetChanged();
                                Gson gson = new Gson();
                                // The whole image list, with every loacalPath so far, is written
                                // as JSON under resid plus the suffix, and iView reads it back on
                                // the next visit.
                                String json = gson.toJson(imgChilds);
                                FileCache.saveFile(SvgePriviewActivity.this,
                                        json, mResBean.resid + mFlieCacheJsonName);
                                palySvga(mCheckView, mResBean.respath, imgChilds, textChilds, iv_switch.isChecked());
                            }
                        });
                        return false;
                    }
                }).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                return false;
            }
        }).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }


    // 保存到本地
    public String saveImageToGallery(Bitmap bitmap) {

        // Writes the bitmap as a lossless PNG named by the current milliseconds into the external
        // cache's "cache" folder. Each call gets a fresh name, so earlier compositions stay on
        // disk, and a file with an identical name is deleted first.
        File fileDir = new File(getExternalCacheDir(), "cache");
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        //将要保存图片的路径
        String fileUri = System.currentTimeMillis() + "croptest" + ".png";
        File sdCardFile = new File(fileDir, fileUri);
        if (sdCardFile.exists()) {
            sdCardFile.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(sdCardFile)) {
            // A false result from compress is turned into an IOException, so the catch below
            // deletes the partial file.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("compress failed");
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            sdCardFile.delete();
        }
        try {
            // The input bitmap is recycled here, so callers must not draw or read it after this
            // returns.
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is returned even after a failed write, so callers check File.exists.
        return sdCardFile.getAbsolutePath();
    }

    /**
     * Returns null when the template bitmap b is missing. Otherwise b is used as the mask and a as
     * the content.
     */
    private Bitmap formartBitmap(Bitmap bitmap_a, Bitmap bitmap_b) {
        if (bitmap_b == null) {
            return null;
        }
        return createShapedeImage(bitmap_b, bitmap_a);
    }

    public Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) w / width, (float) h / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Clips target to the opaque area of src. src is drawn first, then target with SRC_IN, which
     * keeps target's pixels only where src already has alpha. The result has src's size after any
     * scaling. Whichever bitmap is not wider is first scaled to cover the other's size.
     */
    public Bitmap createShapedeImage(Bitmap src, Bitmap target) {
        // Example: with src 200x100 and target 100x100, src is wider, so target is scaled to cover
        // 200x100 and becomes 200x200.
        if (src.getWidth() > target.getWidth()) {
            target = getCenterCropBitmap(target, src.getWidth(), src.getHeight());
        } else {
            src = getCenterCropBitmap(src, target.getWidth(), target.getHeight());
        }

        // targetWidth and targetHeight are target's size, so the draw offset below centres target
        // over src.
        int targetWidth = target.getWidth();
        int targetHeight = target.getHeight();
        Paint pDiffrent = new Paint();
        pDiffrent.setAntiAlias(true);
        // ARGB_8888 gives the result an alpha channel, which SRC_IN needs and which keeps the area
        // outside the mask transparent in the saved PNG.
        Bitmap diffentBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas diffentCanvas = new Canvas(diffentBitmap);
        diffentCanvas.drawBitmap(src, 0, 0, pDiffrent);
        pDiffrent.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Continuing the example, the offsets are (200-200)/2 = 0 and (100-200)/2 = -50. The
        // 200x200 target is drawn 50 px above the top edge, so its top and bottom 50 px fall
        // outside the 200x100 result.
        diffentCanvas.drawBitmap(target, (src.getWidth() - targetWidth) / 2, (src.getHeight() - targetHeight) / 2, pDiffrent);
        return diffentBitmap;
    }

    /**
     * Scales uniformly until the bitmap covers width x height. If the bitmap is relatively taller
     * than the box, its width is matched; otherwise its height is matched. It does not crop:
     * 100x50 into 80x80 has ratio 2 ≥ 1, so the height is matched and the result is 160x80.
     */
    private Bitmap getCenterCropBitmap(Bitmap bitmap, float width, float height) {
        if ((float) bitmap.getWidth() / bitmap.getHeight() < width / height) {
            return Bitmap.createScaledBitmap(bitmap, (int) width, (int) (width / bitmap.getWidth() * bitmap.getHeight()), false);
        } else {
            return Bitmap.createScaledBitmap(bitmap, (int) (height / bitmap.getHeight() * bitmap.getWidth()), (int) height, false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.musicview) {
            Intent intent = new Intent();
            intent.setClass(this, MusicResActivity.class);
            startActivityForResult(intent, MusicQusqset);
        }
        if (view.getId() == R.id.saveview) {
            // Saving requires isReplceImage; without it only the avk_key_replace_one_need toast
            // appears.
            if (isReplceImage) {
                nextPermiss_initAdviewOnclick_mp4();
            } else {
                ToastShowUtil.toast(this, R.string.avk_key_replace_one_need);
            }
        }

        if (view.getId() == R.id.deleteView) {
            musicLayout.setVisibility(View.GONE);
            // An empty string rather than null, so a music download that finishes later in
            // createDownloadTask does not refill it.
            sMusicPath = "";
        }
    }

    /**
     * Shared-preference key for the remaining free video count that saveImg reads and decrements.
     */
    private static final String user_Count_key = "user_count_key";

    /**
     * Below Android 6.0 permissions are granted at install time, so saving proceeds directly.
     * Otherwise the outcome returns through onRequestPermissionsResult and EasyPermission to
     * onPermissionGranted or onPermissionDenied.
     */
    private void nextPermiss_initAdviewOnclick_mp4() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            saveImg();
        } else {
            EasyPermission.with(this)
                    .addRequestCode(REQUEST_CODE_CAMERA)
                    .permissions(AKuApp.mustPermissions)
                    .request();
        }
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // Any grant leads to saveImg; neither requestCode nor the granted list is checked.
        saveImg();
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // Passes the denied permissions to EasyPermission together with the navku_str_key_openmisp
        // message and the setting and cancel labels.
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this,
                getString(R.string.navku_str_key_openmisp),
                R.string.setting,
                R.string.cancle, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is what lets EasyPermission call back into onPermissionGranted or
        // onPermissionDenied.
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Hands the template bean, the music path, both slot lists and the switch state to
     * MadeVideoActivity. It then deletes this template's cached image JSON, so the next visit
     * starts from the template's own pictures.
     */
    void startRecodeMp4() {
        Intent intent = new Intent();
        LogUtil.LogError("jzj", sMusicPath + "==========sMusicPath");
        intent.setClass(this, MadeVideoActivity.class);
        intent.putExtra("intentkey_mark", mResBean);
        intent.putExtra("intentkey_value_j", sMusicPath);
        intent.putExtra("intentkey_value_s", textChilds);
        intent.putExtra("intentkey_value", imgChilds);
        intent.putExtra("intentkey_value_a", iv_switch.isChecked());
        startActivity(intent);
        FileCache.deleteFile(this, mResBean.resid + mFlieCacheJsonName);
    }

    RewardAdUilt rewardAdUilt;

    private void initRewardAd() {
        rewardAdUilt = new RewardAdUilt();
        rewardAdUilt.initAdviewVideo(this);
    }

    private void initAdviewOnclick_mp4() {
        startRecodeMp4();
    }

    /**
     * Gate before video creation. If the "add_view_mark" flag is false, creation starts at once.
     * Otherwise a template with isFree == 1 spends one credit from user_count_key (for example, 3
     * becomes 2) as creation starts, and with 0 credits onBackListener_mp4 decides. Other
     * templates start without a check.
     */
    private void saveImg() {
        if (!Sharedpreference.getinitstance(this).getBooleanf("add_view_mark")) {
            initAdviewOnclick_mp4();
            return;
        }
        if (mResBean.isFree == 1) {
            int userFreeCount = Sharedpreference.getinitstance(this).getint(user_Count_key);
            LogUtil.LogError("jzj", userFreeCount + "=====userFreeCount");
            if (userFreeCount > 0) {
                initAdviewOnclick_mp4();
                // The decrement runs after startRecodeMp4 has already launched the video screen,
                // within the same click.
                Sharedpreference.getinitstance(this).setint(user_Count_key, userFreeCount - 1);
            } else {
                onBackListener_mp4();
            }
        } else {
            initAdviewOnclick_mp4();
        }
    }

    /**
     * Reads two per-day flags whose keys are DateUtil's date text followed by a slot id, so they
     * no longer match once that text changes. If the second flag is set for today, one credit is
     * granted and saveImg is re-entered, which spends it at once (1 becomes 0) and starts
     * creation. Otherwise a prompt is shown whose message depends on the first flag.
     */
    private void onBackListener_mp4() {
        boolean used_ipvsf = Sharedpreference.getinitstance(this).getBooleanf(DateUtil.stampToDate_temp_1() + "YOUR_REWARD_SLOT_ID_1");
        boolean ipvasfe = Sharedpreference.getinitstance(this).getBooleanf(DateUtil.stampToDate_temp_1() + "YOUR_REWARD_SLOT_ID_2");
        LogUtil.LogError("jzj", used_ipvsf + "===" + ipvasfe);
        reWard_pos_id = "YOUR_REWARD_SLOT_ID_1";
        String title = "当前特效视频需要观看广告视频。观看完整广告视频后，可获得3次任意视频制作机会";
        if (used_ipvsf) {
            reWard_pos_id = "YOUR_REWARD_SLOT_ID_2";
            title = "免费制作次数已使用完，需要观看视频今日将获得全部素材免费制作";
        }
        if (ipvasfe) {
            Sharedpreference.getinitstance(this).setint(user_Count_key, 1);
            // Returning right after the recursive call keeps the prompt from also appearing.
            saveImg();
            return;
        }
        mDialog = new AlertDialog.Builder(this);
        // Not cancelable, so neither back press nor an outside touch dismisses it; only its
        // buttons close it.
        mDialog.setCancelable(false);
        mDialog.setTitle("提示");
        mDialog.setMessage(title);
        mDialog.setPositiveButton("观看", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                DialogUtil.showLoading(SvgePriviewActivity.this, "");
            }
        });
        mDialog.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        final AlertDialog dialog = mDialog.create();
        dialog.show();
        // getButton returns buttons only after show(), and the colouring sits in a try so a
        // failure leaves the default colours.
        try {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#666666"));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.app_base_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showttReward() {
        boolean ipvasfe = Sharedpreference.getinitstance(this).getBooleanf(DateUtil.stampToDate_temp_1() + "YOUR_GDT_REWARD_POS_ID");
        if (ipvasfe) {
            saveImg();
            return;
        }
        DialogUtil.showLoading(this, "");
        new GdtRewardUtil().initRewareVideo(this, "YOUR_GDT_REWARD_POS_ID", new ObjectCallBack() {
            @Override
            public void callBack(Object object) {
                DialogUtil.dimiss();
                if (Integer.parseInt(object.toString()) != 1) {
                    saveImg();
                } else {
                    Sharedpreference.getinitstance(SvgePriviewActivity.this).setboolean(DateUtil.stampToDate_temp_1() + "YOUR_GDT_REWARD_POS_ID", true);
                    Sharedpreference.getinitstance(SvgePriviewActivity.this).setint(user_Count_key, 3);
                    saveImg();
                }
            }
        });
    }

    /**
     * Plays the template as it is, without dynamic images or text, for the first preview. When
     * SVGAParser completes, the template's music URL, if any, is handed to createDownloadTask, so
     * music fetching waits for the animation to load. A parse error leaves the view without a
     * drawable.
     */
    private void showSvgaAnim(final SVGAImageView mSvgaImageView, String mResPath) {
        mSvgaImageView.setVisibility(View.VISIBLE);
        mSvgaImageView.clearAnimation();
        SVGAParser parser = new SVGAParser(this);
        try {
            parser.parse(new URL(mResPath), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    mSvgaImageView.setImageDrawable(drawable);
                    mSvgaImageView.startAnimation();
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


    // 保存到本地
    public String saveCacheImageToGallery(Bitmap bitmap, String url) {

        // Names the PNG after the URL's file name through FileCache.getFileName, so one URL maps
        // to one file. If that file already exists, its path is returned at once, and the bitmap
        // is neither written nor recycled.
        File fileDir = new File(getExternalCacheDir(), "cache");
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        //将要保存图片的路径
        String fileUri = FileCache.getFileName(url);
        File sdCardFile = new File(fileDir, fileUri);
        if (sdCardFile.exists()) {
            return sdCardFile.getAbsolutePath();
        }
        try (FileOutputStream fos = new FileOutputStream(sdCardFile)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("compress failed");
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            sdCardFile.delete();
        }
        try {
            // Reached only after a write attempt; callers must not use the bitmap afterwards.
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdCardFile.getAbsolutePath();
    }

    /**
     * Fetches the template's music once into the draft folder's output_audio directory, named
     * after the URL's file name. A file already there is reused immediately as sMusicPath.
     * Otherwise FileDownloader writes to that exact path, and the false argument marks the path as
     * a file rather than a directory.
     */
    private void createDownloadTask(String musicUrl) {
        LogUtil.LogError("jzj", musicUrl);
        File file = new File(AKuApp.getDarftFileDir(this) + "/output_audio/");
        if (!file.exists()) {
            file.mkdirs();
        }
        String join = AKuApp.getDarftFileDir(this) + "/output_audio/" +
                FileCache.getFileName(musicUrl);
        LogUtil.LogError("jzj", join);
        // The reuse sets sMusicPath even if the user picked or cleared music before the animation
        // finished loading.
        if (new File(join).exists()) {
            sMusicPath = join;
            LogUtil.LogError("jzj", "====mp3==" + sMusicPath);
            return;
        }
        Log.i("jzj", FileCache.getFileName(musicUrl) + "=2222==filename");
        Log.i("jzj", musicUrl + "=222==url");
        FileDownloader.getImpl().create(musicUrl)
                .addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 7.0; Windows 7)")
                .setPath(join, false)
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
                        // Only a still-null path is filled in, so a pick from MusicResActivity or
                        // a cleared ("") music row made during the download is kept.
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

    private void useTxtDialog() {
        String sFont = Sharedpreference.getinitstance(this).getstring("Font");
        if (!TextUtils.isEmpty(sFont)) {
            return;
        }
        int sFlag = Sharedpreference.getinitstance(this).getint("Fontflag");
        if (sFlag == 1) {
            return;
        }
        Sharedpreference.getinitstance(this).setint("Fontflag", 1);
        museDialog = new AlertDialog.Builder(this);
        museDialog.setCancelable(false);
        museDialog.setTitle("提示");
        museDialog.setMessage("系统发现你还没有去设置好看的字体");
        museDialog.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(SvgePriviewActivity.this, FontActivity.class);
                startActivity(intent);
            }
        });
        museDialog.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        final AlertDialog dialog = museDialog.create();
        dialog.show();
        try {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#666666"));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.app_base_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Animation mRotateAnim;

    private void startAnim(View btn) {
        btn.startAnimation(mRotateAnim);
    }


    /**
     * Re-parses the template from mResPath and plays it with an SVGADynamicEntity holding the
     * replacements. Each image slot whose loacalPath file exists is drawn under the slot's name.
     * When isDrawText is true, each text slot whose imgPath file exists gets its picture plus its
     * text. Callers pass the current lists and the switch state after every change, and slots
     * without files keep the template's own artwork.
     */
    public void palySvga(final SVGAImageView mSvgaImageView, String mResPath, final List<SvgaResChildBean> mImgPaths,
                         final List<SvgaResChildBean> mTextPaths, final boolean isDrawText) {
        // The stored font choice is FontBean JSON. Its path is joined to a fixed host only to
        // derive the file name FileCache gives it, which is then looked up in the font directory.
        // A missing font file leaves typeFace as it was.
        String json = Sharedpreference.getinitstance(this).getstring("fontRes");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            FontBean mBean = gson.fromJson(json, FontBean.class);
            String face = "http://res.example/" + mBean.path;
            String fontPath = AKuApp.getFontDir(this) + FileCache.getFileName(face);
            boolean exist = new File(fontPath).exists();
            if (exist) {
                typeFace = Typeface.createFromFile(fontPath);
            }
        }
        SVGAParser parser = new SVGAParser(this);
        try {
            parser.parse(new URL(mResPath), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    // Images are decoded by ImageUtils.getResimage; a null result skips that slot
                    // without affecting the rest.
                    for (int i = 0; i < mImgPaths.size(); i++) {
                        String loacalPath = mImgPaths.get(i).loacalPath;
                        LogUtil.LogError("jzj", loacalPath + "==========loacal====" + mImgPaths.get(i).name);
                        if (!TextUtils.isEmpty(loacalPath)) {
                            boolean exist_ = new File(loacalPath).exists();
                            if (exist_) {
                                Bitmap bitmap_ = new ImageUtils().getResimage(loacalPath);
                                if (bitmap_ != null) {
                                    dynamicEntity.setDynamicImage(bitmap_, mImgPaths.get(i).name);
                                }
                            }
                        }
                    }
                    if (isDrawText) {
                        for (int i = 0; i < mTextPaths.size(); i++) {
                            final String imgPath = mTextPaths.get(i).imgPath;
                            if (!TextUtils.isEmpty(imgPath)) {
                                boolean exist_ = new File(imgPath).exists();
                                if (exist_) {
                                    Bitmap bitmap_ = new ImageUtils().getResimage(imgPath);
                                    if (bitmap_ != null) {
                                        dynamicEntity.setDynamicImage(bitmap_, mTextPaths.get(i).name);
                                        TextPaint textPaint = new TextPaint();
                                        // A size of 0 means no size was chosen, so 50 is used.
                                        if (mTextPaths.get(i).size == 0) {
                                            textPaint.setTextSize(50);
                                        } else {
                                            textPaint.setTextSize(mTextPaths.get(i).size);
                                        }
                                        if (typeFace != null) {
                                            textPaint.setTypeface(typeFace);
                                        }
                                        // A non-zero loaclColor copied back from the text editor
                                        // overrides the template's color string. Because 0 means
                                        // unset, fully transparent black cannot be chosen this
                                        // way.
                                        if (mTextPaths.get(i).loaclColor != 0) {
                                            textPaint.setColor(mTextPaths.get(i).loaclColor);
                                        } else {
                                            if (!TextUtils.isEmpty(mTextPaths.get(i).color)) {
                                                // Template colours may lack the leading "#", so it
                                                // is added before parsing; for example, "FF0000"
                                                // becomes "#FF0000". A string that Color.parseColor
                                                // rejects falls back to the white colour resource,
                                                // and an empty string leaves TextPaint's default
                                                // colour.
                                                if (!mTextPaths.get(i).color.startsWith("#")) {
                                                    try {
                                                        textPaint.setColor(Color.parseColor("#" + mTextPaths.get(i).color));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        textPaint.setColor(ContextCompat.getColor(SvgePriviewActivity.this, R.color.white));
                                                    }
                                                } else {
                                                    try {
                                                        textPaint.setColor(Color.parseColor(mTextPaths.get(i).color));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        textPaint.setColor(ContextCompat.getColor(SvgePriviewActivity.this, R.color.white));
                                                    }
                                                }
                                            }
                                        }
                                        // The text is keyed by the same slot name as the image set
                                        // just above.
                                        dynamicEntity.setDynamicText(mTextPaths.get(i).text, textPaint, mTextPaths.get(i).name);
                                    }
                                }
                            }
                        }
                    }
                    // A new drawable built from this call's entity replaces the previous one on
                    // the view.
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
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
