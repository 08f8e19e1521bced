/*
 * A bottom sheet dialog whose public constructor applies the BottomSheetDialogBg style; the
 * protected constructor passes cancelability and a cancel listener through without that style.
 */
package com.zenravio.navku.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenravio.video.R;

public  class BottomDialog extends BottomSheetDialog {


    public BottomDialog(Context context) {
        super(context, R.style.BottomSheetDialogBg);
    }


    protected BottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

}
