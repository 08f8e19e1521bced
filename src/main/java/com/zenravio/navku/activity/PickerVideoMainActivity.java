/*
 * Shows a two-tab picker: a ViewPager holds a drafts fragment and a cached-video fragment, and two
 * indicator views act as the tabs. Swiping calls the page listener and tapping a tab calls
 * onClick, and both paths go through checkFragment to move the highlight to the right tab. When a
 * result with request code 1 and RESULT_OK comes back, the picker passes it on unchanged to
 * whoever opened it and closes.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenravio.navku.AKuApp;
import com.zenravio.navku.activity.fragment.CacheVideoFragment;
import com.zenravio.navku.activity.fragment.DarftFragment;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PickerVideoMainActivity extends BaseActivity implements View.OnClickListener {
    //创建草稿箱，创建本地箱
    ViewPager mViewPager;
    View indexView1, indexView2;
    /**
     * Index of the most recently selected or created page; both the page listener and the
     * adapter's getItem write it.
     */
    private int menuTag = 0;

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_picker_video_layout;
    }

    @Override
    public void initView() {
        initViewPage();
    }

    private void initViewPage() {
        mViewPager = (ViewPager) findViewById(R.id.container);
        indexView1 = findViewById(R.id.view_index_1);
        indexView2 = findViewById(R.id.view_index_2);
        findViewById(R.id.backView).setOnClickListener(this);
        findViewById(R.id.view_index_1).setOnClickListener(this);
        findViewById(R.id.view_index_2).setOnClickListener(this);
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(sectionsPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments attached, so switching tabs never
        // tears down and rebuilds either list.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                menuTag = position;
                // A swipe reaches the indicator update only through this callback, so the
                // highlight follows the page that is really showing.
                checkFragment(position);
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager.setCurrentItem(0);
    }

    /**
     * Puts the rounded red background on the tab for the given position and clears the other.
     * Positions other than 0 and 1 change nothing.
     */
    private void checkFragment(int position) {
        switch (position) {
            case 0:
                indexView1.setBackgroundResource(R.drawable.red_left_angle_45dp);
                indexView2.setBackground(null);
                break;
            case 1:
                indexView2.setBackgroundResource(R.drawable.red_right_angle_45dp);
                indexView1.setBackground(null);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backView) {
            finish();
        }

        if (v.getId() == R.id.view_index_1) {
            // The highlight is set before the page switch, so it changes at once; the page
            // listener then runs checkFragment again with the same position, which sets the same
            // state.
            checkFragment(0);
            mViewPager.setCurrentItem(0);
        }

        if (v.getId() == R.id.view_index_2) {
            checkFragment(1);
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.LogError("jzj", "===picker==onActivityResult=");
        // Forwards the same Intent as this activity's result, so the caller gets the data as if
        // the picker had produced it.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
            // Insertion order fixes page positions: index 0 is DarftFragment and index 1 is
            // CacheVideoFragment, matching checkFragment's case 0 and case 1 and the two tab
            // views.
            fragments.add(DarftFragment.newInstance());
            fragments.add(CacheVideoFragment.newInstance());
        }

        @Override
        public Fragment getItem(int position) {
            menuTag = position;
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are just the page index as text, e.g. "0" and "1".
            return position + "";
        }
    }
}
