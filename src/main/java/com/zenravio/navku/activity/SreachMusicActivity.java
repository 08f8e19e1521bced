/*
 * Music search screen. It fetches a suggested keyword from a server, shows it highlighted, and
 * loads the first page of matching tracks; the user can then submit a keyword of at most five
 * characters. Results come back in pages through a POST request. They build up in mlistData, which
 * is pushed into the adapter, and the adapter asks for the next page when the list is scrolled to
 * its end. mPage and sreachKey are shared by every request and are used to drop responses that
 * belong to an older search or page. Tapping a row's child view either starts playback through a
 * service or returns a local copy of the track to the caller, downloading it first if needed.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.solmelix.uitl.FileCache;
import com.solmelix.uitl.StringUtils;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.SpacesItemDecoration;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.MusicAdapter;
import com.zenravio.navku.bean.JCbean;
import com.zenravio.navku.bean.JbaseBean;
import com.zenravio.navku.bean.SreachKeyBean;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.video.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.ToastShowUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SreachMusicActivity extends BaseActivity implements View.OnClickListener {
    public static final String getSreach_StaticResKey = "http://search.example/qupingtu/getSreach_key.php?type=3";
    public static final String getStaticResUrl = "http://media.example/OldCode/music_res/getSearchMusic_V3.php";
    /**
     * Threshold for a full page: a result page with at least this many items keeps load-more on,
     * and a shorter one ends paging.
     */
    private static final int PageZise = 20;
    boolean isDataLoadMore;
    /**
     * Index of the next page to request. A new search resets it to 0, and each accepted response
     * advances it.
     */
    private int mPage = 0;
    private MusicAdapter mAdapter;
    /**
     * Results gathered across pages; the same list is handed to the adapter after each response.
     */
    private List<JCbean> mlistData = new ArrayList<>();
    TextView sreachKeyTipView;
    EditText input_key;
    RecyclerView mRecyclerView;
    SVGAImageView svgaImageView;
    /**
     * Keyword of the current search; responses carrying any other keyword are ignored.
     */
    String sreachKey;
    View emptyView;

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_sreach_res_ui;
    }

    @Override
    public void initView() {
        TextView textView = (TextView) findViewById(R.id.titleView);
        textView.setText("搜索");
        initview();
        // The views are looked up first because the keyword callback writes into the tip view and
        // the list found there.
        getSreackKey();
    }

    private void initview() {
        sreachKeyTipView = (TextView) findViewById(R.id.sreachKey);
        input_key = (EditText) findViewById(R.id.input_key);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_content);
        mAdapter = new MusicAdapter();
        emptyView = findViewById(R.id.emptyView);
        findViewById(R.id.submit_sreach).setOnClickListener(this);
        findViewById(R.id.backView).setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(XUtil.dip2px(this, 2), XUtil.dip2px(this, 2));
        mRecyclerView.addItemDecoration(decoration);
        svgaImageView = findViewById(R.id.svgaView);
        // Fires when the list reaches its end while load-more is enabled, and requests page mPage
        // for the current keyword.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!isDataLoadMore) {
                    initdata(sreachKey, mPage, true);
                }
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        //Item 多个控件点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The play view streams the track (mark 1) and the R1 view asks for a local file
                // (mark 0); both read the row at the tapped position.
                if (view.getId() == R.id.play) {
                    downloadfile(mAdapter.getData().get(position), mAdapter.getData().get(position).musicpath, 1);
                }
                if (view.getId() == R.id.R1) {
                    downloadfile(mAdapter.getData().get(position), mAdapter.getData().get(position).musicpath, 0);
                }
            }
        });
    }


    /**
     * 加载分布
     */
    private void initdata(String sreachKey, final int page, final boolean isloadmore) {
        // The server takes the keyword under "temp" and the zero-based page number as a string.
        Map<String, String> map = new HashMap<>();
        map.put("temp", sreachKey);
        map.put("page", "" + page);
        HttpMannanger.getSafeFromPost(this, getStaticResUrl, map, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object o) {
                // 检测是否有更多数据
                LogUtil.LogError("jzj", o.toString());
                // Called before the staleness check so the load-more spinner is cleared even when
                // the response is discarded.
                mAdapter.loadMoreComplete();
                // Drops a response whose page or keyword no longer matches the fields. For
                // example, a page 2 reply that arrives after a new search has reset mPage to 0 is
                // thrown away.
                if (page != mPage || !TextUtils.equals(sreachKey, SreachMusicActivity.this.sreachKey)) {
                    return;
                }
                try {
                    JbaseBean jbaseBean = new Gson().fromJson(o.toString(), JbaseBean.class);
                    if (jbaseBean.J_return) {
                        emptyView.setVisibility(View.GONE);
                        // On the first page, footers left from a previous search are removed and
                        // old results are replaced; later pages append.
                        if (mPage == 0) {
                            mAdapter.removeAllFooterView();
                            mlistData.clear();
                            mlistData.addAll(jbaseBean.J_data);
                        } else {
                            mlistData.addAll(jbaseBean.J_data);
                        }
                        // Example: a page of 20 items keeps load-more on, while 7 items turns it
                        // off and appends the end-of-list footer.
                        if (jbaseBean.J_data.size() >= PageZise) {
                            mAdapter.setEnableLoadMore(true);
                        } else {
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.addFooterView(emptyView_recycleView_footer());
                        }
                        mAdapter.setNewData(mlistData);
                        mAdapter.loadMoreComplete();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.setEnableLoadMore(false);
                        mAdapter.removeAllFooterView();
                        mAdapter.addFooterView(emptyView_recycleView_footer());
                        ToastShowUtil.toast(SreachMusicActivity.this, "暂未搜索到数据");
                    }
                    // Advances even when the server reports no data, so the next request asks for
                    // the following page.
                    mPage++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBackListenerFailer(Object o) {
                mAdapter.loadMoreFail();
                // The empty view shows only when nothing has loaded yet, so a failed later page
                // leaves earlier results visible.
                if (mlistData.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                ToastShowUtil.toast(SreachMusicActivity.this, o.toString());
            }

            @Override
            public void onBackListenerSafeNetError(Object o) {
                mAdapter.loadMoreFail();
                if (mlistData.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                ToastShowUtil.toast(SreachMusicActivity.this, o.toString());
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow closes the screen, and the event still passes to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backView) {
            finish();
        }
        if (v.getId() == R.id.submit_sreach) {
            String key = input_key.getText().toString();
            if (TextUtils.isEmpty(key)) {
                ToastShowUtil.toast(this, "请输入搜索关键字");
                return;
            }
            // Keys longer than five characters are refused; a six-character input only shows a
            // toast.
            if (key.length() > 5) {
                ToastShowUtil.toast(this, "你输入关键字太长");
                return;
            }
            sreachKey = key;
            // Resetting mPage together with the new key makes any response still in flight fail
            // the staleness check.
            mPage = 0;
            keyTextView_Display(key);
            initdata(sreachKey, mPage, false);
        }
    }

    private void getSreackKey() {
        String url = getSreach_StaticResKey;
        HttpMannanger.getSafeHttp(this, url, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object o) {
                SreachKeyBean keyBean = GsonUtil.GsonToBean(o.toString(), SreachKeyBean.class);
                keyTextView_Display(keyBean.data);
                // The field is assigned only after the request is issued, and the success callback
                // compares the returned keyword against this field.
                initdata(keyBean.data, mPage, false);
                sreachKey = keyBean.data;
            }

            // On failure no keyword is shown and no search runs until the user submits one.
            @Override
            public void onBackListenerFailer(Object o) {

            }

            @Override
            public void onBackListenerSafeNetError(Object o) {

            }
        });
    }

    private void keyTextView_Display(String key) {
        String pre = " ";
        String text = "搜索关键字" + pre + key;
        // Colouring starts at index 5, the length of the five-character label, and runs to the end
        // of the text, so it covers the space and the keyword.
        sreachKeyTipView.setText(StringUtils.changeTextColor(text, Color.parseColor("#e84e40"), StringUtils.getFromIndexTextPosList(5, text.length())));
    }

    /***
     * 下载文件
     *
     * @param url
     * @param mark 是否是下载
     */
    private void downloadfile(JCbean cbean, String url, int mark) {
        Log.i("jzj", url + "===path");
        // Tracks are stored under output_audio in the app's draft directory and named by
        // FileCache.getFileName of the URL, so one URL maps to one file, which is downloaded only
        // once.
        File parfile = new File(AKuApp.getDarftFileDir(this) + "/output_audio/");
        if (!parfile.exists()) {
            parfile.mkdirs();
        }
        String mp3Name = FileCache.getFileName(url);
        String path = AKuApp.getDarftFileDir(this) + "/output_audio/" + mp3Name;
        File file = new File(path);
        Log.i("jzj", url + "===path");
        Intent intent = new Intent();
        // Any mark other than 1 returns a local file to the caller with result code 1, with extras
        // holding the absolute path and the track name. An existing file is returned at once;
        // otherwise it is downloaded first and returned when the download completes.
        if (mark != 1) {
            if (file.exists()) {
                intent.putExtra("intentkey_mark", file.getAbsolutePath());
                intent.putExtra("intentkey_value", cbean.name);
                setResult(1, intent);
                finish();
            } else {
                createDownloadTask(path, url, cbean.name).start();
            }
        } else {
            // Mark 1 plays from the network: the URL and MSG 0 go to PlayerService, and local
            // storage is not touched.
            intent.putExtra("url", url);
            intent.putExtra("MSG", 0);
            intent.setClass(this, PlayerService.class);
            this.startService(intent);
        }
    }

    /**
     * The first argument is the local target path given to setPath and the second is the remote
     * address given to create, which matches how downloadfile calls it. The third is only echoed
     * back as the track name.
     */
    private BaseDownloadTask createDownloadTask(String url, String filename, String mp3Name) {
        Log.i("jzj", url + "===filename");
        Log.i("jzj", filename + "===url");
        // The loading dialog opened here is closed only in error and completed.
        DialogUtil.showLoading(this);
        // setPath with false treats the path as a file rather than a directory. Progress is
        // reported at most 300 times, and the speed is updated at 400 ms intervals.
        return FileDownloader.getImpl().create(filename)
                .addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 7.0; Windows 7)")
                .setPath(url, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag("1111111")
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

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        // Closes the dialog and stays on this screen without setting a result.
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
                        DialogUtil.dimiss();
                        Log.i("jzj", task.getTargetFilePath() + "===" + task.getPath());
                        Intent intent = new Intent();
                        // Returns the same extras as the already-downloaded branch in
                        // downloadfile, then closes the screen.
                        intent.putExtra("intentkey_mark", task.getTargetFilePath());
                        intent.putExtra("intentkey_value", mp3Name);
                        setResult(1, intent);
                        finish();
                        Log.i("jzj", "=====completed==completed=completed");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                        Log.i("jzj", "=====warn==warn=warn");
                    }
                });
    }
}
