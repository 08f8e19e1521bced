/*
 * A dialog for one directory that shows its name and passes clicks on its two action views to
 * listeners the caller supplies. The views are bound in onCreate, which runs when the dialog is
 * first created or shown. So settext and both setters need to be called after that point.
 */
package com.zenravio.navku.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenravio.video.R;

import java.io.File;

public class HandleDirDialog extends Dialog {
    private TextView FilenameV;
    private TextView dirdeleteView;
    private TextView upnamView;
    private Context context;

    public HandleDirDialog(Context context) {
        super(context);
        this.context = context;
    }

    public HandleDirDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.handledir_dialog_ui);
        FilenameV = (TextView) findViewById(R.id.filename);
        dirdeleteView = (TextView) findViewById(R.id.delete);
        upnamView = (TextView) findViewById(R.id.upname);
    }
    /**
     * Shows only the last path segment, so "/sdcard/Movies" shows "Movies".
     */
    public void settext(String dirPath){
        File file=new File(dirPath);
        FilenameV.setText(file.getName());
    }
    public void setdeleteOnclicBack(View.OnClickListener listener) {
        dirdeleteView.setOnClickListener(listener);
    }
    public void setupdataOnclicBack(View.OnClickListener listener){
        upnamView.setOnClickListener(listener);
    }

}
