/*
 * Serves a fixed list of fragments to a pager, with a tab title for each page.
 */
package com.zenravio.navku.adpter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of fragments, each with its tab title.
 */
public class TablePagerViewAdapter extends FragmentStatePagerAdapter {
    /**
     * Matched by position to fragments; getCount follows fragments, so this list needs at least as
     * many entries.
     */
    private final List<String> titles;
    private final List<Fragment> fragments;

    public TablePagerViewAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
