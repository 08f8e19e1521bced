package com.solmelix.uitl;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.dalrevan.www.jyxcodelibrary.R;

/**
 * Network state checks.
 */
public class NetWorkUtil {
    private static NetWorkUtil instance;

    public static synchronized NetWorkUtil getinitstance() {
        if (instance == null) {
            instance = new NetWorkUtil();
        }
        return instance;
    }

    /** True when a network connection is up. */
    public boolean isnetnow(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Like isnetnow, and tells the user when there is no network. */
    public boolean mNetType(Activity activity) {
        boolean on = isnetnow(activity);
        if (!on) {
            ToastUtil.showToast(activity, R.string.network_fail, Toast.LENGTH_SHORT);
        }
        return on;
    }
}
