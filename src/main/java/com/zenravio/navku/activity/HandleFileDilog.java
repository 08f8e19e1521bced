/*
 * Dialog that shows details for one file (name, absolute path, last-modified time, size in whole
 * megabytes) and exposes two clickable views whose listeners the caller supplies. The views are
 * looked up in onCreate, so settext and both listener setters work only after the dialog has been
 * created, for example after show().
 */
package com.zenravio.navku.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenravio.video.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HandleFileDilog extends Dialog {
    private Context context;
    private ProgressDialog pdlog;
    private TextView upnam1View;
    private TextView filedeleteView;
    private TextView filesizeView;
    private TextView filetiemView;
    private TextView filepathView;
    private TextView filenameView;

    public HandleFileDilog(Context context) {
        super(context);
        this.context = context;
    }

    public HandleFileDilog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups below depend on this layout being set first; findViewById on a dialog
        // with no content would find nothing.
        setContentView(R.layout.handlefile_dialog_ui);
        filenameView=findViewById(R.id.filename);
        filepathView=findViewById(R.id.filepath);
        filetiemView=findViewById(R.id.updatime);
        filesizeView=findViewById(R.id.filesize);
        filedeleteView=findViewById(R.id.delete);
        upnam1View =findViewById(R.id.upname);
    }

    /**
     * Fills every detail view from the given path; a File is built without checking it exists, and
     * for a missing path the well-known File behaviour gives a length of 0 and a last-modified
     * value of 0, so the dialog shows 0 MB and the epoch time in the local zone.
     */
    public void settext(String path){
        File f =new File(path);
        filenameView.setText(f.getName());
        filepathView.setText(f.getAbsolutePath());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = format.format(new Date(f.lastModified()));
        filetiemView.setText(time);
        // Integer division truncates twice: 1,572,864 bytes becomes 1,536 then 1, shown as "1 MB",
        // and any file under 1,048,576 bytes shows "0 MB".
        filesizeView.setText((f.length()/1024/1024)+" MB");
        // The File is stored as the delete view's tag so the listener given to setdeleteOnclicBack
        // can read it back with getTag.
        filedeleteView.setTag(f);
    }
    public void setdeleteOnclicBack(View.OnClickListener back){
        filedeleteView.setOnClickListener(back);
    }
    public void setupdataOnclicBack(View.OnClickListener back){
        upnam1View.setOnClickListener(back);
    }
}
