/*
 * Asks the user to confirm downloading one font, then fetches it with FileDownloader into the
 * app's font directory while a progress bar shows the percentage. setTxtTouchView supplies the
 * font bean and callback; the confirm button checks the network and starts the task. On error the
 * prompt and confirm button return so the user can retry; on completion the dialog closes and the
 * callback receives 1.
 */
package com.zenravio.navku.popview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solmelix.uitl.FileCache;
import com.solmelix.uitl.NetWorkUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.bean.FontBean;
import com.zenravio.navku.config.CoustomAdView;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.LogUtil;

import java.io.File;

public class DownFontDialog extends Dialog implements View.OnClickListener{
    /**
     * Stored as a Context but cast to Activity for the network check, so the dialog must be built
     * with an Activity.
     */
    private   Context mContext;
    ProgressBar progressBar;
    View progressBarLayout;
    private TextView tipView;

    /**
     * Both are set by setTxtTouchView; with a null bean a confirm tap starts no download.
     */
    ObjectCallBack mObjectCallBack;
    FontBean mBean;
    LinearLayout adLayout;

    public DownFontDialog(@NonNull Context context) {
        super(context);
        this.mContext=context;
    }

    public DownFontDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_down_font_ui);
        findViewById(R.id.txt_cancel).setOnClickListener(this);
        findViewById(R.id.txt_ok).setOnClickListener(this);
        tipView=findViewById(R.id.tipView);
        progressBarLayout=findViewById(R.id.progressBarLayout);
        progressBarLayout.setVisibility(View.GONE);
        progressBar=findViewById(R.id.progressBar);
        adLayout=findViewById(R.id.adLayout);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txt_cancel) {
            this.cancel();
        }
        if (view.getId() == R.id.txt_ok) {
            // Swaps the button for the progress row first; only the download's error listener
            // shows the button again.
            view.setVisibility(View.GONE);
            progressBarLayout.setVisibility(View.VISIBLE);
            boolean netWorkState=NetWorkUtil.getinitstance().mNetType((Activity) mContext);
            if(netWorkState)
            {
                if(mBean!=null)
                {
                    tipView.setText(R.string.avk_key_downing_font_file);
                    createDownloadTask(mBean.path);
                    // Constructed and dropped at once; any effect comes from its constructor.
                    new CoustomAdView();
                }
            }

        }

    }


    /**
     * Stores the bean and callback even before onCreate, but writes the prompt only once tipView
     * exists; the prompt joins two string resources around the bean title with spaces. The error
     * listener calls it again to restore that prompt.
     */
    public void setTxtTouchView(FontBean bean,ObjectCallBack objectCallBack) {
        this.mObjectCallBack=objectCallBack;
        this.mBean=bean;
        if(tipView!=null)
        {
            tipView.setText(getContext().getString(R.string.avk_key_donw_is ) + " " +bean.title +" "+getContext().getString(R.string.avk_key_file_font));
        }

    }

    private void createDownloadTask(
            String path
    ) {
        LogUtil.LogError("jzj",path);
        // The remote URL is a fixed host followed by the bean's relative path.
        String url="http://rs1.fonts.example/"+path;
        File mFile=new File(AKuApp.getFontDir(mContext));
        if(!mFile.exists())
        {
            mFile.mkdirs();
        }
        // Target path is the font directory string followed directly by the name FileCache derives
        // from the full URL, with no separator added here.
        String filePath = AKuApp.getFontDir(mContext) +  FileCache.getFileName(url);
        LogUtil.LogError("jzj",filePath);
        // An existing file counts as downloaded: the method returns before any listener exists, so
        // neither dismiss nor the callback runs on this path.
        boolean isexite=new File(filePath).exists();
        if (isexite)
        {
            LogUtil.LogError("jzj","====font==");
            return;
        }
        Log.i("jzj",FileCache.getFileName(url)+"=2222==filename");
        Log.i("jzj",url+"=222==url");
        // setPath with false treats the path as a file rather than a directory; progress callbacks
        // are capped at 300 per download and speed is sampled at least 400 ms apart.
        FileDownloader.getImpl().create(url)
                .addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 7.0; Windows 7)")
                .setPath(filePath,false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag("1111111")
                .setListener(new FileDownloadSampleListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        /**
                         * 显示进度
                         */
                        if (totalBytes > 0) {
                            // Multiplies as long before dividing so large byte counts do not
                            // overflow int; e.g. 1,500,000 of 3,000,000 bytes gives 50. A total of
                            // zero or less leaves the bar unchanged.
                            progressBar.setProgress((int) (soFarBytes * 100L / totalBytes));
                        }

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {

                        super.error(task, e);
                        // Puts back the prompt that the downloading message replaced, then shows
                        // the confirm button again so the user can retry.
                        setTxtTouchView(mBean,mObjectCallBack);
                        findViewById(R.id.txt_ok).setVisibility(View.VISIBLE);
                        progressBarLayout.setVisibility(View.GONE);
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        super.paused(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        LogUtil.LogError("jzj","====fontpath=="+task.getTargetFilePath());
                        // Closes the dialog before notifying, so the callback runs with the dialog
                        // already gone; 1 is the only value passed.
                        dismiss();
                        if(mObjectCallBack!=null)
                        {
                            mObjectCallBack.callBack(1);
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);

                    }

                }).start();

    }
}
