package com.zenravio.navku.activity.editvideo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.video.R;

/**
 * Draft videos offered by the video picker: a thumbnail (clickable and long-clickable child) and,
 * for type 1, the preview mark (the "checkmark" child). The picker has no check state, so the back
 * listener is only kept for the host.
 */
public class DraftFilePickerAdapter extends BaseQuickAdapter<DarftFileBean, BaseViewHolder> {
    private ObjectCallBack mBackListener;
    private int mType;

    public DraftFilePickerAdapter() {
        super(R.layout.darft_file_picker_item_layout);
    }

    public void setOnBackListener(ObjectCallBack backListener) {
        mBackListener = backListener;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DarftFileBean item) {
        Glide.with(mContext).load(item.file).into((ImageView) helper.getView(R.id.imageView));
        helper.setGone(R.id.checkmark, mType == 1);
        helper.addOnClickListener(R.id.imageView, R.id.checkmark);
        helper.addOnLongClickListener(R.id.imageView);
    }
}
