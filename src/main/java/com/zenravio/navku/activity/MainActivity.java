/*
 * Hosts the app's bottom-tab screen: a home tab, a centre tab reached from two buttons, and a menu
 * tab. Each tab is a fragment that is hidden or shown inside R.id.content rather than replaced. On
 * first launch, a flag stored under PERMISS_TAG gates a privacy-rule dialog; its OK button
 * requests runtime permissions and its cancel button closes the activity. onCreate also installs
 * an HTTP response cache and, unless a saved clip path still names a file, renders a blank
 * 720x1280 PNG and encodes it with RxFFmpeg into an MP4 whose path is stored for later launches.
 * Helpers for version checks, downloads and a reusable custom AlertDialog also live here.
 */
package com.zenravio.navku.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.solmelix.permissionutil.EasyPermission;
import com.solmelix.uitl.Sharedpreference;
import com.solmelix.uitl.XUtil;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.activity.fragment.CacheVideoFragment;
import com.zenravio.navku.activity.fragment.CenterFragment;
import com.zenravio.navku.activity.fragment.HomeFragment;
import com.zenravio.navku.activity.fragment.MuenFragment;
import com.zenravio.navku.activity.fragment.SetFragment;
import com.zenravio.navku.debug.LogUitl;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.video.R;
import com.alvazo.npclib.www.dialog.AppVersionDialog;
import com.alvazo.npclib.www.dialog.PrivateRuleDialog;
import com.alvazo.npclib.www.model.AppVersionBean;
import com.alvazo.npclib.www.util.AppVersionHttp;
import com.alvazo.npclib.www.util.DownService;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.SharedpreferenceUtils;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements EasyPermission.PermissionCallback so that permission results forwarded from
 * onRequestPermissionsResult arrive in onPermissionGranted and onPermissionDenied.
 */
