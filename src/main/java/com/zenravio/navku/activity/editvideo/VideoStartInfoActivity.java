/*
 * Lets the user splice a chosen local video onto a clip passed in by intent, previewing that clip
 * in a looping VideoView through AKuApp's proxy. initView reads the JCbean and starts playback,
 * PhotoView opens a picker that fills loacalVideo, and startView/endView set video_index. Saving
 * runs a chain of FFmpeg jobs: formartVideo re-encodes the intent clip to H264, roteMp4File does
 * the same for the local file, roteMp4 rotates it by its metadata angle, and mergeMusicStep
 * concatenates both in the order video_index picks. The result is copied to the draft directory
 * and opened in DisplayVideoActivity; H264 conversions are kept under the source file name and
 * reused on later saves.
 */
package com.zenravio.navku.activity.editvideo;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.solmelix.uitl.FileCache;
import com.solmelix.uitl.ImageUriUtil;
import com.solmelix.uitl.ToastUtil;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.activity.BaseActivity;
import com.zenravio.navku.activity.DisplayVideoActivity;
import com.zenravio.navku.activity.PickerVideoMainActivity;
import com.zenravio.navku.bean.JCbean;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.ToastShowUtil;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

//功能：视频拼接
public class VideoStartInfoActivity extends BaseActivity implements ObjectCallBack ,View.OnClickListener {

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_video_start_layout;
    }

    Button nextView;
    TextView titleView;
    VideoView videoView;
    JCbean mBean;
    TextView startView;
    TextView endView;
    ImageView PhotoView;
    ProgressBar progressBar;
    @Override
    public void initView() {
        nextView = findViewById(R.id.next);
        titleView = findViewById(R.id.titleView);
        videoView = findViewById(R.id.videoview);
        startView = findViewById(R.id.startView);
        endView = findViewById(R.id.endView);
        PhotoView = findViewById(R.id.PhotoView);
        progressBar = findViewById(R.id.progressBar);
        // mBean is null when the extra is missing; that case is handled further down, after the
        // click listeners are set.
        mBean = getIntent().hasExtra("intentkey_value") ? (JCbean) getIntent().getSerializableExtra("intentkey_value") : null;
        titleView.setText(R.string.avk_key_video_splicing_made);
        nextView.setText(R.string.avk_key_save_pcik);
        nextView.setVisibility(View.GONE);
        videoView=findViewById(R.id.videoview);
        // Putting the video surface on top keeps it from being hidden behind the layout's own
        // views.
        videoView.setZOrderOnTop(true);
        videoView.setZOrderMediaOverlay(true);

        findViewById(R.id.backView).setOnClickListener(this);
        findViewById(R.id.saveview).setOnClickListener(this);
        findViewById(R.id.startView).setOnClickListener(this);
        findViewById(R.id.endView).setOnClickListener(this);
        findViewById(R.id.PhotoView).setOnClickListener(this);
        // With no bean the screen closes, and the return keeps startVideo from reading mBean.path.
        if(mBean==null){
             finish();
             return;
        }
        String path=mBean.path;
        // Playback uses the proxy URL rather than the raw path; onClick resolves the same URL
        // again on save to find the cached file.
        startVideo(AKuApp.getProxy(this).getProxyUrl(path));

    }

    public  void startVideo(String path){
        try {
            LogUtil.LogError("jzj","video start=="+path);
            // A call made while the view is already playing is ignored, so the listeners below are
            // only installed when the view is idle.
            if(videoView.isPlaying()){
                return;
            }

            videoView.setVideoPath(path);//指定视频源
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(final MediaPlayer thisMp) {
                    // Restarting the player on completion makes the preview loop without end.
                    thisMp.start();
                    LogUtil.LogError("jzj","======onCompletion====");
                }
            });
            videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    if(what==MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
                        // The background stays until the first frame renders, then is cleared so
                        // the video itself shows.
                        videoView.setBackgroundColor(Color.TRANSPARENT);
                        return  true;
                    }else
                        return false;
                }
            });


            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                     ToastUtil.showToast(VideoStartInfoActivity.this,R.string.avk_key_video_not_play,1);
                     // Returning true marks the error as handled, so MediaPlayer does not go on to
                     // call the completion listener.
                     return  true;
                }
            });

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    LogUtil.LogError("jzj","======setOnPreparedListener====");
                    // The progress bar is hidden only once the source is prepared, right before
                    // playback starts.
                    progressBar.setVisibility(View.GONE);
                    videoView.start();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 0 while startView is selected (the default), 1 after endView is tapped; roteMp4 uses it to
     * choose which clip comes first in the concat.
     */
    int video_index=0;
    @Override
    public void callBack(Object result) {

    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.backView){
            finish();
        }
        if(view.getId()==R.id.saveview){
          String path=mBean.path;
          String cachefile=AKuApp.getProxy(this).getProxyUrl(path);
            LogUtil.LogError("jzj",cachefile+"===========cachefile");
            // Only the path part of the proxy URL is treated as a file; if that file is not there
            // yet, a downloading message is shown and nothing runs.
            Uri ca=Uri.parse(cachefile);
          LogUtil.LogError("jzj",ca.getPath()+"===========uri.getPath()");
            File file = new File(ca.getPath());
            // Checks run in order: no local pick, proxy file missing, local file missing. Only
            // when all pass does the loading dialog show and the conversion chain start.
            if(TextUtils.isEmpty(loacalVideo)){
                ToastShowUtil.toast(this,R.string.avk_key_frist_check_video);
                return;
            }
          File checkfile= new File(loacalVideo);
          if(!file.exists()){
            ToastShowUtil.toast(this,R.string.avk_key_video_downing_);
            return;
          }

          if(!checkfile.exists()){
            ToastShowUtil.toast(this,R.string.avk_key_frist_check_video);
            return;
          }

          if(file.exists()&&checkfile.exists()){
            DialogUtil.showLoading(this,getString(R.string.avk_key_video_madin_));
            // formartVideo is given the proxy URL, not the File, as the clip to convert.
            formartVideo(loacalVideo,cachefile);
          }

        }
        if(view.getId()==R.id.startView){
          video_index=0;
          startView.setBackgroundResource(R.drawable.red_left_angle_45dp);
          endView.setBackground(null);
        }

        if(view.getId()==R.id.endView){
            video_index=1;
          endView.setBackgroundResource(R.drawable.red_right_angle_45dp);
          startView.setBackground(null);
        }
        if(view.getId()==R.id.PhotoView){
            Intent intent = new Intent();
            intent.setClass(this, PickerVideoMainActivity.class);
            intent.putExtra("intentkey_value",1);
            intent.putExtra("intentkey_value_j",1);
            // Request code 1 is matched in onActivityResult, where the picker returns a path
            // string under the same key.
            startActivityForResult(intent, 1);
        }

    }

    String loacalVideo;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1){
            if(resultCode==RESULT_OK) {
              //选择的本地视频
              loacalVideo=data.getStringExtra("intentkey_value");
              Glide.with(this).load(loacalVideo).into(PhotoView);
            }
        }
        // Request code 99 carries a content URI, which is resolved to a file path; a null path
        // leaves the current pick unchanged.
        if(requestCode==99) {
            if (resultCode == RESULT_OK) {
               String path= ImageUriUtil.getPath(this, data.getData());
               if (path == null) return;
                loacalVideo=path;
                File file= new File(path);
                // Size is bytes/1024/1000, so 250,000,000 bytes gives 244, which is over 200 and
                // rejected; loacalVideo is cleared so saving asks for a new pick.
                long file_long =file.length()/1024/1000;
                if(file_long>200){
                    ToastShowUtil.toast(this,R.string.avk_key_video_size_200);
                  loacalVideo="";
                    return;
                }
                Glide.with(this).load(loacalVideo).into(PhotoView);
            }
        }

    }



    /**
     * Builds an FFmpeg concat list from the two paths and joins them; the first argument plays
     * first in the output.
     */
    private void  mergeMusicStep(String startMp4Path,String endMp4Path){
      //生成拼接列表文件，再用 concat 合并
      new Thread(){
        @Override
        public void run() {
          super.run();
          String chat="";
          chat+=concatEntry(startMp4Path);
          chat+=concatEntry(endMp4Path);
          LogUtil.LogError("jzj",chat+"========chat");
          // The list is always written to the same file.txt in the image cache directory,
          // replacing the previous run's list.
          String fileTxtPath =  FileCache.saveCacheFile(AKuApp.getCacheImageFileDir(VideoStartInfoActivity.this)+"/file.txt",chat);
          LogUtil.LogError("jzj",fileTxtPath+"========fileTxtPath");

          BaseActivity.initCallBackSuccess(fileTxtPath, new ObjectCallBack() {
            @Override
            public void callBack(Object result) {
                String outMap4Path=AKuApp.getCacheVideoDir(VideoStartInfoActivity.this)+"/"+System.currentTimeMillis()+".mp4";
                  String command = "ffmpeg -f concat -safe 0 -i "+fileTxtPath+" -c copy "+outMap4Path;
                  LogUtil.LogError("jzj",command+"======command");
                  // -safe 0 lets the list hold absolute paths, and -c copy joins the streams
                  // without re-encoding, which is why both inputs were first converted to H264.
                  String[] commands = new String[]{"ffmpeg", "-f", "concat", "-safe", "0", "-i", fileTxtPath, "-c", "copy", outMap4Path};
                  RxFFmpegInvoke.getInstance()
                      .runCommandRxJava(commands)
                      .subscribe(new RxFFmpegSubscriber() {
                        @Override
                        public void onFinish() {
                          // On success the output is copied to drafts, the dialog is closed, and
                          // the joined file opens in DisplayVideoActivity before this screen
                          // finishes.
                          copyVideoFiletoDraft(outMap4Path);
                          DialogUtil.dimiss();
                          ToastUtil.showToast(VideoStartInfoActivity.this,R.string.avk_key_video_successful_production,2000);
                            Intent intent6 = new Intent();
                            intent6.setClass(VideoStartInfoActivity.this, DisplayVideoActivity.class);
                            intent6.putExtra("intentkey_value", outMap4Path);
                            startActivity(intent6);
                            VideoStartInfoActivity.this.finish();
                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {

                          LogUtil.LogError("jzj",progress+"==progress======progressTime==="+progressTime);
                        }

                        @Override
                        public void onError(String message) {
                          LogUtil.LogError("jzj",message+"===========");
                          // Every FFmpeg error in the chain ends the same way: the loading dialog
                          // closes and the FFmpeg message is shown as a toast.
                          DialogUtil.dimiss();
                          Toast.makeText(VideoStartInfoActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                        @Override
                        public void onCancel() {
                        }
                      });

            }
          });
        }
      }.start();


    }


    /**
     * Wraps the path in single quotes for the concat list and turns each inner quote into '\''
     * (close, escaped quote, reopen), so a'b.mp4 becomes file 'a'\''b.mp4' followed by a newline.
     */
    private static String concatEntry(String path) {
      return "file '" + path.replace("'", "'\\''") + "'\n";
    }

    private void copyVideoFiletoDraft(String outMap4Path) {
     File file= new File(outMap4Path);
     // The copy gets a timestamp name, so each successful save adds a new draft rather than
     // replacing one.
     String video_path_dir=AKuApp.getDarftVideDir(this)+"/"+System.currentTimeMillis()+".mp4";
      FileUtils.copy(outMap4Path,video_path_dir);
    }

   //本地视频转 H264 后再调整角度
    private void roteMp4File(String localPath,String onLineVidoePath){
      // The H264 copy of the local video is named after the source file, so a second save with the
      // same pick skips the re-encode.
      String sMap4Path=AKuApp.getCacheVideoDir(this)+"/"+ FileCache.getFileName(localPath)+".mp4";
      File mp4File = new File(sMap4Path);
      if(mp4File.exists()){
        //本机手机转换过一次了
        roteMp4(sMap4Path,onLineVidoePath);
      }else{
      String[] commands = new String[]{"ffmpeg", "-i", localPath, "-vcodec", "h264", sMap4Path};
      RxFFmpegInvoke.getInstance()
          .runCommandRxJava(commands)
          .subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
              LogUtil.LogError("jzj", "==onFinish======progressTime===");
              roteMp4(sMap4Path,onLineVidoePath);
            }

            @Override
            public void onProgress(int progress, long progressTime) {
              LogUtil.LogError("jzj", progress + "==progress======progressTime===" + progressTime);
            }

            @Override
            public void onError(String message) {
              LogUtil.LogError("jzj", message + "===========");
              DialogUtil.dimiss();
              Toast.makeText(VideoStartInfoActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
            }
          });
    }
  }

    /**
     * Reads the rotation tag of the converted local file and, when it is not 0 or 360, re-encodes
     * it upright before merging with the converted online clip.
     */
    private void roteMp4(String localPath, String onLineVidoePath) {
      //只进行角度调整
      MediaMetadataRetriever mmr = new MediaMetadataRetriever();
      String degree;
      try {
      mmr.setDataSource(localPath);
      String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
      String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
      degree = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
      } finally {
        try { mmr.release(); } catch (Exception e) { e.printStackTrace(); }
      }
      int ImVideoAngle = Integer.parseInt(degree);
      LogUtil.LogError("jzj",degree+"=====视频选择角度");
      if (ImVideoAngle == 0 || ImVideoAngle == 360) {
      // When video_index is non-zero the local clip goes first; when it is 0 the online clip goes
      // first.
      if(video_index!=0){
        mergeMusicStep(localPath,onLineVidoePath);
      }else{
        mergeMusicStep(onLineVidoePath,localPath);
      }


      }else{
      String newoutMap4File=AKuApp.getCacheVideoDir(this)+"/"+System.currentTimeMillis()+".mp4";
      String rotateFilter="";
      // 90 maps to PI/2 and 270 to PI*3/2; every other non-zero angle gets PI, a half turn.
      if(ImVideoAngle==90){
         rotateFilter = "rotate=PI/2";
      }else if(ImVideoAngle==270){
          rotateFilter = "rotate=PI*3/2";
      }else{//180
          rotateFilter = "rotate=PI";
      }

      // The rotated file gets a timestamp name, so each save writes a fresh output instead of
      // reusing an earlier one.
      String[] rotecmd = new String[]{"ffmpeg", "-i", localPath, "-vf", rotateFilter, newoutMap4File};
      RxFFmpegInvoke.getInstance()
          .runCommandRxJava(rotecmd)
          .subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
              LogUtil.LogError("jzj", "==onFinish======progressTime===");
              if(video_index!=0){
                mergeMusicStep(newoutMap4File,onLineVidoePath);
              }else{
                mergeMusicStep(onLineVidoePath,newoutMap4File);
              }
            }

            @Override
            public void onProgress(int progress, long progressTime) {
              LogUtil.LogError("jzj", progress + "==progress======progressTime===" + progressTime);
            }

            @Override
            public void onError(String message) {
              LogUtil.LogError("jzj",message+"===========");
              DialogUtil.dimiss();
              Toast.makeText(VideoStartInfoActivity.this, message, Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onCancel() {
            }
          });
      }


    }

    //video format(视频格式转换为H264)
    private void formartVideo(String localPath,String onLineVidoePath) {
      // The H264 copy of the online clip is named after the proxy URL's file name and reused if
      // present; either way the chain moves on to roteMp4File with that copy.
      String sMap4Path=AKuApp.getCacheVideoDir(this)+"/"+ FileCache.getFileName(onLineVidoePath)+".mp4";
      File mp4File = new File(sMap4Path);
      if(mp4File.exists()){
        //已经转换过一次了，直接用转换好的文件
        roteMp4File(localPath,sMap4Path);
      }else{
      String[] commands = new String[]{"ffmpeg", "-i", onLineVidoePath, "-vcodec", "h264", sMap4Path};
      RxFFmpegInvoke.getInstance()
          .runCommandRxJava(commands)
          .subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
              LogUtil.LogError("jzj", "==onFinish======progressTime===");//本地视频角度修改
              roteMp4File(localPath,sMap4Path);
            }

            @Override
            public void onProgress(int progress, long progressTime) {
              LogUtil.LogError("jzj", progress + "==progress======progressTime===" + progressTime);
            }

            @Override
            public void onError(String message) {
              LogUtil.LogError("jzj",message+"===========");
              DialogUtil.dimiss();
              Toast.makeText(VideoStartInfoActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
            }
          });
    }
    }
}
