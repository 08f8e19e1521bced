/*
 * Lets the user pick a count from 2 to 9 in a horizontal list and one of four arrow directions,
 * then plays the matching SVGA animation in a portrait or a landscape player view. initData either
 * reuses a cached JSON response or requests it over HTTP. priseJson keeps the first group's
 * resource list, and initSvga picks the view from the bean's direction and hands its path to
 * showSvgaAnim. Direction taps rewrite the direction token inside the current resource path and
 * reload the animation, and the save button passes the resource for the selected count to a
 * preview screen. The music and download helpers share one output_audio file path.
 */
package com.zenravio.navku.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.uitl.FileCache;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.NumPhotoAdapter;
import com.zenravio.navku.bean.SvgaResBaseBean;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.video.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.ToastShowUtil;

import java.io.File;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MusicPhotoHomeActivity extends BaseActivity implements View.OnClickListener{
    SVGAImageView svgaImageView ;
    SVGAImageView landscapesvgaView;
    RecyclerView numRecyclerView;
    NumPhotoAdapter numPhotoAdapter;
    ImageView leftView,topView,rightView,btmView;
    /**
     * Selected arrow as set by onClick: 1 left, 2 top, 3 right, 4 bottom. It starts at 1, and
     * checkImgView and checkResBean substitute it into resource paths.
     */
    int mDirection_type=1;

    /**
     * Resource currently shown. Only initSvga sets it, and checkImgView edits its path in place.
     */
    SvgaResBean mResBean;
    /**
     * Resources from the first group of the response. It stays empty until priseJson succeeds, and
     * checkResBean treats an empty list as no resources.
     */
    public List<SvgaResBean> resdata=new ArrayList<>();
      /**
       * Used both as the request URL and as the FileCache key, so once a response is saved, later
       * starts read it instead of requesting.
       */
      private String Http_Url =  "http://photo-api.example/qupingtu/v3_getMusicPhotoData.php";

    @Override
    public int getLayout() {
        return R.layout.activity_musicphoto_home_layout;
    }

    @Override
    public void initView() {

        AKuApp.setActivityBarfull(this);
        numRecyclerView =findViewById(R.id.numRecyclerView);
        leftView =findViewById(R.id.leftView);
        topView =findViewById(R.id.topView);
        rightView =findViewById(R.id.rightView);
        btmView =findViewById(R.id.btmView);
        findViewById(R.id.saveview).setOnClickListener(this);
        findViewById(R.id.backView).setOnClickListener(this);

        findViewById(R.id.leftView).setOnClickListener(this);
        findViewById(R.id.topView).setOnClickListener(this);
        findViewById(R.id.rightView).setOnClickListener(this);
        findViewById(R.id.btmView).setOnClickListener(this);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        numRecyclerView.setLayoutManager(manager);
        TextView titleView=findViewById(R.id.titleView);
        titleView.setText(R.string.avk_key_dynamic_photo_album);
        findViewById(R.id.backView).setOnClickListener(this);
        findViewById(R.id.saveview).setOnClickListener(this);
        svgaImageView=findViewById(R.id.svgaView);
        landscapesvgaView=findViewById(R.id.landscapesvgaView);
        svgaImageView.setLayerType(View.LAYER_TYPE_NONE,null);

        DecimalFormat fnum = new DecimalFormat("#.0");

        // The list holds the counts 2 through 9, so list position p stands for count p + 2, the
        // offset checkResBean relies on.
        List<Integer> numberlist = new ArrayList<>();
        for (int i = 2; i < 10; i++) {
            numberlist.add(i);
        }
        numPhotoAdapter = new NumPhotoAdapter();
        numPhotoAdapter.setNewData(numberlist);
        numRecyclerView.setAdapter(numPhotoAdapter);

        numPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only records the selection in the adapter; the animation on screen is not
                // reloaded here.
                numPhotoAdapter.setIndex(position);
                }
        });
        // Called last, so the views and adapter that the response feeds are already bound.
        initData();

    }

    /**
     * Shows the progress bar before parsing and dismisses it in both parse callbacks. A malformed
     * path makes the URL constructor throw, and the catch only prints it.
     */
    private void showSvgaAnim(final SVGAImageView childImageView,String restpath) {

        LogUtil.LogError("jzj",restpath+"==========");
        loadProgeressBar();
        childImageView.setVisibility(View.VISIBLE);
        childImageView.clearAnimation();
        SVGAParser parser = new SVGAParser(this);
        try {
            // The parsed result arrives through the callbacks, which attach a new drawable to the
            // passed view and start it.
            parser.parse(new URL(restpath), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    dismissProgeressBar();
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    childImageView.setImageDrawable(drawable);
                    childImageView.startAnimation();
                }

                @Override
                public void onError() {
                    dismissProgeressBar();
                    ToastShowUtil.toast(MusicPhotoHomeActivity.this, "Failed to load animation");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityThem() {

    }

    @Override
    public void onClick(View v) {
        // These are separate ifs rather than else-if, but the view ids differ, so each click
        // matches at most one branch.
        if(v.getId()==R.id.backView){
            finish();
        }
        if(v.getId()==R.id.saveview){
            Intent intent =new Intent();
            int position = numPhotoAdapter.getPos();
            // checkResBean returns null only when resdata is empty, that is, before any response
            // was parsed. It is then called again, and the second call finds the path already
            // holding the current direction and rewrites it to the same value.
            if (checkResBean(position) == null) {
                ToastShowUtil.toast(this, "No resources found");
                return;
            }
          intent.setClass(this, SvgePriviewActivity.class);
            // The extra is the list's own bean, whose respath has just been rewritten in place to
            // the current direction.
            intent.putExtra("intentkey_mark",checkResBean(position));
            startActivity(intent);
        }
        if(v.getId()==R.id.leftView){
            // The ids map to direction types 1 left, 2 top, 3 right and 4 bottom.
            checkImgView(1);
        }
        if(v.getId()==R.id.topView){
            checkImgView(2);
        }
        if(v.getId()==R.id.rightView){
            checkImgView(3);
        }
        if(v.getId()==R.id.btmView){
            checkImgView(4);
        }
    }

    private void downBitmap() {

    }

    /**
     * Plays only an already downloaded file at the same output_audio path that createDownloadTask
     * writes to. If the file is missing, nothing happens. The service receives the original url
     * with MSG 0 and isLoop true.
     */
    public void startMusic(Activity context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String path = AKuApp.getDarftFileDir(this) + "/output_audio/" + FileCache.getFileName(url);
        File file = new File(path);
        if (file.exists()) {

            Intent intent = new Intent();
            intent.putExtra("url", url);
            intent.putExtra("MSG", 0);
            intent.putExtra("isLoop", true);
            intent.setClass(context, PlayerService.class);

            context.startService(intent);
        }

    }

    /**
     * Sends MSG 2 to PlayerService through stopService; any exception is printed rather than
     * thrown.
     */
    public void stopMusic() {
        try {
            Intent intent = new Intent();
            intent.putExtra("MSG", 2);
            intent.setClass(this, PlayerService.class);
            stopService(intent);
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

    }

    /**
     * Downloads url into output_audio under the name FileCache.getFileName gives, which is the
     * path startMusic checks before playing.
     */
    private void createDownloadTask(String url) {

        File file = new File(AKuApp.getDarftFileDir(this) + "/output_audio/");
        // mkdirs also creates any missing parent folders before the downloader writes the file.
        if (!file.exists()) {
            file.mkdirs();
        }
        String name = AKuApp.getDarftFileDir(this) + "/output_audio/" + FileCache.getFileName(url);
        File targetFile = new File(name);

        Log.i("jzj", FileCache.getFileName(url) + "===filename");
        Log.i("jzj", url + "===url");
        // false marks the path as a file path rather than a directory. Progress is delivered at
        // most 300 times, and speed is recalculated no more often than every 400 ms.
        FileDownloader.getImpl().create(url)
                .addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 7.0; Windows 7)")
                .setPath(name, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag("1111111")
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        Log.i("jzj", soFarBytes + "===pending===" + totalBytes);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        Log.i("jzj", soFarBytes + "===progress===" + totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        Log.i("jzj", e.getMessage() + "===error===");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);

                        Log.i("jzj", etag + "===connected===");
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        String targetFilePath = task.getTargetFilePath();
                        Log.i("jzj", task.getTargetFilePath() + "===completed===");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);

                    }
                }).start();
    }
    /**
     * Highlights the tapped arrow red and greys the other three, stores the type, then reloads the
     * current resource with its path pointed at that direction. A value outside 1 to 4 changes no
     * icons but is still stored and substituted into the path.
     */
    private void checkImgView(int type){
        mDirection_type=type;
        switch (type){
            case 1:
                leftView.setImageResource(R.mipmap.icon_or_left_red);
                topView.setImageResource(R.mipmap.icon_or_top_gay);
                rightView.setImageResource(R.mipmap.icon_or_right_gay);
                btmView.setImageResource(R.mipmap.icon_or_btm_gay);
                break;
            case 2:
                leftView.setImageResource(R.mipmap.icon_or_left_gay);
                topView.setImageResource(R.mipmap.icon_or_top_red);
                rightView.setImageResource(R.mipmap.icon_or_right_gay);
                btmView.setImageResource(R.mipmap.icon_or_btm_gay);
                break;
            case 3:
                leftView.setImageResource(R.mipmap.icon_or_left_gay);
                topView.setImageResource(R.mipmap.icon_or_top_gay);
                rightView.setImageResource(R.mipmap.icon_or_right_red);
                btmView.setImageResource(R.mipmap.icon_or_btm_gay);
                break;
            case 4:
                leftView.setImageResource(R.mipmap.icon_or_left_gay);
                topView.setImageResource(R.mipmap.icon_or_top_gay);
                rightView.setImageResource(R.mipmap.icon_or_right_gay);
                btmView.setImageResource(R.mipmap.icon_or_btm_red);
            break;
        }
        // Point the resource path at the selected direction variant
        if(mResBean!=null&&!TextUtils.isEmpty(mResBean.respath)){
            // The four replaces run in order, so whichever of 1 to 4 the path held ends up as the
            // new type. For example, with type 3 a path containing _direction_1_ressimple becomes
            // _direction_3_ressimple at the first replace, and the later replaces leave it
            // unchanged.
            mResBean.respath=   mResBean.respath.replace("_direction_1_ressimple",  "_direction_"+type+"_ressimple");
            mResBean.respath=   mResBean.respath.replace("_direction_2_ressimple",  "_direction_"+type+"_ressimple");
            mResBean.respath=   mResBean.respath.replace("_direction_3_ressimple",  "_direction_"+type+"_ressimple");
            mResBean.respath=   mResBean.respath.replace("_direction_4_ressimple",  "_direction_"+type+"_ressimple");
            // mResBean was taken from resdata, so the list entry sees the same path change before
            // the animation reloads.
            initSvga(mResBean);
        }


    }
  /**
   * Parses the response into SvgaResBaseBean. An empty string is ignored entirely. When isRequest
   * is false, resdata keeps its old contents and nothing new is shown.
   */
  private void    priseJson(String s){
      if(!TextUtils.isEmpty(s)){
          try {
              SvgaResBaseBean bean=GsonUtil.GsonToBean(s,SvgaResBaseBean.class);
              // Only the first group's list is kept and its first entry shown; an empty data or
              // arrData list throws, and the catch closes the dialog.
              if(bean.isRequest){
                  resdata=bean.data.get(0).arrData;
                  initSvga(  resdata.get(0));
              }

              // Reached only when parsing succeeds; on an exception the loading dialog shown by
              // initData is dismissed in the catch.
              DialogUtil.dimiss();
          } catch (Exception e) {
              e.printStackTrace();
              DialogUtil.dimiss();
          }
      }


  }

      private void initData() {


      // A cached body short-circuits the request, so no loading dialog is shown and no network
      // call is made.
      if (FileCache.fileexist(this, Http_Url)) {
          // 使用缓存数据

          priseJson( FileCache.readFile(this, Http_Url));
          return;
      }

     DialogUtil.showLoading(this);
        HttpMannanger.getSafeHttp(this, Http_Url, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object data) {

                // Parsed before caching, and only a body that produced a shown resource is saved,
                // so an empty or failed reply is never served from cache on the next start.
                priseJson(data.toString());
                if(!TextUtils.isEmpty(data.toString())&&mResBean!=null){
                    FileCache.saveFile(MusicPhotoHomeActivity.this, data.toString(), Http_Url);
                }

            }

            @Override
            public void onBackListenerFailer(Object data) {
                // Both failure callbacks close the dialog and show a toast. The cache is not
                // touched, so the next start requests again.
                DialogUtil.dimiss();
                ToastShowUtil.toast(MusicPhotoHomeActivity.this, "Network error");
            }

            @Override
            public void onBackListenerSafeNetError(Object data) {
                DialogUtil.dimiss();
                ToastShowUtil.toast(MusicPhotoHomeActivity.this, "Network error");
            }
        });
    }
    /**
     * Direction 1 selects the landscape view and any other value selects the portrait one. The
     * other view is hidden, so only one animation is visible at a time.
     */
    private void initSvga(SvgaResBean bean){
        mResBean=bean;
        if(bean.direction==1){
            svgaImageView.setVisibility(View.GONE);
            landscapesvgaView.setVisibility(View.VISIBLE);
            showSvgaAnim(landscapesvgaView,mResBean.respath);
        }else{
            svgaImageView.setVisibility(View.VISIBLE);
            landscapesvgaView.setVisibility(View.GONE);
            showSvgaAnim(svgaImageView,mResBean.respath);

        }

    }

    /**
     * Returns the resdata entry at num after rewriting its path to the selected direction, or null
     * if resdata is empty. A match needs the count in front, which is num + 2 because the list
     * starts at 2. For num 1 with mDirection_type 4, the piece 3_direction_2_ressimple becomes
     * 3_direction_4_ressimple. The entry is changed in place, not copied.
     */
    private SvgaResBean checkResBean(int num){
        if(resdata.size()==0){
            return null;
        }
        SvgaResBean resBean=resdata.get(num);
        int index=num+2;
        resBean.respath= resBean.respath.replace(index+"_direction_1_ressimple",index+ "_direction_"+mDirection_type+"_ressimple");
        resBean.respath= resBean.respath.replace(index+"_direction_2_ressimple",index+ "_direction_"+mDirection_type+"_ressimple");
        resBean.respath= resBean.respath.replace(index+"_direction_3_ressimple",index+ "_direction_"+mDirection_type+"_ressimple");
        resBean.respath= resBean.respath.replace(index+"_direction_4_ressimple",index+ "_direction_"+mDirection_type+"_ressimple");


        return resBean;

    }
    /**
     * Does the same rewrite as checkResBean for the _hdirection_ token, but without the empty
     * check, so an empty resdata or an out-of-range num makes get throw IndexOutOfBoundsException.
     */
    private SvgaResBean hcheckResBean(int num){
        SvgaResBean resBean=resdata.get(num);
        int index=num+2;
        resBean.respath= resBean.respath.replace(index+"_hdirection_1_ressimple",index+ "_hdirection_"+mDirection_type+"_ressimple");
        resBean.respath= resBean.respath.replace(index+"_hdirection_2_ressimple",index+ "_hdirection_"+mDirection_type+"_ressimple");
        resBean.respath= resBean.respath.replace(index+"_hdirection_3_ressimple",index+ "_hdirection_"+mDirection_type+"_ressimple");
        resBean.respath= resBean.respath.replace(index+"_hdirection_4_ressimple",index+ "_hdirection_"+mDirection_type+"_ressimple");


        return resBean;

    }

}
