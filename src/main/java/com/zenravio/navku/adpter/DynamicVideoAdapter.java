/*
 * Binds SvgaResChildBean items to media rows. Each row shows a local preview or placeholder, a
 * type label chosen by isVideoCover, and the imgPath image drawn with rounded corners.
 */
package com.zenravio.navku.adpter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.bean.SvgaResChildBean;
import com.zenravio.navku.widget.GlideRoundTransform;
import com.zenravio.video.R;

public class DynamicVideoAdapter extends BaseQuickAdapter<SvgaResChildBean, BaseViewHolder> {

    public DynamicVideoAdapter() {
        super(R.layout.npc_dynamic_item_vide);
    }

    @Override
    protected void convert(BaseViewHolder helper, SvgaResChildBean item) {
        ImageView iconView=helper.getView(R.id.user_icon);
        if(TextUtils.isEmpty(item.loacalPath)){
            Glide.with(mContext).load(R.mipmap.npc_add_content_img).into(iconView);
        }else {
            Glide.with(mContext).load(item.loacalPath).into(iconView);
        }
        // Only 0 and 1 set the label, to navku_str_key_img and avk_key_key_video. Any other value
        // leaves whatever text the recycled row last showed.
        switch (item.isVideoCover){
            case 0:
                helper.setText(R.id.videoTypeView, R.string.navku_str_key_img);
                break;
            case 1:
                helper.setText(R.id.videoTypeView, R.string.avk_key_key_video);
                break;
        }
        ImageView mImageView=helper.getView(R.id.iv_ed_filter);
        // Rebuilt on every bind with center crop, high priority and GlideRoundTransform(45) before
        // loading imgPath.
        RequestOptions mRequestOption = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH);
        mRequestOption=mRequestOption.transform(new GlideRoundTransform(45));
        Glide.with(mContext)
                .load(item.imgPath)
                .apply(mRequestOption).
                into(mImageView);
    }
}
