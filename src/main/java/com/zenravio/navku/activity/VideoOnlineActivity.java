/*
 * Shows the online video screen, with one VideoFragment inside the content container, plus back
 * and publish buttons in the title bar. The BaseActivity hooks supply the layout and a full-bar
 * theme, and call view setup. Setup finds any VideoFragment already restored under its class-name
 * tag, or creates a new one, then makes it the only visible fragment. The publish button opens
 * LoacalVideoActivity. Permission results are passed on to EasyPermission under
 * REQUEST_CODE_CAMERA.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solmelix.permissionutil.EasyPermission;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.activity.fragment.VideoFragment;
import com.zenravio.video.R;

import java.util.List;

public class VideoOnlineActivity extends BaseActivity implements EasyPermission.PermissionCallback, View.OnClickListener {

    private FragmentManager fManager;
    Button nextPublishView;
    private VideoFragment homeFragment;
    /**
     * This request code tags the camera permission request so its result can be matched when it
     * comes back.
     */
    private static final int REQUEST_CODE_CAMERA = 1001;

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
    }


    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
    }

    @Override
    public int getLayout() {
        return R.layout.video_main;
    }

    @Override
    public void initView() {
        initViews();
    }

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    private void initViews() {
        setTitle("");
        nextPublishView = findViewById(R.id.next);
        nextPublishView.setText(R.string.u_pblish_str);
        nextPublishView.setOnClickListener(this);
        nextPublishView.setVisibility(View.VISIBLE);
        findViewById(R.id.backView).setOnClickListener(this);
        TextView titleView = findViewById(R.id.titleView);
        titleView.setText("");
        fManager = getSupportFragmentManager();
        // 默认主页
        Fragment fragment = getFragmentInstance(VideoFragment.class);
        if (fragment == null) {
            // 判断是否为空的操作是防止在内存不足时，Fragment已经被系统实例化并且添加到FragmentManager中
            homeFragment = VideoFragment.newInstance();
        } else {
            homeFragment = (VideoFragment) fragment;
        }
        switchFragment(homeFragment);
    }


    /**
     * Runtime permission requests apply only from Android 6.0 (API 23) up; on older versions,
     * permissions are granted at install, so nothing is asked.
     */
    private void nextPermiss_openCamera(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        EasyPermission.with(this)
                .addRequestCode(REQUEST_CODE_CAMERA)
                .permissions(AKuApp.mustPermissions)
                .request();
        }
    }

    /**
     * Without this forwarding, EasyPermission never sees the outcome and cannot call back
     * onPermissionGranted or onPermissionDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将结果转发给EasyPermissions请求处理
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * The tag is the simple class name, the same tag switchFragment uses when adding, so the
     * lookup finds a fragment that was added earlier or restored.
     */
    protected Fragment getFragmentInstance(Class clazz) {
        return getSupportFragmentManager().findFragmentByTag(clazz.getSimpleName());
    }




    /**
     * A null target still commits an empty transaction. commit() schedules the change rather than
     * applying it at once.
     */
    protected void switchFragment(Fragment targetFragment) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (targetFragment != null) {

            List<Fragment> onSelectFagment = fm.getFragments();
            if (onSelectFagment != null) {
                // Every fragment that is currently shown gets hidden first, so only the target
                // stays visible.
                for (Fragment fgm : onSelectFagment) {
                    if (!fgm.isHidden()) {
                        ft.hide(fgm);
                    }
                }
            }
            // On a fresh launch, the new VideoFragment is not added yet, so it is added with the
            // tag "VideoFragment". After recreation it is already added, so it is only shown.
            if (!targetFragment.isAdded()) {
                ft.add(R.id.content, targetFragment, targetFragment.getClass().getSimpleName());
            } else {
                ft.show(targetFragment);
            }
        }
        ft.commit();
    }


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.backView) {

            finish();
        }
        // The two checks are independent; each id matches only its own button.
        if (view.getId() == R.id.next) {

            Intent intent = new Intent();
            intent.setClass(VideoOnlineActivity.this, LoacalVideoActivity.class);
            startActivity(intent);
        }
    }


}
