/*
 * Keeps one shared loading dialog in a static field: showLoading reuses or creates it, dimiss
 * closes it and clears the field, and autoCancle changes its cancel rules only while one exists.
 */
package com.zenravio.navku.popview;

import android.content.Context;

import com.zenravio.video.R;

public class DialogUtil {



    private static CustomProgressDialog mDialog;
    public static void showLoading(Context mContext){
        // A null field, or a dialog that exists but is hidden, is replaced by a new one bound to
        // the given context.
        if(mDialog==null||(!mDialog.isShowing())){
            mDialog = new CustomProgressDialog(mContext,mContext.getString(R.string.avk_key_loading));
        }
       mDialog.show();
   }

    public static void showLoading(Context mContext,String msg){
        if(mDialog!=null&&mDialog.isShowing()){
            mDialog.setMsgView(msg);
        }else
        {
            mDialog = new CustomProgressDialog(mContext,msg);
        }
        mDialog.show();
    }


    public static void dimiss(){
        if (mDialog != null){
            mDialog.dismiss();
            mDialog = null;
        }

    }
    public static void autoCancle(boolean iscanceled) {
        if (mDialog != null) {
            mDialog.setCancel(iscanceled);
        }
    }

}
