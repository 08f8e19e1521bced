/*
 * A policy consent dialog that shows one body text in msglib_show, filled by setlibMsg, and
 * accepts only while its checkbox is ticked. An unticked confirm shows a toast and stays open. A
 * ticked confirm runs oklistener and then dismisses. Cancel and the close view both run
 * cancellistener and dismiss. The two rule links start LibWebActivity with value_path taken from
 * ruleMap under the two key constants.
 */
package com.alvazo.npclib.www.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alvazo.npclib.www.LibWebActivity;
import com.alvazo.npclib.www.R;
import com.alvazo.npclib.www.util.ToastShowUtil;

import java.util.Map;

/**
 * 政策弹窗
 *
 */
public class PrivateRuleDialog extends Dialog implements View.OnClickListener {
    public Map<String, String> ruleMap;
    public CheckBox CheckBoxView;
    /**
     * Assigned only in the map constructor; setlibMsg writes into it, so the dialog must have been
     * built that way.
     */
    public TextView msglib_show;
    public View.OnClickListener oklistener;
    public View.OnClickListener cancellistener;
    public static final String PrivateRule_Key_1 = "PrivateRule_Key_user_1";
    public static final String PrivateRule_Key_2 = "PrivateRule_Key_user_2";


    public PrivateRuleDialog(Context context, Map<String, String> map) {
        this(context, R.style.lib_dilaog_CustomProgressDialog,map);
    }

    /**
     * No layout is inflated here, so every view field stays null.
     */
    public PrivateRuleDialog(Context context) {
        super(context);
    }

    public PrivateRuleDialog(Context context, int theme,Map<String, String> map) {
        super(context, theme);
        this.ruleMap =map;
        this.setContentView(R.layout.npc_lib_private_dialog_layout);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        TextView mMsgView = (TextView) findViewById(R.id.iv_sf);
        CheckBoxView = (CheckBox) findViewById(R.id.checkbox);
        mMsgView.setText(getContext().getString(R.string.PrivateCelueLib_key_rule_key_0)+getContext().getString(R.string.app_name));
        findViewById(R.id.iv_cacle).setOnClickListener(this);
        findViewById(R.id.iv_ok).setOnClickListener(this);
        findViewById(R.id.iv_cacle).setOnClickListener(this);
        findViewById(R.id.iv_ok).setOnClickListener(this);
        findViewById(R.id.iv_prule).setOnClickListener(this);
        findViewById(R.id.iv_urule).setOnClickListener(this);
        findViewById(R.id.lib_closeDilaog).setOnClickListener(this);
        msglib_show =findViewById(R.id.msglib_show);
        // By default a touch outside cannot cancel the dialog; setDCanceledOnTouchOutside changes
        // this.
        this.setCanceledOnTouchOutside(false);

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Both cancel paths call the listener before dismissing, so the listener runs while the
        // dialog is still showing.
        if(v.getId() == R.id.iv_cacle) {
            if(cancellistener !=null){
                this.cancellistener.onClick(v);
            }
            this.dismiss();
        }else if(v.getId() == R.id.iv_ok) {
            // An unticked box shows a toast, and the return keeps the dialog open without running
            // oklistener.
            if(!CheckBoxView.isChecked()){
                ToastShowUtil.toast(getContext(),R.string.PrivateCelueLib_key_rule_key_please_check);
                return;
            }
            if(oklistener !=null){
                this.oklistener.onClick(v);
            }
            this.dismiss();
        }else if(v.getId()==R.id.iv_prule){
            intent.setClass(getContext(), LibWebActivity.class);
            // With a null map, LibWebActivity is started with no value_path extra at all.
            if(ruleMap !=null){
                intent.putExtra("value_path",ruleMap.get(PrivateRule_Key_1));
            }
            getContext().startActivity(intent);
        }else if(v.getId()==R.id.iv_urule){
            intent.setClass(getContext(), LibWebActivity.class);
            if(ruleMap !=null){
                intent.putExtra("value_path",ruleMap.get(PrivateRule_Key_2));
            }
            getContext().startActivity(intent);
        }else if(v.getId()==R.id.lib_closeDilaog){
            if(cancellistener !=null){
                this.cancellistener.onClick(v);
            }
            this.dismiss();
        }
    }

    public void setCacleOnLinstener(View.OnClickListener listener){
        this.cancellistener=listener;
    }


    public void setOkOnLinstener(View.OnClickListener listener){
        this.oklistener=listener;
    }
    /**
     * Replaces the body text as given, with no formatting.
     */
    public void setlibMsg(String msg){
        this.msglib_show.setText(msg);
    }



    /**
     * DIALOG外激活
     */
    public  void setDCanceledOnTouchOutside(boolean flg) {
        this.setCanceledOnTouchOutside(flg);

    }

}
