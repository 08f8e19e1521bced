/*
 * Runs a keyword search over server-side SVGA resources and shows the results in a two-column
 * paged grid. On start it fetches a suggested keyword, shows it in the tip line and loads its
 * first page. A submitted keyword resets paging and loads again. Every response goes through the
 * callback in initdata, which fills the shared mlistData, advances mPage and turns load-more on or
 * off from the number of items returned. Tapping a cell opens ResInfoActivity with that item.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.uitl.FileCache;
import com.solmelix.uitl.Sharedpreference;
import com.solmelix.uitl.StringUtils;
import com.solmelix.uitl.ToastUtil;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.SpacesItemDecoration;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.SvgaTypeAdapter;
import com.zenravio.navku.bean.SreachKeyBean;
import com.zenravio.navku.bean.SvgaResBaseBean;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.video.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.ToastShowUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页面
 */
public class SearchResActivity extends BaseActivity implements View.OnClickListener {

    /**
     * A page with at least this many server items means another page may exist; fewer items end
     * paging.
     */
    private static final int PageZise = 20;


    /**
     * Shows the prefix text with the active keyword in red, as set by keyTextView_Display.
     */
    TextView sreachKeyTipView;
    public static final String getSreach_StaticResKey = "http://api.example/qupingtu/getSreach_key.php?type=-6";//获取搜索的关键字

    EditText input_key;
    /**
     * The keyword the current results belong to. Load-more requests use it, and load-more
     * responses for any other keyword are dropped.
     */
    String sreachKey;


