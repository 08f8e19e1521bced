/*
 * Renames a file or folder in place from a dialog. settext fills the text field with a FileBean's
 * current name. The confirm button renames the file within its parent folder and updates the bean.
 * Tipview is only assigned in onCreate, so settext has to be called after the dialog is created,
 * for example after show().
 */
package com.zenravio.navku.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.solmelix.uitl.ToastUtil;
import com.zenravio.navku.bean.FileBean;
import com.zenravio.video.R;

import java.io.File;

public class ChangeFileNameDialog extends Dialog {
    private Context context;
    private EditText Tipview;
    private Button Bview;
    private FileBean bean;

    public ChangeFileNameDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ChangeFileNameDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.up_file_dilog);
        Bview = (Button) findViewById(R.id.but_2);
        Bview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // An empty entry shows a toast and keeps the dialog open; otherwise the dialog
                // closes before the rename runs.
                String nameString = Tipview.getText().toString();
                if (nameString != null && !nameString.equals("")) {
                    cancel();
                    // The name and path change only when the rename succeeds.
                    // For example, /a/b/old with input new becomes /a/b/new.
                    // Both branches rename the same way; they differ only in setting isdir, which
                    // ends up with the same value it already had.
                    if (bean.isdir) {
                        File f = new File(bean.path);
                        String room = f.getParent();
                        File target = new File(room + "/" + nameString);
                        boolean renamed = f.renameTo(target);
                        bean.path = renamed ? target.getAbsolutePath() : f.getAbsolutePath();
                        if (renamed) bean.name = nameString;
                        bean.isdir = true;

                    } else {
                        File f = new File(bean.path);
                        String room = f.getParent();
                        File target = new File(room + "/" + nameString);
                        boolean renamed = f.renameTo(target);
                        bean.path = renamed ? target.getAbsolutePath() : f.getAbsolutePath();
                        if (renamed) bean.name = nameString;
                        bean.isdir = false;


                    }
                } else {
                    ToastUtil.showToast(context, "请输入文件名", Toast.LENGTH_SHORT);
                }


            }
        });

        Tipview = (EditText) findViewById(R.id.editText);

    }

    public void settext(FileBean bean) {
        this.bean = bean;
        Tipview.setText(bean.name);
    }

}
