/*
 * Builds a JSON header that describes the device and app. It carries the stored user id, model,
 * brand, version code and package name, with os fixed to "2". One lazily created instance is
 * shared through init.
 */
package com.zenravio.navku.trp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.zenravio.navku.utils.GsonUtil;
import com.alvazo.npclib.www.util.SharedpreferenceUtils;

public class UrlHead {
    public static UrlHead urlHead;

    public static UrlHead init(){
        if(urlHead==null){
            urlHead=new UrlHead();
        }
        return urlHead;
    }

    public String gethead(Context context){
        String uid = SharedpreferenceUtils.getInitstance(context).getString("User_OpenId");
        // A missing or empty stored id is sent as "-1".
        if(TextUtils.isEmpty(uid)){
            uid="-1";
        }
        Appinfo appinfo=new Appinfo();
        appinfo.uid=uid;
        appinfo.model=getSystemModel();
        appinfo.os="2";
        appinfo.brand=getDeviceBrand();
        appinfo.version=getVersionCode(context);
        appinfo.packageName=context.getPackageName();

        // Gson takes Appinfo's field names as keys, giving for example
        // {"model":"M1","os":"2","brand":"B","version":"42","uid":"-1","packageName":"p"}.
        String json = GsonUtil.GsonString(appinfo);
        Log.i("aa","heard="+json);
        return json;
    }

    /**
     * Returns the integer version code as text, so 42 becomes "42". If the package lookup fails it
     * returns an empty string.
     */
    public String getVersionCode(Context ctx) {
        int versionCode = 0;
        String versionName = "";
        String packagename = ctx.getPackageName();
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageInfo pinfo = pm.getPackageInfo(packagename, 0);
            versionCode = pinfo.versionCode;
            versionName = String.valueOf(versionCode);
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }
        return versionName;
    }
    //手机型号
    public String getSystemModel() {
        return Build.MODEL;
    }

    public String getDeviceBrand(){
        return android.os.Build.BRAND;
    }

    class Appinfo{
        public String model;
        public String os;
        public String brand;
        public String version;
        public String uid;
        public String packageName;
    }
}
