/*
 * Lets a user publish a local video: it shows a cover frame, the file size and duration, and lets
 * the user pick a type, tags and a billing option before uploading and registering the video. The
 * three pick lists come from server endpoints; each is shown first from a file cache and then
 * refreshed from the network. On submit, onClick checks the inputs and stores them in fields, and
 * ispublishvideo asks the server whether publishing is allowed. A worker thread then uploads the
 * video and then the cover through uploadImg2QiNiu, and the cover upload calls publishvideo to
 * insert the record. A background task samples thumbnail frames into mThumbBitmap, and picking one
 * rewrites the cached cover file that the upload later sends.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.baseactivity.BaseSwipeBackActivity;
import com.solmelix.baseactivity.WebViewActivity;
import com.solmelix.uitl.FileCache;
import com.solmelix.uitl.HandleFile;
import com.solmelix.uitl.ToastUtil;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.BtmAdapter;
import com.zenravio.navku.bean.FileBean;
import com.zenravio.navku.bean.UrlBackDataBean;
import com.zenravio.navku.bean.VideoType;
import com.zenravio.navku.popview.CustomProgressDialog;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.navku.widget.LabelsView;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.SharedpreferenceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that builds one publish request from the FileBean passed in the launching Intent and the
 * labels the user selects.
 */
