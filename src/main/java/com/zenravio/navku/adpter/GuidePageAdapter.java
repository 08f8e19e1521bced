/*
 * Pages a ViewPager through a list of prebuilt views. instantiateItem adds the view at a position
 * to the pager and returns that view as the page key, isViewFromObject matches by identity, and
 * destroyItem removes the same view. It also holds two bean lists that paging never reads.
 */
package com.zenravio.navku.adpter;

import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solmelix.baseadapter.BasePagerAdapter;
import com.zenravio.navku.bean.P_vbean;
import com.zenravio.navku.bean.VoiceBean;

import java.util.ArrayList;
import java.util.List;

/* 使用指南适配器*/
public class GuidePageAdapter extends BasePagerAdapter {

    private List<VoiceBean> pageimgs;
    private List<P_vbean> gpageimgs;
    private ArrayList<View> pageViews;

    public GuidePageAdapter(ArrayList<View> data) {

        // The list is kept by reference, not copied.
        pageViews = data;
    }
    /**
     * Replacing the list does not notify the pager; callers need notifyDataSetChanged for the new
     * count and pages to take effect.
     */
    public void setdata(ArrayList<View> data){
        pageViews=data;
    }
    public ArrayList<View> getdata(){
        return pageViews;
    }
    public void setlist(List<VoiceBean> data){
        pageimgs=data;
    }

    public List<VoiceBean> getlist(){
        return pageimgs;
    }
    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {

        ((ViewPager) container).removeView(pageViews.get(position));

    }
    /**
     * Does nothing, so no saved pager state is restored.
     */
    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {

    }
    @Override
    public Object instantiateItem(View container, int position) {
        // Any exception from addView, such as adding a view that already has a parent, is printed,
        // and the view is still returned.
        try{
            ((ViewPager) container).addView(pageViews.get(position));
        }catch(Exception e){
            e.printStackTrace();
        }
        return pageViews.get(position);
    }

    public void setplist(List<P_vbean> data){
        gpageimgs=data;
    }
    public List<P_vbean> getplist(){
        return gpageimgs;
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

}
