/*
 * Shows the received-traffic amount in a TextView once per second. The constructor starts a Timer
 * whose task runs on a background thread: it samples getUidRxBytes, computes the change since the
 * previous tick and posts it to a Handler, which writes it into the view. The timer keeps running
 * until cancleresouce stops it.
 */
package com.zenravio.navku.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class ServiceMethod {

    /**
     * Started in the constructor with a 1 s delay and a 1 s period.
     */
    Timer timer=null;
    private Activity act;
    public ServiceMethod(Activity act, TextView tv) {
        this.act = act;
        timer=new Timer();
        timer.schedule(task,1000,1000);

        this.Textview=tv;
    }

    /**
     * Returns false for a null activity. It returns true only when an active network exists and
     * reports itself available.
     */
    public boolean isnetnow (  Activity mcon) {
        boolean netstate = false;
        if (mcon != null) {
            ConnectivityManager connectivity = (ConnectivityManager) mcon
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                return true;
            } else
                return false;

        }
        return netstate;
    }

    /**
     * Checks this app's UID against TrafficStats.UNSUPPORTED. It returns 0 in that case, otherwise
     * the device-wide received total in KB (bytes / 1024).
     */
    public  long getUidRxBytes(){
        final PackageManager pm = act.getPackageManager();//得到pm对象
        ApplicationInfo ai = null;
        try {
            ai = pm.getApplicationInfo("com.zenravio.navku", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
            return TrafficStats.getUidRxBytes(ai.uid)==TrafficStats.UNSUPPORTED?0:(TrafficStats.getTotalRxBytes()/1024);//转为KB
    }


    /**
     * Holds the running total from the previous tick.
     */
    private long old_KB;
    private TextView Textview;

    TimerTask task=new TimerTask() {
        private long new_KB;
        @Override
        public void run() {

            // Example: the first tick with a total of 5000 KB reports 5000, because old_KB starts
            // at 0. If the next total is 5030, it reports 30 and old_KB becomes 5030.
            new_KB=getUidRxBytes()-old_KB;
            old_KB+=new_KB;

            Message message=new Message();
            message.what=1;
            message.obj=new_KB;//kb
            handler.sendMessage(message);
        }
    };

    /**
     * Created without a Looper, so it delivers messages on the thread that built this object,
     * letting the timer's background results reach the TextView there.
     */
    private Handler handler=new Handler(){
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what==1){

                long newkb = Long.parseLong(msg.obj.toString());
                // Zero clears the text; any other value is shown as the number followed by "kb ".
                if (newkb == 0) {
                    if (isnetnow(act)) {
                        Textview.setText("");
                    } else {
                        Textview.setText("");
                    }
                } else if (newkb < 50) {
                    Textview.setText(msg.obj.toString() + "kb ");
                } else if (newkb < 100) {
                    Textview.setText(msg.obj.toString() + "kb ");
                } else if (newkb < 200) {
                    Textview.setText(msg.obj.toString() + "kb ");
                } else {
                    Textview.setText(msg.obj.toString() + "kb ");
                }
            }


        }
    };


    /**
     * A cancelled Timer cannot be scheduled again, so resuming the display needs a new
     * ServiceMethod.
     */
    public void cancleresouce(){
        if (timer!=null){
            timer.cancel();
            timer=null;
        }

        if (timer!=null){
            timer.cancel();
            timer=null;
        }
    }
}
