/*
 * Styles the tabs of a TabLayout bound to a ViewPager, with one custom tab view per JCbean entry
 * showing its name and an indicator line. The constructor resolves both text colours once. init
 * binds the tabs to the pager, installs a selection listener and then builds the custom views. The
 * listener later flips the colour and indicator of the tabs being selected and unselected.
 */
package com.zenravio.navku.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenravio.navku.bean.JCbean;
import com.zenravio.video.R;

import java.util.List;

public class TabLayoutUtils {
    private Context context;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private List<JCbean> mDataList;
    private int textColorSelect, textColorUnselect;

    public TabLayoutUtils(Context context, ViewPager viewPager, TabLayout tabLayout) {
        this.context = context;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        textColorSelect = ContextCompat.getColor(context, R.color.primary);
        textColorUnselect = ContextCompat.getColor(context, R.color.back_1);
    }

    /**
     * A null list is ignored and nothing is bound. More than 5 entries gives a scrollable strip: 6
     * scroll, while 5 share the width. The ViewPager needs its adapter before this runs, because
     * setupWithViewPager creates the tabs that setupTabView then fills.
     */
    public void init(List<JCbean> dataList) {
        if (dataList == null) return;
        mDataList = dataList;
        tabLayout.setTabMode(dataList.size() > 5
                ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step when a tab is tapped, and restyles that tab.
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
     * Only the pager's current page gets the selected colour and a visible indicator. The other
     * tabs hide the line and keep the layout's own text colour until a selection event recolours
     * them. An exception skips only that tab, and the null check skips positions with no tab.
     */
    private void setupTabView() {
        int count = mDataList.size();
        for (int i = 0; i < count; i++) {
            try {
                View tabView = LayoutInflater.from(context).inflate(R.layout.item_tab_home, null);
                View indicatorLine = tabView.findViewById(R.id.indicator_line);
                TextView textView = (TextView) tabView.findViewById(R.id.tab_name);
                textView.setText(mDataList.get(i).name);
                if (i == viewPager.getCurrentItem()) {
                    indicatorLine.setVisibility(View.VISIBLE);
                    textView.setTextColor(textColorSelect);
                } else {
                    indicatorLine.setVisibility(View.GONE);
                }
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) tab.setCustomView(tabView);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Tabs without a custom view are left as they are.
     */
    private void setTabSelected(TabLayout.Tab tab, boolean selected) {
        if (tab != null && tab.getCustomView() != null) {
            View tabView = tab.getCustomView();
            TextView textView = (TextView) tabView.findViewById(R.id.tab_name);
            View indicatorLine = tabView.findViewById(R.id.indicator_line);
            textView.setTextColor(selected ? textColorSelect : textColorUnselect);
            indicatorLine.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
