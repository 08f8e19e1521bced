/*
 * Video-cover search screen shown as a two-column grid. It fetches a suggested keyword, shows it
 * highlighted and loads the first page of results; the user can then submit a keyword of at most
 * five characters. Pages are requested by POST and appended to mlistData, and the adapter asks for
 * more when scrolled to the end unless the last page was short. The first page of a fresh search
 * is also written to FileCache, and when a stored flag is set, ad placeholders are inserted into
 * each page. Tapping a cell opens a preview screen with that item.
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

public class SreachVideoCoverActivity extends BaseActivity implements View.OnClickListener {
    public static final String getSreach_StaticResKey = "http://search.example/qupingtu/getSreach_key.php?type=5";
    public static final String getStaticResUrl = "http://search.example/v_pku/sreach_v1_coverResData.php";

    /**
     * Threshold for a full page; a shorter page sets isDataLoadMore and ends paging.
     */
    private static final int PageZise = 20;
    /***
     * 加载更多时是否已经加载完全，不在继续请求数据
     */
    boolean isDataLoadMore;
    private int mPage = 0;
    private SvgaTypeAdapter imageTypeAdapter;
    TextView sreachKeyTipView;
    EditText input_key;
    RecyclerView mRecyclerView;
    SVGAImageView svgaImageView;
    String sreachKey;
    View emptyView;
    /**
     * Results of every page so far. The adapter is built on this list, and the list is handed to
     * it again after each append.
     */
    private List<SvgaResBean> mlistData = new ArrayList<>();

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(SreachVideoCoverActivity.this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_sreach_res_ui;
    }

    @Override
    public void initView() {
        TextView textView = (TextView) findViewById(R.id.titleView);
        textView.setText(R.string.action_websearch);
        initview();
        getSreackKey();
    }

    private void initview() {
        sreachKeyTipView = (TextView) findViewById(R.id.sreachKey);
        input_key = (EditText) findViewById(R.id.input_key);
        findViewById(R.id.submit_sreach).setOnClickListener(SreachVideoCoverActivity.this);
        findViewById(R.id.backView).setOnClickListener(SreachVideoCoverActivity.this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_content);
        imageTypeAdapter = new SvgaTypeAdapter(mlistData);
        emptyView = findViewById(R.id.emptyView);
        // Two cells per row, with 2 dp spacing added by the decoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(XUtil.dip2px(SreachVideoCoverActivity.this, 2), XUtil.dip2px(SreachVideoCoverActivity.this, 2));
        mRecyclerView.addItemDecoration(decoration);
        svgaImageView = findViewById(R.id.svgaView);
        // Requests only while the previous page has not marked the data as complete.
        imageTypeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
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
                intent.setClass(SreachVideoCoverActivity.this, VideoPIPPreViewActivity.class);
                // The cast selects the Serializable overload of putExtra for the tapped bean.
                intent.putExtra("intentkey_mark", (Serializable) imageTypeAdapter.getData().get(position));
                startActivity(intent);
            }
        });
    }


    private void initdata(final String sreachKey, final int page, final boolean isloadmore) {
        Map<String, String> map = new HashMap<>();
        // This endpoint takes the keyword under "key" and the page number as a string.
        map.put("key", sreachKey);
        map.put("page", "" + page);
        HttpMannanger.getSafeFromPost(this, getStaticResUrl, map, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object o) {
                // 检测是否有更多数据
                LogUtil.LogError("jzj", o.toString());
                imageTypeAdapter.loadMoreComplete();
                // Responses for an earlier keyword are dropped; unlike the music screen, the page
                // number is not compared.
                if (!TextUtils.equals(sreachKey, SreachVideoCoverActivity.this.sreachKey)) {
                    return;
                }
                try {
                    SvgaResBaseBean svgaResBaseBean = GsonUtil.GsonToBean(o.toString(), SvgaResBaseBean.class);
                    // Results come from the first element of data; an empty data list throws, and
                    // the catch below handles it.
                    List<SvgaResBean> arrbean = svgaResBaseBean.data.get(0).arrData;
                    if (svgaResBaseBean.isRequest) {
                        // Only the first page of a fresh search clears earlier results and stores
                        // the raw response in FileCache under the request URL.
                        if (!isloadmore) {
                            if (page == 0) {
                                mlistData.clear();
                                FileCache.saveFile(SreachVideoCoverActivity.this, o.toString(), getStaticResUrl);
                            }
                        }
                        // When the stored add_view_mark flag is true, one bean marked isAdView is
                        // inserted at index 8 and again at index 19.
                        if (Sharedpreference.getinitstance(SreachVideoCoverActivity.this).getBoolean("add_view_mark")) {
                            SvgaResBean bean = new SvgaResBean();
                            bean.isAdView = true;
                            // Inserts throw when the page is too short. With 15 items one
                            // placeholder goes in (16 total) and the second insert's exception is
                            // swallowed; with fewer than 8 items none is added.
                            try {
                                arrbean.add(8, bean);
                                arrbean.add(19, bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        mlistData.addAll(arrbean);
                        imageTypeAdapter.setNewData(mlistData);
                        emptyView.setVisibility(View.GONE);
                        // The size includes inserted placeholders: 20 items plus two placeholders
                        // gives 22, so load-more stays on, while 16 turns it off and adds the end
                        // footer.
                        if (arrbean.size() >= PageZise) {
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
                        imageTypeAdapter.removeAllFooterView();
                        imageTypeAdapter.addFooterView(emptyView_recycleView_footer());
                        ToastUtil.showToast(SreachVideoCoverActivity.this, getString(R.string.avk_key_no_data), 1);
                    }
                    // The page counter advances after both the data and the no-data outcome, but
                    // not when parsing fails.
                    mPage++;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure turns off further paging and shows a load-failure message.
                    imageTypeAdapter.loadMoreComplete();
                    imageTypeAdapter.setEnableLoadMore(false);
                    ToastUtil.showToast(SreachVideoCoverActivity.this, getString(R.string.avk_key_loadfail), 1);
                }
            }

            @Override
            public void onBackListenerFailer(Object o) {
                imageTypeAdapter.loadMoreFail();
                // The empty view appears only if nothing has loaded yet.
                if (mlistData.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                ToastShowUtil.toast(SreachVideoCoverActivity.this, o.toString());
            }

            @Override
            public void onBackListenerSafeNetError(Object o) {
                imageTypeAdapter.loadMoreFail();
                if (mlistData.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                ToastShowUtil.toast(SreachVideoCoverActivity.this, o.toString());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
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
                ToastShowUtil.toast(SreachVideoCoverActivity.this, R.string.avk_key_video_sreach_key);
                return;
            }
            // Same five-character limit as the music search; six or more characters are refused.
            if (key.length() > 5) {
                ToastShowUtil.toast(SreachVideoCoverActivity.this, R.string.avk_key_video_sreach_key_tolenght);
                return;
            }
            sreachKey = key;
            // Starting again from page 0 makes the first response clear the old list.
            mPage = 0;
            keyTextView_Display(key);
            initdata(sreachKey, mPage, false);
        }
    }

    private void getSreackKey() {
        String url = getSreach_StaticResKey;
        Map<String, String> pamar = new HashMap<>();
        pamar.put("type", "-5");
        HttpMannanger.getSafeHttp(SreachVideoCoverActivity.this, url, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object o) {
                SreachKeyBean keyBean = GsonUtil.GsonToBean(o.toString(), SreachKeyBean.class);
                keyTextView_Display(keyBean.data);
                initdata(keyBean.data, mPage, false);
                // The field is set after the request starts, and the success callback's keyword
                // check compares against it.
                sreachKey = keyBean.data;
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
        String pre = getString(R.string.avk_key_video_sreach_key_cerrrt);
        String nim = " ";
        String text = pre + nim + key;
        // Colouring starts at the prefix length, so the separating space and the keyword are
        // highlighted.
        sreachKeyTipView.setText(StringUtils.changeTextColor(text, Color.parseColor("#e84e40"), StringUtils.getFromIndexTextPosList(pre.length(), text.length())));
    }


}
