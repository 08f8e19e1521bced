/*
 * Shows a two-column staggered grid of JCbean items fetched page by page from a remote endpoint,
 * and opens VideoStartInfoActivity for the tapped item. getHttpData asks for page mPage of size
 * mSzie, merges the results into mlistData and advances mPage; the adapter's load-more callback
 * calls it again for the next page. A short page ends paging with a footer, and a network-safety
 * error swaps the footers for a message view. The rest forwards a music-picker result back to the
 * caller and routes permission results to EasyPermission.
 */
package com.zenravio.navku.activity.editvideo;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.solmelix.permissionutil.EasyPermission;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.activity.BaseActivity;
import com.zenravio.navku.activity.SdcardMusicActivity;
import com.zenravio.navku.adpter.VideoStartAdapter;
import com.zenravio.navku.bean.JCbean;
import com.zenravio.navku.bean.JbaseBean;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.ToastShowUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoStartResActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener , View.OnClickListener {

    RecyclerView mRecyclerView;
    /**
     * Base endpoint; getHttpData appends the page and size query parameters.
     */
    private final  String cachefilename= "http://api.example/phpservice/video/video_akugetStartvideoData.php";
    private VideoStartAdapter mAdapter;
    private List<JCbean> mlistData=new ArrayList<>();
    /**
     * Index of the next page to request; it starts at 0 and grows after each response the callback
     * parses without throwing.
     */
    private int mPage=0;
    private final  int mSzie=20;

    public void onActivityThem() {
    }

    public int getLayout() {
        return R.layout.activity_music_layout;
    }


    @Override
    public void initView() {
        AKuApp.setActivityBarfull(this);
        TextView titleView =findViewById(R.id.titleView);
        titleView.setText(R.string.avk_key_video_start);
        findViewById(R.id.backView).setOnClickListener(this);

        mRecyclerView=findViewById(R.id.mRecyclerView);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter=new VideoStartAdapter();
        // The adapter is handed mlistData itself, and getHttpData later refills that same list.
        mAdapter.setNewData(mlistData);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        initView_more();
    }

    private void initView_more() {
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The bean goes as a Serializable under "intentkey_value", the key
                // VideoStartInfoActivity reads.
                intent.putExtra("intentkey_value", (Serializable) mAdapter.getData().get(position));
                intent.setClass(VideoStartResActivity.this, VideoStartInfoActivity.class);
                startActivity(intent);
            }
        });
        getHttpData(mPage);
    }

    /**
     * Page 0 replaces the adapter's data; any later page is appended to the adapter's current
     * list.
     */
    private void parsejson(String result) {
        mAdapter.loadMoreComplete();
        JbaseBean j_basedata=new Gson().fromJson(result,JbaseBean.class);
        if(mPage==0){
            mAdapter.setNewData(j_basedata.J_data);
        }else{
            List<JCbean> cach= mAdapter.getData();
            cach.addAll(j_basedata.J_data);
            mAdapter.setNewData(cach);
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        int viewId=view.getId();
        if(viewId==R.id.backView) {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen and is consumed, so the default handling does not run.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            try{
                Intent intent=new Intent();
            }catch (Exception e){
                e.printStackTrace();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    public void getHttpData(int mindex) {

        // With mPage 2 the request ends in "?page=2&size=20".
        HttpMannanger.getSafeHttp(this, cachefilename+"?page="+mindex+"&size="+ mSzie, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object o) {
                try {
                    JbaseBean j_basedata=new Gson().fromJson(o.toString(),JbaseBean.class);
                    if(j_basedata.J_return){
                        // Page 0 clears the list first, so a reload does not repeat items.
                        if(mPage==0){
                            mlistData.clear();
                            mlistData.addAll(j_basedata.J_data);
                        }else{
                            mlistData.addAll(j_basedata.J_data);
                        }
                        // A full page of 20 keeps loading enabled; a page of, say, 13 turns it off
                        // and adds the end footer.
                        if(j_basedata.J_data.size()>=mSzie){
                            mAdapter.setEnableLoadMore(true);
                        }else{
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.addFooterView(emptyView_recycleView_footer());
                        }
                        mAdapter.setNewData(mlistData);
                        mAdapter.loadMoreComplete();
                        mAdapter.notifyDataSetChanged();
                    }else{
                        mAdapter.setEnableLoadMore(false);
                    }
                    // Runs even when J_return is false, but not when parsing throws, since the
                    // exception skips it.
                    mPage=mPage+1;
                }catch (Exception e){
                    e.printStackTrace();
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onBackListenerFailer(Object o) {
                // Marks the load as failed, so the user retries by tapping the load-more row; the
                // page number is unchanged.
                mAdapter.loadMoreFail();
                ToastShowUtil.toast(VideoStartResActivity.this,o.toString());
            }

            @Override
            public void onBackListenerSafeNetError(Object o) {
                // Loading is stopped and disabled, and the footers are swapped for a view showing
                // the server's message.
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(false);
                mAdapter.removeAllFooterView();
                mAdapter.addFooterView(  safeView_recycleView_footer(o.toString()));
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home) {
            Intent intent = new Intent();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1){
            // A result code of 1 from the music picker is passed unchanged to this screen's caller
            // before it closes.
            if(resultCode==1){
                setResult(1,data);
                finish();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getHttpData(mPage);
    }


    void openloadMusic(){
        Intent intent = new Intent();
        intent.setClass(this, SdcardMusicActivity.class);
        startActivityForResult(intent, 1);
    }

    private void nextPermiss_loadMusic(){
        // From API 23 the permissions are requested at runtime with request code 11; older
        // versions open the music picker straight away.
        if(Build.VERSION.SDK_INT>=23){
            EasyPermission.with(this)
                    .addRequestCode(11)
                    .permissions(AKuApp.mustPermissions)
                    .request();
        }else{
            openloadMusic();
        }
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are handed to EasyPermission, which matches them to the request made with code
        // 11.
        EasyPermission.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }
}