public class ShareVideoActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    /**
     * Horizontal strip of sampled frames; tapping a frame makes it the cover.
     */
    RecyclerView mRecyclerView;
    /**
     * Shows the bitmaps in mThumbBitmap; it must exist before initThumbs finishes, because
     * onPostExecute calls notifyDataSetChanged on it.
     */
    BtmAdapter btmAdapter;
    /**
     * Description input; its text becomes the published title and is required.
     */
    private EditText titleName;
    private String title;
    /**
     * Logged-in user id read from shared preferences; when it is empty, submitting sends the user
     * to RegActivity instead.
     */
    private String openid;
    /**
     * The video being published. This activity fills in its size (bytes), time (seconds) and
     * imagepath (cached cover file).
     */
    FileBean jcbean;
    ImageView mImageView;
    /**
     * Single type chosen by the user; onClick keeps the typeName of the last selected entry.
     */
    LabelsView TypeLableView;
    /**
     * Tag chooser; every selected label is joined with "、" into videoLable.
     */
    LabelsView TableLableView;
    /**
     * Billing chooser; its typeName is sent as the "king" field, with "免费" sent as "0".
     */
    LabelsView JFLableView;
    /**
     * Selected type name. onClick sets it, and the upload thread later reads it when calling
     * publishvideo.
     */
    String typeStr;
    private String videoLable;
    String jFtypeStr;
    /**
     * Scratch buffer for joining tag labels; it is rebuilt on each submit.
     */
    StringBuffer lableStr;

    /**
     * Progress dialog shown while the files upload; publishvideo dismisses it on success, and the
     * failure path dismisses it on error.
     */
    CustomProgressDialog ProcessingDialog;
     /**
      * Panel holding the thumbnail strip; changePic shows it and closeView hides it.
      */
     View BtmLayout;
    /**
     * Server key for the video file: the user id followed by the local file name.
     */
    private String mVideoName;
    /**
     * Server key for the cover: the user id, the current time in milliseconds and ".jpg".
     */
    private String mImageName;
    /**
     * Set by uploadImg2QiNiu when the video upload fails, so the worker thread skips the cover
     * upload and therefore the publish call.
     */
    private volatile boolean mUploadFailed;

    /**
     * Sampled thumbnails, filled on the main thread by myHandler and read by btmAdapter.
     */
    private List<Bitmap> mThumbBitmap = new ArrayList<Bitmap>();
    /**
     * Created during activity construction, so it runs on the main looper and adds frames on the
     * UI thread, where the adapter reads them.
     */
    private Handler myHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (mThumbBitmap != null) {
                // arg1 is the frame index. Messages are handled in the order they were sent, 0
                // upward, so each add lands at the current end of the list.
                mThumbBitmap.add(msg.arg1, (Bitmap) msg.obj);
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the action bar so the layout's own title bar with titleView and backView is the
        // only header.
        getSupportActionBar().hide();

        setContentView(R.layout.activity_sharevideo_ui);
        AKuApp.setActivityBarfull(this);

        openid = SharedpreferenceUtils.getInitstance(ShareVideoActivity.this).getString("User_OpenId");

        ((TextView) findViewById(R.id.titleView)).setText(R.string.u_pblish_str);
        // The caller passes the video as a serialized FileBean under the extra "name". Its path
        // must point to a readable local file, because every later step opens it.
        jcbean = (FileBean) this.getIntent().getSerializableExtra("name");

        mImageView = ((ImageView) this.findViewById(R.id.image0));
        mImageView.setOnClickListener(this);
        // Must run before the duration text is set further down, because it fills jcbean.time and
        // jcbean.imagepath.
        initImagePage(jcbean.path, mImageView);
        TypeLableView = (LabelsView) findViewById(R.id.typeLables);
        TableLableView = (LabelsView) findViewById(R.id.tableLables);
        JFLableView = (LabelsView) findViewById(R.id.tablebuyLables);

        titleName = (EditText) this.findViewById(R.id.title);
        BtmLayout=findViewById(R.id.layoutBtm);

        TextView filesizeView = (TextView) findViewById(R.id.filesizeView);
        TextView filetimeView = (TextView) findViewById(R.id.filetimeView);

       findViewById(R.id.titp).setOnClickListener(this);
       findViewById(R.id.changePic).setOnClickListener(this);
        findViewById(R.id.closeView).setOnClickListener(this);

        File file = new File(jcbean.path);
        // Size in bytes, read from disk here rather than trusted from the caller; it is later sent
        // as "filesize".
        jcbean.size = file.length();

        // Integer division in whole megabytes. Under 1 MB it shows kilobytes instead: 800000 bytes
        // gives 0 MB, so it shows 781 Kb, while 5242880 bytes shows 5 Mb.
        long filezs = jcbean.size / 1024 / 1024;
        if ((int) filezs == 0) {
            long fileM = jcbean.size / 1024;
            filesizeView.setText("视频大小： " + fileM + " Kb");
        } else {
            filesizeView.setText("视频大小： " + filezs + " Mb");
        }
        // jcbean.time is in seconds at this point, as computed by initImagePage.
        filetimeView.setText("视频时长： " + jcbean.time + " 〞");

        findViewById(R.id.button).setOnClickListener(this);
        initTypeView();
        initTableView();
        initJFLableView();

        ProcessingDialog = new CustomProgressDialog(this, "");

        this.findViewById(R.id.backView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTextUnderLine((TextView)findViewById(R.id.titp));

        // initRec has to come before initThumbs so btmAdapter exists when the thumbnail task
        // completes.
        initRec();
        initThumbs(jcbean.path);
    }

    /**
     * Takes the first frame as the default cover, works out the duration in seconds, saves the
     * frame to the external cache and shows it in imageView.
     */
    private void initImagePage(String filepagestr, ImageView imageView) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(filepagestr);// videoPath 本地视频的路径

        Bitmap bitmap = media.getFrameAtTime();
        // Both values are read before release, because the retriever cannot be queried afterwards.
        String bitrateStr = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        String durationStr = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            media.release();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // An empty or missing bitrate counts as 0, which switches to the metadata duration below.
        long bitrate = TextUtils.isEmpty(bitrateStr) ? 0 : Long.valueOf(bitrateStr);

        // 文件比特数 / 比特率 = 时长 (秒)
        File file = new File(jcbean.path);
        if (bitrate > 0) {
            // Bitrate is in bits per second, so bytes × 8 / bitrate gives whole seconds: a
            // 5,000,000-byte file at 2,000,000 bps gives 40,000,000 / 2,000,000 = 20 s.
            jcbean.time = (file.length() * 8L) / bitrate;
        } else if (!TextUtils.isEmpty(durationStr)) {
            // Metadata duration is in milliseconds, so 9500 becomes 9 s after integer division. If
            // both values are missing, time keeps whatever the FileBean already held.
            jcbean.time = Long.parseLong(durationStr) / 1000;
        }
        // The cover's cache path is derived from the video path only, so the thumbnail picker in
        // initRec overwrites this same file.
        String cachePaht = this.getExternalCacheDir() + "/" +FileCache.formatFileName(jcbean.path);
        HandleFile.getinstance().SaveHostSreecn(bitmap, cachePaht);
        jcbean.imagepath = cachePaht;
        Log.i("aa", "imgpath=" + cachePaht);
        Glide.with(this).load(cachePaht).placeholder(R.mipmap.loading00)
                .error(R.mipmap.loading00).into(imageView);

    }
  /**
   * Underlines the text by replacing the paint flags, and turns on anti-aliasing so the underline
   * draws smoothly.
   */
  public void setTextUnderLine(TextView textView2){
      textView2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
      textView2.getPaint().setAntiAlias(true);
 }

    @Override
    public void onClick(View v) {

        // Each branch compares the clicked view id, so one listener serves the publish button, the
        // rules link, and the panel open and close buttons.
        if (v.getId() == R.id.back) {
            this.finish();
        }
        if (v.getId() == R.id.button) {
            // Publishing needs a user id, because it prefixes both server keys and goes into every
            // request.
            if(TextUtils.isEmpty(openid)) {
                Intent regIntent=new Intent();
                regIntent.setClass(this, RegActivity.class);
                startActivity(regIntent);
                ToastUtil.showToast(this, "请登录后发布", 0);
                return;
            }

            title = titleName.getText().toString();
            if (TextUtils.isEmpty(title)) {
                ToastUtil.showToast(this, "需要填写视频描述内容", 0);
                return;
            }

            // The checks run in order: login, description, type, tags, billing. The first one that
            // fails shows a toast and stops the submit.
            List<VideoType> typelist = ( List<VideoType>)TypeLableView.getSelectLabelDatas();
            if (typelist.size() == 0) {
                ToastUtil.showToast(this, "请选择视频类型", 0);
                return;
            }

            // With several selections the loop keeps only the last typeName.
            for (VideoType videoType : typelist) {
                typeStr = videoType.typeName;
            }
            if (TextUtils.isEmpty(typeStr)) {
                ToastUtil.showToast(this, "请选择视频类型", 0);
                return;
            }


            lableStr=new StringBuffer();
            List<VideoType>  typeTablist = ( List<VideoType>)TableLableView.getSelectLabelDatas();
            if (typeTablist.size() == 0) {
                ToastUtil.showToast(this, "请选择视频标签", 0);
                return;
            }

            for (VideoType videoType : typeTablist) {
                // Each label is followed by "、"; for "a" and "b" this builds "a、b、".
                lableStr.append(videoType.label).append("、");
            }

            // Never true after a non-empty selection, because each selected item appends at least
            // "、".
            if (TextUtils.isEmpty(lableStr.toString())) {
                ToastUtil.showToast(this, "请选择视频类型", 0);
                return;
            }
            String tabstr = lableStr.toString();
            // Drops the trailing "、", so "a、b、" becomes "a、b".
            tabstr = tabstr.substring(0, tabstr.length() - 1);
            Log.i("aa", tabstr);
            videoLable = tabstr;

            List<VideoType> jftypeTablist = (List<VideoType>) JFLableView.getSelectLabelDatas();
            if (jftypeTablist.size() == 0) {
                ToastUtil.showToast(this, "请选择计费类型", 0);
                return;
            }

            for (VideoType videoType : jftypeTablist) {
                jFtypeStr = videoType.typeName;
            }
            if (TextUtils.isEmpty(jFtypeStr)) {
                ToastUtil.showToast(this, "请选择计费类型", 0);
                return;
            }
            // The free option is sent as "0"; any other choice is sent as its typeName.
            if(jFtypeStr.equals("免费")){
                jFtypeStr="0";
            }
            // Hides the keyboard before the loading dialog appears.
            hideKeyBoard();
            File file = new File(jcbean.path);
            // The keys are built on each submit; the upload thread reads them later, so both must
            // be set before ispublishvideo.
            mVideoName=openid + file.getName();
            mImageName = openid+System.currentTimeMillis()+".jpg";
            ispublishvideo(openid ,mVideoName);
        }
        // Opens the publishing rules page in WebViewActivity, passing its title and address as
        // extras.
        if(v.getId()==R.id.titp){
            Intent  intent=new Intent();
            intent.putExtra("intenttitlekey","发布须知");
            intent.putExtra("intenturlkey","http://web.videohub.example/web/global_ky_user_rule.html");
            intent.setClass(this, WebViewActivity.class);
            this.startActivity(intent);
        }
        if(v.getId()==R.id.changePic){

            // Reveals the thumbnail strip so the user can pick another cover frame.
            BtmLayout.setVisibility(View.VISIBLE);
        }
        if(v.getId()==R.id.closeView){
            BtmLayout.setVisibility(View.GONE);
        }

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen, then default handling still runs.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Hook supplied by the base activity: it removes the window title and makes the status bar
     * translucent.
     */
    @Override
    public void setnotififull() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Dismisses any loading dialog still showing before the activity is torn down.
        DialogUtil.dimiss();
        super.onDestroy();
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Reads the FileBean stored as the item's action view tag.
        FileBean videoTitleBean = (FileBean) item.getActionView().getTag();
        File file = new File(videoTitleBean.path);
        int id = item.getItemId();
        switch (id) {


        }
        return super.onContextItemSelected(item);
    }


        /**
         * First step of publishing: the server checks whether this user may publish this file
         * name. Only a true J_return starts the uploads; otherwise the server's message is shown
         * and the screen closes.
         */
        private void ispublishvideo(String openId, String filename) {
        DialogUtil.showLoading(this);

        Map<String, String> map = new HashMap<>();
        map.put("openId", openId);
        map.put("filename", filename);
         String url = "http://app.videohub.example/video/videos_isPublish.php?";

        HttpMannanger.getSafeFromPost(this, url, map, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object o) {
                DialogUtil.dimiss();
                Log.i("aa", o + "============reback");
                try {
                    UrlBackDataBean urlBackDataBean = GsonUtil.GsonToBean(o.toString(), UrlBackDataBean.class);
                    if (urlBackDataBean.J_return) {

                        // Uploads use blocking HttpURLConnection calls, so they run on their own
                        // thread. The cover goes second so publishvideo only runs after both files
                        // are stored.
                        new Thread() {
                            @Override
                            public void run() {
                                // Reset so that an earlier failed attempt does not block a retry.
                                mUploadFailed = false;
                                uploadImg2QiNiu(jcbean.path, mVideoName, 1);
                                if (!mUploadFailed) {
                                    uploadImg2QiNiu(jcbean.imagepath, mImageName, 2);
                                }

                            }
                        }.start();

                    } else {
                        ToastUtil.showToast(ShareVideoActivity.this, urlBackDataBean.J_data.msg, 2000);
                        ShareVideoActivity.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBackListenerFailer(Object o) {
                ToastUtil.showToast(ShareVideoActivity.this, o.toString(), 2000);
                DialogUtil.dimiss();
            }

            @Override
            public void onBackListenerSafeNetError(Object o) {
                ToastUtil.showToast(ShareVideoActivity.this, o.toString(), 2000);
                DialogUtil.dimiss();
            }
        });
    }
        /**
         * Runs on the worker thread. It streams one local file as the raw request body to
         * upload.php, with fileName as the URL-encoded key query parameter. njIndex 1 is the video
         * and 2 is the cover.
         */
        private void uploadImg2QiNiu ( String imgPathStr, String fileName, int njIndex){
        Log.i("aa", imgPathStr + "============filename" + "==" + fileName);

        //open showProcessingDialog

        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    ProcessingDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The file goes to the upload endpoint under its name; the cover (njIndex 2) is sent
        // last, and once it is kept the video is published.
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL("http://app.videohub.example/video/upload.php?key="
                    + URLEncoder.encode(fileName, "UTF-8")).openConnection();
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            // Copies the file in 8 KB chunks; try-with-resources closes both streams before the
            // response code is read.
            try (InputStream in = new FileInputStream(imgPathStr); OutputStream out = conn.getOutputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            }
            // Any status other than 200 is turned into an IOException, so it takes the same
            // failure path as a network error.
            if (conn.getResponseCode() != 200) throw new IOException("HTTP " + conn.getResponseCode());
            if (njIndex == 2) {
                // Duration is sent in milliseconds: a time of 20 s is sent as 20000.
                publishvideo(openid, typeStr, title, mVideoName, mImageName, videoLable, jcbean.size, jcbean.time * 1000, jFtypeStr);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Read by the worker thread after the video upload, so a failed video upload stops the
            // cover upload and the publish call.
            mUploadFailed = true;
            runOnUiThread(() -> {
                ProcessingDialog.dismiss();
                ToastUtil.showToast(ShareVideoActivity.this, "上传失败", 2000);
            });
        } finally {
            if (conn != null) {
                // Runs on success and failure alike, so the connection is always released.
                conn.disconnect();
            }
        }
    }
    /**
     * Last step, called from the worker thread after the cover is stored: it sends the video
     * record to insertvideo.php. On success it closes the screen; otherwise the screen stays open.
     */
    private void publishvideo(String openid, String typeStr, String title, String mVideoName, String mImageName, String videoLable, long length, long duration, String jfStr) {
        //dismiss showProcessingDialog

        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    ProcessingDialog.dismiss();
                    // Swaps the upload progress dialog for the shared loading dialog that the
                    // request callbacks dismiss.
                    DialogUtil.showLoading(ShareVideoActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Map<String, String> map = new HashMap<>();
        map.put("openId", openid);
        map.put("title", title);
        // image and path are the same keys used for the uploads, so the server can link the record
        // to the stored files.
        map.put("image", mImageName);
        map.put("path", mVideoName);
        map.put("type", typeStr);
        map.put("lable", videoLable);
        map.put("filesize", length + "");
        map.put("filetime", duration + "");
        map.put("king", jfStr);
        Log.i("aa", openid + "======" + mImageName + "======" + mImageName + "=========" + mImageName);

        String url = "http://app.videohub.example/video/insertvideo.php";
        HttpMannanger.getSafeFromPost(this, url, map, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object o) {
                DialogUtil.dimiss();


                try {
                    UrlBackDataBean urlBackDataBean = GsonUtil.GsonToBean(o.toString(), UrlBackDataBean.class);
                    if (urlBackDataBean.J_return) {

                        // Both success and rejection show the server's message; only success
                        // closes the screen.
                        ToastUtil.showToast(ShareVideoActivity.this, urlBackDataBean.J_data.msg, 2000);
                        ShareVideoActivity.this.finish();
                    } else {

                        ToastUtil.showToast(ShareVideoActivity.this, urlBackDataBean.J_data.msg, 2000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBackListenerFailer(Object o) {
                DialogUtil.dimiss();

                ToastUtil.showToast(ShareVideoActivity.this, o.toString(), 2000);
            }

            @Override
            public void onBackListenerSafeNetError(Object o) {

                DialogUtil.dimiss();
                ToastUtil.showToast(ShareVideoActivity.this, o.toString(), 2000);
            }
        });
    }
    /**
     * Hides the soft keyboard from the description field's window, but only while an input method
     * is active.
     */
    private void hideKeyBoard () {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        boolean open = manager.isActive();
        if (open) {
            manager.hideSoftInputFromWindow(titleName.getWindowToken(), 0);
        }
    }
    /**
     * Fills the type chooser. The cached response, keyed by the endpoint address, is shown
     * immediately, and a network fetch then replaces both the cache and the labels.
     */
    private void initTypeView () {
        if (FileCache.fileexist(this, "http://app.videohub.example/video/gettype.php")) {
            try {
                String jsonstr = FileCache.readFile(this, "http://app.videohub.example/video/gettype.php");
                // A missing or unparsable cache is only logged; the network request below still
                // runs.
                List<VideoType> list = GsonUtil.GsonToList(jsonstr, VideoType.class);

                TypeLableView.setLabels(list, new LabelsView.LabelTextProvider<VideoType>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, VideoType data) {
                        return data.typeName;
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        HttpMannanger.getSafeHttp(this, "http://app.videohub.example/video/gettype.php", new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object o) {
                // An empty body leaves the cached labels in place.
                if (TextUtils.isEmpty(o.toString())) {

                } else {
                    try {
                        List<VideoType> typelist = GsonUtil.GsonToList(o.toString(), VideoType.class);
                        // The body is parsed before it is saved, so a body that fails to parse is
                        // not written to the cache.
                        FileCache.saveFile(ShareVideoActivity.this, o.toString(),"http://app.videohub.example/video/gettype.php");

                        TypeLableView.setLabels(typelist, new LabelsView.LabelTextProvider<VideoType>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, VideoType data) {
                                return data.typeName;
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onBackListenerFailer(Object o) {

            }

            @Override
            public void onBackListenerSafeNetError(Object o) {

            }
        });
    }
    /**
     * Same cache-then-network pattern as initTypeView, for the tag list, shown by each entry's
     * label field.
     */
    private void initTableView () {

        if (FileCache.fileexist(this, "http://app.videohub.example/video/getlable.php")) {
            try {
                String jsonstr = FileCache.readFile(this, "http://app.videohub.example/video/getlable.php");
                List<VideoType> list = GsonUtil.GsonToList(jsonstr, VideoType.class);
                TableLableView.setLabels(list, new LabelsView.LabelTextProvider<VideoType>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, VideoType data) {
                        return data.label;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        HttpMannanger.getSafeHttp(this, "http://app.videohub.example/video/getlable.php", new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object o) {
                Log.i("aa", "===table===" + o.toString());
                if (TextUtils.isEmpty(o.toString())) {

                } else {
                    try {
                        List<VideoType> list = GsonUtil.GsonToList(o.toString(), VideoType.class);
                        // Saved only after a successful parse, so the next visit starts from this
                        // list.
                        FileCache.saveFile(ShareVideoActivity.this, o.toString(), "http://app.videohub.example/video/getlable.php");
                        TableLableView.setLabels(list, new LabelsView.LabelTextProvider<VideoType>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, VideoType data) {
                                return data.label;
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onBackListenerFailer(Object o) {

            }

            @Override
            public void onBackListenerSafeNetError(Object o) {

            }
        });
    }
    /**
     * Same cache-then-network pattern for the billing list. Paid options are shown as their
     * typeName plus " 金币", and the free option is shown unchanged.
     */
    private void initJFLableView () {
        if (FileCache.fileexist(this, "http://app.videohub.example/video/getjfLable.php")) {
            try {
                String jsonstr = FileCache.readFile(this, "http://app.videohub.example/video/getjfLable.php");
                List<VideoType> list = GsonUtil.GsonToList(jsonstr, VideoType.class);
                JFLableView.setLabels(list, new LabelsView.LabelTextProvider<VideoType>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, VideoType data) {
                        // Only the display text changes; onClick still reads the raw typeName,
                        // such as "免费", from the selected data.
                        if (data.typeName.equals("免费")) {
                            return data.typeName;
                        }
                        return data.typeName + " 金币";

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        HttpMannanger.getSafeHttp(this, "http://app.videohub.example/video/getjfLable.php", new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object o) {
                Log.i("aa", "===table===" + o.toString());
                if (TextUtils.isEmpty(o.toString())) {

                } else {
                    try {
                        List<VideoType> list = GsonUtil.GsonToList(o.toString(), VideoType.class);
                        FileCache.saveFile(ShareVideoActivity.this, o.toString(), "http://app.videohub.example/video/getjfLable.php");

                        JFLableView.setLabels(list, new LabelsView.LabelTextProvider<VideoType>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, VideoType data) {
                                // Matches the cached branch above so both sources display entries
                                // the same way.
                                if (data.typeName.equals("免费")) {
                                    return data.typeName;
                                }
                                return data.typeName + " 金币";

                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onBackListenerFailer(Object o) {

            }

            @Override
            public void onBackListenerSafeNetError(Object o) {

            }
        });
    }



    /**
     * Samples about one frame every two seconds in the background and hands each frame to
     * myHandler, which appends it to mThumbBitmap on the main thread.
     */
    private void initThumbs(String videoPath) {

        MediaMetadataRetriever medial = new MediaMetadataRetriever();
        medial.setDataSource(this, Uri.parse(videoPath));
        String text = medial.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // 时长 (毫秒)
        int dis = Integer.parseInt(text);
        Log.e("jzj", "mVideoDuration:" + dis);

        // 每隔2s抽一帧作为缩略图
        int frame = dis / 2000;
        Log.e("jzj", "frame:" + frame);

        // 每次截图之间间隔的时间 (微秒)
        int mInterval = 1000;
        if (frame > 0) {
            // Spreads the frames over the whole clip, converted to microseconds for
            // getFrameAtTime: 9000 ms over 4 frames gives 2,250,000 µs, so frames come at 0, 2.25,
            // 4.5 and 6.75 s.
            mInterval = (dis / frame) * 1000;
        }
        final int finalFrame = frame;
        final int finalInterval = mInterval;
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                // OPTION_CLOSEST_SYNC takes the nearest key frame, so neighbouring samples can
                // show the same picture.
                for (int i = 0; i < finalFrame; i++) {
                    Bitmap bitmap = medial.getFrameAtTime(finalInterval * i,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    android.os.Message msg = myHandler.obtainMessage();
                    msg.obj = bitmap;
                    msg.arg1 = i;
                    myHandler.sendMessage(msg);
                }
                try {
                    // Released only after the last frame is read, because the loop uses the
                    // retriever until then.
                    medial.release();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                // The frame messages were posted before this result, so the list holds all the
                // frames when the adapter refreshes.
                if (mThumbBitmap != null) {
                    btmAdapter.notifyDataSetChanged();
                }
            }
        }.execute();
    }
    /**
     * Sets up the horizontal thumbnail strip, backed by mThumbBitmap; tapping a frame makes it the
     * cover.
     */
    private void initRec(){
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        btmAdapter = new BtmAdapter();
        btmAdapter.setNewData(mThumbBitmap);
        mRecyclerView.setAdapter(btmAdapter);
        //点击加载列表中的图片。
        btmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Shows the chosen bitmap in the cover view right away.
                        Glide.with(ShareVideoActivity.this).load(btmAdapter.getItem(position)).placeholder(R.mipmap.loading00)
                                .error(R.mipmap.loading00).into(mImageView);
                        // Same path that initImagePage wrote. The old file is deleted and the
                        // chosen frame is saved in its place, so the cover upload sends the picked
                        // frame.
                        String cachePaht = ShareVideoActivity.this.getExternalCacheDir() + "/" +FileCache.formatFileName(jcbean.path);
                        File file=new File(cachePaht);
                        if(file.exists()){
                            file.delete();
                        }
                        HandleFile.getinstance().SaveHostSreecn(btmAdapter.getItem(position), cachePaht);
                        // Sets the path again so the worker thread's cover upload reads this file.
                        jcbean.imagepath = cachePaht;
            }
        });
    }



}
