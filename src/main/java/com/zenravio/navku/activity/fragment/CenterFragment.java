/*
 * Shows a two-column grid of resource items fetched page by page from a remote endpoint, with a
 * banner header that opens MusicPhotoHomeActivity. initView wires the views, and then initResData
 * chooses between the file cache and the network for the first page; later pages come through the
 * adapter's load-more callback. Every network result goes through initdata, which parses it, may
 * insert an ad placeholder at index 5, and then either appends to or replaces mlistData. mPage is
 * shared by all these paths and must point at the next page to request: the cache path and each
 * successful response advance it, and pull-to-refresh resets it to 0.
 */
package com.zenravio.navku.activity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.zenravio.navku.activity.MusicPhotoHomeActivity;
import com.zenravio.navku.activity.ResInfoActivity;
import com.zenravio.navku.activity.VideoPGlSurfacePriviewActivity;
import com.zenravio.navku.adpter.SvgaTypeAdapter;
import com.zenravio.navku.bean.SvgaResBaseBean;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.navku.utils.TimeUtil;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.FileCache;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.ToastShowUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CenterFragment extends BaseFragment implements View.OnClickListener, ObjectCallBack,SwipeRefreshLayout.OnRefreshListener{
    /**
     * A response with at least this many items, ad placeholder included, counts as a full page and
     * keeps load-more on; fewer items mean the last page.
     */
    private static final int PageZise = 20;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout sRefreshLayout;
    SvgaTypeAdapter mAdapter;
    /**
     * Index of the next page to request; it starts at 0 and moves on after each successful
     * response, or after the cached first page is shown.
     */
    private int mPage = 0;
    /**
     * Backing list for the adapter; a first-page response replaces it with a new list object, so
     * every change is followed by setNewData with the current reference.
     */
    private List<SvgaResBean> mlistData = new ArrayList<>();
    public static CenterFragment newInstance() {
        CenterFragment fragment = new CenterFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.center_ui;
    }

    @Override
    public void initView() {
        LogUtil.LogError( "jzj","=========initView===");
        // The views and the adapter must exist before initResData runs, because both the cache
        // path and the network path write into mAdapter.
        initcciew();
        initResData();
    }

    private void initcciew() {
        sRefreshLayout=rootView.findViewById(R.id.sRefreshLayout);
        sRefreshLayout.setOnRefreshListener(this);
        mRecyclerView=rootView.findViewById(R.id.mRecyclerView);
        rootView.findViewById(R.id.backView).setVisibility(View.GONE);
        rootView.findViewById(R.id.more).setVisibility(View.GONE);
        rootView.findViewById(R.id.more).setOnClickListener(this);
        ((TextView)rootView.findViewById(R.id.titleView)).setText(R.string.avk_key_title_hot);
        mAdapter=new SvgaTypeAdapter(mlistData);
        mAdapter.setNewData(mlistData);
        GridLayoutManager manager=new GridLayoutManager(getActivity(),2);
        mRecyclerView.setLayoutManager(manager);
        SpacesItemDecoration decoration=new SpacesItemDecoration(XUtil.dip2px(getActivity(),2),XUtil.dip2px(getActivity(),2));
        mRecyclerView.addItemDecoration(decoration);

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                // Items whose isPag equals 1 open the GL surface preview and all others open the
                // resource detail screen; either way the bean travels under "intentkey_mark".
                if(mAdapter.getData().get(position).isPag==1){
                    intent.setClass(getActivity(), VideoPGlSurfacePriviewActivity.class);
                }else{
                    intent.setClass(getActivity(), ResInfoActivity.class);
                }
                intent.putExtra("intentkey_mark",(SvgaResBean)mAdapter.getData().get(position));
                startActivity(intent);
            }
        });

        // The header is inflated without a parent and added above the grid; its musicPhotoIn image
        // is routed to onClick, which opens the music-photo screen.
        View view= getActivity().getLayoutInflater().inflate(R.layout.view_home_musicphoto_layout,null);
        view.findViewById(R.id.musicPhotoIn).setOnClickListener(this);
        TextView shadowTxt=(TextView)view.findViewById(R.id.shadowTxt);

        ImageView  musicPhotoIn= (ImageView)view.findViewById(R.id.musicPhotoIn);
        musicPhotoIn.setImageResource(R.mipmap.icon_centerphoto_banner);
        shadowTxt.setShadowLayer(5, 5, 5, Color.parseColor("#58E30E"));

        mAdapter.addHeaderView(view);
        // Load-more requests mPage, which already points past the last loaded page, and appends
        // the result to the list.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LogUtil.LogError( "jzj","=====onLoadMoreRequested===");
                initdata(mPage,true);
            }
        },mRecyclerView);
    }



    private void initdata(int page,final boolean isMore) {
        // The page number and a fixed type=0 go in the query string; for example, the third
        // request after a fresh start asks for page=2.
        HttpMannanger.getSafeHttp(getActivity(), "http://api.example/v_pku/getCenterData_v1.php?page=" + page + "&type=0",
                new HttpCallBack() {
                    @Override
                    public void onBackListenerSuceesse(Object response) {
                        LogUtil.LogError( "jzj",response.toString());
                        // The refresh spinner and the load-more state are both closed before
                        // parsing, so a parse error still leaves the list usable; old footers are
                        // dropped so that at most one is added back below.
                        sRefreshLayout.setRefreshing(false);
                        mAdapter.loadMoreComplete();
                        mAdapter.removeAllFooterView();
                        try {
                            SvgaResBaseBean bean=GsonUtil.GsonToBean(response.toString(), SvgaResBaseBean.class);
                            // Only the first element of data is read; a missing or empty data
                            // array throws here and lands in the outer catch, which shows a toast.
                            List<SvgaResBean> arrData=bean.data.get(0).arrData;
                            boolean addMark=Sharedpreference.getinitstance(getActivity()).getBooleanf("add_view_mark");
                            if(addMark) {
                                try {
                                    SvgaResBean ad=new SvgaResBean();
                                    ad.isAdView=true;
                                    // Places the ad placeholder sixth in the page; List.add throws
                                    // when the page has fewer than five items, and the inner catch
                                    // then leaves the page without an ad.
                                    arrData.add(5,ad);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                            if(isMore){
                                // isMore appends to the current list; the other branch is a
                                // first-page load, which also rewrites the cache file that
                                // initResData reads.
                                mlistData.addAll(arrData);
                            }else{
                                // first page: cache the raw response for the next start
                                FileCache.saveCacheFile(AKuApp.getCacheImageFileDir(getActivity()),response.toString(),CenterFragment.class.getName());
                                mlistData.clear();
                                // The old list is emptied and then dropped in favour of the new
                                // page, which also discards any cached items shown while this
                                // request was in flight.
                                mlistData=arrData;
                            }
                            mAdapter.setNewData(mlistData);
                            // Example: 19 items plus the ad placeholder make 20 and keep load-more
                            // on; 12 items turn it off and add the end-of-list footer.
                            if(arrData.size()>=PageZise){
                                mAdapter.setEnableLoadMore(true);
                            }else{
                                mAdapter.setEnableLoadMore(false);
                                // A short page adds one footer view. Earlier footers were removed
                                // above.
                                mAdapter.addFooterView(emptyView_recycleView_footer());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastShowUtil.toast(getActivity(),R.string.avk_key_load_fail_str);
                        }

                        // This sits outside the try, so the page counter advances even when
                        // parsing failed and a toast was shown.
                        mPage++;
                    }
                    @Override
                    public void onBackListenerFailer(Object response) {
                        sRefreshLayout.setRefreshing(false);
                        // Marks the load-more attempt as failed and swaps any footer for a single
                        // new one; the server message also appears in a Snackbar.
                        mAdapter.loadMoreFail();
                        mAdapter.removeAllFooterView();
                        mAdapter.addFooterView(safeView_recycleView_footer(response.toString()));
                        mAdapter.notifyDataSetChanged();
                        Snackbar.make(mRecyclerView, response.toString(), Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }
                    @Override
                    public void onBackListenerSafeNetError(Object response) {
                        // Handled the same way as a failure response, but without the Snackbar.
                        sRefreshLayout.setRefreshing(false);
                        mAdapter.loadMoreFail();
                        mAdapter.removeAllFooterView();
                        mAdapter.addFooterView(safeView_recycleView_footer(response.toString()));
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Both footer builders inflate the same recy_footer layout without a parent, so each call
     * yields a fresh view.
     */
    @Override
    public View safeView_recycleView_footer(String message) {
        View layout=getLayoutInflater().inflate(R.layout.recy_footer,null);
        return layout;
    }

    @Override
    public View emptyView_recycleView_footer() {
        View layout=getLayoutInflater().inflate(R.layout.recy_footer,null);
        return layout;
    }
    @Override
    public void onClick(View v) {
       if(v.getId()==R.id.musicPhotoIn){
           openCamera();
       }
    }

    private void openCamera() {
        Intent intent=new Intent();
        intent.setClass(getActivity(), MusicPhotoHomeActivity.class);
        startActivity(intent);
    }

    @Override
    public void callBack(Object data) {

    }

    private void initResData() {
        // The cache directory is created first so that FileCache reads and the first-page save in
        // initdata have a place to work in.
        File file =new File(AKuApp.getCacheImageFileDir(getActivity()));
        if(!file.exists()){
            file.mkdirs();
        }
        // The timestamp is read under HomeFragment's class name, so this screen follows the
        // interval kept under that key.
        long historytime= Sharedpreference.getinitstance(getActivity()).getlong(HomeFragment.class.getName());
        // Milliseconds elapsed since that timestamp; TimeUtil decides whether this exceeds the
        // refresh interval.
        long cache_time =System.currentTimeMillis() - historytime;
        // no timestamp yet or the interval has passed: load from the network, show the cache meanwhile
        if(historytime==0|| TimeUtil.requsest_Http_Interval_time_10(cache_time)){
            // mPage stays at 0 here because the success callback advances it; the cached items
            // appended below are replaced once that first-page response arrives.
            initdata(mPage,false);
            boolean cache=FileCache.fileCacheExist(AKuApp.getCacheImageFileDir(getActivity()),CenterFragment.class.getName());
            if(cache){
               String content=FileCache.readCacheFile(AKuApp.getCacheImageFileDir(getActivity()),CenterFragment.class.getName());
               priseJson(content);
            }
        }else{
            // Within the interval, the network is used only when no cache file exists.
            boolean cache=FileCache.fileCacheExist(AKuApp.getCacheImageFileDir(getActivity()),CenterFragment.class.getName());
            if(cache){
                String content=FileCache.readCacheFile(AKuApp.getCacheImageFileDir(getActivity()),CenterFragment.class.getName());
                priseJson(content);
                // The cached first page counts as loaded, so load-more asks for the next page.
                mPage++;
            }else{
                initdata(mPage,false);
            }
        }
    }
    private void priseJson(String content) {
        try {
            // Uses the same parsing and ad insertion as the network success path, but always
            // appends, and any exception is only logged, so a corrupt cache file leaves the list
            // as it was.
            SvgaResBaseBean bean=GsonUtil.GsonToBean(content, SvgaResBaseBean.class);
            List<SvgaResBean> arrData=bean.data.get(0).arrData;
            boolean addMark=Sharedpreference.getinitstance(getActivity()).getBooleanf("add_view_mark");
            if(addMark) {
                try {
                    SvgaResBean ad=new SvgaResBean();
                    ad.isAdView=true;
                    arrData.add(5,ad);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            mlistData.addAll(arrData);
            mAdapter.setNewData(mlistData);
            mAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
       // Refresh restarts from page 0 as a first-page load, which replaces the list and rewrites
       // the cache.
       mPage=0;
       initdata(mPage,false);
    }

    @Override
    public void loadData() {

    }
}
