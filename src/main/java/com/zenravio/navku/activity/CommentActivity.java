/*
 * Shows a paged list of comments for the video passed in the launching Intent, in a full-screen
 * window. onCreate reads that video, and findView wires the RecyclerView to the shared jdata list
 * before loading page 0. After that, the scroll listener asks for the next page whenever the
 * adapter still allows loading more. The first response replaces the adapter's data and later
 * pages are appended to it. A page shorter than 20 items, a server-side refusal or a network error
 * adds the footer view and turns load-more off, which ends paging. The close buttons finish the
 * screen, and the edit button opens EditComentActivity with the same video.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelix.uitl.NetWorkUtil;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.RecyclerOnScrollListener;
import com.solmelix.view.SpacesItemDecoration;
import com.zenravio.navku.adpter.CommentAdapter;
import com.zenravio.navku.bean.CommentBean;
import com.zenravio.navku.bean.UrlBackCodeBean;
import com.zenravio.navku.bean.UrlBaseBean;
import com.zenravio.navku.bean.VideoBean;
import com.zenravio.navku.config.HttpUtil;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends AppCompatActivity  implements View.OnClickListener {
    RecyclerView mRecyclerView;
    CommentAdapter adapter;
    VideoBean mBean;
    List<CommentBean> jdata=new ArrayList<>();
    /**
     * Fires when the list is scrolled to its end. The isLoadMoreEnable check stops further pages
     * once a short page or an error has turned loading off. mPage is incremented before the
     * request, so the first scroll after page 0 asks for page 1.
     */
    RecyclerOnScrollListener recyclerOnScrollListener = new RecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            if(adapter.isLoadMoreEnable()) {
                mPage++;
                initdata(mPage,true);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_ui);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Must be read before findView runs, because the first request builds its URL from
        // mBean.videoid.
        mBean=(VideoBean) getIntent().getSerializableExtra(HttpUtil.INTENTKEY);

        findView();
    }
    void findView(){
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.editonView).setOnClickListener(this);
        findViewById(R.id.poptag).setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_content);
        // The adapter wraps jdata, and the response handler edits adapter.getData() rather than
        // jdata by name.
        adapter = new CommentAdapter(this, jdata);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(XUtil.dip2px(this,  2),XUtil.dip2px(this,  2));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(adapter);
        // The listener is added only after the adapter is set, because onLoadMore dereferences
        // adapter.
        mRecyclerView.addOnScrollListener(recyclerOnScrollListener);

        mPage=0;
        initdata(mPage,false);
    }

    /**
     * Zero-based number of the last requested page, shared by the initial load and onLoadMore.
     */
    int mPage=0;
    /**
     * Requests one page of comments for mBean and merges it into the adapter; isMore picks append
     * (true) or replace (false). When NetWorkUtil reports no network, it returns without a
     * request, so the list and its load-more state stay unchanged.
     */
    private void initdata( int page,final boolean isMore) {
        if (!NetWorkUtil.getinitstance().mNetType(CommentActivity.this)) {
            return;
        }
        HttpMannanger.getSafeHttp(this, "http://app.example/bizhuan_user/bizhuan_cm_getComment.php?videoid=" + mBean.videoid + "&page=" + page, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object object) {
                Log.i("aa", object.toString());

                final UrlBaseBean jUrlBaseBean = GsonUtil.GsonToBean(object.toString(), UrlBaseBean.class);
                // When J_return is true, J_data holds the comment array; otherwise J_data is read
                // as a code object and the list is closed off.
                if (jUrlBaseBean.J_return) {
                    List<CommentBean> jlist = GsonUtil.GsonToList(jUrlBaseBean.J_data, CommentBean.class);
                    if (isMore) {
                        adapter.getData().addAll(jlist);
                    } else {
                        adapter.getData().clear();
                        adapter.getData().addAll(jlist);
                    }
                    // 20 is treated as a full page. A page of 20 keeps paging on, while a page of
                    // 7 (or 0) adds the footer and disables load-more.
                    if (jlist.size() < 20) {
                        adapter.addFooterView(emptyView_recycleView_footer());
                        adapter.setEnableLoadMore(false);
                    } else {
                        adapter.setEnableLoadMore(true);
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    try {
                        UrlBackCodeBean jBean=GsonUtil.GsonToBean(jUrlBaseBean.J_data, UrlBackCodeBean.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    adapter.addFooterView(emptyView_recycleView_footer());
                    adapter.setEnableLoadMore(false);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onBackListenerFailer(Object object) {
                adapter.addFooterView(emptyView_recycleView_footer());
                adapter.setEnableLoadMore(false);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onBackListenerSafeNetError(Object object) {
                adapter.addFooterView(emptyView_recycleView_footer());
                adapter.setEnableLoadMore(false);
                adapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * A new footer view is inflated on every call, with no parent, so the layout root gets no
     * parent layout params.
     */
    public View emptyView_recycleView_footer(){
        return getLayoutInflater().inflate(R.layout.recy_footer, null);
    }

    @Override
    public void onClick(View v) {
        // Both close and poptag dismiss the screen. The checks are separate ifs, so each click
        // runs every branch whose id matches.
        if(v.getId()==R.id.close||v.getId()==R.id.poptag){
            finish();
        }

        if(v.getId()==R.id.editonView){
            Intent intent=new Intent();
            intent.setClass(this, EditComentActivity.class);
            intent.putExtra(HttpUtil.INTENTKEY,mBean);
            startActivity(intent);
        }
    }
}
