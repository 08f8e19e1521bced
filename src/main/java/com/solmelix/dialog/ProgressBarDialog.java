/*
 * Centered loading dialog built from view_progressdialog_ui, using the MyDialog style by default
 * and ignoring touches outside it. Its message view is hidden at construction and stays hidden,
 * since setMsg hides it again without reading its argument.
 */
package com.solmelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrevan.www.jyxcodelibrary.R;

public class ProgressBarDialog extends Dialog {
	Context mContext;
	TextView msgView;

	public ProgressBarDialog(Context context) {
		this(context, R.style.MyDialog);
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void cancel() {
		super.cancel();
	}

	public ProgressBarDialog(Context context, int theme) {
		super(context, theme);
		this.setContentView(R.layout.view_progressdialog_ui);
		getWindow().getAttributes().gravity = Gravity.CENTER;
		mContext = context;
		msgView = findViewById(R.id.msgView);
		msgView.setVisibility(View.GONE); 
		LinearLayout l = findViewById(R.id.LinearLayout); 
		// 210 of 255 leaves the background mostly opaque but slightly see-through.
		l.getBackground().setAlpha(210); 
		setCanceledOnTouchOutside(false);
	}

	public void setMsg(Object obj) {
		if (msgView != null) {
			msgView.setVisibility(View.GONE); 
		}
	}
}
