/*
 * Binds a grid of FileBean items: each cell loads the file's path into an image with Glide and
 * exposes its checkmark as a clickable child. The isUnCheck flag is set from outside through
 * setUnCheck.
 */
package com.zenravio.navku.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.bean.FileBean;
import com.zenravio.video.R;

import java.util.List;

public class LocalVideoAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    boolean isUnCheck = true;
    public LocalVideoAdapter(List< FileBean> list) {
        super(R.layout.grid_view_item,list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,FileBean tubesBean) {

        ImageView imageview = baseViewHolder.itemView.findViewById(R.id.imageview);
        // Glide loads tubesBean.path asynchronously and is tied to the adapter's context
        // lifecycle.
        Glide.with(mContext)
                .load(tubesBean.path)
                .into(imageview);

       // Registering the checkmark id sends its clicks to the adapter's child-click listener
       // rather than the item click.
       baseViewHolder.addOnClickListener(R.id.checkmark);
    }

    public void setUnCheck(boolean unCheck) {
        isUnCheck = unCheck;
    }
}
