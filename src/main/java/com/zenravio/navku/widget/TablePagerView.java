/*
 * Compound view with a tab strip over a fragment ViewPager and a close control that hides the
 * whole view. setData wraps the titles and fragments in a TablePagerViewAdapter and binds it. The
 * tabs then take their labels from that adapter.
 */
package com.zenravio.navku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenravio.navku.adpter.TablePagerViewAdapter;
import com.zenravio.video.R;

import java.util.List;

public class TablePagerView extends LinearLayout implements View.OnClickListener {

    TabLayout mTabLayout;
    ViewPager mViewPager;

    public TablePagerView(Context context) {
        this(context, null);
    }

    public TablePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutView(context);
    }

    void initLayoutView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_tableview_layout, this, true);
        mTabLayout = (TabLayout) view.findViewById(R.id.tl_tabs);
        mViewPager = (ViewPager) view.findViewById(R.id.vp_content);
        findViewById(R.id.closeView).setOnClickListener(this);
    }

    public void setData(FragmentManager fragmentManager, List<String> titleArry, List<Fragment> datas) {
        //设置当前的adapter
        TablePagerViewAdapter statePagerAdapter = new TablePagerViewAdapter(fragmentManager, titleArry, datas);
        setFragmentStatePagerAdapter(statePagerAdapter);
    }

    /**
     * The adapter must be set before setupWithViewPager, because the tabs are built from it. The
     * offscreen limit equals the page count, so with 4 fragments all 4 stay alive instead of being
     * recreated on swipes.
     */
    private void setFragmentStatePagerAdapter(FragmentStatePagerAdapter stateTableViewPagerAdapter) {
        mViewPager.setAdapter(stateTableViewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(stateTableViewPagerAdapter.getCount());
    }

    /**
     * Closing sets the view to GONE and keeps the adapter and pages, so setVisibility(VISIBLE)
     * shows it again unchanged.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeView) {
            setVisibility(GONE);
        }
    }
}
