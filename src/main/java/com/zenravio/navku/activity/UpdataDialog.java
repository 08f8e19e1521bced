/*
 * Update dialog that downloads an APK with the system DownloadManager and opens the installer when
 * it is done. onCreate wires the buttons, registers CompleteReceiver for download-complete
 * broadcasts and calls initData, which reloads the last download id from preferences. The confirm
 * button enqueues the download from APK_URL into the public APK folder and stores the new id. When
 * the completion broadcast matches that id and the status is successful, the receiver tries the
 * library install helper and falls back to install with the known file path.
 */
package com.zenravio.navku.activity;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solmelix.uitl.ToastUtil;
import com.solmelix.view.util.DownloadManagerPro;
import com.solmelix.view.util.PreferencesUtils;
import com.zenravio.video.R;

import java.io.File;
import java.text.DecimalFormat;

public class UpdataDialog extends Dialog {

    public UpdataDialog(Context context) {
        super(context);
        this.context=context;
    }
    /**
     * True in forced-update mode: the cancel button is hidden, and confirming hides the confirm
     * button instead of cancelling the dialog.
     */
    private boolean isdisplay=false;
    public UpdataDialog(Context context, int themeResId) {
        super(context,themeResId);
        this.context=context;
    }

    private String url;
    /**
     * Must be called before the confirm button is pressed; Onclickdown reads APK_URL, which this
     * keeps in step with url.
     */
    public void seturl(String url) {
        this.url = url;
        APK_URL=url;
    }

