/*
 * Binds Bitmap items to rows, loading each bitmap into the row's imgView through Glide with the
 * adapter's context.
 */
package com.zenravio.navku.adpter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.video.R;

public class BtmAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {


    public BtmAdapter() {
        super(R.layout.item_btm_res_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap item) {
        ImageView imageView=helper.itemView.findViewById(R.id.imgView);
        Glide.with(mContext).load(item).into(imageView);
    }
}
