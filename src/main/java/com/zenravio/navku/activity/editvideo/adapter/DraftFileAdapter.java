package com.zenravio.navku.activity.editvideo.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.video.R;

/**
 * Grid of draft videos with a thumbnail and a check box. Type 0 shows the check boxes; each toggle
 * updates the bean and calls the back listener with it. The thumbnail is a clickable child.
 */
public class DraftFileAdapter extends BaseQuickAdapter<DarftFileBean, BaseViewHolder> {
    private ObjectCallBack mBackListener;
    private int mType;

    public DraftFileAdapter() {
        super(R.layout.darft_file_item_layout);
    }

    public void setOnBackListener(ObjectCallBack backListener) {
        mBackListener = backListener;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DarftFileBean item) {
        Glide.with(mContext).load(item.file).into((ImageView) helper.getView(R.id.imageView));
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // The old listener goes first, so restoring a recycled row's state reports nothing.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isCheck);
        checkBox.setVisibility(mType == 0 ? View.VISIBLE : View.GONE);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            item.isCheck = isChecked;
            if (mBackListener != null) {
                mBackListener.callBack(item);
            }
        });
        helper.addOnClickListener(R.id.imageView);
        helper.addOnLongClickListener(R.id.imageView);
    }
}
