/*
 * Bottom sheet dialog whose public constructor applies the BottomSheetDialogBg style, while the
 * protected constructor passes cancelability and a cancel listener with the default theme.
 */
package com.solmelix.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrevan.www.jyxcodelibrary.R;

public class BottomDialog extends BottomSheetDialog {
	public BottomDialog(Context context) {
		super(context, R.style.BottomSheetDialogBg);
	}

	protected BottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
}
