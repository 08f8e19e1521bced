package com.zenravio.navku.adpter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenravio.navku.activity.fragment.VideoFillFragment;
import com.zenravio.navku.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One VideoFillFragment per VideoBean. setData must be called before the pager asks for its count,
 * because mDatas starts out null.
 */
public class VideoPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<VideoBean> mDatas;

    public VideoPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
    }
    /**
     * Keeps the fragments already made, which the pager shows, and adds one for each VideoBean past
     * them, so the caller may only append to the list.
     */
    public void setData(List<VideoBean> datas){
        mDatas = datas;
        for (int i = fragments.size(); i < mDatas.size(); i++) {
            fragments.add(VideoFillFragment.newInstance(mDatas.get(i)));
        }
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
