/*
 * Shows each TxtSytleBean as a sample text whose shadow uses the bean's radius, offsets and color.
 * It highlights the row at the stored selected position, which setCheckPos changes before
 * rebinding all rows.
 */
package com.zenravio.navku.popview.dialog;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.video.R;

import java.util.List;

public class TxtSytleAdapter extends BaseQuickAdapter<TxtSytleBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first style shows as checked by default.
     */
    int pos;
    public TxtSytleAdapter(List<TxtSytleBean> data) {
        super(R.layout.item_txt_style_layout, data);

    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, TxtSytleBean s) {
        TextView textView=(TextView)baseViewHolder.getView(R.id.textView1);
        textView.setShadowLayer(s.radius, s.dx, s.dy, s.color);
        if (baseViewHolder.getAdapterPosition()==pos) {
            textView.setBackgroundResource(R.drawable.item_txt_check_bg);
        }else{
            // Needed because a recycled row may keep an earlier check background.
            textView.setBackground(null);
        }
    }
    public void setCheckPos(int pos_id){
        pos=pos_id;
        notifyDataSetChanged();
    }

    public int getCheckPos(){
        return pos;
    }
}
