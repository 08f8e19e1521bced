/*
 * Binds SvgaResBean resources to rows showing a preview image from sn_img_path, the name and a new
 * badge. The badge appears only for items whose creatTime is within the last seven days.
 */
package com.zenravio.navku.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.video.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraResAdapter extends BaseQuickAdapter<SvgaResBean, BaseViewHolder> {

    public CameraResAdapter() {
        super(R.layout.item_camera_res_layout);
    }

    @Override
    protected void convert(BaseViewHolder basehelper, SvgaResBean item) {
        ImageView img= basehelper.itemView.findViewById(R.id.imgView);

        Glide.with(mContext).load(item.sn_img_path).into(img);
        basehelper.setText(R.id.imgName,item.imgname);
        // 604800000 ms is seven days, and setGone(id, true) shows the badge. A creatTime two days
        // ago shows it, while an unparsable time becomes 0 and leaves the badge hidden.
        if(System.currentTimeMillis()-formartData(item.creatTime)<604800000L){
            basehelper.setGone(R.id.iv_new,true);
        }else {
            basehelper.setGone(R.id.iv_new,false);
        }
    }

    /**
     * Returns epoch milliseconds for a "yyyy-MM-dd HH:mm:ss" string, or 0 when parsing fails.
     */
    private long formartData(final String data){
        long longtype=0l;
        // Parsing uses the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(data);
            longtype= date.getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return longtype;
    }
}
