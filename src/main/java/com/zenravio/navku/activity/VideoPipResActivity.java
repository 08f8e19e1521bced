/*
 * Shows a two-column grid of picture-in-picture resources fetched page by page from a remote
 * endpoint, and opens a preview screen for a tapped item. initView reads the type and title
 * extras, builds the list, then initdata requests page 0. The success callback appends to or
 * replaces mlistData, may insert an ad placeholder, and advances mPage. Load-more and refresh both
 * go back through initdata with mPage: load-more in append mode, refresh in replace mode. The
 * shared "add_view_mark" flag decides whether a placeholder is inserted into each page.
 */
package com.zenravio.navku.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.solmelix.uitl.Sharedpreference;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.SpacesItemDecoration;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.SvgaTypeAdapter;
import com.zenravio.navku.bean.SvgaResBaseBean;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.ToastShowUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoPipResActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Zero-based page index sent with each request; it is incremented after every success callback
     * and reset to 0 by onRefresh.
     */
    private int mPage = 0;
    /**
     * Expected size of a full page; a response with fewer server items than this is treated as the
     * last page.
     */
    private static final int PageZise = 20;

    RecyclerView mRecyclerView;
    /**
     * Backing list for the adapter; in replace mode the reference is swapped for the newly parsed
     * page list, which is why the adapter is handed it again through setNewData.
     */
    private List<SvgaResBean> mlistData = new ArrayList<>();
    SvgaTypeAdapter mAdapter;
    TextView emptyView;

    View moreView;
    TextView titleView;

    /**
     * Resource type taken from the intent, -1 when the extra is absent; it is sent as the type
     * query parameter on every page request.
     */
    private int mType;

    @Override
    public void onActivityThem() {
    }

    @Override
    public int getLayout() {
        return R.layout.reslayout_ui;
    }

    @Override
    public void initView() {
        AKuApp.setActivityBarfull(this);
        mType = getIntent().getIntExtra("intentkey_value", -1);
        initChildViews();

    }

    private void initChildViews() {
        titleView = findViewById(R.id.titleView);
        // A missing or empty title extra falls back to the default string resource.
        String sIckName = getIntent().getStringExtra("intentkey_value_j");
        // 默认为画中画
        if (TextUtils.isEmpty(sIckName)) {
            titleView.setText(R.string.avk_key_video_in_picture);
        } else {
            titleView.setText(sIckName);
        }
        moreView = findViewById(R.id.more);
        moreView.setVisibility(View.VISIBLE);
        findViewById(R.id.backView).setOnClickListener(this);
        findViewById(R.id.more).setOnClickListener(this);

        mRecyclerView = findViewById(R.id.recyclerView_content);
        emptyView = findViewById(R.id.emptyView);
        mAdapter = new SvgaTypeAdapter(mlistData);
        mAdapter.setNewData(mlistData);
        // Load-more events arrive in onLoadMoreRequested, which requests the current mPage in
        // append mode.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Adds 2dp of spacing, converted to device pixels, between grid cells.
        SpacesItemDecoration decoration = new SpacesItemDecoration(XUtil.dip2px(this, 2.0F), XUtil.dip2px(this, 2.0F));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mAdapter);
        // 初始化数据
        initdata(mPage, false, mType);

        // Passes the tapped bean, which can be an inserted ad placeholder, to the preview screen
        // under the intentkey_mark extra.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent itk = new Intent();
                itk.setClass(VideoPipResActivity.this, VideoPIPPreViewActivity.class);
                itk.putExtra("intentkey_mark", (SvgaResBean) adapter.getData().get(position));
                startActivity(itk);
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initdata(int pag, final boolean isMroe, int sTyep) {
        // Fetches one page: pag and sTyep go into the query string, and isMroe chooses whether the
        // result is appended to mlistData or replaces it.
        HttpMannanger.getSafeHttp(this, "http://api.example/v_pku/getPipResVideoData.php?"
                + "page=" + pag + "&type=" + sTyep, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object obj) {
                // Clears the adapter's loading-more state before parsing, so it is reset whether
                // or not the parse below succeeds.
                mAdapter.loadMoreComplete();
                SvgaResBaseBean homeBean = null;

                try {
                    homeBean = GsonUtil.GsonToBean(obj.toString(), SvgaResBaseBean.class);
                    // Only the first element of data is read; a missing or empty data list throws
                    // into the catch, which shows the load-failure toast.
                    List<SvgaResBean> mlist = homeBean.data.get(0).arrData;
                    // Example: a 20-item page leaves load-more enabled, while a 13-item page
                    // disables it and adds the end footer below.
                    int realSize = mlist.size();

                    // 控制封面图是否显示广告牌
                    boolean isAdInfo = Sharedpreference.getinitstance(VideoPipResActivity.this).getBooleanf("add_view_mark");

                    if (isAdInfo) {
                        // 在固定的list位置加入广告牌
                        try {
                            SvgaResBean mAdBean = new SvgaResBean();
                            mAdBean.isAdView = true;
                            // Inserts the ad at index 5. A page with fewer than 5 items throws
                            // IndexOutOfBounds here, which is caught, so that page shows no ad.
                            // The ad does not count toward the size check below.
                            mlist.add(5, mAdBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Append mode keeps earlier pages; replace mode drops them, so a refresh shows
                    // only the page 0 content.
                    if (isMroe) {
                        mlistData.addAll(mlist);
                    } else {
                        // 清除上次保存的数据
                        mlistData.clear();
                        mlistData = mlist;
                    }
                    mAdapter.setNewData(mlistData);

                    if (realSize < PageZise) {
                        // load complete and add footView
                        mAdapter.setEnableLoadMore(false);
                        // This footer marks the end of the list; onRefresh removes it before
                        // reloading.
                        mAdapter.addFooterView(emptyView_recycleView_footer());
                    }
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastShowUtil.toast(VideoPipResActivity.this, R.string.avk_key_load_fail_str);
                }
                // Runs after the try/catch, so the index advances on each success callback and the
                // next load-more asks for the following page.
                mPage++;
            }

            @Override
            public void onBackListenerFailer(Object obj) {
                // Marks the load-more as failed, shows the empty view only when nothing has been
                // loaded yet, and reports the failure text in a Snackbar.
                mAdapter.loadMoreFail();
                if (mlistData.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                Snackbar.make(mRecyclerView, obj.toString(), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }

            @Override
            public void onBackListenerSafeNetError(Object obj) {
                mAdapter.loadMoreFail();
                // Replaces any existing footer with one built from the error text, so repeated
                // errors leave a single footer.
                mAdapter.removeAllFooterView();
                mAdapter.addFooterView(safeView_recycleView_footer(obj.toString()));
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int QuestKey, int ResultKey, Intent intent) {
        super.onActivityResult(QuestKey, ResultKey, intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backView) {
            finish();
        }

        if (view.getId() == R.id.more) {
            Intent swpy = new Intent();
            swpy.setClass(this, SreachVideoCoverActivity.class);
            startActivity(swpy);
        }
    }

    @Override
    public void onRefresh() {
        // Clears the end-of-list or error footer, then reloads page 0 in replace mode.
        mAdapter.removeAllFooterView();
        mPage = 0;
        initdata(mPage, false, mType);
    }

    @Override
    public void onLoadMoreRequested() {
        initdata(mPage, true, mType);
    }

    /**
     * Starts PlayerService with the url, command code 0 and looping on; a null or empty url sends
     * nothing.
     */
    public void startMusic(Activity ctx, String sUrig) {
        if (!TextUtils.isEmpty(sUrig)) {
            Intent intentInfo = new Intent();

            intentInfo.putExtra("url", sUrig);
            intentInfo.putExtra("MSG", 0);
            intentInfo.putExtra("isLoop", true);
            intentInfo.setClass(ctx, PlayerService.class);
            ctx.startService(intentInfo);
        }
    }

    /**
     * Puts command code 2 in the intent and stops PlayerService; any exception is only logged.
     */
    public void stopMusic() {
        try {
            Intent stopInfo = new Intent();
            stopInfo.putExtra("MSG", 2);
            stopInfo.setClass(VideoPipResActivity.this, PlayerService.class);
            stopService(stopInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
