/*
 * Binds SvgaResChildBean items to text rows, copying each item's text into iv_changeText. The item
 * list is given to the constructor and handed to the base adapter.
 */
package com.zenravio.navku.adpter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.bean.SvgaResChildBean;
import com.zenravio.video.R;

import java.util.List;

public class DynamicTextAdapter extends BaseQuickAdapter<SvgaResChildBean, BaseViewHolder> {

    public DynamicTextAdapter(List<SvgaResChildBean> data) {
        super(R.layout.npc_dynamic_item_text, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SvgaResChildBean item) {
        TextView mTextView=helper.getView(R.id.iv_changeText);
        mTextView.setText(item.text);
    }
}
