/*
 * Shows the server's videos in a two-column grid that loads page by page. initdata fetches one
 * page, clears the list for page 0 and appends later pages, and stops further loading when a page
 * comes back empty. The static mPage records the last page that loaded, and onLoadMoreRequested
 * asks for the one after it. A result with request code 1 replaces the list and scrolls to the
 * index the player returns.
 */
package com.zenravio.navku.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.SharedpreferenceUtils;
import com.alvazo.npclib.www.util.ToastShowUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenravio.navku.adpter.VideoOnlineAdapter;
import com.zenravio.navku.bean.UrlBackArrayData;
import com.zenravio.navku.bean.VideoBean;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.video.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The online video corner: a two-column grid of the server's videos. mPage is the last page loaded
 * and is shared with FillVideoPlayerActivity, which loads further pages itself; the player's result
 * brings back the grown list and the index it ended on.
 */
public class VideoFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Static, so it is shared with other screens. It only moves forward after a page has loaded
     * and parsed.
     */
    public static int mPage;

    private RecyclerView mRecyclerView;
    private VideoOnlineAdapter mAdapter;

    public static VideoFragment newInstance() {
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_ui, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.list);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new VideoOnlineAdapter(getActivity(), new ArrayList<>());
        mAdapter.setFragment(this);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        // The first load is page 0, which also clears any old items.
        initdata(0);
    }

    private void initdata(final int page) {
        // The request carries the page number and the user id stored under "User_OpenId" in
        // preferences.
        String url = "http://app.videoapp.example/video/getVideoDataV3.php" + "?page=" + page + "&userid="
                + SharedpreferenceUtils.getInitstance(getActivity()).getString("User_OpenId");
        HttpMannanger.getSafeHttp(getActivity(), url, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object object) {
                // The load-more footer is finished first, so it also ends when parsing below
                // throws.
                mAdapter.loadMoreComplete();
                try {
                    List<VideoBean> list = GsonUtil.GsonToBean(object.toString(), UrlBackArrayData.class).J_data;
                    // Page 0 replaces the list, and any other page appends to it.
                    if (page == 0) {
                        mAdapter.getData().clear();
                    }
                    mAdapter.getData().addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // mPage is set only here, so after a failed page the next request asks for
                    // that page again.
                    mPage = page;
                    // An empty page means there is no more data, so loading more is switched off.
                    if (list.isEmpty()) {
                        mAdapter.setEnableLoadMore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unreadable data is reported with a toast, and the list is left as it was.
                    ToastShowUtil.toast(getActivity(), R.string.avk_key_load_fail_str);
                }
            }

            @Override
            public void onBackListenerFailer(Object object) {
                mAdapter.loadMoreFail();
                ToastShowUtil.toast(getActivity(), object.toString());
            }

            @Override
            public void onBackListenerSafeNetError(Object object) {
                // A network error is handled the same way as a failed request.
                onBackListenerFailer(object);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        initdata(mPage + 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The player sends back the grown list under "name" and the index it ended on under
        // "from"; a missing index scrolls to the top.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            @SuppressWarnings("unchecked")
            List<VideoBean> beans = (List<VideoBean>) data.getSerializableExtra("name");
            if (beans != null) {
                mAdapter.setNewData(beans);
            }
            mRecyclerView.scrollToPosition(data.getIntExtra("from", 0));
        }
    }
}