public class MainActivity extends AppCompatActivity
        implements View.OnClickListener, EasyPermission.PermissionCallback {

    private LinearLayout btn_home;
    private ImageView img_home, img_made, img_set;
    private FragmentManager fManager;
    private HomeFragment homeFragment;
    private SetFragment mineFragment;
    private CacheVideoFragment moreFragment;
    /**
     * Starts true because initViews shows the home tab first; onClick clears it on every click and
     * sets it again only for btn_home.
     */
    public boolean selectedHome = true;
    CenterFragment centerFragment;
    MuenFragment muenFragment;
    /**
     * Only this request code opens MusicPhotoHomeActivity on grant; the first-launch request uses
     * code 1, which onPermissionGranted only logs.
     */
    private static final int REQUEST_CODE_CAMERA = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        AKuApp.setActivityBarfull(this);
        //添加缓存
        try {
            // The cache lives in the external cache folder under cacheVideoRes/http; mkdirs covers
            // the first run, when neither folder exists.
            File extCacheDir = new File(getExternalCacheDir() + "/cacheVideoRes", "http");
            if (!extCacheDir.exists()) {
                extCacheDir.mkdirs();
            }
            // The cache is capped at 128 * 1024 * 1024 = 134,217,728 bytes; an IOException here
            // only skips caching, and onCreate carries on.
            HttpResponseCache.install(extCacheDir, 128 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
            // HttpResponseCache not available on this device.
        }
        // initViews must run before setListeners, because setListeners uses btn_home, which
        // initViews looks up.
        initViews();
        setListeners();

        // The dialog shows while the value under PERMISS_TAG is 0; only its OK button changes it
        // to 1, so cancelling brings it back on the next launch.
        if (SharedpreferenceUtils.getInitstance(this).getInt(PERMISS_TAG) == 0) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("PrivateRule_Key_user_1", "http://rules.example/web/global_ky_privacy_policy.html");
            map.put("PrivateRule_Key_user_2", "http://rules.example/web/global_ky_user_rule.html");
            PrivateRuleDialog dialog = new PrivateRuleDialog(this, map);
            dialog.setOkOnLinstener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Devices on API 34 or newer get AKuApp.mPermissions_34 and others get
                    // AKuApp.mPermissions; request code 1 is not REQUEST_CODE_CAMERA, so a grant
                    // here is only logged.
                    EasyPermission.with(MainActivity.this)
                            .addRequestCode(1)
                            .permissions((android.os.Build.VERSION.SDK_INT >= 34 ? AKuApp.mPermissions_34 : AKuApp.mPermissions))
                            .request();
                    SharedpreferenceUtils.getInitstance(MainActivity.this).setInt(PERMISS_TAG, 1);
                }
            });
            dialog.setCacleOnLinstener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining the rules closes the screen without storing the flag.
                    MainActivity.this.finish();
                }
            });
            dialog.show();
        }
        initPush();
        initVideoImage();
    }

    private void initPush() {
    }


    /**
     * Looks up the tab icons, wires the centre and menu buttons and shows the home fragment. A
     * HomeFragment already held by the manager under its class-name tag, for example after
     * recreation, is reused instead of a second one being added.
     */
    private void initViews() {
        setTitle("");
        fManager = getSupportFragmentManager();
        btn_home = (LinearLayout) findViewById(R.id.btn_home);
        findViewById(R.id.btn_made).setOnClickListener(this);
        findViewById(R.id.btn_set).setOnClickListener(this);
        img_home = (ImageView) findViewById(R.id.img_home);
        img_made = (ImageView) findViewById(R.id.img_made);
        img_set = (ImageView) findViewById(R.id.img_set);
        findViewById(R.id.cameraBtn).setOnClickListener(this);
        Fragment fragment = getFragmentInstance(HomeFragment.class);
        if (fragment == null) {
            homeFragment = HomeFragment.newInstance();
        } else {
            homeFragment = (HomeFragment) fragment;
        }
        switchFragment(homeFragment);
        // Marks the home icon selected to match the fragment just shown.
        img_home.setSelected(true);
    }

    private void setListeners() {
        btn_home.setOnClickListener(this);
    }

    /**
     * Every tab click passes through here: resetTab selects the matching icon, then switchFragment
     * brings that tab's fragment forward.
     */
    @Override
    public void onClick(View v) {
        selectedHome = false;
        Intent intent = new Intent();
        fManager.executePendingTransactions();
        if (v.getId() == R.id.btn_home) {
            selectedHome = true;
            resetTab(1);
            Fragment fragment = getFragmentInstance(HomeFragment.class);
            if (fragment == null) {
                homeFragment = HomeFragment.newInstance();
            } else {
                homeFragment = (HomeFragment) fragment;
            }
            switchFragment(homeFragment);
        }
        // Tab index 2 highlights img_set and shows the MuenFragment.
        if (v.getId() == R.id.btn_set) {
            resetTab(2);
            Fragment fragment = getFragmentInstance(MuenFragment.class);
            if (fragment != null) {
                muenFragment = (MuenFragment) fragment;
            } else if (muenFragment == null) {
                muenFragment = MuenFragment.newInstance();
            }
            switchFragment(muenFragment);

        }

        // The camera button and btn_made both open the centre tab, index 3, which highlights
        // img_made.
        if (v.getId() == R.id.cameraBtn || v.getId() == R.id.btn_made) {
            resetTab(3);
            Fragment fragment = getFragmentInstance(CenterFragment.class);
            if (fragment != null) {
                centerFragment = (CenterFragment) fragment;
            } else if (centerFragment == null) {
                centerFragment = CenterFragment.newInstance();
            }
            switchFragment(centerFragment);
        }
    }

    /**
     * Starts MusicPhotoHomeActivity; it is reached from onPermissionGranted when
     * REQUEST_CODE_CAMERA is granted.
     */
    private void openCamera() {
        Intent i = new Intent();
        i.setClass(this, MusicPhotoHomeActivity.class);
        startActivity(i);
    }

    @SuppressLint("NewApi")
    private void nextPermiss_openCamera() {
        openCamera();
    }

    /**
     * Only REQUEST_CODE_CAMERA leads to an action; other codes, such as the 1 used by the privacy
     * dialog, are only logged.
     */
    @Override
    public void onPermissionGranted(int requestCode, List<String> permissions) {
        LogUtil.LogInfo("jzj", requestCode + "==requestCode==onPermissionGranted");
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                openCamera();
                break;
        }
    }

    @Override
    public void onPermissionDenied(int i, List<String> list) {
        LogUtil.LogInfo("jzj", i + "==requestCode==onPermissionDenied");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the raw result to EasyPermission so it can call back the PermissionCallback
        // methods this activity implements.
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Positions 1, 2 and 3 select the home, set and made icons and clear the other two; any other
     * value leaves all three unchanged.
     */
    private void resetTab(int position) {
        switch (position) {
            case 1: // home
                img_home.setSelected(true);
                img_made.setSelected(false);
                img_set.setSelected(false);
                break;
            case 2:
                img_home.setSelected(false);
                img_made.setSelected(false);
                img_set.setSelected(true);
                break;
            case 3:
                img_home.setSelected(false);
                img_made.setSelected(true);
                img_set.setSelected(false);
                break;
        }
    }

    /**
     * Looks up by the class's simple name, the same tag switchFragment uses when adding, so a
     * fragment added once is found again; gives null if it was never added.
     */
    protected Fragment getFragmentInstance(Class fragmentClass) {
        return getSupportFragmentManager().findFragmentByTag(
                fragmentClass.getSimpleName());
    }

    /**
     * Hides every visible fragment in the same transaction, then shows f if it is already added,
     * or else adds it to R.id.content tagged with its simple class name. With a null f the
     * transaction still commits but changes nothing.
     */
    protected void switchFragment(Fragment f) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null)
            return;

        FragmentTransaction ft = fm.beginTransaction();
        if (f != null) {
            List<Fragment> fgLists = fm.getFragments();
            if (null != fgLists) {
                for (Fragment fg : fgLists) {
                    if (!fg.isHidden()) {
                        ft.hide(fg);
                    }
                }
            }
            if (!f.isAdded()) {
                ft.add(R.id.content, f, f.getClass().getSimpleName());
            } else {
                ft.show(f);
            }
        }
        // commit schedules the transaction instead of running it immediately, so the switch
        // appears once the main thread processes it.
        ft.commit();
    }

    /**
     * 获取app版本号
     */
    public int getVersionCode(Context context) {
        // Stays 0 if the package lookup fails.
        int versionCode = 0;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            // 版本号
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取系统型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Sends this app's package name and version code as JSON through AppVersionHttp.getVersion. A
     * non-empty reply with J_return true shows AppVersionDialog when upCode is 0, and starts
     * downloading straight away for any other upCode. The failure and network-error callbacks do
     * nothing.
     */
    private void initUpdataApp() {

        final Gson gson = new Gson();
        AppVersionBean versionBean = new AppVersionBean();
        AppVersionBean.AppVersion apk = versionBean.new AppVersion();
        apk.app_packName = getPackageName();
        apk.app_versionCode = getVersionCode(this);

        String json = gson.toJson(apk);
        LogUitl.print_Info("jzj", json);

        AppVersionHttp.getVersion(this, json, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object obj) {
                // An empty reply body is ignored.
                if (!TextUtils.isEmpty(obj.toString())) {
                    AppVersionBean versionBean = gson.fromJson(obj.toString(), AppVersionBean.class);
                    if (versionBean.J_return && versionBean.J_data != null) {
                        // 1 需要强制更新 0 可以稍后更新
                        if (versionBean.J_data.upCode == 0) {
                            showAppVersionDialog(versionBean);
                        } else {
                            //直接下载更新
                            startDown(versionBean.J_data.app_Name, versionBean.J_data.downUrl);
                        }
                    }
                }
            }

            @Override
            public void onBackListenerFailer(Object obj) {
            }

            @Override
            public void onBackListenerSafeNetError(Object obj) {

            }
        });
    }

    private void showAppVersionDialog(AppVersionBean versionBean) {
        AppVersionDialog dialog = new AppVersionDialog(this, versionBean);
        dialog.show();
    }

    /**
     * Packs the APK name and URL into a single HashMap extra named value, keyed apkname and path,
     * and starts DownService with it.
     */
    private void startDown(String apkName, String url) {
        HashMap<String, String> map = new HashMap<>();
        map.put("apkname", apkName);
        map.put("path", url);
        Intent intent = new Intent();
        intent.putExtra("value", map);
        intent.setClass(this, DownService.class);
        startService(intent);
    }

    /**
     * Shows the custom layout through createDogDialog. The view tagged 1 is the sure button,
     * because createDogDialog tags cancel 0 and sure 1. Its click dismisses the dialog and starts
     * com.solmelix.uitl.DownService with path, unless that service is already running or path is empty,
     * in which case only a log line is written.
     */
    private void showUpdataDialog(String value, boolean isCancel, final String path) {
        LayoutInflater la = LayoutInflater.from(this);
        View view = la.inflate(R.layout.custom_alertdialog_show_ui, null);
        final AlertDialog eixtdialog = MainActivity.createDogDialog(this, view, value, R.string.cancle, R.string.sure, isCancel);
        View cacle = view.findViewWithTag(1);
        cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eixtdialog.dismiss();
                if (!XUtil.isServiceRunning(MainActivity.this, "com.solmelix.uitl.DownService") && !TextUtils.isEmpty(path)) {
                    Intent intent = new Intent();
                    intent.putExtra("value", path);
                    intent.setClass(MainActivity.this, com.solmelix.uitl.DownService.class);
                    MainActivity.this.startService(intent);
                } else {
                    Log.i("aa", "=======================已经在下载中....");
                }
            }
        });

    }

    /**
     * Fills dialog_text, dialog_cancle and dialog_sure from value, cancle and sure, each given as
     * either a String or a string resource id. A non-String is turned to text with + "" and parsed
     * back to int, so an Integer id such as R.string.sure passes through unchanged, while a
     * non-numeric object throws NumberFormatException. When Cancelable is false, the cancel button
     * and its divider are hidden and back or outside touches do nothing.
     */
    public static AlertDialog createDogDialog(Context context, View view, Object value,
                                              Object cancle, Object sure, boolean Cancelable) {

        AlertDialog showDialog = null;
        TextView T1 = (TextView) view.findViewById(R.id.dialog_text);
        TextView T2 = (TextView) view.findViewById(R.id.dialog_cancle);
        TextView T3 = (TextView) view.findViewById(R.id.dialog_sure);
        View V2 = view.findViewById(R.id.view_line);
        if (!Cancelable) {
            T2.setVisibility(View.GONE);
            V2.setVisibility(View.GONE);
        }
        if (value instanceof String) {
            T1.setText(value + "");
        } else {
            T1.setText(Integer.parseInt(value + ""));
        }
        if (cancle instanceof String) {
            T2.setText(cancle + "");
        } else {
            T2.setText(Integer.parseInt(cancle + ""));
        }
        if (sure instanceof String) {
            T3.setText(sure + "");
        } else {
            T3.setText(Integer.parseInt(sure + ""));
        }

        // These tags let callers find the buttons with findViewWithTag: 0 for cancel and 1 for
        // sure.
        T2.setTag(0);
        T3.setTag(1);
        showDialog = new AlertDialog.Builder(context).create();
        showDialog.setCanceledOnTouchOutside(Cancelable);
        showDialog.setCancelable(Cancelable);
        Window window = showDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Window settings are applied after show: the full-width layout params are written back,
        // and setContentView replaces the default AlertDialog content with the custom view.
        showDialog.show();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setContentView(view);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        final AlertDialog shDialog = showDialog;
        // Only cancel gets a built-in dismiss; the sure button's action is left to the caller.
        T2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                shDialog.dismiss();
            }
        });
        return showDialog;
    }

    /**
     * Preference key for the first-launch flag read in onCreate.
     */
    private final static String PERMISS_TAG = "LOAD_TAK_V1";

    /**
     * Returns at once when the path saved under lac_mp4_1 names an existing file. Otherwise it
     * writes a blank 720x1280 PNG (a newly created bitmap is fully transparent) and, through
     * BaseActivity.initCallBackSuccess, encodes it into an MP4 of at most 15 seconds in AKuApp's
     * draft folder.
     */
    private void initVideoImage() {
        String videocache = Sharedpreference.getinitstance(this).getstring("lac_mp4_1");
        if (!TextUtils.isEmpty(videocache) && (new File(videocache)).exists()) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        final String path = saveCacheImageToSdcard(bitmap, 0);
        if (path == null) {
            return;
        }
        BaseActivity.initCallBackSuccess(path, new ObjectCallBack() {
            @Override
            public void callBack(Object value) {
                // The current time in milliseconds becomes the file name, so each attempt writes
                // its own output file.
                runFFmpegRxJava(path, 15, AKuApp.getDarftFileDir(MainActivity.this) + "/" + System.currentTimeMillis() + ".mp4");
            }
        });
    }

    /**
     * Writes to the imgCache1 folder under AKuApp's cache image dir as image<position>.png, so
     * position 0 gives image0.png, deleting any earlier file first. Write errors are printed and
     * give null instead of the path.
     */
    private String saveCacheImageToSdcard(Bitmap bp, int position) {
        String fileName = "image" + position + (".png");
        File imagefile = new File(AKuApp.getCacheImageFileDir(this) + "/imgCache1/" + fileName);
        if (imagefile.exists()) {
            imagefile.delete();
        }
        // The folder is created after the delete and before createNewFile, which needs the parent
        // to exist.
        File im_path = new File(AKuApp.getCacheImageFileDir(this), "imgCache1");
        if (!im_path.exists()) {
            im_path.mkdirs();
        }
        try {
            imagefile.createNewFile();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        try (FileOutputStream fos = new FileOutputStream(imagefile)) {
            // PNG is lossless, so the quality value of 80 has no effect on the output.
            bp.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return imagefile.getAbsolutePath();

    }

    /**
     * Builds an ffmpeg command that loops the single image at 25 fps into H.264 yuv420p video at
     * 720x1280, 600k bitrate and CRF 30. Output stops at -vframes 250, which at 25 fps is 10
     * seconds, or at -t mp4lac seconds, whichever comes first.
     */
    private void runFFmpegRxJava(String imgpath, int mp4lac, final String mp4path) {
        LogUtil.LogError("jzj", "mp4path==" + mp4path);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("ffmpeg -r ");
        stringBuffer.append(25);
        stringBuffer.append(" ");
        stringBuffer.append("-loop 1 -i ");
        stringBuffer.append(imgpath);
        stringBuffer.append(" ");
        stringBuffer.append("-pix_fmt yuv420p -vcodec libx264 -b:v 600k -r:v 25 -preset medium -crf 30 -s 720x1280 -vframes 250 ");
        stringBuffer.append("-r ");
        stringBuffer.append(25);
        stringBuffer.append(" ");
        stringBuffer.append("-t ");
        stringBuffer.append(mp4lac);
        stringBuffer.append(" ");
        stringBuffer.append(mp4path);
        String mp4commands = stringBuffer.toString();
        LogUtil.LogError("jzj", mp4commands + "=========mp4commands");
        // The command becomes argv by splitting on single spaces, so imgpath and mp4path must
        // contain no spaces or they would break into extra arguments.
        String[] commands = mp4commands.split(" ");
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        LogUtil.LogError("jzj", "=======onFinish====" + mp4path);
                        // The path is saved only on finish, so initVideoImage skips work on later
                        // launches only after a successful encode; an error or cancel leaves the
                        // key unchanged and the next launch tries again.
                        Sharedpreference.getinitstance(MainActivity.this).setstring("lac_mp4_1", mp4path);
                    }

                    @Override
                    public void onProgress(int i, long l) {
                        LogUtil.LogError("jzj", i + "=======onProgress====" + l);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String message) {
                        LogUtil.LogError("jzj", "=======onError====" + message);
                    }
                });
    }

}
