/*
 * Binds VideoBean rows in two layouts: type 0 is a video card, type 1 uses the ad row layout. A
 * card shows a cover fetched from a fixed media host, the title, an upload time and error or
 * review labels. Whether those labels show depends on the adapter-wide flags mIsSelf and
 * mVideoStatus, so callers set them before rows are bound. A tap on a card opens
 * FillVideoPlayerActivity with the tapped position and a copy of the whole list. It is started for
 * result through the fragment if one was set, otherwise through the context as an Activity.
 */
package com.zenravio.navku.adpter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.activity.FillVideoPlayerActivity;
import com.zenravio.navku.bean.VideoBean;
import com.zenravio.navku.config.CoustomAdView;
import com.zenravio.video.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class VideoOnlineAdapter extends BaseMultiItemQuickAdapter<VideoBean, BaseViewHolder> implements View.OnClickListener{
    /**
     * These view fields are overwritten on every bind and so refer only to the most recently bound
     * row.
     */
    public ImageView itemImageView;
    public TextView numView;
    public TextView titleView;
    CardView cardView;
    public TextView timeView;
    TextView errorView;
    TextView shView;
    Context mContext;
    Fragment mFragment;
    private boolean mIsSelf = false;
    /**
     * Applies to every row: 2 shows each item's errmsg and disables taps, 0 shows shView, and 1,
     * the default, shows neither.
     */
    private int mVideoStatus = 1;
    LinearLayout  mAdLayout;
    public VideoOnlineAdapter(Context mContext, List<VideoBean> data){
        super(data);
        this.mContext = mContext;
        addItemType(0, R.layout.video_item);
        addItemType(1, R.layout.adview_video_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        int type = helper.getItemViewType();
        switch (type){
            case 0:
                itemImageView = (ImageView)helper.getView(R.id.imageview);
                numView = (TextView) helper.getView(R.id.num);
                titleView = (TextView) helper.getView(R.id.title);
                cardView = (CardView) helper.getView(R.id.cardview);
                timeView = (TextView) helper.getView(R.id.timeView);
                errorView = (TextView) helper.getView(R.id.errorView);
                shView = (TextView) helper.getView(R.id.shView);
                mAdLayout = (LinearLayout) helper.getView(R.id.adLayout);
                mAdLayout.setVisibility(View.GONE);
                // The item's image key is appended to the fixed host together with a query asking
                // for a 300 by 400 version.
                String url = "http://rs1.media.example/"+item.image+"?imageView2/1/w/300/h/400";
                Glide.with(mContext).load(url).into(itemImageView);
                numView.setText(""+item.title);
                titleView.setText(""+item.title);
                // The adapter position at bind time is kept in the tag for onClick to read back.
                cardView.setTag(helper.getAdapterPosition());
                cardView.setOnClickListener(this);
                // _time is a count of seconds held as a string; a null or non-numeric value throws
                // NumberFormatException during binding.
                timeView.setText(longtoString(Long.parseLong(item._time)));
                if(mIsSelf){
                    timeView.setVisibility(View.VISIBLE);
                }else{
                    timeView.setVisibility(View.GONE);
                }
                if(mVideoStatus==2){
                    errorView.setText(item.errmsg);
                    errorView.setVisibility(View.VISIBLE);
                }else{
                    errorView.setVisibility(View.GONE);
                }
                if(mVideoStatus==0){
                    shView.setVisibility(View.VISIBLE);
                }else{
                    shView.setVisibility(View.GONE);
                }
                break;
            case 1:
                LinearLayout adLayout = (LinearLayout) helper.getView(R.id.adviewlyout);
                CoustomAdView view = new CoustomAdView();
                 break;
        }
    }

    /**
     * When set, the player is launched through this fragment so that the result is delivered to it
     * rather than to the activity.
     */
    public void setFragment(Fragment fragment){
        this.mFragment = fragment;
    }
     public void onDestory(){
    }
    public void setUserVideoTag(boolean isSelf){
        mIsSelf = isSelf;
    }
    public void setVideoStatus(int status){
        mVideoStatus = status;
    }
    private String longtoString(long time){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Converts seconds to the milliseconds SimpleDateFormat expects, e.g. 90 becomes 90000;
        // the result is formatted in the device's default time zone.
        long itimeex = time*1000L;
        String timeForl = format.format(itimeex);
        return timeForl;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardview:
                // Rows shown with the error status are not clickable.
                if(mVideoStatus==2){
                    return;
                }
                // Unboxes the Integer stored as the tag in convert.
                int pos = (int) v.getTag();
                if(mFragment!=null){
                    Intent intent = new Intent();
                    intent.putExtra("from",pos);
                    // The list is copied into an ArrayList, a Serializable type putExtra accepts,
                    // and the player gets it with the position as its index.
                    intent.putExtra("name",format(getData()));
                    intent.setClass(mContext , FillVideoPlayerActivity.class);
                    // Request code 1 is what the receiving onActivityResult will see.
                    mFragment.startActivityForResult(intent,1);
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("from",pos);
                    intent.putExtra("name",format(getData()));
                    intent.setClass(mContext , FillVideoPlayerActivity.class);
                    ((Activity)mContext).startActivityForResult(intent,1);
                }
                break;
        }
    }
    /**
     * Shallow copy: the new list holds the same VideoBean objects in the same order, and an empty
     * input gives an empty list.
     */
    private ArrayList<VideoBean> format(List<VideoBean> datas){
        ArrayList arrayList = new ArrayList();
        for(VideoBean
                bean:datas){
            arrayList.add(bean);
        }
        return arrayList;
    }
}
