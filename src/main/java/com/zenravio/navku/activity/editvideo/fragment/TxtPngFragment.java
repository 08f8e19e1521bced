/*
 * Loads text-background resources page by page from a remote service into a five-column grid and
 * hands the tapped ResBean to the listener set via setBackListener. initdata resets the list and
 * page counter and wires up the adapter, and then onViewCreated requests page 0. The adapter's
 * load-more callback asks for later pages using mPage. Each successful response is appended to
 * resdata and advances mPage, and load-more is switched off once a page has fewer than 100 items.
 * Any failure marks the load-more as failed so the same page can be requested again.
 */
package com.zenravio.navku.activity.editvideo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenravio.navku.adpter.TxtBgAdapter;
import com.zenravio.navku.bean.ResBean;
import com.zenravio.navku.bean.UrlBaseBean;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;

import java.util.ArrayList;
import java.util.List;

public class TxtPngFragment extends Fragment {

    private View baseView;
    private RecyclerView mRecyclerView;
    private ObjectCallBack l;
    private TxtBgAdapter mAdater;
    private List<ResBean> resdata = new ArrayList<>();
    /**
     * Receives tapped items; when null, taps are ignored.
     */
    ObjectCallBack mCallBack;
    public void setBackListener(ObjectCallBack backListener) {
        mCallBack = backListener;
    }

    public static TxtPngFragment newInstance() {
        TxtPngFragment fragment = new TxtPngFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fluter_list_ui, container, false);
    }

    @Override
    public void onViewCreated(View layout, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(layout, savedInstanceState);
        baseView = layout;
        mRecyclerView = layout.findViewById(R.id.mRecyclerView);
        // initdata must run first: it creates mAdater, which the response callback uses, and
        // resets mPage to 0 before the first request.
        initdata();
        initimgtype(mPage);
    }

    /**
     * The next page to fetch; it rises only after a page is parsed and appended, so a failed
     * request leaves the same page to retry.
     */
    int mPage = 0;

    private void initdata() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        mRecyclerView.setLayoutManager(manager);
        resdata.clear();
        mPage = 0;
        mAdater = new TxtBgAdapter();
        mAdater.setNewData(resdata);
        mRecyclerView.setAdapter(mAdater);
        mAdater.notifyDataSetChanged();
        mAdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResBean bean = mAdater.getData().get(position);
                if (mCallBack != null) {
                    mCallBack.callBack(bean);
                }



            }
        });

        // Fired by the adapter when the grid scrolls to its end; it requests mPage, the page after
        // the last one that loaded.
        mAdater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initimgtype(mPage);
            }
        }, mRecyclerView);
    }

    @Override
    public void onDestroyView() {
        try {
            ((ViewGroup) baseView.getParent()).removeView(baseView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    public void setOnclickItemLinstener(ObjectCallBack l) {
        this.l = l;
    }


    private void initimgtype(int page) {
        // The page number goes into the query as plain text: after two successful loads, mPage is
        // 2 and the request ends with page=2.
        HttpMannanger.getSafeHttp(getContext(), "http://app.service.example/cts/getTxtList.php?page="+page, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object o) {
                try {
                    // Parse failures and a null data field land in the catch block below, where
                    // they are logged and the load-more is marked failed.
                    UrlBaseBean urlBaseBean = GsonUtil.GsonToBean(o.toString(), UrlBaseBean.class);
                    resdata.addAll(urlBaseBean.data);
                    mPage++;

                    // Setting the same accumulated list again keeps the adapter on every page
                    // loaded so far; loadMoreComplete then lets the next load-more fire.
                    mAdater.setNewData(resdata);
                    mAdater.loadMoreComplete();

                    // a page shorter than 100 items is the last one
                    if (urlBaseBean.data.size()<100){
                        mAdater.setEnableLoadMore(false);
                    }

                    mAdater.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                    mAdater.loadMoreFail();
                }
            }

            @Override
            public void onBackListenerFailer(Object o) {
                // Both the failure and the network-error callbacks only mark the load as failed;
                // mPage is unchanged, so a retry fetches the same page.
                mAdater.loadMoreFail();
            }

            @Override
            public void onBackListenerSafeNetError(Object o) {
                mAdater.loadMoreFail();
            }
        });


    }

    public View emptyView_recycleView_footer() {
        // Inflating with a null parent means that attributes on the footer's root that depend on
        // its parent layout are not applied.
        View view = getLayoutInflater().inflate(R.layout.recy_footer, null);
        return view;
    }
}
