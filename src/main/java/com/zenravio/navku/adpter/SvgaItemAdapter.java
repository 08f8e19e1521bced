/*
 * Renders resource cards in item_restemp_layout: a rounded, center-cropped thumbnail loaded with
 * Glide, a name, a usage count shortened to units of ten thousand, an optional keyword label and,
 * for PAG resources, a PAGView animation. A PAG file is first looked up in the app's draft
 * directory under the name FileCache gives for its URL. If it is there it plays at once; otherwise
 * FileDownloader fetches it to that path and plays it on completion. Because rows are recycled,
 * each bind writes the current URL, or null, into the PAGView's tag, and the download callback
 * plays only while that tag still matches its own URL.
 */
package com.zenravio.navku.adpter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solmelix.uitl.FileCache;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.widget.GlideRoundTransform;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.LogUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class SvgaItemAdapter extends BaseQuickAdapter<SvgaResBean, BaseViewHolder> {
    Context mAc;

    public void setAc(Context ac) {
        this.mAc = ac;
    }

    public SvgaItemAdapter() {
        super(R.layout.item_restemp_layout);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SvgaResBean svgaResBean) {

        // Options are rebuilt on every bind: center crop, high priority and a GlideRoundTransform
        // with radius 5.
        RequestOptions options = new RequestOptions();
        options.centerCrop().priority(Priority.HIGH);
        RequestOptions mRequest = options.transform(new GlideRoundTransform(5));
        Glide.with(mContext).load(svgaResBean.sn_img_path).apply(mRequest).into((ImageView) baseViewHolder.itemView.findViewById(R.id.imgView));
        baseViewHolder.setText(R.id.imgName, svgaResBean.imgname);

        long currentTime = System.currentTimeMillis();
        long mTime = formartData(svgaResBean.creatTime);

        // Counts below 10000 are shown as they are, with a trailing space; from 10000 up they are
        // divided by 10000 and shown with one decimal and "W", e.g. "25000" gives 2.5 and "2.5 W",
        // and "10000" gives "1.0 W". A null or non-numeric userCount makes parseInt throw
        // NumberFormatException.
        float shares = (float) Integer.parseInt(svgaResBean.userCount) / (float) 10000;
        DecimalFormat df = new DecimalFormat("#.0");
        if (shares < 1) {
            baseViewHolder.setText(R.id.userCountView, svgaResBean.userCount + " ");
        } else {

            baseViewHolder.setText(R.id.userCountView, df.format(shares) + " W");
        }

        // An _isTxt of 1 shows the avk_key_contain_key_words text; any other value clears the
        // label so a recycled row does not keep it.
        if (svgaResBean._isTxt == 1) {
            baseViewHolder.setText(R.id.txtView, R.string.avk_key_contain_key_words);
        } else {
            baseViewHolder.setText(R.id.txtView, "");
        }

        PAGView pagView = (PAGView) baseViewHolder.getView(R.id.pagview);
        // Non-PAG rows store null, so a download started for the resource this view showed before
        // no longer matches and does not play into it.
        pagView.setTag(R.id.pagview, svgaResBean.isPag == 1 ? svgaResBean.respath : null);
        if (svgaResBean.isPag == 1) {
            pagView.setVisibility(View.VISIBLE);
            downPagFlie(mContext, svgaResBean.respath, pagView);
        } else {
            pagView.setVisibility(View.GONE);
        }


    }


    /**
     * Parses with yyyy-MM-dd hh:mm:ss in the default locale and time zone, where hh is the 1–12
     * hour field; any failure, including a null string, is printed and gives 0.
     */
    private long formartData(String data) {
        long mTime = 0;
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        try {
            Date date = mSimpleDateFormat.parse(data);
            mTime = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mTime;
    }

    /**
     * 下载
     */
    private void downPagFlie(Context ac, String path, PAGView pagView) {
        // The directory is created first so the cache lookup and the download target both resolve
        // inside it.
        File root = new File(AKuApp.getDarftFileDir(ac));
        if (!root.exists()) {
            root.mkdirs();
        }
        final String filename = FileCache.getFileName(path);
        String mp4Path = AKuApp.getDarftFileDir(ac) + "/" + filename;
        File mp4Flie = new File(mp4Path);
        // A file already present is played directly; otherwise a task downloads to this same path,
        // so the next bind of that URL finds it here.
        if (mp4Flie.exists()) {
            pagPlay(mp4Path, pagView);
        } else {
            createDownloadTask(mp4Path, path, pagView).start();
        }
    }

    /**
     * Called both for cached files and from the download callback; setting the composition
     * replaces whatever animation the view held.
     */
    private void pagPlay(String path, PAGView pagView) {
        LogUtil.LogError("jzj", path);
        pagView.setComposition(PAGFile.Load(path));
        pagView.setRepeatCount(-1);
        pagView.play();
    }

    private BaseDownloadTask createDownloadTask(String filename, String url, PAGView pagView) {
        Log.i("jzj", filename + "===filename");
        Log.i("jzj", url + "===url");
        // setPath with false takes the path as the target file rather than a directory; progress
        // callbacks are capped at 300 per download and speed updates come at most every 400 ms.
        // Only completed acts; the other callbacks just log.
        BaseDownloadTask mTask = FileDownloader.getImpl().create(url).addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 7.0; Windows 7)").setPath(filename, false)
                .setCallbackProgressTimes(300).setMinIntervalUpdateSpeed(400).setTag("999999").setListener(new FileDownloadSampleListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.pending(task, soFarBytes, totalBytes);
                Log.i("jzj", soFarBytes + "=====soFarBytes==pending=totalBytes" + totalBytes);
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.progress(task, soFarBytes, totalBytes);
                Log.i("jzj", soFarBytes + "=====soFarBytes==progress=totalBytes" + totalBytes);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                super.error(task, e);
                Log.i("jzj", e.getMessage() + "=====error==error=error");
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                Log.i("jzj", soFarBytes + "=====soFarBytes==connected=totalBytes" + totalBytes);
                Log.i("jzj", isContinue + "=====isContinue==connected=etag" + etag);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.paused(task, soFarBytes, totalBytes);
                Log.i("jzj", soFarBytes + "=====paused==paused=paused" + totalBytes);

            }


            @Override
            protected void completed(BaseDownloadTask task) {
                super.completed(task);
                task.getTargetFilePath();
                // With a file path given to setPath, getTargetFilePath is that same path, the one
                // downPagFlie checks on later binds.
                Log.i("jzj", task.getTargetFilePath() + "===" + task.getPath());
                // The view captured at bind time is only used if it is still bound to this URL.
                if (url.equals(pagView.getTag(R.id.pagview))) {
                    pagPlay(task.getTargetFilePath(), pagView);
                }
                Log.i("jzj", "=====completed==completed=completed");
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                super.warn(task);
                Log.i("jzj", "=====warn==warn=warn");
            }
        });
        return mTask;
    }
}
