/*
 * Shows one resource type's items in a four-column grid, loaded page by page from the server. The
 * type comes from the arguments set in newInstance; initView requests page 0 and may also show the
 * cached copy of page 0 when the last recorded request is recent enough. initdata fetches a page,
 * caches it under its URL, replaces or extends mlistData and turns load-more on or off by page
 * size, and onLoadMoreRequested asks for the next page. A tapped item is passed to the listener
 * set with setOnBackBjLinstener.
 */
package com.zenravio.navku.activity.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.uitl.Sharedpreference;
import com.solmelix.uitl.ToastUtil;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.SpacesItemDecoration;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.CameraResAdapter;
import com.zenravio.navku.bean.SvgaResBaseBean;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.debug.LogUitl;
import com.zenravio.navku.trp.OnBackBjLinstener;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.navku.utils.TimeUtil;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.FileCache;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;

import java.util.ArrayList;
import java.util.List;

public class ResTableFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Next page to request; starts at 0 and becomes page + 1 after each success reply.
     */
    private int mPage=0;
    RecyclerView mRecyclerView;
    CameraResAdapter mAdapter;
    private  View view;
    /**
     * List shown by the adapter; a page-0 reply replaces it with the parsed list and later pages
     * are appended.
     */
    List<SvgaResBean>mlistData=new ArrayList<>();
    int mType;
    /**
     * The page number, then "&type=" and the type, are appended to form both request URL and cache
     * key; page 2 of type 5 ends in "page=2&type=5".
     */
    private  String caCheUrlPath="http://res.example/qupingtu/ku_getCameraTypeResData.php?page=";


    public static  ResTableFragment newInstance(int type) {
        ResTableFragment fragment = new ResTableFragment();
        Bundle args = new Bundle();
        // The type is stored under intentkey_value_j and read back in initView, defaulting to 0.
        args.putInt("intentkey_value_j",type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_res_layout;
    }

    @Override
    public void initView() {
       mAdapter=new CameraResAdapter();
       mAdapter.setNewData(mlistData);
       mRecyclerView=(RecyclerView)rootView.findViewById(R.id.recyclerView_content);
       // Four columns, with 2 dp spacing on both axes.
       mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(XUtil.dip2px(getActivity(), 2), XUtil.dip2px(getActivity(), 2));
        mRecyclerView.addItemDecoration(spacesItemDecoration);
       mRecyclerView.setAdapter(mAdapter);
       mAdapter.setOnLoadMoreListener(this,mRecyclerView);
       mType=getArguments().getInt("intentkey_value_j",0);
       // This request always runs, whatever the cache check below decides, so page 0 can be
       // requested twice.
       initdata(mPage,false,mType);
       mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(mLinstener!=null)
                    mLinstener.BackOBj((SvgaResBean) adapter.getData().get(position));
           }
       });
       // Last request time under the class name plus "m_Http"; 0 means none recorded.
       long time=Sharedpreference.getinitstance(getActivity()).getlong(ResTableFragment.class.getName()+"m_Http");
       long recondLastTime=System.currentTimeMillis()-time;
       String  unCacheUrl=caCheUrlPath+mPage+ "&type="+mType;
      // When a time is recorded and TimeUtil's check with argument 2 returns false, the cached
      // page 0 is shown; otherwise the time is renewed in the else branch.
      if(time!=0&&!TimeUtil.requsest_Http_Interval_time_m(recondLastTime,2)){
            if (FileCache.fileCacheExist(AKuApp.getCacheImageFileDir(getActivity()),unCacheUrl)){
                    String cacheJson=FileCache.readCacheFile(AKuApp.getCacheImageFileDir(getActivity()),unCacheUrl);
                    parsejson(cacheJson);
            }
            else{
                initdata(mPage,false,mType);
            }

       }else{
            initdata(mPage,false,mType);
            // Only this path stores the time; load-more requests never update it.
            Sharedpreference.getinitstance(getActivity()).setlong(ResTableFragment.class.getName()+"m_Http", System.currentTimeMillis());
            if(FileCache.fileCacheExist(AKuApp.getCacheImageFileDir(getActivity()),unCacheUrl)){
                String cacheJson=FileCache.readCacheFile(AKuApp.getCacheImageFileDir(getActivity()),unCacheUrl);
                parsejson(cacheJson);
            }
        }
    }

    private void parsejson(String cacheJson) {
        // Uses only arrData of the first entry in data and hands that list to the adapter
        // directly, leaving mlistData unchanged.
        SvgaResBaseBean baseBean2 = GsonUtil.GsonToBean(cacheJson, SvgaResBaseBean.class);
        List<SvgaResBean>data2= baseBean2.data.get(0).arrData;
        mAdapter.setNewData(data2);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
          LogUitl.print_Info("jzj","jsobj");
    }
    /*
  * 按页码和类型请求资源数据
  * */
    private void initdata(int page,boolean isMore,int type){
        // The same URL is used for the request and as the cache key the reply is saved under.
        String urlPath=caCheUrlPath+page+ "&type="+type;
      HttpMannanger.getSafeHttp(getActivity(), urlPath, new HttpCallBack() {
          @Override
          public void onBackListenerSuceesse(Object response) {
              // Load-more is off while a reply is handled and set again from the page size below.
              mAdapter.setEnableLoadMore(false);
              String str=response.toString();
          try {
              SvgaResBaseBean baseBean2 = GsonUtil.GsonToBean(str, SvgaResBaseBean.class);
              List<SvgaResBean>data2= baseBean2.data.get(0).arrData;
              // Every page is written to the cache under its URL. A page-0 response replaces the
              // list.
              if(isMore){
                  mlistData.addAll(data2);
                  FileCache.saveCacheFile(AKuApp.getCacheImageFileDir(getActivity()), response.toString(), urlPath);
              }
              else{
                  FileCache.saveCacheFile(AKuApp.getCacheImageFileDir(getActivity()), response.toString(), urlPath);
                  mlistData.clear();
                  // mlistData is now the parsed list itself, so the next load-more appends to it.
                  mlistData=data2;
              }
              Message msg=new Message();
              // A page of 20 or more items may have a next page: 20 items keep load-more on, 13
              // turn it off.
              if(data2.size()>=20){
                  msg.obj=true;
              }
              else{
                  msg.obj=false;
              }
              mAdapter.setNewData(mlistData);
              if(!Boolean.valueOf(msg.obj.toString())){
                  // A short page ends the list, so the footer is replaced by the empty-list
                  // footer.
                  mAdapter.removeAllFooterView();
                  mAdapter.addFooterView(emptyView_recycleView_footer());
              }
              mAdapter.setEnableLoadMore(Boolean.valueOf(msg.obj.toString()));
              mAdapter.notifyDataSetChanged();
          } catch (Exception e) {
              e.printStackTrace();
              ToastUtil.showToast(getActivity(),"加载数据失败",Toast.LENGTH_LONG);
          }
              // mPage advances even when parsing failed, so after a page-0 reply load-more asks
              // for page 1.
              mPage = page + 1;
          }
          @Override
          public void onBackListenerFailer(Object response) {
              // On failure only a toast shows; mPage is unchanged, so the next load-more asks for
              // the same page.
              ToastUtil.showToast(getActivity(),response.toString(),Toast.LENGTH_LONG);
          }

          @Override
          public void onBackListenerSafeNetError(Object response) {
              // Each error replaces the footer of the adapter.
              mAdapter.removeAllFooterView();
              mAdapter.addFooterView(safeView_recycleView_footer(response.toString()));
              mAdapter.notifyDataSetChanged();
          }
      });
     }

    @Override
    public void onLoadMoreRequested() {
        initdata(mPage,true,mType);
    }

    /**
     * Null until setOnBackBjLinstener is called; taps are ignored until then.
     */
    OnBackBjLinstener mLinstener;
   public  void setOnBackBjLinstener(OnBackBjLinstener linstener){
          this.mLinstener=linstener;
      };
}
