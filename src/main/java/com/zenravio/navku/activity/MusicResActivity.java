/*
 * Shows a paged list of remote music tracks and hands a chosen track back to the screen that
 * opened it. initView builds the list and initView_more adds a header row that opens a local-audio
 * picker once read permission is granted. initView_more also decides between cached JSON and a
 * network fetch. getHttpData and parsejson both read the shared mPage counter and fill the same
 * adapter. A row's play button streams the track through PlayerService. Its other button downloads
 * the file, or reuses an existing copy, then finishes with result code 1, carrying the file path
 * and track name; results with code 1 from the search and local-picker screens are passed up the
 * same way.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.solmelix.permissionutil.EasyPermission;
import com.solmelix.uitl.FileCache;
import com.solmelix.uitl.Sharedpreference;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.MusicAdapter;
import com.zenravio.navku.bean.JCbean;
import com.zenravio.navku.bean.JbaseBean;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.utils.TimeUtil;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.ToastShowUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MusicResActivity extends BaseActivity implements View.OnClickListener,BaseQuickAdapter.RequestLoadMoreListener, EasyPermission.PermissionCallback {
    /**
     * Subfolder under the app's draft directory where downloaded tracks are kept; downloadfile
     * uses it both to create the folder and to build the target file name.
     */
    public static final String MP3_DIRS ="/output_audio/";
    RecyclerView mRecyclerView;
    private MusicAdapter mAdapter;
    /**
     * Same address as the request URL but without the query string, used only as the key for the
     * local JSON cache of the first page.
     */
    private final String cachefilename="http://music.example/phpservice/OldCode/getGlobalMusicData.php";
    /**
     * Backing list for network results; page 0 clears and refills it, while later pages append to
     * it before it is handed to the adapter.
     */
    private List<JCbean> mlistData =new ArrayList<>();
    View  moreView;
    /**
     * Next page to request; only getHttpData advances it, so reading the cache leaves it
     * unchanged.
     */
    private int mPage = 0;// 页数
    /**
     * Also the end-of-list threshold: a page shorter than this turns load-more off.
     */
    private final int mSzie = 20;// 单页加载数量

    @Override
    public int getLayout() {
        return R.layout.activity_music_layout;
    }

    @Override
    public void initView() {
        TextView mTitleView=(TextView)findViewById(R.id.titleView);
        mTitleView.setText(R.string.avk_key_resmusic);
        moreView = findViewById(R.id.more);
        moreView.setVisibility(View.VISIBLE);
        findViewById(R.id.backView).setOnClickListener(this);
        findViewById(R.id.more).setOnClickListener(this);
        mRecyclerView=(RecyclerView)findViewById(R.id.mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MusicAdapter();
        mAdapter.setNewData(mlistData);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Must run after the adapter exists, because it attaches the header view, sets the adapter
        // on the RecyclerView and may start loading data.
        initView_more();
    }


    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    private void initView_more(){
         View headview= getLayoutInflater().inflate(R.layout.load_sdcard_music_view,null);
         View line1=headview.findViewById(R.id.line1);
         LinearLayout adviewlyout=(LinearLayout)headview.findViewById(R.id.adviewlyout);
        line1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextPermiss_loadMusic();
            }
        });
        mAdapter.setHeaderView(headview);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.play){
                    // Flag 1 streams the track without saving it; flag 0 below downloads or reuses
                    // a local copy and returns it to the caller.
                    downloadfile(mAdapter.getData().get(position),mAdapter.getData().get(position).musicpath,1);
                }
                if(view.getId()==R.id.R1){
                    downloadfile(mAdapter.getData().get(position),mAdapter.getData().get(position).musicpath,0);
                }
            }
       });
        // A stored value of 0 is treated as no previous request, which forces a refresh.
        long jiange =  Sharedpreference.getinitstance(this).getlong(MusicResActivity.class.getName()+"m_Http");//上一次http请求时间
        long interval = System.currentTimeMillis() - jiange;
        // When refreshing, cached data is shown first so the list is not empty, then page 0 is
        // fetched and replaces it. Otherwise the cache alone is used, and the network is hit only
        // if no cache file exists.
        if(jiange==0||TimeUtil.requsest_Http_Interval_time_30(interval)){
            //首次请求或超过请求间隔时重新请求数据
            Sharedpreference.getinitstance(this).setlong(MusicResActivity.class.getName()+"m_Http",System.currentTimeMillis());//记录本次请求时间
            if(FileCache.fileexist(this,cachefilename)){
                String json = FileCache.readFile(this,cachefilename);
                parsejson(json);//读取缓存文件
            }
            getHttpData(mPage);
        }else {
            if(FileCache.fileexist(this,cachefilename)){
                String json = FileCache.readFile(this,cachefilename);
                parsejson(json);//读取缓存文件
            }else {
                getHttpData(mPage);
            }
        }
    }

    private void parsejson(String json){
        // Clears any pending load-more state before the list is replaced.
        mAdapter.loadMoreComplete();
        JbaseBean baseData= new Gson().fromJson(json,JbaseBean.class);
        // mPage is not advanced here, so after showing the cache the next load-more request still
        // asks for page 0.
        if (mPage == 0) {
            mAdapter.setNewData(baseData.J_data);
        } else {
            List<JCbean> listData = mAdapter.getData();
            listData.addAll(baseData.J_data);
            mAdapter.setNewData(listData);
        }
        mAdapter.notifyDataSetChanged();
    }



    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.backView){
            finish();
        }
        // Both the search screen and the local picker use request code 1, so onActivityResult
        // handles their results the same way.
        if(view.getId()==R.id.more){
            Intent intent = new Intent();
            intent.setClass(MusicResActivity.this, SreachMusicActivity.class);
            startActivityForResult(intent, 1);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes without setting a result and consumes the event, so the default
        // handling does not run.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            try {
                Intent intent = new Intent();
            }catch (Exception e){
                e.printStackTrace();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void getHttpData(int page){
       // Example: page 2 with size 20 requests "...?page=2&size=20".
       String url ="http://music.example/phpservice/OldCode/getGlobalMusicData.php?page="+page+"&size="+mSzie;
        HttpMannanger.getSafeHttp(this, url, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object object) {
                 try {
                         final JbaseBean baseData= new Gson().fromJson(object.toString(),JbaseBean.class);
                         // mPage is incremented after any response that parses, including one
                         // where J_return is false; an exception thrown while parsing skips the
                         // increment and marks the load as failed.
                         if(baseData.J_return){
                             if (mPage == 0) {
                                 mlistData.clear();
                                 mlistData.addAll(baseData.J_data);
                                 // Only a first page with more than 10 items is written to the
                                 // cache, so a short or empty first page never replaces an earlier
                                 // cache file.
                                 if(baseData.J_data.size()>10) {
                                     FileCache.saveFile(MusicResActivity.this,object.toString(), cachefilename);
                                 }
                             } else {
                                 mlistData.addAll(baseData.J_data);
                             }
                             // Example with size 20: 20 items keep load-more on, while 7 items
                             // mean the last page, so load-more is switched off and an end footer
                             // is added.
                             if(baseData.J_data.size()<mSzie){
                                 mAdapter.setEnableLoadMore(false);
                                 mAdapter.addFooterView(emptyView_recycleView_footer());
                             }else {
                                 mAdapter.setEnableLoadMore(true);
                             }
                             mAdapter.setNewData(mlistData);
                             mAdapter.loadMoreComplete();
                             mAdapter.notifyDataSetChanged();
                         }else {
                             mAdapter.setEnableLoadMore(false);
                             ToastShowUtil.toast(MusicResActivity.this,R.string.avk_key_loadfail);
                         }
                         mPage++;
                 }catch (Exception e){
                     e.printStackTrace();
                     mAdapter.loadMoreFail();
                 }

            }

            @Override
            public void onBackListenerFailer(Object object) {
                // Failures leave load-more enabled, so tapping the load-more row retries the same page.
                mAdapter.loadMoreFail();
                ToastShowUtil.toast(MusicResActivity.this,object.toString());
            }

            @Override
            public void onBackListenerSafeNetError(Object object) {
                // A safe-network error stops paging and replaces every footer with one footer
                // built from the returned message.
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(false);
                mAdapter.removeAllFooterView();
                mAdapter.addFooterView(safeView_recycleView_footer(object.toString()));
                mAdapter.notifyDataSetChanged();
            }
        }
        );

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards a pick from either child screen unchanged and closes this screen, so the
        // original caller receives it directly.
        if(requestCode==1&&resultCode==1) {
            setResult(1, data);
            finish();
        }
    }
    @Override
    public void onLoadMoreRequested() {
        // Requests whatever page mPage currently holds; the success path advances it for the next
        // call.
        getHttpData(mPage);
    }

    void openloadMusic(){
        Intent intent = new Intent();
        intent.setClass(MusicResActivity.this, SdcardMusicActivity.class);
        startActivityForResult(intent, 1);
    }

    private void nextPermiss_loadMusic(){
        // Below Android M, read permission is granted at install time, so the picker opens
        // directly without a runtime request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断版本
            EasyPermission
                    .with(MusicResActivity.this)
                    .addRequestCode(11)
                    .permissions(Build.VERSION.SDK_INT > 34?AKuApp.ReadPermissions_34:AKuApp.ReadPermissions)
                    .request();
        } else {
            openloadMusic();
        }
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        LogUtil.LogInfo("jzj", requestCode + "==requestCode==onPermissionGranted");
        // Request code 11 matches the one used in nextPermiss_loadMusic; other codes are ignored.
        if (requestCode == 11) {
            openloadMusic();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        LogUtil.LogInfo("jzj",requestCode+ "==requestCode==onPermissionDenied");
        // Passes the denied permissions to the library helper, along with a message and labels for
        // the settings and cancel buttons.
        EasyPermission.checkDeniedPermissionsNeverAskAgain(
                MusicResActivity.this,
                getString(R.string.navku_str_key_openmisp),
                R.string.setting,
                R.string.cancle,
                perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermission.onRequestPermissionsResult(MusicResActivity.this,requestCode, permissions, grantResults);
    }

    private void downloadfile(final JCbean mJCbean, final String path,int flag){
        Log.i("jzj", path+ "===path");
        // The folder is created before the target path is built, so the download has a directory
        // to write into.
        File fileDir =new  File(AKuApp.getDarftFileDir(this)+MP3_DIRS);
        if(!fileDir.exists()){
            fileDir.mkdirs();
        }
        // The local name comes from the track URL through FileCache.getFileName, so the same URL
        // always maps to the same file and a later request finds the earlier download.
        final String filename=AKuApp.getDarftFileDir(this)+MP3_DIRS+ FileCache.getFileName(path);
        final File f =new File(filename);
        Log.i("jzj", path+ "===path");
        Intent intent = new Intent();
        // Playback sends the remote URL to PlayerService with MSG 0 and returns early, so no file
        // check or download happens.
        if(flag == 1){
            intent.putExtra("url",path);
            intent.putExtra("MSG",0);
            intent.setClass(this,PlayerService.class);
            startService(intent);
            return;
        }
        // An existing copy is returned at once with the same extras the download path sets, so the
        // caller handles both cases alike.
        if(f.exists()){
            intent.putExtra("intentkey_mark",f.getAbsolutePath());
            intent.putExtra("intentkey_value",mJCbean.name);
            setResult(1, intent);
            finish();
        }else {
            BaseDownloadTask task = createDownloadTask(filename, path,mJCbean.name);
            task.start();
        }
    }

    /**
     * Shows the loading dialog before the task is built; only the error and completed callbacks
     * dismiss it.
     */
    private BaseDownloadTask createDownloadTask(final String filename, final String url,final String mp3Name) {
        Log.i("jzj", filename+ "===filename");
        Log.i("jzj", url+ "===url");
        DialogUtil.showLoading(this);
        // The task is only configured here; downloadfile calls start on the returned task.
        return FileDownloader.getImpl().create(url)
                .addHeader("User-Agent","Mozilla/4.0 (compatible; MSIE 7.0; Windows 7)")
                .setPath(filename,false)//false 指定目标文件路径，表示目标文件全路径。
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag("1111111")
                .setListener(new FileDownloadSampleListener(){
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        Log.i("jzj", soFarBytes+ "=====soFarBytes==pending=totalBytes"+totalBytes);

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        Log.i("jzj", soFarBytes+ "=====soFarBytes==progress=totalBytes"+totalBytes);


                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        // After an error the activity stays open with no result set, so the user
                        // can tap the row again.
                        DialogUtil.dimiss();
                        Log.i("jzj", e.getMessage()+ "=====error==error=error");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        Log.i("jzj", soFarBytes+ "=====soFarBytes==connected=totalBytes"+totalBytes);
                        Log.i("jzj", isContinue+ "=====isContinue==connected=etag"+etag);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                        Log.i("jzj", soFarBytes+ "=====paused==paused=paused"+totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        // The returned path is read from the task itself rather than the filename
                        // argument.
                        String path =task.getTargetFilePath();
                        DialogUtil.dimiss();
                        Log.i("jzj", task.getTargetFilePath()+"==="+task.getPath());
                        Intent intent = new Intent();
                        // These keys match the ones used when an existing file is returned:
                        // intentkey_mark holds the absolute file path and intentkey_value the
                        // track name.
                        intent.putExtra("intentkey_mark",task.getTargetFilePath());
                        intent.putExtra("intentkey_value",mp3Name);
                        setResult(1, intent);
                        finish();
                        Log.i("jzj", "=====completed==completed=completed");
                    }


                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                        Log.i("jzj", "=====warn==warn=warn");
                    }
                }
                );

    }
}
