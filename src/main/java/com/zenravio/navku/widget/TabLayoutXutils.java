/*
 * Builds custom tab views for a TabLayout bound to a ViewPager, with one view per TableBean
 * showing its titleName at 16sp. Selection changes switch the pager page and recolour titles
 * between white and gray. init must run after the pager has an adapter, since the tabs come from
 * setupWithViewPager.
 */
package com.zenravio.navku.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenravio.navku.bean.TableBean;
import com.zenravio.video.R;

import java.util.List;

public class TabLayoutXutils {
    private Context context;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private List<TableBean> mDataList;
    private int textColorSelect, textColorUnselect;

    public TabLayoutXutils(Context context, ViewPager viewPager, TabLayout tabLayout) {
        this.context = context;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        textColorSelect = ContextCompat.getColor(context, R.color.white);
        textColorUnselect = ContextCompat.getColor(context, R.color.colorgray);
    }

    /**
     * A null list is ignored. More than 5 entries switches to scrollable mode. The listener is
     * added alongside the one that setupWithViewPager registers, rather than replacing it.
     */
    public void init(List<TableBean> dataList) {
        if (dataList == null) return;
        mDataList = dataList;
        tabLayout.setTabMode(dataList.size() > 5
                ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                setTabSelected(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabSelected(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        setupTabView();
    }

    /**
     * No tab is marked as selected here, so titles keep the layout's colour until the first
     * selection event. An exception skips only that tab.
     */
    private void setupTabView() {
        int count = mDataList.size();
        for (int i = 0; i < count; i++) {
            try {
                View tabView = LayoutInflater.from(context).inflate(R.layout.item_tab_home, null);
                View indicatorLine = tabView.findViewById(R.id.indicator_line);
                TextView textView = (TextView) tabView.findViewById(R.id.tab_name);
                textView.setTextSize(16f);
                textView.setText(mDataList.get(i).titleName);

                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) tab.setCustomView(tabView);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Changes only tabs that were given a custom view. The text colour follows the selected flag.
     */
    private void setTabSelected(TabLayout.Tab tab, boolean selected) {
        if (tab != null && tab.getCustomView() != null) {
            View tabView = tab.getCustomView();
            TextView textView = (TextView) tabView.findViewById(R.id.tab_name);
            View indicatorLine = tabView.findViewById(R.id.indicator_line);
            textView.setTextColor(selected ? textColorSelect : textColorUnselect);
            indicatorLine.setVisibility(selected ? View.VISIBLE : View.GONE);
            indicatorLine.setVisibility(View.GONE);
        }
    }
}
