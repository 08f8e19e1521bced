/*
 * Shows one comment with its paged replies. The comment comes in through the intent. findView
 * builds the list, initAdapter turns the comment into a header view, and initdata fetches replies
 * page by page into the adapter's data. The scroll listener asks for the next page while load-more
 * is enabled. A short page, a server-side failure or a network error adds the end footer and turns
 * load-more off. Tapping the reply prompt opens EditComentActivity with the same comment.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelix.uitl.NetWorkUtil;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.RecyclerOnScrollListener;
import com.solmelix.view.SpacesItemDecoration;
import com.zenravio.navku.adpter.ReplyCommentAdapter;
import com.zenravio.navku.bean.CommentBean;
import com.zenravio.navku.bean.UrlBackCodeBean;
import com.zenravio.navku.bean.UrlBaseBean;
import com.zenravio.navku.config.HttpUtil;
import com.zenravio.navku.debug.LogUitl;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ReplyCommentActivity extends AppCompatActivity implements View.OnClickListener {
    CommentBean mBean;
    RecyclerView mRecyclerView;
    /**
     * The adapter's backing list. Replies are appended to it or it is replaced, through
     * adapter.getData().
     */
    List<CommentBean> jdata = new ArrayList<>();
    TextView editonView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replycomment_ui);
        // Stretches the window to fill the screen in both directions, whatever size the theme
        // would give it.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The rest of the screen dereferences mBean directly, so the intent must carry a
        // CommentBean under HttpUtil.INTENTKEY.
        mBean = (CommentBean) getIntent().getSerializableExtra(HttpUtil.INTENTKEY);
        findView();
    }

    void findView() {
        findViewById(R.id.close).setOnClickListener(this);
        editonView = (TextView) findViewById(R.id.editonView);
        editonView.setOnClickListener(this);
        findViewById(R.id.poptag).setOnClickListener(this);
        // Only the prompt text is guarded: a missing user skips it here, but the header still
        // reads mBean.user.
        try {
            editonView.setText("回复  " + mBean.user.nickname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.replynumView)).setText(mBean.replynum + "条回复");
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_content);
        // The adapter has to exist before initAdapter, which adds the header view to it.
        adapter = new ReplyCommentAdapter(this, jdata);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(XUtil.dip2px(this, 2f), XUtil.dip2px(this, 2f));
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        mRecyclerView.addOnScrollListener(recyclerOnScrollListener);
        mPage = 0;
        initAdapter();
        mRecyclerView.setAdapter(adapter);
        // The first load replaces the list rather than appending, with page numbering starting at
        // 0.
        initdata(mPage, false);

    }

    private void initAdapter() {
        View head = getLayoutInflater().inflate(R.layout.reply_comment_head_view, null);
        ((TextView) head.findViewById(R.id.user_name)).setText(mBean.user.nickname);
        ((ImageView) head.findViewById(R.id.user_icon)).setImageURI(Uri.parse(mBean.user.image));
        TextView sextext = (TextView) head.findViewById(R.id.sexView);
        TextView followview = (TextView) head.findViewById(R.id.add_follow);
        TextView timeview = (TextView) head.findViewById(R.id.timeView);
        followview.setVisibility(View.GONE);
        TextView contentview = (TextView) head.findViewById(R.id.contentview);
        TextView ip = (TextView) head.findViewById(R.id.ip);
        TextView ipstr = (TextView) head.findViewById(R.id.ipstr);
        // Any sex value other than "1", including an empty one, is shown as female.
        if (mBean.user.sex.equals("1")) sextext.setText("男");
        else sextext.setText("女");
        // The raw text goes in first, so it stays if the Base64 decode throws. A decode that
        // yields an empty string also falls back to it.
        contentview.setText(mBean.content);
        try {
            byte[] decode = Base64.decode(mBean.content, Base64.DEFAULT);
            String info = new String(decode);
            if (TextUtils.isEmpty(info)) contentview.setText(mBean.content);
            else contentview.setText(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ip.setText(mBean.ip);
        ipstr.setText(mBean.ipstr);
        // _time is in seconds. It must parse as a long, or the exception ends onCreate.
        timeview.setText(longtoString(Long.parseLong(mBean._time)));
        adapter.addHeaderView(head);
    }

    private String longtoString(long __time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Converts seconds to milliseconds, e.g. 90 becomes 90000, because SimpleDateFormat
        // formats epoch milliseconds.
        String t = simpleDateFormat.format(__time * 1000);
        return t;
    }

    private void initdata(int page, boolean isloadmore) {
        // When offline, nothing is requested and nothing is shown: no footer is added and
        // load-more keeps its current state.
        if (!NetWorkUtil.getinitstance().mNetType(this)) return;
        // The request names the comment's topic, the comment id and the page number; the callbacks
        // below update the adapter.
        HttpMannanger.getSafeHttp(this, "http://api.example/bizhuan_user/bizhuan_cm_getReplyComment.php?videoid=" + mBean.topic_id + "&commentid=" + mBean.id + "&page=" + page, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object o) {
                LogUitl.print_Info("jzj", o.toString());
                UrlBaseBean bean = GsonUtil.GsonToBean(o.toString(), UrlBaseBean.class);
                if (bean.J_return) {
                    List<CommentBean> list = GsonUtil.GsonToList(bean.J_data, CommentBean.class);
                    // A load-more page is appended. Any other load clears the list first, so a
                    // reload does not duplicate rows.
                    if (isloadmore) {
                        ((List) adapter.getData()).addAll(list);
                    } else {
                        adapter.getData().clear();
                        ((List) adapter.getData()).addAll(list);
                    }
                    // Fewer than 20 rows means the last page. For example, 13 rows adds the footer
                    // and stops paging, while exactly 20 keeps load-more on.
                    if (list.size() < 20) {
                        adapter.addFooterView(emptyView_recycleView_footer());
                        adapter.setEnableLoadMore(false);
                    } else adapter.setEnableLoadMore(true);
                    adapter.notifyDataSetChanged();
                } else {
                    try {
                        UrlBackCodeBean bean1 = GsonUtil.GsonToBean(bean.J_data, UrlBackCodeBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A response marked as failed ends paging the same way as a short page.
                    adapter.addFooterView(emptyView_recycleView_footer());
                    adapter.setEnableLoadMore(false);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onBackListenerFailer(Object o) {
                // A request failure and a network error both end paging with the footer, so the
                // list shows its end instead of waiting for more.
                adapter.addFooterView(emptyView_recycleView_footer());
                adapter.setEnableLoadMore(false);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onBackListenerSafeNetError(Object o) {
                adapter.addFooterView(emptyView_recycleView_footer());
                adapter.setEnableLoadMore(false);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public View emptyView_recycleView_footer() {
        return getLayoutInflater().inflate(R.layout.recy_footer, null);
    }

    /**
     * These fields are set when the object is built, before onCreate, so recyclerOnScrollListener
     * already exists when findView adds it.
     */
    int mPage = 0;
    ReplyCommentAdapter adapter;
    RecyclerOnScrollListener recyclerOnScrollListener = new RecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // The page counter moves forward only while load-more is enabled. Once a short page or
            // an error disables it, scrolling asks for nothing more.
            if (adapter.isLoadMoreEnable()) {
                mPage++;
                initdata(mPage, true);
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) finish();
        if (v.getId() == R.id.poptag) finish();
        if (v.getId() == R.id.editonView) {
            Intent mIntent = new Intent();
            mIntent.setClass(this, EditComentActivity.class);
            // The whole comment goes to EditComentActivity under the "name" key.
            mIntent.putExtra("name", mBean);
            startActivity(mIntent);
        }
    }
}
