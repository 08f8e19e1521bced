/*
 * Shows a ConvenientBanner carousel inflated from a layout and, when its Handler receives a list
 * of string maps, makes the banner visible and binds one NpcAdviewItem page per map with a
 * two-drawable dot indicator on the right. Tapping a page reads that page's "apkPackage" and
 * "startActivity" entries and tries to start that activity. If starting it throws, it starts
 * DownService with the page's map, unless a service with that class name is already running. Both
 * constructors cast the context to Activity, so the view must be created from an Activity.
 */
package com.solmelix.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalrevan.www.jyxcodelibrary.R;
import com.solmelix.uitl.DownService;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.impl.OnItemClickListener;
import com.solmelix.view.util.CBViewHolderCreator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class NpcAdView extends LinearLayout {
    private ConvenientBanner mViewPager;
    private Context mContext;

    public NpcAdView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.npc_adview_ui, this, true);
        mViewPager = (ConvenientBanner) findViewById(R.id.convenientBanner);
        // Throws ClassCastException if the view is created with a context that is not an Activity,
        // such as the application context.
        mViewPager.setActivity((Activity) mContext);
    }

    public NpcAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.npc_adview_ui, this, true);
        mViewPager = (ConvenientBanner) findViewById(R.id.convenientBanner);
        mViewPager.setActivity((Activity) mContext);
    }


    private void getdata() {
    }

    public void loadShowView(String address) {

    }


    /**
     * The no-argument Handler constructor binds to the creating thread's Looper, which is the main
     * thread for a view. msg.obj must hold a List of HashMap<String, String>.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The banner is shown only once data arrives through the handler.
            mViewPager.setVisibility(VISIBLE);
            List<HashMap<String, String>> list = (List<HashMap<String, String>>) msg.obj;
            initpage(list);
            super.handleMessage(msg);
        }
    };

    private void initpage(List<HashMap<String, String>> list) {
        mViewPager.setPages(
                new CBViewHolderCreator<NpcAdviewItem>() {
                    @Override
                    public NpcAdviewItem createHolder() {
                        return new NpcAdviewItem();
                    }
                }
                , list)
                .setPageIndicator(new int[]{R.drawable.point_normal, R.drawable.point_select})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        mViewPager.notifyDataSetChanged();
        mViewPager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int positon) {
                // Reads the banner's current list rather than the list captured in initpage, so a
                // tap maps to whatever data the banner holds at click time.
                List<HashMap<String, String>> list1 = mViewPager.getdata();
                // If the named activity cannot be started, for example because the app is not
                // installed and startActivity throws ActivityNotFoundException, control goes to
                // the catch, which starts a download instead.
                try {
                    J_jump_app(mContext, list1.get(positon).get("apkPackage"), list1.get(positon).get("startActivity"));
                } catch (Exception e) {
                    e.printStackTrace();
                    // The running-service check matches on this class-name string, so it must stay
                    // equal to DownService's fully qualified name, or a second download can start.
                    if (!XUtil.isServiceRunning(mContext, "com.solmelix.uitl.DownService")) {
                        Intent intent = new Intent();
                        // The whole map for the tapped page goes to the service under the "value"
                        // key; HashMap is Serializable.
                        intent.putExtra("value", (Serializable) list1.get(positon));
                        intent.setClass(mContext, DownService.class);
                        mContext.startService(intent);
                    } else {
                        Log.i("aa", "=======================已经在下载中....");
                    }
                }
            }
        });
    }

    /**
     * Builds an explicit intent from package name s and class name s1; the caller passes an
     * Activity, so no new-task flag is needed.
     */
    private void J_jump_app(Context mcontext, String s, String s1) throws Exception {
        Intent intent = new Intent();
        intent.setClassName(s, s1);
        mcontext.startActivity(intent);
    }
}
