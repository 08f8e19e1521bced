/*
 * Page holder for the banner: createView builds an ImageView and keeps the activity, and UpdateUI
 * receives one page's map and logs its "img" entry.
 */
package com.solmelix.view;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.solmelix.view.header.Holder;

import java.util.HashMap;

public class NpcAdviewItem implements Holder<HashMap<String, String>> {
    private ImageView imageView;
    private Activity activity;


    @Override
    public View createView(Activity activity) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        imageView = new ImageView(activity);
        // FIT_XY stretches the image to fill both dimensions, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        this.activity = activity;
        return imageView;
    }

    @Override
    public void UpdateUI(Activity activity, final int position, HashMap<String, String> data) {


        Log.i("aa", data.get("img"));
    }


}
