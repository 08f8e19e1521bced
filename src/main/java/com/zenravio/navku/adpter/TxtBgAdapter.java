/*
 * Binds each ResBean to an item_imgfilter_layout row by loading its bigimage with Glide into
 * imageView; setIndex stores a position in checkPos.
 */
package com.zenravio.navku.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.bean.ResBean;
import com.zenravio.video.R;

public class TxtBgAdapter extends BaseQuickAdapter<ResBean, BaseViewHolder> {
    int checkPos;
    public TxtBgAdapter() {
        super(R.layout.item_imgfilter_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResBean item) {
        Glide.with(mContext)
                .load(item.bigimage)
               .into((ImageView) helper.getView(R.id.imageView));
    }
    public void setIndex(int postion){
         checkPos = postion;
    }
}
