/*
 * Abstract ViewPager adapter base that counts pages from the list passed to setdata and treats
 * each page's object as its own view.
 */
package com.solmelix.baseadapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * viewpage适配器类
 */
public abstract class BasePagerAdapter extends PagerAdapter {
	public List<?> data;
	public Context context;

	@Override
	public int getCount() {
		// Throws if setdata was never called, since data starts null.
		return data.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {	
		return view==object;
	}
	
	/**
	 * @param context
	 * 设置当前activitu
	 */
	public void setactivit(Context context){
		this.context=context;
	}
	
	public void setdata(List<?> data){
		this.data=data;
	}

}
