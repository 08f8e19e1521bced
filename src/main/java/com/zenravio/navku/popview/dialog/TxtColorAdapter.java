/*
 * Shows each TxtSytleBean as a color swatch filled with the bean's txtcolor. The one row whose
 * adapter position equals the stored selection gets a check background.
 */
package com.zenravio.navku.popview.dialog;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.video.R;

public class TxtColorAdapter extends BaseQuickAdapter<TxtSytleBean, BaseViewHolder> {
    /**
     * Position of the selected row. It starts at 0, so the first swatch shows as checked until
     * setCheckPos is called.
     */
    int pos;
    public TxtColorAdapter() {
        super(R.layout.item_txt_color_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TxtSytleBean s) {
        TextView textView_color = (TextView) baseViewHolder.getView(R.id.colorView);
        textView_color.setBackgroundColor(s.txtcolor);
        LinearLayout linearLayout=(LinearLayout)baseViewHolder.getView(R.id.baseLinear);
        if (baseViewHolder.getAdapterPosition()==pos) {
            linearLayout.setBackgroundResource(R.drawable.item_txt_check_bg);
        }else{
            // Clearing is needed because a recycled row may still carry the check background from
            // an earlier bind.
            linearLayout.setBackground(null);
        }
    }
    public void setCheckPos(int pos_id){
        pos=pos_id;
        // Rebinds every row, so the old selection loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    public int getCheckPos(){
        return pos;
    }
}
