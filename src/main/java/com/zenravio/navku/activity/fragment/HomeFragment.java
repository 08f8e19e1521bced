/*
 * Shows the home list of resource types, with an entry card as header and a banner ad as footer,
 * and keeps it filled from one server URL. initView builds the views and adapter first, then
 * initResData picks cached JSON or a network request by comparing a stored request time with
 * TimeUtil's interval check. Network replies come back through the HttpCallBack methods: success
 * parses with priseJson and writes the raw reply to the file cache under the URL, failure shows a
 * toast, and a network-safety error puts a view in container. Pull-to-refresh always goes to the
 * network.
 */
package com.zenravio.navku.activity.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmelix.uitl.Sharedpreference;
import com.solmelix.uitl.ToastUtil;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.activity.SearchResActivity;
import com.zenravio.navku.activity.UpdataDialog;
import com.zenravio.navku.activity.VideoPipResActivity;
import com.zenravio.navku.adpter.SvgaResHomeAdapter;
import com.zenravio.navku.bean.SvgaResBaseBean;
import com.zenravio.navku.bean.SvgaResTypeBean;
import com.zenravio.navku.debug.LogUitl;
import com.zenravio.navku.utils.GdtCustomAdview;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.navku.utils.TimeUtil;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.FileCache;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener, HttpCallBack, SwipeRefreshLayout.OnRefreshListener {

    public static   final String DOWN_APK_KEY="apk_down";
    /**
     * Set in initViews from the gdtview layout; it only receives the network-safety error view.
     */
    LinearLayout container;

    public HomeFragment() {

    }

    /**
     * Backing list given to the adapter at construction; priseJson later points it at the parsed
     * list and passes that list to the adapter again.
     */
    List<SvgaResTypeBean> resdata = new ArrayList<>();
    SvgaResHomeAdapter mAdater;
    SwipeRefreshLayout sRefreshLayout;
    public long firstTime;

  public static HomeFragment newInstance() {
        // Arguments are an empty Bundle; this class reads none of them.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
  }

    @Override
    public int getLayout() {
        return R.layout.home_ui;
    }

    @Override
    public void initView() {
            // initViews must come first, because initResData can call priseJson at once with
            // cached JSON and priseJson uses mAdater.
            initViews();
            initResData();
    }

    private void initViews() {
        TextView titleView = (TextView) rootView.findViewById(com.zenravio.video.R.id.titleView);
        titleView.setText(R.string.navku_str_key_temp);
        rootView.findViewById(R.id.backView).setVisibility(View.GONE);
        rootView.findViewById(com.zenravio.video.R.id.more).setVisibility(View.VISIBLE);
        rootView.findViewById(com.zenravio.video.R.id.more).setOnClickListener(this);
        LinearLayout adLayout=(LinearLayout)rootView.findViewById(R.id.jyx_adview);
        sRefreshLayout=rootView.findViewById(R.id.sRefreshLayout);
        sRefreshLayout.setOnRefreshListener(this);
        container=rootView.findViewById(R.id.gdtview);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(com.zenravio.video.R.id.mRecyclerView);
        // The adapter starts over the still-empty resdata; data arrives later through setNewData.
        mAdater = new SvgaResHomeAdapter(resdata);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdater);
        // Inflated with no parent and added as the adapter footer after the banner has been loaded
        // into its adview_jyx layout.
        View footView= getActivity().getLayoutInflater().inflate(R.layout.adview,null);
        LinearLayout fgLayout=(LinearLayout)footView.findViewById(R.id.adview_jyx) ;
        new GdtCustomAdview().showAdmobBanner(getActivity(), fgLayout, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mAdater.addFooterView(footView);
        // Header card whose musicPhotoIn button opens VideoPipResActivity through onClick.
        View temp= getActivity().getLayoutInflater().inflate(R.layout.view_home_musicphoto_layout,null);
        temp.findViewById(R.id.musicPhotoIn).setOnClickListener(this);
        TextView shadowView=temp.findViewById(R.id.shadowTxt);
        // Shadow with radius 5, shifted 5 px right and 5 px down.
        shadowView.setShadowLayer(5, 5, 5, Color.parseColor("#58E30E"));
        mAdater.addHeaderView(temp);
    }

    @Override
    public void onClick(View view) {
        // Both checks run, but a view has one id, so at most one screen opens; any other id does
        // nothing.
        Intent intent = new Intent();
        if (view.getId()==R.id.more) {
            intent.setClass(getActivity(), SearchResActivity.class);
            startActivity(intent);
        }
        if (view.getId()==R.id.musicPhotoIn) {
            intent.setClass(getActivity(), VideoPipResActivity.class);
            startActivity(intent);
        }
    }
      /*返回当前程序版本名*/
        public String getVersionName() throws PackageManager.NameNotFoundException {
            // Looks up this app's own package with flags 0, so only the basic PackageInfo fields
            // are filled; the NameNotFoundException from getPackageInfo passes straight to the
            // caller.
            PackageManager packageManager = getActivity().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            String versionName = packageInfo.versionName;
            String className=packageInfo.applicationInfo.className;
            String className2=packageInfo.applicationInfo.name;
        return versionName;
        }


    @Override
    public void loadData() {

    }


    private void disDataPupuwindow(String jyxurl, String jsonString, boolean jyxpush_canshow) {
        // The dialog is shown first and then given its url, text and flag; afterwards its window's
        // layout width is set to the full width of the default display.
        UpdataDialog pop_updata = new UpdataDialog(getActivity(), com.dalrevan.www.jyxcodelibrary.R.style.MyDialog);
        pop_updata.show();
        pop_updata.seturl(jyxurl);
        pop_updata.settext(jsonString);
        pop_updata.setboolean(jyxpush_canshow);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = pop_updata.getWindow().getAttributes();
        lp.width = display.getWidth();
        pop_updata.getWindow().setAttributes(lp);
    }



    /*
 * 请求间隔未到时读缓存，否则请求网络
 *
 * */
    private void initResData() {
        // The cache directory is created up front so the FileCache reads here and the save in
        // onBackListenerSuceesse have a directory to use.
        File tempFile = new File(AKuApp.getCacheImageFileDir(getActivity()));
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        // Last request time, saved by requsetHttp under this class name; a value of 0 counts as no
        // request on record and always leads to the network.
        long time = Sharedpreference.getinitstance(getActivity()).getlong(HomeFragment.class.getName());
        long recondLastTime = System.currentTimeMillis() - time;
        // Example: a recorded time for which TimeUtil's check returns false shows the cache only;
        // a check returning true, or a time of 0, takes the else branch.
        if (time != 0 && !TimeUtil.requsest_Http_Interval_time_10(recondLastTime)) {
            if (FileCache.fileCacheExist(AKuApp.getCacheImageFileDir(getActivity()), getResDataUrl)) {
                String cacheJson = FileCache.readCacheFile(AKuApp.getCacheImageFileDir(getActivity()), getResDataUrl);
                // An empty cache file leaves the list as it is and starts no request.
                if (!TextUtils.isEmpty(cacheJson)) {
                    priseJson(cacheJson);
                }
            } else {
                requsetHttp();
            }


        } else {
            // The request is sent first, then any cached copy is shown at once so the list is
            // filled while the reply is pending; the reply then replaces it.
            requsetHttp();
            if (FileCache.fileCacheExist(AKuApp.getCacheImageFileDir(getActivity()), getResDataUrl)) {
                String cacheJson = FileCache.readCacheFile(AKuApp.getCacheImageFileDir(getActivity()), getResDataUrl);
                if (!TextUtils.isEmpty(cacheJson)) {
                    priseJson(cacheJson);
                }
            }

        }
    }
    private void requsetHttp() {
        // Shows the progress bar that each of the three callbacks below dismisses.
        loadProgeressBar();
        HttpMannanger.getSafeHttp(getActivity(), getResDataUrl, this);
        // The time is stored when the request is sent, not when it succeeds, so a failed request
        // still restarts the interval.
        Sharedpreference.getinitstance(getActivity()).setlong(HomeFragment.class.getName(), System.currentTimeMillis());
    }
    @Override
    public void onBackListenerSuceesse(Object response) {
        // The progress bar and the pull-to-refresh spinner are stopped before parsing starts.
        LogUitl.print_Info("jzj", response.toString());
        dismissProgeressBar();
        sRefreshLayout.setRefreshing(false);
            priseJson(response.toString());
            // The raw reply is cached under the URL even when priseJson rejected it, since
            // priseJson swallows its own errors and isRequest is not checked here.
            FileCache.saveCacheFile(AKuApp.getCacheImageFileDir(getActivity()), response.toString(), getResDataUrl);
    }
    private void priseJson(String response) {
        // Empty input does nothing; a reply with isRequest false leaves the current list, and any
        // exception, such as from malformed JSON, is printed and ignored.
        if (!TextUtils.isEmpty(response)) {
            try {
                SvgaResBaseBean baseBean = GsonUtil.GsonToBean(response, SvgaResBaseBean.class);
                if (baseBean.isRequest) {
                    // A null data list becomes an empty one; otherwise the parsed list is used as
                    // is, so the ad row below is inserted into that same list.
                    resdata = baseBean.data != null ? baseBean.data : new ArrayList<SvgaResTypeBean>();
                    SvgaResTypeBean mAdBean = new SvgaResTypeBean();
                    mAdBean.itemType=1;
                    mAdBean.type=0;
                    // An ad row with itemType 1 is put at index 1, after the first type. An empty
                    // data list gets no ad row and is shown as empty.
                    if (!resdata.isEmpty()) {
                        resdata.add(1,mAdBean);
                    }
                    mAdater.setNewData(resdata);
                    mAdater.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onBackListenerFailer(Object response) {
          // The failure object's text is logged and shown as a long toast; the list is kept.
          LogUitl.print_Info("jzj",response.toString());
          sRefreshLayout.setRefreshing(false);
          dismissProgeressBar();
          ToastUtil.showToast(getActivity(),response.toString(),Toast.LENGTH_LONG);
    }
    @Override
    public void onBackListenerSafeNetError(Object response) {
        sRefreshLayout.setRefreshing(false);
        dismissProgeressBar();
        // Every network-safety error adds a view to the container, replacing the earlier one.
        if (safeErrorView != null) {
            container.removeView(safeErrorView);
        }
        safeErrorView = safeView_recycleView_footer(response.toString());
        container.addView(safeErrorView);
    }

    /**
     * The error view now in container, or null before the first error; kept so the next error can
     * remove it.
     */
    private View safeErrorView;



    @Override
    public void onRefresh() {
        // Refresh bypasses the interval check and also resets the stored request time.
        requsetHttp();
    }


  /**
   * Used both as the request URL and as the FileCache key, so cache and network always refer to
   * the same entry.
   */
  final  private  String getResDataUrl="http://res.example/v_pku/getHomeData_v1.php";



}
