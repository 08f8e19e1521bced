/*
 * Builds a home list with two row kinds from SvgaResTypeBean items: type 0 is a titled section
 * holding a horizontal RecyclerView of its resources, and type 1 is a banner image. Section titles
 * and the extras for the "more" screen use name when the system language is Chinese and e_name
 * otherwise. Taps on a resource inside a section go to a listener on that section's own
 * SvgaItemAdapter, which opens a preview or info screen. The "more" view and the banner carry
 * their SvgaResTypeBean as a tag and are handled in onClick, which opens ResSvgaActivity or a
 * screen picked by the banner's type.
 */
package com.zenravio.navku.adpter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.activity.MusicVPhotoHomeActivity;
import com.zenravio.navku.activity.ResInfoActivity;
import com.zenravio.navku.activity.ResSvgaActivity;
import com.zenravio.navku.activity.VideoOnlineActivity;
import com.zenravio.navku.activity.VideoPGlSurfacePriviewActivity;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.bean.SvgaResTypeBean;
import com.zenravio.video.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SvgaResHomeAdapter extends BaseMultiItemQuickAdapter<SvgaResTypeBean, BaseViewHolder> implements View.OnClickListener {
    int mIndex;

    public SvgaResHomeAdapter(List<SvgaResTypeBean> data) {
        super(data);
        // View type 0 maps to the section layout and 1 to the banner layout; convert switches on
        // the same two values, and each item's own item type decides which one it gets.
        addItemType(0, R.layout.item_home_svage_layout);
        addItemType(1, R.layout.item_home_banner_layout);
    }

    public void setSelectIndex(int index) {
        this.mIndex = index;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (v.getId() == R.id.moreView) {
            // The tag set in convert gives the bean of the tapped row; its type goes under
            // "intentkey_value" and its localised name under "intentkey_value_j".
            final SvgaResTypeBean mTemp = (SvgaResTypeBean) v.getTag();
            intent.putExtra("intentkey_value", mTemp.type);

            Locale curLocale = mContext.getResources().getConfiguration().locale;
            String language = curLocale.getLanguage();
            // Only the language code is compared, so every Chinese locale variant uses name.
            if (language.equals("zh")) {
                intent.putExtra("intentkey_value_j", mTemp.name);
            } else {
                intent.putExtra("intentkey_value_j", mTemp.e_name);
            }

            intent.setClass(mContext, ResSvgaActivity.class);
            mContext.startActivity(intent);
        } else if (v.getId() == R.id.link_onVideo) {
            final SvgaResTypeBean mTemp = (SvgaResTypeBean) v.getTag();
            // Banner type 0 opens MusicVPhotoHomeActivity and 1 opens VideoOnlineActivity; any
            // other type starts nothing.
            switch (mTemp.type) {
                case 0:
                    intent.setClass(mContext, MusicVPhotoHomeActivity.class);
                    mContext.startActivity(intent);
                    break;
                case 1:
                    intent.setClass(mContext, VideoOnlineActivity.class);
                    mContext.startActivity(intent);
                    break;
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SvgaResTypeBean item) {
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                final TextView titleView = (TextView) baseViewHolder.getView(R.id.titleNameView);
                final RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.mRecyclerView);
                final View moreView = baseViewHolder.getView(R.id.moreView);

                Locale curLocale = mContext.getResources().getConfiguration().locale;
                String language = curLocale.getLanguage();
                if (language.equals("zh")) {
                    titleView.setText(item.name);
                } else {
                    titleView.setText(item.e_name);
                }

                // Each bind gives the nested RecyclerView a new horizontal layout manager and a
                // new SvgaItemAdapter filled with item.arrData, so a recycled row shows the
                // current section's resources.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                SvgaItemAdapter mAdapter = new SvgaItemAdapter();
                mAdapter.setAc(mContext);
                mAdapter.setNewData(item.arrData);
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    // The position indexes the nested adapter's data; isPag 1 opens
                    // VideoPGlSurfacePriviewActivity and any other value opens ResInfoActivity,
                    // with the bean itself passed under "intentkey_mark".
                    if (((SvgaResBean) adapter.getData().get(position)).isPag == 1) {
                        intent.setClass(mContext, VideoPGlSurfacePriviewActivity.class);
                    } else {
                        intent.setClass(mContext, ResInfoActivity.class);
                    }
                    intent.putExtra("intentkey_mark", (SvgaResBean) adapter.getData().get(position));
                    mContext.startActivity(intent);
                });
                recyclerView.setAdapter(mAdapter);

                moreView.setTag(item);
                moreView.setOnClickListener(this);


                break;
            case 1:
                ImageView mImageView = (ImageView) baseViewHolder.getView(R.id.link_onVideo);
                // Only types 0 and 1 set an image; other values leave whatever the view already
                // shows.
                switch (item.type) {

                    case 0:
                        mImageView.setImageResource(R.mipmap.icon_musicphoto_banner);
                        break;
                    case 1:
                        mImageView.setImageResource(R.mipmap.icon_set_wallpper);
                        break;
                }

                mImageView.setTag(item);
                mImageView.setOnClickListener(this);

                break;
        }
    }


    /**
     * Parses with yyyy-MM-dd hh:mm, where hh is the 1–12 hour field; a ParseException is printed
     * and gives 0.
     */
    private long formartData(String data) {
        long mTime = 0;
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        try {
            Date date = mSimpleDateFormat.parse(data);
            mTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mTime;
    }
}
