/*
 * Implements the Holder contract for VoiceBean items, but createView returns null and UpdateUI
 * does nothing, so the image and text fields are never assigned.
 */
package com.zenravio.navku.adpter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelix.view.header.Holder;
import com.zenravio.navku.bean.VoiceBean;

public class HeadNavigationView implements Holder<VoiceBean> {
    private ImageView imageView;
    private TextView tview;

    @Override
    public View createView(Activity context) {

        return null;
    }

    @Override
    public void UpdateUI(Activity context, int position, VoiceBean bean) {
    }
}
