/*
 * Implements the Holder contract for NatigationpageBean items, but createView returns null and
 * UpdateUI leaves everything unchanged.
 */
package com.solmelix.baseadapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.solmelix.bean.NatigationpageBean;
import com.solmelix.view.header.Holder;

public class NavigationImageHolderView implements Holder<NatigationpageBean> {

    private ImageView imageView;

    @Override
    public View createView(Activity context) {

        return null;
    }
    @Override
    public void UpdateUI(Activity context, int position, NatigationpageBean data) {

    }
}
