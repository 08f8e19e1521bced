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
     * Rebuilds every fragment. The fragment list and mDatas stay the same size only while the
     * caller leaves the passed list unchanged.
     */
    public void setData(List<VideoBean> datas){
        mDatas = datas;
        fragments.clear();
        for (VideoBean bean : mDatas) {
            fragments.add(VideoFillFragment.newInstance(bean));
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