    View emptyView;
    public static final String getStaticResUrl = "http://api.example/v_pku/sreach_v1_dynamicResData.php";
    RecyclerView mRecyclerView;
    /**
     * Page index for the next request. Submitting resets it to 0, and every response that parses
     * increments it. Example: after pages 0 and 1 load, it is 2.
     */
    private int mPage = 0;
    /**
     * Backing list handed to the adapter. It is cleared only when a fresh first page arrives or
     * fails to parse.
     */
    private List<SvgaResBean> mlistData = new ArrayList<>();


    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }
    private SvgaTypeAdapter imageTypeAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_sreach_res_ui;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.titleView)).setText(R.string.action_websearch);
        // initview must run first so the adapter and tip view exist before the keyword request's
        // callback touches them.
        initview();
        getSreackKey();
    }


    private void initview() {
        sreachKeyTipView = findViewById(R.id.sreachKey);
        input_key = findViewById(R.id.input_key);
        findViewById(R.id.submit_sreach).setOnClickListener(this);

        findViewById(R.id.backView).setOnClickListener(this);
        mRecyclerView = findViewById(R.id.recyclerView_content);
        imageTypeAdapter = new SvgaTypeAdapter(mlistData);
        emptyView = findViewById(R.id.emptyView);
        GridLayoutManager manager = new GridLayoutManager(SearchResActivity.this,2);

        mRecyclerView.setLayoutManager(manager);
        // Sets 2 dp spacing in both directions between grid cells.
        SpacesItemDecoration decoration = new SpacesItemDecoration(XUtil.dip2px(SearchResActivity.this,2),XUtil.dip2px(SearchResActivity.this,2));
        mRecyclerView.addItemDecoration(decoration);


        svgaImageView = findViewById(R.id.svgaView);
        imageTypeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // isDataLoadMore is true when the last page already came back short, so further
                // scroll triggers send no request.
                if (!isDataLoadMore) {
                    initdata(sreachKey, mPage, true);
                }
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(imageTypeAdapter);
        imageTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(SearchResActivity.this, ResInfoActivity.class);
                // The whole item is passed under "intentkey_mark". The cast needs the bean type to
                // implement Serializable, otherwise it throws ClassCastException.
                intent.putExtra("intentkey_mark", (Serializable) imageTypeAdapter.getData().get(position));
                startActivity(intent);
            }
        });
    }

    SVGAImageView svgaImageView;
    /**
     * Set to true when a page returns fewer than PageZise items, and set back to false when a full
     * page arrives.
     */
    boolean isDataLoadMore;

    /**
     * Posts key and page to the search URL. isLoadMore marks scroll-triggered calls, which are
     * discarded if the keyword has changed in the meantime. A fresh page 0 replaces the list and
     * caches the raw response under the URL.
     */
    private void initdata(String key, int page, boolean isLoadMore) {
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("page", "" + page);
        HttpMannanger.getSafeFromPost(SearchResActivity.this, getStaticResUrl, map, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object o) {
                // A load-more response for an old keyword would append foreign results, so it is
                // ignored and the adapter's loading state is left as it was.
                if (isLoadMore && !TextUtils.equals(key, sreachKey)) {
                    return;
                }
                LogUtil.LogError("jzj", o.toString());

                imageTypeAdapter.loadMoreComplete();


                try {
                    SvgaResBaseBean baseBean = GsonUtil.GsonToBean(o.toString(), SvgaResBaseBean.class);
                    // An empty data list makes get(0) throw, which lands in the catch below just
                    // like malformed JSON.
                    List<SvgaResBean> arrData = baseBean.data.get(0).arrData;
                    int serverSize = arrData.size();
                    // When isRequest is false the page still counts: load-more is switched off and
                    // mPage is still advanced.
                    if (baseBean.isRequest) {

                        if (!isLoadMore && page == 0) {
                            mlistData.clear();
                            // Only a fresh first page is cached, keyed by the request URL rather
                            // than by the keyword.
                            FileCache.saveFile(SearchResActivity.this, o.toString(), getStaticResUrl);
                        }

                        if (Sharedpreference.getinitstance(SearchResActivity.this).getBoolean("add_view_mark")) {
                            SvgaResBean bean = new SvgaResBean();
                            bean.isAdView = true;
                            try {
                                // The same ad marker goes in at index 8, then at 19 of the already
                                // shifted list. With fewer than 8 items the first add throws. With
                                // 8 to 18 items only the first one lands. The catch keeps whatever
                                // was inserted. The size check below uses the server count taken
                                // before the markers went in.
                                arrData.add(8, bean);
                                arrData.add(19, bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        mlistData.addAll(arrData);
                        imageTypeAdapter.setNewData(mlistData);
                        if (mlistData.size() != 0) {
                            emptyView.setVisibility(View.GONE);
                        }

                        // The size counts only server items, not the ad markers inserted above.
                        if (serverSize >= PageZise) {
                            isDataLoadMore = false;
                            imageTypeAdapter.setEnableLoadMore(true);
                        } else {
                            isDataLoadMore = true;
                            imageTypeAdapter.setEnableLoadMore(false);
                            imageTypeAdapter.removeAllFooterView();
                            imageTypeAdapter.addFooterView(emptyView_recycleView_footer());
                        }
                    } else {
                        imageTypeAdapter.setEnableLoadMore(false);
                    }
                    // Runs for both isRequest outcomes, so the next load asks for the following
                    // page.
                    mPage++;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A first page that fails to parse clears the old results so the grid does not
                    // keep another keyword's items. Load-more pages keep what is already shown.
                    if (!isLoadMore && page == 0) {
                        mlistData.clear();
                        imageTypeAdapter.setNewData(mlistData);
                    }
                    imageTypeAdapter.loadMoreComplete();
                    imageTypeAdapter.setEnableLoadMore(false);
                    imageTypeAdapter.removeAllFooterView();
                    imageTypeAdapter.addFooterView(emptyView_recycleView_footer());
                    ToastUtil.showToast(SearchResActivity.this, "\u6682\u65e0\u6570\u636e", 1);
                }
            }

            @Override
            public void onBackListenerFailer(Object o) {
                // On a network or server failure, marks the load-more as failed, adds the end
                // footer and shows the empty view only when nothing is listed.
                imageTypeAdapter.loadMoreFail();
                imageTypeAdapter.removeAllFooterView();
                imageTypeAdapter.addFooterView(emptyView_recycleView_footer());
                if (mlistData.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                ToastShowUtil.toast(SearchResActivity.this, o.toString());
            }

            @Override
            public void onBackListenerSafeNetError(Object o) {
                imageTypeAdapter.loadMoreFail();
                imageTypeAdapter.removeAllFooterView();
                imageTypeAdapter.addFooterView(emptyView_recycleView_footer());
                if (mlistData.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                ToastShowUtil.toast(SearchResActivity.this, o.toString());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The parent implementation still runs after finish().
        if (item.getItemId() == android.R.id.home) {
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
        if (v.getId() == R.id.submit_sreach) {//提交按钮
            String key = input_key.getText().toString();
            // Empty text and keys longer than 15 characters are rejected with a toast, and no
            // request is sent.
            if (TextUtils.isEmpty(key)) {
                ToastShowUtil.toast(this, R.string.avk_key_video_sreach_key);
                return;
            }
            if (key.length() > 15) {
                ToastShowUtil.toast(this, R.string.avk_key_video_sreach_key_tolenght);
                return;
            }
            sreachKey = key;
            // A new search restarts from page 0. Passing isLoadMore as false makes the response
            // replace the list instead of appending to it.
            mPage=0;
            keyTextView_Display(key);
            initdata(sreachKey, mPage,false);
        }

    }

    //get sreack key
    private void getSreackKey() {
        // Fetches the suggested keyword, shows it and loads its first page with mPage, which is 0
        // at start. Both failure callbacks do nothing, so the grid stays empty until the user
        // submits a keyword.
        Map<String, String> map = new HashMap<>();
        map.put("type", "-6");
        HttpMannanger.getSafeHttp(SearchResActivity.this, getSreach_StaticResKey, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object o) {
                SreachKeyBean bean = GsonUtil.GsonToBean(o.toString(), SreachKeyBean.class);
                //展示搜索的关键字
                keyTextView_Display(bean.data);
                initdata(bean.data, mPage,false);

                // sreachKey is set after the request is sent. This works because the page-0
                // response is not a load-more, so it is never checked against sreachKey.
                sreachKey = bean.data;
            }

            @Override
            public void onBackListenerFailer(Object o) {
            }

            @Override
            public void onBackListenerSafeNetError(Object o) {
            }
        });
    }

    private void keyTextView_Display(String key) {
        String prefix=getString(R.string.avk_key_video_sreach_input_key_);
        String key_append =  " "+key;
        String keyValue = prefix+key_append;
        // Example: prefix "Key:" and key "cat" give "Key: cat", and the range from 4 to 8 (the
        // space plus the key) is colored #e84e40.
        sreachKeyTipView.setText(StringUtils.changeTextColor(keyValue, Color.parseColor("#e84e40"), StringUtils.getFromIndexTextPosList(prefix.length(),keyValue.length())));
    }
}
