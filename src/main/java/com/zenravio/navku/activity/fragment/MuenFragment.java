/*
 * Shows the tool menu: six tiles, a native ad and an image that opens a store listing. Tiles 1 to
 * 4 call nextPermiss_Onclick with request codes 96, 99, 98 and 97; from Android 6.0 the code is
 * used to ask for AKuApp.mustPermissions through EasyPermission and comes back in
 * onPermissionGranted, while older systems go straight on. Either way startActivity(int) opens the
 * screen for that code: 96 opens VideoStartResActivity, and 97 to 99 open the video picker for a
 * result that onActivityResult routes by the same code to the edit, filter or clip screen. Tiles 5
 * and 6 open drafts and settings without any permission step.
 */
package com.zenravio.navku.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmelix.permissionutil.EasyPermission;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.activity.PickerVideoMainActivity;
import com.zenravio.navku.activity.SettingActivity;
import com.zenravio.navku.activity.editvideo.DarftFileActivity;
import com.zenravio.navku.activity.editvideo.VideoClipActivity;
import com.zenravio.navku.activity.editvideo.VideoFilterActivity;
import com.zenravio.navku.activity.editvideo.VideoStartResActivity;
import com.zenravio.navku.editVideo.VideoEditActivity;
import com.zenravio.navku.utils.GdtCustomAdview;
import com.zenravio.video.R;

import java.io.File;
import java.util.List;

public class MuenFragment extends BaseFragment implements EasyPermission.PermissionCallback,View.OnClickListener{

    TextView titleView;
    View backView,moreView;
    LinearLayout adLayout;
    ImageView link_app;
    public MuenFragment() {

    }

    public static MuenFragment newInstance() {
        MuenFragment fragment = new MuenFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayout() {
        return R.layout.muen_fragment_layout;
    }

    @Override
    public void initView() {
        titleView=(TextView)findViewById(R.id.titleView);
        backView=(View)findViewById(R.id.backView);
        moreView=(View)findViewById(R.id.more);
        adLayout=(LinearLayout)findViewById(R.id.adLayout);
        link_app=(ImageView)findViewById(R.id.link_app);
        titleView.setText(R.string.avk_key_title_cut);
        // This screen hides the shared title bar's back and more buttons.
        backView.setVisibility(View.GONE);
        moreView.setVisibility(View.GONE);
        GdtCustomAdview gdtView=new GdtCustomAdview();
        // Loads a native ad into adLayout.
        gdtView.admobNativeView(getActivity(),"ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY",adLayout);
        findViewById(R.id.view_index_1).setOnClickListener(this);
        findViewById(R.id.view_index_2).setOnClickListener(this);
        findViewById(R.id.view_index_3).setOnClickListener(this);
        findViewById(R.id.view_index_4).setOnClickListener(this);
        findViewById(R.id.view_index_5).setOnClickListener(this);
        findViewById(R.id.view_index_6).setOnClickListener(this);
        link_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page with a plain ACTION_VIEW intent, so the system picks the
                // app that handles it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zenravio.aigame"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Mapping: tile 1 to 96, tile 2 to 99, tile 3 to 98, tile 4 to 97; each code later selects
        // both the permission request and the screen to open.
        Intent intent = new Intent();
        if (view.getId()==R.id.view_index_1) {
          nextPermiss_Onclick(96);
        }
        if (view.getId()==R.id.view_index_2) {
            nextPermiss_Onclick(99);
        }
        if (view.getId()==R.id.view_index_3) {
            nextPermiss_Onclick(98);
        }
        if (view.getId()==R.id.view_index_4) {
            nextPermiss_Onclick(97);
        }
     if (view.getId()==R.id.view_index_5) {
        // Tiles 5 and 6 need no permission and open their screens directly.
        intent.setClass(getActivity(), DarftFileActivity.class);
        startActivity(intent);
         }
     if (view.getId()==R.id.view_index_6) {
             intent.setClass(getActivity(), SettingActivity.class);
             startActivity(intent);
         }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode,resultCode,data);
      switch (requestCode){
          case 99:
              if (resultCode == Activity.RESULT_OK) {
                  String path = data.getStringExtra("intentkey_value");
                  File file = new File(path);
                  Intent intent = new Intent();
                  intent.putExtra("video_path", path);
                  intent.setClass(getActivity(), VideoClipActivity.class);
                  startActivity(intent);
              }
        break;
          case 98:
              if (resultCode == Activity.RESULT_OK) {
                  String path = data.getStringExtra("intentkey_value");
                  File file = new File(path);
                  Intent intent = new Intent();
                  intent.putExtra("video_path", path);
                  intent.setClass(getActivity(), VideoFilterActivity.class);
                  startActivity(intent);
              }
           break;
          case 97:
              if (resultCode == Activity.RESULT_OK) {
                  String path = data.getStringExtra("intentkey_value");
                  File file = new File(path);
                  Intent intent = new Intent();
                  intent.putExtra("VideoFilePath", path);
                  intent.setClass(getActivity(), VideoEditActivity.class);
                  startActivity(intent);
              }
           break;
      }
    }

    @Override
    public void loadData() {

    }

    private void nextPermiss_Onclick(int requestCode){
        // Runtime permissions exist only from API 23 (M); below it they are granted at install, so
        // the screen opens right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            EasyPermission.with(this)
                    .addRequestCode(requestCode)    // 设置请求码
                    .permissions(AKuApp.mustPermissions)          // 设置权限列表
                    .request();
        } else {
            startActivity(requestCode);
        }
    }
    private void start_99() {
        // Opens the picker for the clip flow with both extras set to 1; request code 99 brings the
        // picked path back to onActivityResult.
        Intent intent = new Intent();
        intent.setClass(getActivity(), PickerVideoMainActivity.class);
        intent.putExtra("intentkey_value",1);
        intent.putExtra("intentkey_value_j",1);
        startActivityForResult(intent, 99);
    }
    private void start_98() {
        // Same picker call as start_99, differing only in request code 98 for the filter flow.
        Intent intent = new Intent();
        intent.setClass(getActivity(), PickerVideoMainActivity.class);
        intent.putExtra("intentkey_value",1);
        intent.putExtra("intentkey_value_j",1);
        startActivityForResult(intent, 98);
    }

    private void start_97() {
        // Same picker call again, with request code 97 for the edit flow.
        Intent intent = new Intent();
        intent.setClass(getActivity(), PickerVideoMainActivity.class);
        intent.putExtra("intentkey_value",1);
        intent.putExtra("intentkey_value_j",1);
        startActivityForResult(intent, 97);

    }
    private void start_96() {
        // The resource screen needs no picked video, so it is started without a result.
        Intent intent = new Intent();
        intent.setClass(getActivity(), VideoStartResActivity.class);
        startActivity(intent);
    }



    private void startActivity(int requestCode) {
        // Overloads startActivity with a request code; codes outside 96 to 99 do nothing.
        switch (requestCode) {
            case 96:
                start_96();
                break;
            case 97:
                start_97();
                break;
            case 98:
                start_98();
                break;
            case 99:
                start_99();
                break;
            default:
                break;
        }
    }


    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // The permission request code is the tile's code, so granting continues the flow of the
        // tile that was tapped.
        startActivity(requestCode);

    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // On denial nothing opens; EasyPermission gets the denied list with the explanation text
        // and the settings and cancel labels.
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this,getString(R.string.navku_str_key_openmisp),
                R.string.setting, R.string.cancle, perms);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the system result is how the request made in nextPermiss_Onclick reaches
        // onPermissionGranted or onPermissionDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 转发到 EasyPermission
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


}
