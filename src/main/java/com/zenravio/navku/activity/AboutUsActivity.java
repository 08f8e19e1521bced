/*
 * Shows an about screen: two labels display the installed version name, and four rows respond to
 * taps. BaseActivity.onCreate calls getLayout and then initView, so all views are looked up and
 * wired in initView. Tapping the check row builds a JSON request from the package name and version
 * code, shows the progress dialog and sends the request through AppVersionHttp. Every callback
 * dismisses the dialog, then either opens AppVersionDialog or shows a toast. The three rule rows
 * each open JsWebActivity with a title string and a page address.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.debug.LogUitl;
import com.zenravio.video.R;
import com.alvazo.npclib.www.dialog.AppVersionDialog;
import com.alvazo.npclib.www.model.AppVersionBean;
import com.alvazo.npclib.www.util.AppVersionHttp;
import com.alvazo.npclib.www.util.DownService;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.ToastShowUtil;

import java.util.HashMap;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener{



    @Override
    public int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {

        AKuApp.setActivityBarfull(this);
        findViewById(R.id.backView).setOnClickListener(this);

        TextView titleView =(TextView)findViewById(R.id.titleView);
        titleView.setText(R.string.avk_key_aboutus);

        TextView appvserion = findViewById(R.id.iv_vserion);
        TextView appversionView = findViewById(R.id.iv_version);

        // getVersionName declares NameNotFoundException, so if the lookup fails both labels keep
        // their layout text. Otherwise both get the same value, "v " plus the version name, for
        // example "v 1.2.0".
        try {
            appvserion.setText("v "+getVersionName());
            appversionView.setText("v "+getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.iv_checkversion).setOnClickListener(this);
        findViewById(R.id.iv_privaterule).setOnClickListener(this);
        findViewById(R.id.iv_userule).setOnClickListener(this);
        findViewById(R.id.iv_about_company).setOnClickListener(this);

    }

    @Override
    public void onActivityThem() {

    }



    /**
     * Ids are tested one after another without else; each id is distinct, so a tap matches at most
     * one branch.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, JsWebActivity.class);
        if(view.getId() == R.id.backView){
            finish();
        }



        if (view.getId()== R.id.iv_checkversion){
            initUpdataApp();
        }


        // The title text goes under keyView1 and the page address under keyView2; the other two
        // rows use the same two keys.
        if (view.getId() == R.id.iv_privaterule){
            Intent intentPrivateRule = new Intent(this,JsWebActivity.class);
            intentPrivateRule.putExtra("keyView1",getString(R.string.avk_key_privateRule));
            intentPrivateRule.putExtra("keyView2","http://www.app-site.example/web/global_ky_privacy_policy.html");
            startActivity(intentPrivateRule);
        }

        if (view.getId()== R.id.iv_userule){
            Intent intentUserule = new Intent(this,JsWebActivity.class);
            intentUserule.putExtra("keyView1",getString(R.string.avk_key_userRule));
            intentUserule.putExtra("keyView2","http://www.app-site.example/web/global_ky_user_rule.html");
            startActivity(intentUserule);
        }

        if (view.getId() == R.id.iv_about_company){
            Intent aboutCompanyIntent = new Intent(this,JsWebActivity.class);
            aboutCompanyIntent.putExtra("keyView1",getString(R.string.avk_key_linkus));
            aboutCompanyIntent.putExtra("keyView2","http://api.app-site.example/phpservice/web/global_company.html");
            startActivity(aboutCompanyIntent);
        }


    }


    /**
     * 获取当前版本
     *
     * @return
     * @throws PackageManager.NameNotFoundException
     */
    public String getVersionName() throws PackageManager.NameNotFoundException {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),
                0);
        // The lookup above uses flags 0, and only versionName is returned; it is the text shown
        // after "v " in both labels.
        String vname = packInfo.versionName;
        String mpackage =packInfo.applicationInfo.className;
        String mname = packInfo.applicationInfo.name;
        return vname;
    }


    /**
     * 获取当前版本号，获取失败时返回0
     *
     * @return
     */
    public int getVersionCode() {
        // Starts at 0, so a failed lookup returns 0 and the update request then sends 0 as the
        // current version code.
        int versionCode = 0;
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);
             versionCode = packInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;

    }


    /**
     * android 开始获取新版本并检查更新APP
     *
     */
    private void initUpdataApp() {

        // The progress dialog is shown before the request and is dismissed in each of the three
        // callback methods.
        loadProgeressBar();
        final AppVersionBean base1 = new AppVersionBean();
        // AppVersion is an inner class, so it must be created through an AppVersionBean instance.
        AppVersionBean.AppVersion appVersion = base1.new AppVersion();
        appVersion.app_packName = getPackageName();
        appVersion.app_versionCode = getVersionCode();
        Gson gson = new Gson();
        // By default Gson writes fields under their Java names, so the body carries app_packName
        // and app_versionCode.
        String json =gson.toJson(appVersion);
        LogUitl.print_Info("jzj",json);
        AppVersionHttp.getVersion(this, json, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object obj) {
                dismissProgeressBar();
                LogUitl.print_Info("jzj",obj.toString());
                // An empty response is ignored with no toast. Otherwise it is parsed into
                // AppVersionBean, and J_return chooses between the update dialog and the
                // up-to-date toast.
                if (!TextUtils.isEmpty(obj.toString())){
                    AppVersionBean base = gson.fromJson(obj.toString(),AppVersionBean.class);
                    if (base.J_return){//版本不同
                        showAppVersionDialog(base);
                    }else{//版本相同
                        ToastShowUtil.toast(AboutUsActivity.this,R.string.avk_key_version_new);
                    }
                }
            }
            @Override
            public void onBackListenerFailer(Object obj) {
                // The text of the failure object's toString is shown unchanged; the network-error
                // branch below does the same.
                ToastShowUtil.toast(AboutUsActivity.this, obj.toString());
                dismissProgeressBar();
            }
            @Override
            public void onBackListenerSafeNetError(Object obj) {
                ToastShowUtil.toast(AboutUsActivity.this, obj.toString());
                dismissProgeressBar();
            }
        });
    }


    /**
     * app 版本 更新弹框
     * @param bean
     */
    private void showAppVersionDialog(AppVersionBean bean){
        // The dialog receives the whole bean parsed from the server response.
        AppVersionDialog dialog = new AppVersionDialog(this,bean);
        dialog.show();
    }


    /**
     * Puts the apk name and path into a HashMap, which is Serializable, and passes it to
     * DownService as the extra "value".
     */
    private void startDown(String name,String path){
        HashMap<String,Object> hashMap = new HashMap();
        hashMap.put("apkname",name);
        hashMap.put("path",path);
        Intent it = new Intent();
        it.putExtra("value",hashMap);
        it.setClass(this, DownService.class);
        startService(it);
    }



}
