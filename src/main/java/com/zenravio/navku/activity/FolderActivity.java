/*
 * Shows a titled screen with a back button and a list view, and asks for the app's required
 * permissions as it is created. Permission answers come back through EasyPermission: a grant does
 * nothing here, while denials are handled in onPermissionDenied.
 */
package com.zenravio.navku.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solmelix.baseactivity.BaseCustomBackActivity;
import com.solmelix.permissionutil.EasyPermission;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.SdAdpter;
import com.zenravio.navku.bean.FileBean;
import com.zenravio.video.R;

import java.util.ArrayList;
import java.util.List;

public class FolderActivity extends BaseCustomBackActivity implements View.OnClickListener, EasyPermission.PermissionCallback {
    private ListView list;
    List<FileBean> fliebeans=new ArrayList<>();
    private String[] paths;
    private SdAdpter adpter;
    /**
     * Limits the automatic repeat request to one per activity instance.
     */
    private boolean mPermissionRetried;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, and only on API 23 and later, where runtime permissions
        // exist.
        initPermissionData();
        setContentView(R.layout.folder_ui);
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.my_folder_str));
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.back).setVisibility(View.VISIBLE);
        list=findViewById(R.id.list);
    }

    private int getAndroidSDKVersion() {
        int version = 0;
        try {
            // Reads the SDK level from its string form and returns 0 if that string is not a
            // number.
            version = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException e) {
        }
        return version;
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.back){
            finish();
        }
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
    }

    private void initPermissionData() {

        if (Build.VERSION.SDK_INT>=23){
            EasyPermission.with(this)
                    .addRequestCode(11)
                    .permissions(AKuApp.mustPermissions)
                    .request();
        }

    }


    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // A first denial asks once more; any denial also offers the settings screen for
        // permissions marked never-ask-again.
        if (!mPermissionRetried) {
            // Set before asking again, so a second denial does not start another request.
            mPermissionRetried = true;
            initPermissionData();
        }
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this,"需要打开必要的权限", R.string.setting, R.string.cancle, perms);
    }

}
