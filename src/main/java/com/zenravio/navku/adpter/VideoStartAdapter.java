/*
 * Binds each JCbean to a videostart_item_ui row, loading its image with Glide, centre-cropped at
 * high priority with a GlideRoundTransform of 5, and setting its title in textView1.
 */
package com.zenravio.navku.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.bean.JCbean;
import com.zenravio.navku.widget.GlideRoundTransform;
import com.zenravio.video.R;

public class VideoStartAdapter extends BaseQuickAdapter<JCbean,BaseViewHolder> {
    public VideoStartAdapter(){
        super(R.layout.videostart_item_ui);
    }
    @Override
    protected void convert(BaseViewHolder helper, JCbean item) {
        ImageView image = (ImageView) helper.getView(R.id.imageView);
        RequestOptions requestOptions =  new RequestOptions().centerCrop().priority(Priority.HIGH) ;
        requestOptions.transform(new GlideRoundTransform(5)) ;
        Glide.with(mContext)
                .load(item.image)
                .apply(requestOptions)
                .into(image);
        helper.setText(R.id.textView1,item.title);
    }
}
