/*
 * Runs a full-width overlay bar from a started service. onCreate inflates the layout and adds it
 * to the WindowManager at the top-left corner, and onDestroy removes it. Tapping the delete view
 * stops the service; stopping leads to onDestroy, which removes the overlay. Binding is not
 * supported, since onBind returns null.
 */
package com.zenravio.navku.activity;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmelix.uitl.Sharedpreference;
import com.zenravio.video.R;

public class AdService extends Service implements View.OnClickListener {


    private View BaseView;			                  //窗体的悬浮栏
    WindowManager mWindowManager;                   //窗体管理者
    WindowManager.LayoutParams wmParams;                 //窗体的布局样式

    private boolean barShow = true;                //是否显示状态栏
    private long mTouchTime;
    
    private ImageView mDeleteView;


    private final String TAG = "VideoViewPlayingActivity";
    String bannerID;






    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createFloatView();
    }

    private void createFloatView() {
        wmParams = new WindowManager.LayoutParams();
        //获取的是WindowManagerImpl.CompatModeWrapper
        mWindowManager = (WindowManager) getApplication().getSystemService(getApplication().WINDOW_SERVICE);
        //设置window type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        //设置图片格式，效果为背景透明
        wmParams.format = PixelFormat.RGBA_8888;
        //设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //调整悬浮窗显示的停靠位置为左侧置顶
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        // 以屏幕左上角为原点，设置x、y初始值，相对于gravity
        wmParams.x = 0;
        wmParams.y = 0;
        //设置悬浮窗口长宽数据
        wmParams.width = -1;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        LayoutInflater inflater = LayoutInflater.from(getApplication());
        //获取浮动窗口视图所在布局
        BaseView = inflater.inflate(R.layout.ad_view_ui, null);
        //添加悬浮窗口
        mWindowManager.addView(BaseView, wmParams);
        // initUI runs after addView, on the same inflated view that is now attached to the window.
        initUI(BaseView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // BaseView is assigned only in createFloatView; the check skips removal when the view was
        // never created.
        if (BaseView != null) {
            //移除悬浮窗口
            mWindowManager.removeView(BaseView);
        }
    }
    private LinearLayout mController = null;

    private void initUI(View v) {
        mController = v.findViewById(R.id.line1);
        mDeleteView= v.findViewById(R.id.delete_adview);
        mDeleteView.setOnClickListener(this);
        Sharedpreference pref=Sharedpreference.getinitstance(this);
        pref.getint(AdService.class.getName());
    }


    /**
     * Both ids stop the service, but in the code shown only delete_adview is given this listener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.delete_adview) {
            stopSelf();
        }
        if(view.getId() == R.id.open){
            stopSelf();

        }



    }

}
