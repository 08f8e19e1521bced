/*
 * Pages through one category of templates. initView reads the type, sets up a two-column grid
 * backed by mlistData and loads page 0. When the adapter asks for more, initdata fetches the page
 * at mPage for that type. Each success appends the page and advances mPage, and a short page turns
 * load-more off and adds a footer. After every response the empty view shows whether any template
 * has arrived.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.ToastShowUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.SpacesItemDecoration;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.SvgaTypeAdapter;
import com.zenravio.navku.bean.SvgaResBaseBean;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.video.R;

import java.util.ArrayList;
import java.util.List;

/**
 * All templates of one Home category (its "more" link): extras "intentkey_value" = category type and
 * "intentkey_value_j" = its title. A two-column grid paged from the server; a PAG template opens
 * the GL preview, any other the template detail.
 */
public class ResSvgaActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The server's page size; a page with fewer items than this ends paging.
     */
    private static final int PageZise = 20;

    /**
     * Index of the next page to request. It rises only after a successful parse, so a page that
     * failed is asked for again.
     */
    private int mPage = 0;
    private int mType;
    /**
     * All templates loaded so far, in order; the adapter is given this list and each page is
     * appended to it.
     */
    private final List<SvgaResBean> mlistData = new ArrayList<>();
    private SvgaTypeAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private TextView emptyView;

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    @Override
    public int getLayout() {
        return R.layout.reslayout_ui;
    }

    @Override
    public void initView() {
        // A missing type defaults to 0.
        mType = getIntent().getIntExtra("intentkey_value", 0);
        ((TextView) findViewById(R.id.titleView)).setText(getIntent().getStringExtra("intentkey_value_j"));
        findViewById(R.id.backView).setOnClickListener(this);
        View moreView = findViewById(R.id.more);
        moreView.setVisibility(View.VISIBLE);
        moreView.setOnClickListener(this);
        emptyView = findViewById(R.id.emptyView);
        emptyView.setText(R.string.avk_key_no_data);
        emptyView.setVisibility(View.GONE);
        mRecyclerView = findViewById(R.id.recyclerView_content);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(XUtil.dip2px(this, 2.0F), XUtil.dip2px(this, 2.0F)));
        mAdapter = new SvgaTypeAdapter(mlistData);
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the end
        // of the list is reached.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SvgaResBean bean = mAdapter.getData().get(position);
            // isPag 1 opens the PAG preview; any other value opens the detail screen. Both receive
            // the bean under intentkey_mark.
            Intent intent = new Intent(this, bean.isPag == 1 ? VideoPGlSurfacePriviewActivity.class : ResInfoActivity.class);
            intent.putExtra("intentkey_mark", bean);
            startActivity(intent);
        });
        initdata(mPage);
    }

    /** Appends one page of the category; a page shorter than PageZise is the last one. */
    private void initdata(int page) {
        HttpMannanger.getSafeHttp(this, "http://api.example/v_pku/getCenterData_v1.php?page=" + page + "&type=" + mType,
                new HttpCallBack() {
                    @Override
                    public void onBackListenerSuceesse(Object response) {
                        // The loading state ends first, whatever the body turns out to hold.
                        mAdapter.loadMoreComplete();
                        try {
                            SvgaResBaseBean bean = GsonUtil.GsonToBean(response.toString(), SvgaResBaseBean.class);
                            // Only the first entry of data holds this page's items; a missing
                            // entry throws and is handled below as a load failure.
                            List<SvgaResBean> arrData = bean.data.get(0).arrData;
                            mlistData.addAll(arrData);
                            mAdapter.setNewData(mlistData);
                            // A full page of 20 keeps load-more on and mPage becomes 1; 13 items
                            // end paging with a footer. If the total is an exact multiple of 20,
                            // one more, empty, request is needed to end.
                            if (arrData.size() < PageZise) {
                                mAdapter.setEnableLoadMore(false);
                                mAdapter.addFooterView(emptyView_recycleView_footer());
                            }
                            mPage++;
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastShowUtil.toast(ResSvgaActivity.this, R.string.avk_key_load_fail_str);
                        }
                        emptyView.setVisibility(mlistData.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onBackListenerFailer(Object response) {
                        // mPage is unchanged, so the next load-more request asks for this page
                        // again.
                        mAdapter.loadMoreFail();
                        emptyView.setVisibility(mlistData.isEmpty() ? View.VISIBLE : View.GONE);
                        ToastShowUtil.toast(ResSvgaActivity.this, response.toString());
                    }

                    @Override
                    public void onBackListenerSafeNetError(Object response) {
                        // Network errors are handled the same way as server failures.
                        onBackListenerFailer(response);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        initdata(mPage);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backView) {
            finish();
        }
        if (view.getId() == R.id.more) {
            // SearchResActivity is started without the category type.
            startActivity(new Intent(this, SearchResActivity.class));
        }
    }
}
