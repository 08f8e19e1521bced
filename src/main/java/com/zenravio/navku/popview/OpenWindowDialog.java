/*
 * Shows a centered dialog telling the user a permission is needed, with one confirm button;
 * tapping it closes the dialog and then runs the listener set through setOnLinstener. setMsg
 * replaces the default message, and back presses or outside taps also close it.
 */
package com.zenravio.navku.popview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alvazo.npclib.www.R;

public class OpenWindowDialog extends Dialog implements View.OnClickListener {
    TextView dialog_text;
    View.OnClickListener listener;

    public OpenWindowDialog(Context context) {
        // Takes its default theme from the npclib R class, while the layout and view ids below
        // come from com.zenravio.video.R.
        this(context, R.style.lib_dilaog_CustomProgressDialog);
    }

    public OpenWindowDialog(Context context, int theme) {
        super(context, theme);
        this.setContentView(com.zenravio.video.R.layout.dialog_openwindow_layout);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog_text = (TextView) findViewById(com.zenravio.video.R.id.dialog_text);
        TextView dialog_sure = (TextView) findViewById(com.zenravio.video.R.id.dialog_sure);
        // Default text says the live-wallpaper feature needs the app's floating-window permission.
        dialog_text.setText("动态壁纸功能，需要打开应用悬浮窗权限");
        dialog_sure.setOnClickListener(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        if (view.getId() == com.zenravio.video.R.id.dialog_sure) {
            this.dismiss();
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }

    public void setOnLinstener(View.OnClickListener l) {
        this.listener = l;
    }

    /**
     * An Integer is treated as a string resource id and looked up; any other object is shown
     * through its toString.
     */
    public void setMsg(Object str) {
        if (str instanceof Integer) {
            int intValue = Integer.parseInt(str.toString());
            dialog_text.setText(intValue);
        } else {
            dialog_text.setText(str.toString());
        }
    }
}
