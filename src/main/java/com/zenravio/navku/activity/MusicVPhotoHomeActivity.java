/*
 * Plays a chosen album animation and lets the user pick its direction and number before opening a
 * preview. On start, initData gets a JSON list of SVGA resources, either from a file cache keyed
 * by the request URL or from the network. priseJson then plays the first entry through initSvga
 * and showSvgaAnim. The four direction buttons set mDirection_type, highlight the chosen arrow and
 * rewrite the "_hdirection_N_ressimple" part of the current resource path before replaying it. The
 * save button sends the resdata entry at the number strip's position, with its path rewritten the
 * same way, to SvgePriviewActivity. Separate helpers download audio into the draft directory and
 * start or stop PlayerService for it.
 */
package com.zenravio.navku.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.uitl.FileCache;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.NumPhotoAdapter;
import com.zenravio.navku.bean.SvgaResBaseBean;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.video.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.LogUtil;

import java.io.File;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 音乐相册
 */
public class MusicVPhotoHomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Two SVGA views; initSvga shows exactly one of them, picked by the resource's direction
     * field.
     */
    SVGAImageView svgaImageView, landscapesvgaView;
    RecyclerView numRecyclerView;
    ImageView leftView, topView, rightView, btmView;
    /**
     * Resource currently playing; set by initSvga and rewritten in place by checkImgView.
     */
    SvgaResBean mResBean;
    /**
     * Direction code: 1 left, 2 top, 3 right, 4 bottom. Stays 1 until a direction button is
     * tapped, and hcheckResBean reads it on save.
     */
    int mDirection_type = 1;

    NumPhotoAdapter numPhotoAdapter;
    /**
     * Entries of the first data group from the server JSON; null until priseJson succeeds. Its
     * index matches the number strip's adapter position.
     */
    public List<SvgaResBean> resdata;

    @Override
    public int getLayout() {
        return R.layout.activity_musicphoto_home_layout;
    }

    @Override
    public void onActivityThem() {
    }

    @Override
    public void initView() {
        AKuApp.setActivityBarfull(this);
        numRecyclerView = (RecyclerView) findViewById(R.id.numRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        numRecyclerView.setLayoutManager(linearLayoutManager);

        ((TextView) findViewById(R.id.titleView)).setText(R.string.avk_key_dynamic_photo_album);

        findViewById(R.id.backView).setOnClickListener(this);
        findViewById(R.id.saveview).setOnClickListener(this);

        svgaImageView = (SVGAImageView) findViewById(R.id.svgaView);
        landscapesvgaView = (SVGAImageView) findViewById(R.id.landscapesvgaView);
        svgaImageView.setLayerType(View.LAYER_TYPE_NONE, null);

        DecimalFormat df = new DecimalFormat("#.0");
        List<Integer> numList = new ArrayList<>();
        // The strip shows the numbers 2 to 9, so adapter position p shows p + 2; hcheckResBean
        // relies on this offset when it matches the path.
        for (int i = 2; i < 10; i++) {
            numList.add(i);
        }
        numPhotoAdapter = new NumPhotoAdapter();
        numPhotoAdapter.setNewData(numList);
        numRecyclerView.setAdapter(numPhotoAdapter);

        numPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only records the selected position for the save button; the playing
                // animation is not switched here.
                numPhotoAdapter.setIndex(position);
            }
        });

        // When the cache file exists, initData parses it synchronously and reaches initSvga, which
        // needs only the two SVGA views bound above.
        initData();

        findViewById(R.id.saveview).setOnClickListener(this);
        findViewById(R.id.backView).setOnClickListener(this);

        findViewById(R.id.leftView).setOnClickListener(this);
        findViewById(R.id.topView).setOnClickListener(this);
        findViewById(R.id.rightView).setOnClickListener(this);
        findViewById(R.id.btmView).setOnClickListener(this);

        leftView = (ImageView) findViewById(R.id.leftView);
        topView = (ImageView) findViewById(R.id.topView);
        rightView = (ImageView) findViewById(R.id.rightView);
        btmView = (ImageView) findViewById(R.id.btmView);

    }


    /**
     * Shows the progress bar, makes the target view visible and parses the SVGA from the URL
     * asynchronously; both parser callbacks hide the bar again.
     */
    private void showSvgaAnim(final SVGAImageView childImageView, final String url) {
        LogUtil.LogError("jzj", url + "==========");
        loadProgeressBar();
        childImageView.setVisibility(View.VISIBLE);
        childImageView.clearAnimation();

        SVGAParser parser = new SVGAParser(MusicVPhotoHomeActivity.this);
        try {
            // new URL throws for a malformed path; the catch below only prints the stack trace.
            parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    dismissProgeressBar();
                }

                @Override
                public void onComplete(SVGAVideoEntity p0) {
                    dismissProgeressBar();
                    // The parsed entity is wrapped in a drawable and playback starts at once on
                    // the same view.
                    SVGADrawable drawable = new SVGADrawable(p0);
                    childImageView.setImageDrawable(drawable);
                    childImageView.startAnimation();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Each id check is a separate if, so exactly one branch matches a given view.
        if (view.getId() == R.id.backView) finish();
        if (view.getId() == R.id.saveview) {
            // Save does nothing until the resource list has been loaded.
            if (resdata == null) return;
            Intent intent = new Intent();
            int pos = numPhotoAdapter.getPos();
            intent.setClass(this, SvgePriviewActivity.class);
            // The extra is the list entry whose path now carries the current direction code.
            intent.putExtra("intentkey_mark", hcheckResBean(pos));
            startActivity(intent);
        }
        if (view.getId() == R.id.leftView) {
            // Direction buttons map to codes 1 to 4 in the order left, top, right, bottom.
            checkImgView(1);
        }
        if (view.getId() == R.id.topView) {
            checkImgView(2);
        }
        if (view.getId() == R.id.rightView) {
            checkImgView(3);
        }
        if (view.getId() == R.id.btmView) {
            checkImgView(4);
        }
    }

    // Plays the music only when it has already been downloaded locally
    public void startMusic(Activity activity, String musicurl) {
        if (TextUtils.isEmpty(musicurl)) return;
        // Builds the same local path as createDownloadTask (draft dir + "/output_audio/" +
        // FileCache.getFileName(url)), so a finished download is found here.
        String urlNewPath = AKuApp.getDarftFileDir(this) + "/output_audio/" + FileCache.getFileName(musicurl);
        File urlfile = new File(urlNewPath);
        if (urlfile.exists()) {
            // The service gets the original URL, MSG 0 and isLoop true; when the file is absent,
            // nothing is started.
            Intent intent = new Intent();
            intent.putExtra("url", musicurl);
            intent.putExtra("MSG", 0);
            intent.putExtra("isLoop", true);
            intent.setClass(activity, PlayerService.class);
            activity.startService(intent);
            return;
        }
    }


    /**
     * Sends an intent with MSG 2 to stopService; any exception is printed and ignored.
     */
    public void stopMusic() {
        try {
            Intent intent = new Intent();
            intent.putExtra("MSG", 2);
            intent.setClass(this, PlayerService.class);
            stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    // Downloads the audio into the draft directory's output_audio folder
    private void createDownloadTask(String url) {
        // Creates the output folder first so the download target's parent directory exists.
        File dirfile = new File(AKuApp.getDarftFileDir(this) + "/output_audio/");
        if (!dirfile.exists()) {
            dirfile.mkdirs();
        }
        String urlNewPath = AKuApp.getDarftFileDir(this) + "/output_audio/" + FileCache.getFileName(url);
        File urlfile = new File(urlNewPath);
        Log.i("jzj", FileCache.getFileName(url) + "===filename");
        Log.i("jzj", url + "===url");
        // setPath(..., false) treats urlNewPath as the full file path rather than a directory.
        // Progress callbacks are capped at 300, with speed updated at least 400 ms apart.
        FileDownloader.getImpl().create(url)
                .addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 7.0; Windows 7)")
                .setPath(urlNewPath, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag("1111111")
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        Log.i("jzj", soFarBytes + "===pending===" + totalBytes);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        Log.i("jzj", soFarBytes + "===progress===" + totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        Log.i("jzj", e.getMessage() + "===error===");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        Log.i("jzj", etag + "===connected===");
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        // Completion only logs the saved file path; nothing is played
                        // automatically.
                        String targetFilePath = task.getTargetFilePath();
                        Log.i("jzj", task.getTargetFilePath() + "===completed===");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                    }
                }).start();
    }

    private void downBitmap() {
    }


    /**
     * Stores the direction, turns only the chosen arrow red, then rewrites and replays the current
     * resource.
     */
    private void checkImgView(int type) {
        mDirection_type = type;

        switch (mDirection_type) {
            case 1:
                leftView.setImageResource(R.mipmap.icon_or_left_red);
                topView.setImageResource(R.mipmap.icon_or_top_gay);
                rightView.setImageResource(R.mipmap.icon_or_right_gay);
                btmView.setImageResource(R.mipmap.icon_or_btm_gay);
                break;
            case 2:
                leftView.setImageResource(R.mipmap.icon_or_left_gay);
                topView.setImageResource(R.mipmap.icon_or_top_red);
                rightView.setImageResource(R.mipmap.icon_or_right_gay);
                btmView.setImageResource(R.mipmap.icon_or_btm_gay);
                break;
            case 3:
                leftView.setImageResource(R.mipmap.icon_or_left_gay);
                topView.setImageResource(R.mipmap.icon_or_top_gay);
                rightView.setImageResource(R.mipmap.icon_or_right_red);
                btmView.setImageResource(R.mipmap.icon_or_btm_gay);
                break;
            case 4:
                leftView.setImageResource(R.mipmap.icon_or_left_gay);
                topView.setImageResource(R.mipmap.icon_or_top_gay);
                rightView.setImageResource(R.mipmap.icon_or_right_gay);
                btmView.setImageResource(R.mipmap.icon_or_btm_red);
                break;
        }

        // Skipped when nothing is loaded yet or the path is empty.
        if (null != mResBean && !TextUtils.isEmpty(mResBean.respath)) {
            // Each of the four replacements maps one possible old code to the new one. With code
            // 3, "x_hdirection_1_ressimple" becomes "x_hdirection_3_ressimple" at the first call,
            // and the later calls find nothing to change or swap 3 for 3.
            mResBean.respath = mResBean.respath.replace("_hdirection_1_ressimple", "_hdirection_" + mDirection_type + "_ressimple");
            mResBean.respath = mResBean.respath.replace("_hdirection_2_ressimple", "_hdirection_" + mDirection_type + "_ressimple");
            mResBean.respath = mResBean.respath.replace("_hdirection_3_ressimple", "_hdirection_" + mDirection_type + "_ressimple");
            mResBean.respath = mResBean.respath.replace("_hdirection_4_ressimple", "_hdirection_" + mDirection_type + "_ressimple");
            initSvga(mResBean);
        }
    }

    /**
     * Parses the JSON into SvgaResBaseBean. When isRequest is true, it takes the first group's
     * arrData and plays its first entry. Empty input is ignored.
     */
    private void priseJson(String mJson) {
        if (!TextUtils.isEmpty(mJson)) {
            try {
                SvgaResBaseBean svgaResBaseBean = GsonUtil.GsonToBean(mJson, SvgaResBaseBean.class);
                if (svgaResBaseBean.isRequest) {
                    resdata = svgaResBaseBean.data.get(0).arrData;
                    initSvga(resdata.get(0));
                }
                DialogUtil.dimiss();
            } catch (Exception e) {
                e.printStackTrace();
                DialogUtil.dimiss();
            }
        }
    }

    /**
     * Used both as the request address and as the FileCache key.
     */
    private String Http_Url = "http://res.demo-site.example/qupingtu/v3_getMusicVPhotoData.php";

    private void initData() {
        // A cached response is parsed directly, with no loading dialog and no network call.
        if (FileCache.fileexist(this, Http_Url)) {
            priseJson(FileCache.readFile(this, Http_Url));
            return;
        }
        DialogUtil.showLoading(this);
        HttpMannanger.getSafeHttp(this, Http_Url, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object object) {
                // The response is parsed first so that mResBean is set when the cache check runs;
                // only a response that produced a playable resource is saved.
                priseJson(object.toString());
                if (!TextUtils.isEmpty(object.toString()) && mResBean != null)
                    FileCache.saveFile(MusicVPhotoHomeActivity.this, object.toString(), Http_Url);
            }

            @Override
            public void onBackListenerFailer(Object object) {
                // On failure resdata stays null, so the save button stays inert.
                DialogUtil.dimiss();
            }

            @Override
            public void onBackListenerSafeNetError(Object object) {
                DialogUtil.dimiss();
            }
        });
    }

    private void initSvga(SvgaResBean resBean) {
        mResBean = resBean;
        // Direction 1 plays in the landscape view; any other value uses the portrait view.
        if (resBean.direction == 1) {
            svgaImageView.setVisibility(View.GONE);
            landscapesvgaView.setVisibility(View.VISIBLE);
            showSvgaAnim(landscapesvgaView, mResBean.respath);
        } else {
            svgaImageView.setVisibility(View.VISIBLE);
            landscapesvgaView.setVisibility(View.GONE);
            showSvgaAnim(svgaImageView, mResBean.respath);
        }
    }


    /**
     * Rewrites the direction code only in the segment prefixed by this entry's number (position +
     * 2). For position 0 and code 1, "2_hdirection_4_ressimple" becomes
     * "2_hdirection_1_ressimple". The list entry itself is changed, not a copy.
     */
    private SvgaResBean hcheckResBean(int position) {
        SvgaResBean svgaResBean = resdata.get(position);
        svgaResBean.respath = svgaResBean.respath.replace((position + 2) + "_hdirection_1_ressimple", (position + 2) + "_hdirection_" + mDirection_type + "_ressimple");
        svgaResBean.respath = svgaResBean.respath.replace((position + 2) + "_hdirection_2_ressimple", (position + 2) + "_hdirection_" + mDirection_type + "_ressimple");
        svgaResBean.respath = svgaResBean.respath.replace((position + 2) + "_hdirection_3_ressimple", (position + 2) + "_hdirection_" + mDirection_type + "_ressimple");
        svgaResBean.respath = svgaResBean.respath.replace((position + 2) + "_hdirection_4_ressimple", (position + 2) + "_hdirection_" + mDirection_type + "_ressimple");
        return svgaResBean;
    }

}
