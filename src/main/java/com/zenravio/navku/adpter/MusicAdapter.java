/*
 * Shows JCbean tracks with a name and a duration line. For example, time_size 12 yields the
 * localized label, "：", then "12''".
 */
package com.zenravio.navku.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.bean.JCbean;
import com.zenravio.video.R;

public class MusicAdapter extends BaseQuickAdapter<JCbean, BaseViewHolder> {
    public MusicAdapter() {
        super(R.layout.music_item_ui);
    }

    @Override
    protected void convert(BaseViewHolder helper, JCbean bean) {
        helper.setText(R.id.size, mContext.getString(R.string.avk_key_music_time)+"："  +bean.time_size + "''");
        helper.setText(R.id.name, bean.name);
        helper.addOnClickListener(R.id.play);
        helper.addOnClickListener(R.id.R1);
        // Both clickable children carry the bean as their tag, so a child-click handler can read
        // the item from the view directly.
        helper.setTag(R.id.R1,bean);
        helper.setTag(R.id.play,bean);
    }
}
