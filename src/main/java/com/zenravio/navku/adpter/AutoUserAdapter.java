package com.zenravio.navku.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.bean.UserBean;
import com.zenravio.video.R;

import java.util.List;

/**
 * Takes a list in its constructor and passes it to the base adapter; convert
 * binds no fields.
 */
public class AutoUserAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    public AutoUserAdapter(List<UserBean> data) {
        super(R.layout.item_user_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {

    }
}
