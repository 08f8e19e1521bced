/*
 * Contract for activities that host a SlidingMenu: set the view behind the content, enable sliding
 * of the action bar, show content or either menu, toggle, and expose the menu.
 */
package com.solmelix.view.app;

import android.view.View;
import android.view.ViewGroup;

import com.solmelix.view.SlidingMenu;

public interface SlidingActivityBase {
	public void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams);
	public void setSlidingActionBarEnabled(boolean enable);
	public void setBehindContentView(View view);
	public void setBehindContentView(int layoutResId);
	public void showContent();
	public void showMenu();
	public void showSecondaryMenu();
	public void toggle();
	public SlidingMenu getSlidingMenu();
}
