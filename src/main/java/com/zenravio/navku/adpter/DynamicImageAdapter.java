/*
 * Binds SvgaResChildBean items to image slots. Each slot shows the item's local file, or a bundled
 * placeholder when no local path is set, plus its imgPath image with rounded corners.
 */
package com.zenravio.navku.adpter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.bean.SvgaResChildBean;
import com.zenravio.navku.widget.GlideRoundTransform;
import com.zenravio.video.R;

import java.util.ArrayList;
import java.util.List;

public class DynamicImageAdapter extends BaseQuickAdapter<SvgaResChildBean, BaseViewHolder> {

    public DynamicImageAdapter() {
        super(R.layout.npc_dynamic_item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, SvgaResChildBean item) {
        ImageView iconView=helper.getView(R.id.user_icon);
        ImageView cancleView=helper.getView(R.id.cancle);
        RelativeLayout mRelativeLayout=helper.getView(R.id.r1);
        ImageView filterView=helper.getView(R.id.iv_ed_filter);
        // TextUtils.isEmpty treats null and "" alike, so both load the bundled npc_add_content_img
        // instead of a file.
        if(TextUtils.isEmpty(item.loacalPath)){
            Glide.with(mContext).load(R.mipmap.npc_add_content_img).into(iconView);
        }else {
            Glide.with(mContext).load(item.loacalPath).into(iconView);
        }
        // Options are rebuilt on every bind: center crop and high load priority, then
        // GlideRoundTransform with 45, applied to the imgPath load.
        RequestOptions mRequestOption = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH);
        mRequestOption=mRequestOption.transform(new GlideRoundTransform(45));
        Glide.with(mContext)
                .load(item.imgPath)
                .apply(mRequestOption).
                into(filterView);
    }

    /**
     * Returns a new list with the same strings in the same order; a null argument throws
     * NullPointerException in the loop.
     */
    private ArrayList<String> forData(final List<String> imgPath){
        ArrayList<String> list=new ArrayList<>();
        for (String str:imgPath){
            list.add(str);
        }
        return list;
    }
}
