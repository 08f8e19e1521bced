/*
 * Plays a local video file whose path arrives in the "intentkey_value" extra, looping it and
 * offering share, save and back actions. onCreate reads the path and an optional mode flag, wires
 * the buttons and calls startVideo. startVideo attaches MediaPlayer listeners to the VideoView so
 * that playback starts once the player is prepared and restarts on completion. When the
 * "intentkey_value_j" flag is 1, the share and save buttons are hidden, and a third button returns
 * RESULT_OK with the original Intent instead. Saving puts the file in the public Movies directory
 * and makes it known to the media store, by different routes from API 29 on and below it.
 */
package com.zenravio.navku.activity;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.solmelix.uitl.XUtil;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.debug.LogUitl;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.PictrueUtil;
import com.alvazo.npclib.www.util.ToastShowUtil;

import java.io.File;

public class DisplayVideoActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "DisplayVideoActivity";
    VideoView videoView;
    View menuToolView;
    String fileName;
    /**
     * 0 is the plain viewer mode and 1 is the return-to-caller mode; a missing extra reads as 0.
     */
    int mVideoCheckFlag=0;
    /**
     * Subfolder name used under the Movies directories by saveSignImageBox and saveSignImage.
     */
    public static final String ImageEDIR="mp4File";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AKuApp.setActivityBarfull(this);
        setContentView(R.layout.activity_dispaly_video);
        mVideoCheckFlag=getIntent().hasExtra("intentkey_value_j")?getIntent().getIntExtra("intentkey_value_j",0):0;
        fileName=getIntent().getStringExtra("intentkey_value");

        videoView=(VideoView) findViewById(R.id.videoview);
        // SurfaceView requires Z-order settings to be made before the view is attached to its
        // window, which is why they are set here in onCreate.
        videoView.setZOrderOnTop(true);
        videoView.setZOrderMediaOverlay(true);
        findViewById(R.id.onclick_1View).setOnClickListener(this);
        findViewById(R.id.onclick_2View).setOnClickListener(this);
        findViewById(R.id.backView).setOnClickListener(this);
        menuToolView=findViewById(R.id.menu_tool_view);
        // startVideo depends only on fileName and videoView, so it can run before the mode-1
        // buttons are swapped in.
        startVideo();
        if(mVideoCheckFlag==1){
            findViewById(R.id.onclick_1View).setVisibility(View.GONE);
            findViewById(R.id.onclick_2View).setVisibility(View.GONE);
           findViewById(R.id.onclick_3View).setVisibility(View.VISIBLE);
           findViewById(R.id.onclick_3View).setOnClickListener(this);

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    /**
     * Shows a toast and returns when the path is empty or the file does not exist. It also returns
     * when a video is already playing, so a repeated call does not reset the player. Any exception
     * raised while setting up is caught and only printed.
     */
    public void startVideo(){
        try{
            LogUitl.print_Info("jzj","video start");
            File mfile=new File(fileName);
            if(TextUtils.isEmpty(fileName)||!mfile.exists()){
                ToastShowUtil.toast(this,R.string.avk_key_not_file);
                return;
            }
            String videopath=fileName;
            LogUitl.print_Info("jzj",videopath+"=====videopath");
            if(videoView.isPlaying()){
                return;
            }

            // setVideoPath starts preparation asynchronously. Playback begins only in the
            // onPrepared listener attached below, not at this call.
            videoView.setVideoPath(videopath);
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Restarting the same player when it completes makes the video loop until the
                    // screen closes.
                    mediaPlayer.start();
                }
            });
            videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                    // A background set on a VideoView is drawn over its video surface. Clearing it
                    // to transparent (0) on the first rendered frame lets the picture show, and
                    // returning true marks the event as handled.
                    if(i==MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
                        videoView.setBackgroundColor(0);
                        return true;
                    }
                    return false;
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    ToastShowUtil.toast(DisplayVideoActivity.this, R.string.avk_key_video_not_play);
                    // Returning true tells VideoView the error has been handled, so it shows only
                    // this toast and no dialog of its own.
                    return true;
                }
            });
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    videoView.start();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    public void onClick(View v) {
        // The branches are separate ifs keyed on the view id. Only share and save need a non-empty
        // path.
        if(v.getId()==R.id.onclick_1View){
           if(!TextUtils.isEmpty(fileName)){
               XUtil.shareVideoFile(fileName,DisplayVideoActivity.this);
           }else {
               ToastShowUtil.toast(this,R.string.avk_key_not_file);
           }
        }
        if(v.getId()==R.id.backView){
           finish();
        }
        if(v.getId()==R.id.onclick_2View){
           if(!TextUtils.isEmpty(fileName)){
               saveVideo();

           }else {
               ToastShowUtil.toast(this,R.string.avk_key_not_file);
           }
        }

        if(v.getId()==R.id.onclick_3View){
            // Hands back the same Intent, path extra included, so the caller can read which file
            // was shown.
            setResult(RESULT_OK,getIntent());
            finish();
        }
    }


    /**
     * From API 29 on, it passes the source path, file name and public Movies path to
     * PictrueUtil.moveTotherFolders and hands the returned path to PictrueUtil.insertVideo. Below
     * 29 it calls moveTotherFolders and scans the result only when no file of that name is already
     * in Movies. Both branches show the saved toast and finish whatever happened.
     */
    private void saveVideo(){
        File file=new File(fileName);
        if(Build.VERSION.SDK_INT >= 29) {
            File mfile=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            String destpath=PictrueUtil.moveTotherFolders(fileName,file.getName(), mfile.getAbsolutePath());

          new PictrueUtil().insertVideo(destpath,this);
           ToastShowUtil.toast(this,R.string.avk_key_save_str_1);
            finish();
          return;
        }else {
            // For example, a fileName ending in "/a.mp4" maps to "<Movies>/a.mp4". That path is
            // checked before moving so that an existing copy is not scanned again.
            String fileUrl=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath()+"/"+file.getName();
            File fileNew=new File(fileUrl);
            if(!fileNew.exists()){
                //把文件插入到系统图库
                MediaScannerConnection.scanFile(this, new String[]{PictrueUtil.moveTotherFolders(fileName,file.getName(), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath())},
                        null, (path,uri)->{
                            LogUtil.LogDebug("jzj", "-> uri=" + uri);
                        });
            }

            ToastShowUtil.toast(this,R.string.avk_key_save_str_1);
            finish();
            return;
        }

    }



    /**
     * Asks the media scanner, by broadcast, to index the given path; any exception is only
     * printed.
     */
    public void scanDirAsync(Context ctx, String dir) {
        try{
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(dir);
            Uri uri = Uri.fromFile(file);
            scanIntent.setData(uri);
            ctx.sendBroadcast(scanIntent);
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    private void madeVideo(String sourcepath,String videostr,String destpath){
        try{

            LogUitl.print_Info("jzj","生成完成="+destpath);

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void destroyVideo() {
    }

    private void deleteCacheVideo(){
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private void shareQQPackage(String filepath){
        File file1 = new File(filepath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file1);
        } else {
            uri = Uri.fromFile(file1);
        }
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            ComponentName cop = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            intent .setComponent(cop);
            intent.putExtra(Intent.EXTRA_STREAM,uri);
            intent.setType("video/*");
            startActivity(Intent.createChooser(intent, "发送"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this,"您还未安装QQ客户端",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern as shareQQPackage but aimed at a different fixed component. Here the Uri is
     * built inside the try, so a FileProvider failure also ends in the toast.
     */
    private void shareToFriend(String filepath){
        File file = new File(filepath);
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            ComponentName cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent .setComponent(cop);
            intent.putExtra(Intent.EXTRA_STREAM,uri);
            intent.setType("video/*");
            startActivity(Intent.createChooser(intent, "发送"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this,"您还未安装微信客户端",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Renames the file into <app external Movies>/mp4File/displayName and creates the folder first
     * if it is missing. It returns the new absolute path on success. A failed rename, a failed
     * mkdirs or any exception gives "", because renameTo reports failure by returning false rather
     * than throwing. For example, nowFilePath "/x/a.mp4" with displayName "b.mp4" yields
     * ".../Movies/mp4File/b.mp4".
     */
    public String saveSignImageBox(String nowFilePath, String displayName){
        File f1 = new File(nowFilePath);
        try {
            File file = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            Log.i("aa", file.getAbsolutePath() + "===PICTURES" + file.getPath()+"===="+file.getParent());
            File dirs=new File(file+"/"+ ImageEDIR);
            if(dirs.exists()){
                File f2 = new File(file+"/" + ImageEDIR +"/"+ displayName);
                // 重命名移动
                boolean result = f1.renameTo(f2);
                if (result) {
                    System.out.println("File is moved successful!");
                } else {
                    System.out.println("File is failed to move!");
                }
                return result ? f2.getAbsolutePath() : "";

            }
            if ((dirs).mkdirs()) {
                File f2 = new File(file+"/" + ImageEDIR +"/"+ displayName);
                // 重命名移动
                boolean result = f1.renameTo(f2);
                if (result) {
                    System.out.println("File is moved successful!");
                } else {
                    System.out.println("File is failed to move!");
                }
                return   result ? f2.getAbsolutePath() : "";
            }

        }catch (Exception e){

        }
        return "";
    }

    /**
     * Inserts a metadata-only row with MIME type video/mp4 into MediaStore's external video table.
     * From API 29 on it is placed under Movies/mp4File through RELATIVE_PATH, and below 29 it
     * takes a DATA path directly in public Movies. The Images.Media column constants resolve to
     * the same MediaColumns names the video table uses. The returned Uri is not kept, and
     * exceptions are dropped.
     */
    public void saveSignImage(String diaplayname) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME,  diaplayname);
            if(Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH,  Environment.DIRECTORY_MOVIES + "/" + ImageEDIR);
            }else {
                values.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath() + "/" + diaplayname);
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "video/mp4");

               getContentResolver().insert( MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);


        }catch(Exception e){

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUitl.print_Error("JZJ", "requestCode=="+requestCode);
    }
}
