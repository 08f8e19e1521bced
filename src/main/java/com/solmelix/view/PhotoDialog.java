/*
 * Dialog with the MyDialog style that shows a PhotoView from its layout; onCreate sets the content
 * and enables the view.
 */
package com.solmelix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dalrevan.www.jyxcodelibrary.R;
import com.solmelix.view.photoview.PhotoView;

public class PhotoDialog extends Dialog {

    private Context context;
    private PhotoView photoView;

    public PhotoDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    public PhotoDialog(Context context, int themeResId) {
        // Both constructors apply R.style.MyDialog; themeResId is not passed to the superclass.
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_photeview_ui);
        photoView = (PhotoView) findViewById(R.id.image);
        // photoView is assigned only here, when the dialog is first created, so it stays null
        // until then.
        photoView.enable();
    }

    public void setimagepath(String imgpath) {
    }
}
