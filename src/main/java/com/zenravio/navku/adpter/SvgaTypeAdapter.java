/*
 * Binds SvgaResBean rows in two layouts: type 0 shows a rounded Glide thumbnail, the name, a
 * scaled user count, an optional keyword label and, for PAG items, a looping PAG animation; type 1
 * uses the ad row layout. For a PAG row, the PAGView is first tagged with its URL, then the file
 * is looked up in the app's draft directory. A local hit plays at once; otherwise a FileDownloader
 * task saves the file there and plays it on completion. That URL tag is the state shared by
 * convert, downPagFlie and the download listener.
 */
package com.zenravio.navku.adpter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solmelix.uitl.FileCache;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.config.CoustomAdView;
import com.zenravio.navku.widget.GlideRoundTransform;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.LogUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class SvgaTypeAdapter extends BaseMultiItemQuickAdapter<SvgaResBean, BaseViewHolder> {
    String mAdid;
    /**
     * BaseMultiItemQuickAdapter picks each row's layout from the bean's item type, so beans in
     * this list must report 0 or 1.
     */
    public SvgaTypeAdapter(List<SvgaResBean> data) {
        super(data);
        addItemType(0, R.layout.item_restype_layout);
        addItemType(1, R.layout.item_adview_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SvgaResBean item) {
        int type = helper.getItemViewType();
        switch (type){
            case 0:
                RequestOptions requestOptions = new RequestOptions().centerCrop().priority(Priority.HIGH);
                requestOptions.transform(new GlideRoundTransform(5));
                // Glide replaces any earlier request on the same ImageView, so a recycled row
                // drops the thumbnail it showed before.
                Glide.with(mContext)
                        .load(item.sn_img_path)
                        .apply(requestOptions)
                        .into((ImageView) helper.itemView.findViewById(R.id.imgView));
                helper.setText(R.id.imgName,item.imgname);
                // Counts under 10000 are shown raw, larger ones in units of 10000 with a W suffix:
                // "8000" gives 0.8 and shows "8000 ", while "25000" gives 2.5 and shows "2.5 W".
                // userCount must be an integer string; null or text throws NumberFormatException
                // during binding.
                float lim = Integer.parseInt(item.userCount)/10000f;
                // "#.0" keeps one fraction digit with half-even rounding, so 12345 becomes 1.2345
                // and shows as "1.2 W".
                DecimalFormat df = new DecimalFormat("#.0");
                if(lim<1){
                    helper.setText(R.id.userCountView,item.userCount+" ");
                }else{
                    helper.setText(R.id.userCountView,df.format(lim)+" W");
                }
                // The label is cleared in the else branch because a recycled row may still hold
                // the text from an earlier item.
                if(item._isTxt ==1 ){
                    helper.setText(R.id.txtView,R.string.avk_key_contain_key_words);
                }else{
                    helper.setText(R.id.txtView,"");
                }
                PAGView pagview = helper.getView(R.id.pagview);
                if(item.isPag == 1){
                    pagview.setVisibility(View.VISIBLE);
                    downPagFlie(mContext,item.respath,pagview);
                }else{
                    // Clearing the URL tag makes a download still running for this view fail the
                    // check in completed, so it cannot start an animation in a row that is now
                    // hidden.
                    pagview.setTag(R.id.pagview, null);
                    pagview.setVisibility(View.GONE);
                }


                break;
            case 1:
                LinearLayout adLayout = (LinearLayout) helper.itemView.findViewById(R.id.adLayout);
                CoustomAdView view2 = new CoustomAdView();
                break;
        }
    }
    public void setAdiD(String adid){
        mAdid =  adid;
    }
    private long formartData(String time){
        long createTime = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        try {
            Date date2 = sdf.parse(time);
            createTime = date2.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createTime;
    }

    private void downPagFlie(Context context, String url, PAGView pvGifPlayer) {
        // The tag is set before the lookup or download, so the latest bind owns the view and
        // replaces any URL from an earlier bind.
        pvGifPlayer.setTag(R.id.pagview, url);
        // The directory is created when missing because the download target is a file path inside
        // it.
        File decodeFile = new File(AKuApp.getDarftFileDir(context));
        if (!decodeFile.exists()) {
            decodeFile.mkdirs();
        }
        // The cache name comes from the URL alone, so rows with the same URL share one file, and
        // once it exists later binds play it with no network call.
        String filename = AKuApp.getDarftFileDir(context)+"/" +FileCache.getFileName(url);
        if (new File(filename).exists()) {
            pagPlay(filename, pvGifPlayer);
        } else {
            BaseDownloadTask baseDownloadTask = createDownloadTask(filename, url, pvGifPlayer);
            baseDownloadTask.start();
        }
    }
    /**
     * Runs directly during binding for a cached file, and from the completed callback for a fresh
     * download.
     */
    private void pagPlay(String filePath, PAGView pvGifPlayer) {

        LogUtil.LogError("jzj",filePath);
        PAGFile pagFile = PAGFile.Load(filePath);
        pvGifPlayer.setComposition(pagFile); // 本地单个PAG文件初始化方法
        pvGifPlayer.setRepeatCount(-1); // gif循环播放
        pvGifPlayer.play();
    }
    /**
     * The task holds a reference to the PAGView it was created for. If that row is recycled before
     * the download finishes, the animation plays only if the view is still bound to the same URL.
     */
    private BaseDownloadTask createDownloadTask(String filename, String url, PAGView pvGifPlayer) {
        Log.i("jzj",filename + "===filename");
        Log.i("jzj",url + "===url");
        return FileDownloader.getImpl().create(url)
                .addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 7.0; Windows 7)")
                .setPath(filename, false) // false: path is the target file, not a directory
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag("999999")
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        Log.i("jzj",soFarBytes + "=====soFarBytes==pending"+"=totalBytes" + totalBytes);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        Log.i("jzj",soFarBytes + "=====soFarBytes==progress="+"totalBytes" + totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        // Failures are only logged and nothing is played.
                        Log.i("jzj",e.getMessage()+ "=====error==error="+"error");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        Log.i("jzj",soFarBytes + "=====soFarBytes==connected"+"=totalBytes" + totalBytes);
                        Log.i("jzj",isContinue + "=====isContinue==connected="+"etag" + etag);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                        Log.i("jzj",soFarBytes+ "=====paused==paused"+"="+ "paused" + totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        task.getTargetFilePath();
                        Log.i("jzj",task.getTargetFilePath()+"===" +task.getPath());
                        if (url.equals(pvGifPlayer.getTag(R.id.pagview))) {
                            pagPlay(task.getTargetFilePath(),pvGifPlayer);
                        }
                        Log.i("jzj","=====completed==completed"+"="+"completed");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                        Log.i("jzj","=====warn==warn"+"="+"warn" );
                    }
                });
    }
}