    private Button Bview;
    private Button B1view;
    private TextView Tipview;
    private TextView Jview;
    public String APK_URL="";
    /**
     * Preferences key under which the enqueued download id outlives this dialog instance.
     */
    public static final String KEY_NAME_DOWNLOAD_ID = "downloadId";
    private long downloadId = 0;
    private Context context;
    private DownloadManager downloadManager;
    private DownloadManagerPro downloadManagerPro;
    private DownloadChangeObserver downloadObserver;
    private CompleteReceiver completeReceiver;
    private MyHandler handler;
    public static final String DOWNLOAD_FOLDER_NAME = "APK";
    public static final String DOWNLOAD_FILE_NAME = "种子播放器.apk";
    /**
     * Up to two fractional digits with trailing zeros dropped, so 1.5 formats as "1.5" and 2.0 as
     * "2".
     */
    static final DecimalFormat DOUBLE_DECIMAL_FORMAT = new DecimalFormat("0.##");
    public static final int MB_2_BYTE = 1024 * 1024;
    public static final int KB_2_BYTE = 1024;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alarm_dalog_ui);
        handler = new MyHandler();
        downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManagerPro = new DownloadManagerPro(downloadManager);
        Bview= (Button) this.findViewById(R.id.but_2);
        B1view= (Button) this.findViewById(R.id.but_1);
        B1view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdataDialog.this.cancel();
            }
        });
        Tipview= (TextView) this.findViewById(R.id.textView2);
        Jview= (TextView) this.findViewById(R.id.tip);
        downloadObserver=new DownloadChangeObserver();
        completeReceiver=new CompleteReceiver();
        // Registered on the constructor's context, so completion broadcasts still reach
        // CompleteReceiver after the dialog is cancelled.
        context.registerReceiver(completeReceiver,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        initData();
    }


    public void settext(String lable){
        Tipview.setText(lable);
    }
    /**
     * Views are only found in onCreate, so calling this before the dialog is first shown throws
     * inside the try and is caught; the flag is still stored and governs the confirm button later,
     * but the cancel button and tip text stay unchanged.
     */
    public void setboolean(boolean lable){
        isdisplay=lable;
        if(isdisplay){
            try{
                B1view.setVisibility(View.GONE);
                Jview.setText("强制更新提示");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    public void settext(int lable){
        Tipview.setText(lable);
    }
    private void Onclickdown(){

        // Downloads land in the public external directory named APK; mkdirs is tried when it is
        // missing, and if the folder still does not exist afterwards the download is abandoned
        // with a toast.
        File mDownloadFolderPath =Environment.getExternalStoragePublicDirectory(DOWNLOAD_FOLDER_NAME);
        if (!mDownloadFolderPath.exists() || !mDownloadFolderPath.isDirectory()) {
            mDownloadFolderPath.mkdirs();

        }
        if (!mDownloadFolderPath.exists()) {
            ToastUtil.showToast(context,"no SDCard",2000);
            return;
        }


        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(APK_URL));
        // The destination matches the fallback path built in CompleteReceiver: external storage
        // root, then APK, then DOWNLOAD_FILE_NAME.
        request.setDestinationInExternalPublicDir(DOWNLOAD_FOLDER_NAME, DOWNLOAD_FILE_NAME);
        request.setTitle(context.getString(R.string.app_name));
        request.setDescription(context.getString(R.string.app_name));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(false);
        request.setMimeType("application/com.zenravio.navku.file");

        // Persisting the id lets a later dialog's initData and CompleteReceiver recognise this
        // same download.
        downloadId = downloadManager.enqueue(request);
        PreferencesUtils.putLong(context,KEY_NAME_DOWNLOAD_ID,downloadId);
        updateView();
    }
    /**
     * 文件安装
     *
     * @param fileName 文件名称
     * @return 是否安装成功
     */
    public static boolean install(Context context, String fileName) {
        // Installs only a non-empty regular file; the view intent uses a file Uri with the APK
        // MIME type and FLAG_ACTIVITY_NEW_TASK, since the context passed in may not be an
        // Activity.
        Intent i = new Intent(Intent.ACTION_VIEW);
        File file = new File(fileName);
        if (file.length() > 0 && file.exists() && file.isFile()) {
            i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            return true;
        }
        return false;
    }

    private void initData() {
        // Reloads the stored id so status queries refer to the latest enqueued download; each call
        // sets the click listener again, replacing the previous one.
        downloadId = PreferencesUtils.getLong(context,KEY_NAME_DOWNLOAD_ID);
        updateView();
        Bview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In normal mode the dialog closes before the download starts, leaving progress to
                // the system notification; in forced mode it stays open and only the button
                // disappears.
                if(!isdisplay){
                    UpdataDialog.this.cancel();
                }else{
                    view.setVisibility(View.GONE);
                }
                Onclickdown();
            }
        });

    }



    public void updateView() {
        // getBytesAndStatus returns three values for the id; the message carries the first two as
        // arg1 and arg2 and the third boxed as obj, which MyHandler reads as the download status.
        int[] bytesAndStatus = downloadManagerPro.getBytesAndStatus(downloadId);
        handler.sendMessage(handler.obtainMessage(0, bytesAndStatus[0], bytesAndStatus[1], bytesAndStatus[2]));
    }
    public static CharSequence getAppSize(long j) {
        // Picks the largest fitting unit: 1572864 gives "1.5M", 1234567 gives "1.18M", 2048 gives
        // "2K", 500 gives "500B", and zero or a negative value gives "0M".
        return j <= 0 ? "0M" : j >= MB_2_BYTE ? new StringBuilder(16).append(DOUBLE_DECIMAL_FORMAT.format((double) j / MB_2_BYTE)).append("M") : j >= KB_2_BYTE ? new StringBuilder(16).append(DOUBLE_DECIMAL_FORMAT.format((double) j / KB_2_BYTE)).append("K") : j + "B";
    }
    public static String getNotiPercent(long soFarBytes, long totalBytes) {
        // Integer percent truncated toward zero and capped at 100: 1 of 3 gives "33%", 150 of 100
        // gives "100%", and a non-positive value on either side gives "0%".
        int percent = soFarBytes > 0 && totalBytes > 0 ? soFarBytes > totalBytes ? 100 : (int) (((double) soFarBytes / totalBytes) * 100) : 0;
        return new StringBuilder(16).append(percent).append("%").toString();
    }

    public static boolean isDownloading(int state) {
        // Pending, running and paused all count as in progress; successful and failed do not.
        return state == DownloadManager.STATUS_RUNNING || state == DownloadManager.STATUS_PAUSED || state == DownloadManager.STATUS_PENDING;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key-down is consumed in both modes, so it is not passed on to the default
        // dialog handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages from updateView (what 0) whose status is still in progress are
            // examined; arg2 is taken as the maximum.
            if (msg.what == 0 && isDownloading((Integer) msg.obj)) {
                int max = msg.arg2;
            }
        }

    }

    class DownloadChangeObserver extends ContentObserver {

        public DownloadChangeObserver() {
            // Built on this dialog's handler, so change notifications are delivered through it.
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Every content change re-queries the download and posts a fresh status message.
            updateView();
        }

    }

    class CompleteReceiver extends BroadcastReceiver {

        /**
         * 接收下载完成广播
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is the fallback when the broadcast carries no id, so it only matches if
            // downloadId itself were -1; completions of other downloads are ignored.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (id == downloadId) {
                initData();
                updateView();
                if (downloadManagerPro.getStatusById(downloadId) == DownloadManager.STATUS_SUCCESSFUL) {
                    // The library helper is tried first; only when it returns false is the file in
                    // the public APK folder installed directly.
                    if (!com.solmelix.view.UpdataDialog.installDownload(context, downloadManager, downloadId)) {
                        UpdataDialog.install(context, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + DOWNLOAD_FOLDER_NAME + File.separator + DOWNLOAD_FILE_NAME);
                    }
                }
            }
        }
    }
}
