/*
 * Binds each filter or effect RatioBean to a chip with its drawable and its name.
 */
package com.zenravio.navku.activity.editvideo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.video.R;

/**
 * Filter and effect chips: each RatioBean shows its icon above its name.
 */
public class FilterAdapter extends BaseQuickAdapter<RatioBean, BaseViewHolder> {

    public FilterAdapter() {
        super(R.layout.item_imgfilter_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RatioBean item) {
        ((ImageView) helper.getView(R.id.imageView)).setImageResource(item.icon);
        helper.setText(R.id.iv_filter, item.text);
    }
}
