/*
 * Lists integer counts as selectable chips. For example, 3 shows "3" plus the localized sheet
 * word. mPos marks the chosen chip and starts at 0.
 */
package com.zenravio.navku.adpter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.video.R;

public class NumPhotoAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    int mPos;

    public NumPhotoAdapter() {
        super(R.layout.item_numphoto_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer bean) {
        helper.setText(R.id.numview, bean + " "+ mContext.getString(R.string.avk_key_sheet));
        // The selected chip gets white text on the red rounded drawable. Every other chip is reset
        // to black text on the save-button drawable, which clears recycled views.
        if (mPos==helper.getAdapterPosition()){
            helper.setTextColor(R.id.numview, Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.numview,R.drawable.red_cercel_bg);
        }else {
            helper.setBackgroundRes(R.id.numview,R.drawable.btn_save_bg);
            helper.setTextColor(R.id.numview,Color.parseColor("#000000"));
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old chip loses its highlight and the new one
     * gains it.
     */
    public void setIndex(int position){
        this.mPos = position;
        notifyDataSetChanged();
    }

    public int getPos(){
        return mPos;
    }

}
