/*
 * Exposes methods to page JavaScript through @JavascriptInterface for login, payment, app-presence
 * checks, navigation and storing a user id. Some login calls start WeChat SDK authorization
 * through wxclent. Others report a code to the OnBackListener supplied by the host. Payment JSON
 * is parsed with Gson into PayResponse and sent as a WeChat PayReq. wxAuth sends results back by
 * calling the page's wxAuth function on LoadWebActivity's static WebView. mContext must be an
 * Activity for back, exitApp and startWXPay, which cast it.
 */
package com.alvazo.npclib.www.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alvazo.npclib.www.LoadWebActivity;
import com.alvazo.npclib.www.model.PayResponse;
import com.alvazo.npclib.www.util.OnBackListener;
import com.alvazo.npclib.www.util.SharedpreferenceUtils;
import com.alvazo.npclib.www.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AndroidToJs {

    private Context mContext;
    public IWXAPI mApi;
    /**
     * Receives codes for flows the host handles: 0 for qqLogin and facebookLogin, 1 for zfbLogin,
     * and 5 with the raw payInfo string for zfbPay.
     */
    public OnBackListener listener;

    public AndroidToJs(Context context, OnBackListener listener) {
        mContext = context;
        this.listener = listener;
    }

    // 微信登录
    @JavascriptInterface
    public void wxLogin() {
        Log.e("yxgc", "wxLogin");
        wxclent();
    }

    // qq登录
    @JavascriptInterface
    public void qqLogin() {
        Log.e("yxgc", "qqLogin");
        if (listener != null) {
            listener.onBackListener(0, 0);
        }
    }

    // 苹果登录
    @JavascriptInterface
    public void appleLogin() {
        Log.e("yxgc", "appleLogin");
        // Uses the same WeChat authorization as wxLogin and googleLogin.
        wxclent();
    }

    // facebook登录
    @JavascriptInterface
    public void facebookLogin() {
        Log.e("yxgc", "facebookLogin");
        if (listener != null) {
            listener.onBackListener(0, 0);
        }
    }

    // google登录
    @JavascriptInterface
    public void googleLogin() {
        Log.e("yxgc", "googleLogin");
        wxclent();
    }

    // 支付宝登录
    @JavascriptInterface
    public void zfbLogin() {
        Log.e("yxgc", "qqLogin");
        if (listener != null) {
            listener.onBackListener(1, 0);
        }
    }

    // 支付宝支付
    @JavascriptInterface
    public void zfbPay(String payInfo) {
        Log.e("yxgc", "zfbPay");
        Log.e("yxgc", payInfo);
        if (listener != null) {
            listener.onBackListener(5, payInfo);
        }
    }

    // 返回
    @JavascriptInterface
    public void back() {
        // Casting throws ClassCastException if the bridge was built with a non-Activity context.
        // exitApp does the same thing and likewise finishes only this activity.
        Activity activity = (Activity) mContext;
        activity.finish();
    }

    // 退出
    @JavascriptInterface
    public void exitApp() {
        Activity activity = (Activity) mContext;
        activity.finish();
    }

    /**
     * Not exposed to JavaScript. Gson turns the code into a quoted, escaped JSON string, so abc
     * reaches the page as wxAuth("abc"). loadUrl runs directly, so this must be called on the
     * WebView's thread.
     */
    public void wxAuth(String code) {
        LoadWebActivity.getWebView().loadUrl("javascript:wxAuth(" + new Gson().toJson(code) + ")");
    }

    // 重新加载页面
    @JavascriptInterface
    public void load() {
        // Bridge calls arrive on the JavaBridge thread; the WebView is used on its own thread.
        WebView webView = LoadWebActivity.getWebView();
        webView.post(() -> webView.loadUrl(LoadWebActivity.defaultUrl));
    }

    private void wxclent() {
        // Each call creates and registers a fresh IWXAPI, which replaces mApi.
        mApi = WXAPIFactory.createWXAPI(mContext, WXEntryActivity.APP_ID, true);
        // 将该app注册到微信
        mApi.registerApp(WXEntryActivity.APP_ID);
        if (mApi != null) {
            // 判断是否安装了微信客户端
            if (!mApi.isWXAppInstalled()) {
                Toast.makeText(mContext, "您的设备未安装微信客户端", Toast.LENGTH_LONG).show();
            } else {
                final SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo requests the user-profile scope, and the state value wx_cc is
                // echoed back in the WeChat response.
                req.scope = "snsapi_userinfo";
                req.state = "wx_cc";
                mApi.sendReq(req);
            }
        } else {
            Toast.makeText(mContext, "账号异常", Toast.LENGTH_LONG).show();
        }
    }

    // 吊起wx支付
    public void startWXPay(PayResponse.WxpayBean bean) {
        // The API is created with a null app id and registered with APP_ID afterwards. appId and
        // packageValue are fixed; the other PayReq fields are copied from bean.
        IWXAPI api = WXAPIFactory.createWXAPI((Activity) mContext, null);

        // 将该app注册到微信
        api.registerApp(WXEntryActivity.APP_ID);

        PayReq request = new PayReq();
        request.appId = WXEntryActivity.APP_ID;
        request.partnerId = bean.partnerid;
        request.prepayId = bean.prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.noncestr;
        request.timeStamp = bean.timestamp;
        request.sign = bean.sign;
        api.sendReq(request);
    }

    // 微信支付
    @JavascriptInterface
    public void wxPay(String payJson) {
        Log.e("yxgc", "wxPay");
        Log.e("yxgc", payJson);
        Gson gson = new Gson();
        // Gson parses the whole JSON into PayResponse, and only its wxpayBean part is used.
        PayResponse response = gson.fromJson(payJson, PayResponse.class);
        startWXPay(response.wxpayBean);
    }

    // 分享
    @JavascriptInterface
    public void shareApp(String shareJson) {

    }

    @JavascriptInterface
    public void _share(String img, String link, String content) {

    }

    /**
     * 判断是否安装了指定包名的应用
     */
    @JavascriptInterface
    public boolean is_install(String packageName) {
        System.out.println("安装:  " + packageName);
        PackageInfo packageInfo = null;

        try {
            // Flags 0 only checks that the package exists. A NameNotFoundException is caught and
            // leaves packageInfo null, which leads to the toast and a false result.
            packageInfo = mContext.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            Toast.makeText(mContext, "应用未安装或版本过低,请安装最新版本", Toast.LENGTH_LONG).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断是否安装了 Bee 客户端
     */
    @JavascriptInterface
    public boolean isInstallbeeClient_xp() {
        // Tries two package names in order and returns true as soon as either one resolves.
        // GET_UNINSTALLED_PACKAGES also matches apps that were uninstalled but kept their data.
        ApplicationInfo app = null;
        try {
            app = mContext.getPackageManager().getApplicationInfo("games.bee.app", PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (app == null) {
            // 应用未安装
            try {
                app = mContext.getPackageManager().getApplicationInfo("network.bee.app", PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (app == null) {
                // 应用未安装
                return false;
            } else {
                return true;
            }
        } else {
            // 已安装
            return true;
        }
    }


    @JavascriptInterface
    public void login() {
        // Opens whichever activity handles the bee scheme, with callback=npc; openBeeClient_xp
        // differs only in the callback value. If no app handles the scheme, startActivity throws
        // ActivityNotFoundException.
        String url = "bee://login?callback=npc";
        Uri uri = Uri.parse(url); //指定要跳转的地址
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mContext.startActivity(intent);
    }


    /**
     * 启动 Bee 客户端
     */
    @JavascriptInterface
    public void openBeeClient_xp() {
        String url = "bee://login?callback=beebrowser";
        Uri uri = Uri.parse(url); //指定要跳转的地址
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mContext.startActivity(intent);
    }

    /**
     * 启动系统浏览器
     */
    @JavascriptInterface
    public void openSystemWeb(String url) {
        // The URL from the page is used as given, so any app that handles its scheme may open it.
        Uri uri = Uri.parse(url); //指定要跳转的网站
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mContext.startActivity(intent);
    }

    /**
     * 获取客户端类型
     */
    @JavascriptInterface
    public String clientType(){
        // A fixed value the page can use to tell which platform it runs on.
        return "android";
    }

    // 保存用户openId
    @JavascriptInterface
    public void backUserAuth(String userinfo){
        Log.e("yxgc", "获取到到openId==="+userinfo);
        // Stored under user_openid_key, which overwrites any earlier value.
        SharedpreferenceUtils.getInitstance(mContext).setString("user_openid_key",userinfo);
    }

    // 接收token
    @JavascriptInterface
    public void tokenAuth(String token) {
        // The token is accepted and only a log line is written; it is not stored.
        Log.e("yxgc", "获取到到token");
    }

}
