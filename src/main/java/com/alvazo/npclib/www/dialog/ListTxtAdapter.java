/*
 * Binds SpannableString items to rows inflated from npc_lib_private_txt_layout. Each item, spans
 * included, becomes the text of that row's msglib_show TextView. The data comes in through the
 * base adapter, as initRecycle does with setNewData.
 */
package com.alvazo.npclib.www.dialog;

import android.text.SpannableString;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvazo.npclib.www.R;

public class ListTxtAdapter extends BaseQuickAdapter<SpannableString, BaseViewHolder> {

    public ListTxtAdapter() {
        super(R.layout.npc_lib_private_txt_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, SpannableString item) {
        TextView textView = helper.itemView.findViewById(R.id.msglib_show);
        textView.setText(item);
    }

}
