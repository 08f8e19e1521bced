/*
 * Helpers for subclasses: two append a view into the content_ui or head_ui LinearLayout, one lets
 * a swipe on SildingFinishLayout finish a given activity, and two set status-bar flags. The view
 * helpers need setContentView done first, while the window helpers call requestWindowFeature,
 * which Android accepts only before content is set. Each helper catches and prints any exception,
 * so a missing id or wrong view type just makes the call do nothing.
 */
package com.solmelix.baseactivity;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrevan.www.jyxcodelibrary.R;
import com.solmelix.view.SildingFinishLayout;

public class BaseActivity extends AppCompatActivity {

    public void installContentView(View view){
        try{
            LinearLayout cont=(LinearLayout) findViewById(R.id.content_ui);
            cont.addView(view);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    //头部添加 View
    public void installHeaderView(View view){
        try{
            LinearLayout cont=(LinearLayout) findViewById(R.id.head_ui);
            cont.addView(view);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    // 结束当前activit
    //通过手势关闭整个Activity
    public void finshiActivity(final Activity activity, View touchView){
        try{
            SildingFinishLayout sildingFinishLayout = (SildingFinishLayout) findViewById(R.id.sildingFinishLayout);
            sildingFinishLayout.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
                @Override
                public void onSildingFinish() {
                    activity.finish();
                }
            });
            // With no touchView given, the whole sliding layout becomes the area that reacts to
            // the swipe.
            if(touchView==null){
                sildingFinishLayout.setTouchView(sildingFinishLayout);
            }else sildingFinishLayout.setTouchView(touchView);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    public void setUifull(){

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        try {

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Colour 0 is ARGB with zero alpha, so the status bar becomes transparent, and the
            // light flag switches its icons to the dark variant.
            getWindow().setStatusBarColor(0);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    public void setColorUifull(){


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {

            // LAYOUT_FULLSCREEN additionally lets the layout draw under the transparent status
            // bar, beyond what setUifull sets.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(0);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

}
