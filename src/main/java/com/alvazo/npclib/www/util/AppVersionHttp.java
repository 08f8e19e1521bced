package com.alvazo.npclib.www.util;

import android.content.Context;

/**
 * Asks the update server whether a newer version of the app exists. The body is the JSON of an
 * AppVersionBean.AppVersion (app_packName, app_versionCode); the answer is an AppVersionBean.
 */
public class AppVersionHttp {
    public static final String VERSION_URL = "http://app.videoapp.example/app_version/check_version.php";

    public static void getVersion(Context context, String json, HttpCallBack callBack) {
        if (!NetUitl.mNetIsAvailable(context)) {
            HttpMannanger.netError(callBack);
            return;
        }
        HttpMannanger.request(VERSION_URL, json, "application/json; charset=UTF-8", callBack);
    }
}
