/*
 * Comment-user screen that gives BaseActivity the shared user-list layout and keeps its
 * RecyclerView; the AutoUserAdapter it builds starts from an empty list.
 */
package com.zenravio.navku.activity.review;

import androidx.recyclerview.widget.RecyclerView;

import com.zenravio.navku.activity.BaseActivity;
import com.zenravio.navku.adpter.AutoUserAdapter;
import com.zenravio.video.R;

import java.util.ArrayList;

/**
 * 评论用户
 */
public class AutoCommentActivity extends BaseActivity {

    RecyclerView mRecyclerView;

    @Override
    public int getLayout() {
        return R.layout.activity_userlist_layout;
    }

    @Override
    public void initView() {
        // recycler_view must exist in activity_userlist_layout, or findViewById yields null here.
        mRecyclerView=findViewById(R.id.recycler_view);
    }

    private void initLoadData() {
        AutoUserAdapter mAutoUserAdapter=new AutoUserAdapter(new ArrayList<>());
    }

    @Override
    public void onActivityThem() {

    }
}
