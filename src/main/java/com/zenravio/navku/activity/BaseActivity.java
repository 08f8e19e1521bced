/*
 * Provides the shared skeleton for the app's screens. onCreate calls onActivityThem, then
 * setContentView with getLayout, then initView, so subclasses must not touch views in
 * onActivityThem. It also keeps one progress dialog at a time and throttles clicks through
 * RxBinding. It has a helper that hands a value to a callback on the main thread, and starts
 * camera capture into a cache file through an ActivityResultLauncher.
 */
package com.zenravio.navku.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.jakewharton.rxbinding2.view.RxView;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.config.CoustomAdView;
import com.zenravio.navku.dialog.BottomDialog;
import com.zenravio.navku.popview.CustomProgressDialog;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.navku.trp.ViewOnClickListener;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public abstract class BaseActivity extends AppCompatActivity{


    public abstract int getLayout();

    public abstract void initView();

    public abstract void onActivityThem();


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so any theme it sets is in place before the layout is
        // inflated.
        onActivityThem();
        setContentView(getLayout());
        initView();
    }


    /**
     * Holds the dialog most recently shown by loadProgeressBar; each new call replaces it.
     */
    CustomProgressDialog mProcessingDialog;

    public void loadProgeressBar(){

        ////要是加载弹框还在则去除后再去加载；
        if(mProcessingDialog!=null){
            mProcessingDialog.dismiss();
        }
        // A new dialog with an empty message is made on every call, and dismissProgeressBar only
        // dismisses the last one made.
        mProcessingDialog= new CustomProgressDialog(this,"");
        mProcessingDialog.show();
    }

    public void dismissProgeressBar(){
       if(mProcessingDialog!=null ){mProcessingDialog.dismiss();}
    }


    public View emptyView_recycleView_footer(){
        View foot =getLayoutInflater().inflate(R.layout.recy_footer,null);
        final LinearLayout layout = (LinearLayout)foot.findViewById(R.id.footer);
        CoustomAdView adView =new CoustomAdView();
        return foot;
    }

    /**
     * Both footer helpers inflate a new recy_footer view with no parent on every call.
     */
    public View safeView_recycleView_footer(String type){
        View foot =getLayoutInflater().inflate(R.layout.recy_footer,null);
        return foot;
    }
    public void setViewOnclickListener(View view, final ViewOnClickListener listener) {
        Observer<Object> observer = new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) { }
            @Override
            public void onNext(Object obj) {
                listener.onViewClickListener(view);
            }
            @Override
            public void onError(Throwable e) {  }
            @Override
            public void onComplete() {}};
        // throttleFirst passes the first click and drops others for one second. For example, taps
        // at 0 ms and 400 ms give one callback, and a tap at 1200 ms gives another.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(observer);
    }

    /**
     * Emits data on a new thread and delivers it on the main thread, so callBack runs on the UI
     * thread even when called from a worker. A null callBack is skipped, and errors go to an empty
     * consumer.
     */
    public static void initCallBackSuccess(final Object data, final ObjectCallBack callBack){
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                emitter.onNext(data);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if(callBack!=null){
                            callBack.callBack(object);
                        }
                    }
                }, Functions.emptyConsumer(), new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

    }

    /**
     *  选择相册或者相机底部弹框
     * @param activity
     */
    private void showBtmDialog(Activity activity, ActivityResultLauncher launcher){
        // The close control cancels the dialog, and the camera row starts capture; the captured
        // result goes back through the given launcher.
        BottomDialog dialog = new BottomDialog(this);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_pick_img_video, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        view.findViewById(R.id.camera_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               LogUtil.LogError("JZJ","==camera_layout==");
                selectPicFromCamera(activity,launcher);
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }



    /**
     * Path of the file that the last camera capture writes to, for the result handler to read.
     */
    protected String mCameraImagePath;

    /**
     * 相机拍照
     *
     * @param context
     */
    public void selectPicFromCamera(Context context,ActivityResultLauncher launcher) {
        // The folder is created if it is missing. The file name is the current time in
        // milliseconds plus .jpg, so a capture at 123456 ms writes 123456.jpg into that folder.
        File dir = new File(AKuApp.getCacheImageFileDir(context));
        if (!dir.exists() && !dir.isDirectory()) {
            dir.mkdirs();
        }
       String filename =dir.getPath()+"/"+System.currentTimeMillis()+".jpg";
        mCameraImagePath = filename;
        File file =new File(filename);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24 a file: Uri can't be passed to another app, so a FileProvider content Uri is
        // used, with read permission granted. Its authority is the package name plus
        // ".fileprovider". Older versions pass Uri.fromFile.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // 判断是否有相机
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                launcher.launch(intent);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                launcher.launch(intent);
            }
        } else {
            Toast.makeText(context, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
        }
    }


}
