/*
 * Shows an update prompt whose message is the bean's J_data.comment, with a cancel button and a
 * confirm button. Confirm passes J_data.app_Name and J_data.downUrl to DownService through a
 * start-service intent and then closes the dialog. Cancel only closes it. The bean is kept in
 * mBean at construction, so onClick reads the same object the text came from.
 */
package com.alvazo.npclib.www.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alvazo.npclib.www.R;
import com.alvazo.npclib.www.model.AppVersionBean;
import com.alvazo.npclib.www.util.DownService;

import java.util.HashMap;

/**
 * 版本更新Dialog
 *
 */
public class AppVersionDialog extends Dialog implements View.OnClickListener {
    public TextView msgView;
    public AppVersionBean mBean;

    /**
     * Unlike the bean constructors, this one sets no content view and wires no buttons, and mBean
     * stays null.
     */
    public AppVersionDialog(Context context) {
        super(context);
    }

    public AppVersionDialog(Context context, AppVersionBean bean) {
        this(context, R.style.lib_dilaog_CustomProgressDialog,bean);
    }

    public AppVersionDialog(Context context, int theme, AppVersionBean bean) {
        super(context, theme);
        this.setContentView(R.layout.npc_lib_appversion_dialog);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        msgView = findViewById(R.id.iv_content);
        findViewById(R.id.iv_cacle).setOnClickListener(this);
        findViewById(R.id.iv_ok).setOnClickListener(this);
        this.mBean = bean;
        // The text is set only when the view, the bean and J_data are all non-null; otherwise the
        // layout's own text stays.
        if (msgView != null && bean != null && bean.J_data != null) {
            msgView.setText(bean.J_data.comment);
        }
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Both values go into one HashMap under the keys apkname and path, which is sent as the single
     * extra named value.
     */
    private void startDown(String apkname, String downurl) {
        HashMap<String, Object> mapObject = new HashMap<>();
        mapObject.put("apkname", apkname);
        mapObject.put("path", downurl);
        Intent intent = new Intent();
        intent.putExtra("value", mapObject);
        intent.setClass(getContext(), DownService.class);
        getContext().startService(intent);
    }


    /**
     * The empty body means focus changes have no effect in this dialog.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_cacle) {
            this.dismiss();
        }else if(v.getId() == R.id.iv_ok) {

            // A null or empty downUrl skips the download, but the dialog is still dismissed below.
            if(mBean !=null &&mBean.J_data !=null && !TextUtils.isEmpty(mBean.J_data.downUrl)){

                startDown(mBean.J_data.app_Name,mBean.J_data.downUrl);
            }
            this.dismiss();
        }
    }

}
