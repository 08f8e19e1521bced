/*
 * Lists filter choices, labelling row 0 with avk_key_load_Original and every other row with
 * avk_key_load_filter_str plus its position. The item strings are never displayed.
 */
package com.zenravio.navku.adpter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.video.R;

public class FilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Position drawn as selected. It starts at 0, so the first row is highlighted until setIndex
     * is called.
     */
    int checkPos;
    public FilterAdapter() {
        super(R.layout.item_imgfilter_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position= helper.getAdapterPosition();
        if(helper.getAdapterPosition()==0){
            helper.setText(R.id.iv_filter, R.string.avk_key_load_Original);
        }else {
            // For example, position 3 shows the filter label text followed directly by 3.
            helper.setText(R.id.iv_filter,mContext.getString(R.string.avk_key_load_filter_str)+position);
        }
        if(checkPos==helper.getAdapterPosition()){
            helper.setBackgroundRes(R.id.iv_filter, R.drawable.text_white_bg);
            helper.setTextColor(R.id.iv_filter, ContextCompat.getColor(mContext,R.color.back_1));
        }else {
            helper.setBackgroundRes(R.id.iv_filter, R.drawable.text_gay_bg);
            helper.setTextColor(R.id.iv_filter, ContextCompat.getColor(mContext,R.color.white));
        }
    }
    /**
     * Only records the index; rows change highlight once the adapter is notified and rebinds them.
     */
    public void setIndex(final int index){
        checkPos=index;
    }
}
