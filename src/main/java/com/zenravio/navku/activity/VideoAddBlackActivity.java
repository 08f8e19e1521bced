/*
 * Lets the user place a video inside a frame, optionally cropping it first, and renders a new clip
 * overlaid onto a base video. initView reads the source path from the "intentkey_value" extra,
 * probes its size with MediaPlayer, and shows a frame in a DragImageView once the root layout has
 * been measured. Saving crops the dragged band from the source and scales it to 720 px wide. It
 * then overlays the band on the base video stored under "lac_mp4_1" and returns the output path in
 * the same extra. The "next" button saves a frame, opens UCrop, and crops the source video to the
 * chosen rectangle before reloading the preview.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solmelix.uitl.FileCache;
import com.solmelix.uitl.Sharedpreference;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.config.CoustomAdView;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.navku.widget.DragImageView;
import com.zenravio.navku.widget.PxFramLayout;
import com.zenravio.navku.widget.VideoStickerView;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.ToastShowUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoAddBlackActivity extends BaseActivity implements View.OnClickListener{
	PxFramLayout mContentRootView;
	 DragImageView dragImageView;
	 TextView titleView;
	 Button nextView;
	 View resVideo;
	 View loadLayout;
	 /**
	  * Path of the video being edited; it is replaced by the cropped file after a UCrop crop
	  * finishes.
	  */
	 String loacalVideo;
	 int mLoacalMp4_Time;
	 int videoHeight,videoWidth;
	 /**
	  * View pixels per video pixel; set after layout and used to turn DragImageView coordinates
	  * back into video pixels.
	  */
	 double scale_img;
	 ProgressBar mProgressBar;
	 /**
	  * Progress counter shared by both FFmpeg runs: each progress callback adds 2 to it, against a
	  * bar maximum of 100.
	  */
	 int mP=0;
	@Override
	public void onActivityThem() {
		AKuApp.setActivityBarfull(this);
	}
	@Override
	public int getLayout() {
		return R.layout.activity_video_addblack_layout;
	}

	@Override
	public void initView() {
		mContentRootView= (PxFramLayout) findViewById(R.id.rl_content_root);
		dragImageView= (DragImageView) findViewById(R.id.dragView);
		titleView=findViewById(R.id.titleView);
		nextView=findViewById(R.id.next);
		resVideo=findViewById(R.id.resVideo);
		loadLayout=findViewById(R.id.loadLayout);
		mProgressBar=findViewById(R.id.progressBar);
		findViewById(R.id.saveview).setOnClickListener(this);
		findViewById(R.id.backView).setOnClickListener(this);
		findViewById(R.id.resVideo).setOnClickListener(this);
		findViewById(R.id.next).setOnClickListener(this);
		titleView.setText("");
		loacalVideo=getIntent().getStringExtra("intentkey_value");
		getVideoInfo(loacalVideo);
		addImgVideo(loacalVideo);
		nextView.setVisibility(View.VISIBLE);
		nextView.setText(R.string.avk_key_video_cut_title);
	}
	/**
	 * Reads duration (milliseconds divided by 1000, so 2500 ms becomes 2), width and height from a
	 * prepared MediaPlayer, then releases it. The resVideo button, which returns the video
	 * unchanged, is shown only for exactly 720 by 1280.
	 */
	private void getVideoInfo(String videoUrl) {
		MediaPlayer mp = new MediaPlayer();
		try {
			mp.setDataSource(videoUrl);
			mp.prepare();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mLoacalMp4_Time = mp.getDuration() / 1000;
		videoHeight=mp.getVideoHeight();
		videoWidth=mp.getVideoWidth();
		if(mp.getVideoWidth()==720&&mp.getVideoHeight()==1280){
			resVideo.setVisibility(View.VISIBLE);
		}else{
			resVideo.setVisibility(View.GONE);
		}
		mp.release();

	}
	private  void  addImgVideo(String videoPath){
		// The listener removes itself on its first call, so height and scale are set once per call
		// of this method; each reload after a crop registers a new one.
		mContentRootView.getViewTreeObserver().addOnGlobalLayoutListener(new  ViewTreeObserver.OnGlobalLayoutListener(){
			@Override
			public  void onGlobalLayout() {
				mContentRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				dragImageView.setPHeight(mContentRootView.getViewH_w());
				LogUtil.LogError("jzj",mContentRootView.getViewH_w() +"====");
				// scale_img maps video pixels to view pixels: the clip is shown as wide as the
				// canvas. For example, a 360 px wide view over a 720 px wide video gives 0.5.
				scale_img=mContentRootView.getMeasuredWidth()/1.0F/videoWidth;
				LogUtil.LogError("jzj",   scale_img+"====" + scale_img);
			}
		});
		// Glide decodes a frame of the video file for the draggable preview.
		Glide.with(this).load(videoPath).into(dragImageView);
		LogUtil.LogError("jzj", videoPath +"========videoPath==========");
	}

	/**
	 * Builds a VideoStickerView sized to the root view from a full-size frame. Inside the callback
	 * the sticker fills the parent, spans start time 0 to end time 2000, is positioned at half the
	 * bitmap's width and height, and is put in edit mode.
	 */
	private  void  addVideo(String videoPath){
		final VideoStickerView stickerView = new VideoStickerView(this);
		stickerView.setParentSize(mContentRootView.getMeasuredWidth(), mContentRootView.getMeasuredHeight());

		LogUtil.LogError("jzj", videoPath +"========videoPath==========");
		Glide.with(this).asBitmap().load(videoPath).listener(new RequestListener<Bitmap>() {
			@Override
			public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
				LogUtil.LogError("jzj", "========onLoadFailed==========");
				return false;
			}

			@Override
			public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
				LogUtil.LogError("jzj", "========onResourceReady==========");
				initCallBackSuccess("", new ObjectCallBack() {
					@Override
					public void callBack(Object object) {
						stickerView.setBitmap(resource);
						stickerView.setGif(false);
						RelativeLayout.LayoutParams layoutParams=  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
						mContentRootView.addView(stickerView,layoutParams);
						stickerView.setStartTime(0);
						stickerView.setEndTime(2000);
						stickerView.setTimeStamp(System.currentTimeMillis());
						stickerView.setPosX(stickerView.getBitmap().getWidth()/2);
						stickerView.setPosY(stickerView.getBitmap().getHeight()/2);
						setCurrentEdit(stickerView);
						mContentRootView.invalidate();
						LogUtil.LogError("jzj", stickerView.getX()+"=======");
						LogUtil.LogError("jzj", stickerView.getY()+"=======");
						LogUtil.LogError("jzj",stickerView.getPosX()+"=======");
						LogUtil.LogError("jzj", stickerView.getPosY()+"=======");
					}
				});
				return false;
			}
		}).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
	}
	private void setCurrentEdit(VideoStickerView stickerView) {
		stickerView.setInEdit(true);
	}
	@Override
	public void onClick(View v) {
		// Save shows progress and converts the dragged band into video coordinates; cutVideo
		// always gets x = 0 from here.
		if(v.getId()==R.id.saveview){
			    showLoad();
				loadLayout.setVisibility(View.VISIBLE);
				int imgVideoH=dragImageView.mVideoH();
				int imgVideoY=dragImageView.mVideoY();
				// Divides the on-screen first row and height by the scale to get video pixels. With
				// a scale of 0.5, 320 view px becomes 640 video px.
				cutVideo(0,(int) (imgVideoY/scale_img), (int) (imgVideoH/scale_img));
			}
		if(v.getId()==R.id.backView){
			finish();
		}
		// Returns the current path unchanged with RESULT_OK.
		if(v.getId()==R.id.resVideo){
			Intent intent=new Intent();
			intent.putExtra("intentkey_value",loacalVideo);
			setResult(RESULT_OK,intent);
			finish();
		}
		if(v.getId()==R.id.next){
			getVideoBitmapPath(loacalVideo);
		}

	}
	/**
	 * Crops a band of full video width and height h starting at row y, then hands it to
	 * madePngPipVideo. An odd height is rounded up (641 becomes 642) because yuv420 video needs
	 * even dimensions, and scale=720:-2 likewise keeps the aspect ratio with an even height.
	 */
	private void cutVideo(final int x,final int y, int h){
		int mH=h;
		if(h%2!=0){
			  mH=h+1;
		}
		// Output goes to a new timestamp-named file in the app's video cache folder.
		final String mScalePath=AKuApp.getCacheVideoDir(this)
				+  "/"+ System.currentTimeMillis()+".mp4";
		// The command is split on single spaces below, so the source and output paths must not
		// contain spaces. The cut part is scaled to the 720 px width of the canvas, as shown.
		String command="ffmpeg -i "+loacalVideo+" -vf crop='"+videoWidth+":"+mH+":"+x+":"+y+"',scale=720:-2 -acodec copy "+mScalePath;
		LogUtil.LogError("jzj", command+"======command");

		String[] ms=command.split(" ");
		RxFFmpegInvoke.getInstance().runCommandRxJava(ms).subscribe(new RxFFmpegSubscriber() {
			@Override
			public void onFinish() {
				LogUtil.LogError("jzj", "========onFinish===");
				MediaPlayer mp = new MediaPlayer();
				try {
					mp.setDataSource(mScalePath);
					mp.prepare();
				} catch (IOException e) {
					e.printStackTrace();
				}
				mp.release();
				// The base video must have been stored in preferences under "lac_mp4_1" before
				// saving; its path becomes the first FFmpeg input.
				String baseVideoPath=Sharedpreference.getinitstance(VideoAddBlackActivity.this).getstring("lac_mp4_1");
				madePngPipVideo(baseVideoPath,mScalePath,x,y);

			}

			@Override
			public void onProgress(int progress, long progressTime) {
				LogUtil.LogError("jzj", progress+"==progress======progressTime==="+progressTime);
				mP+=2;
				mProgressBar.setProgress(mP);
			}

			@Override
			public void onCancel() {

			}

			@Override
			public void onError(String message) {
				// On failure the dialog is closed and the activity ends without setResult, so the
				// caller receives RESULT_CANCELED.
				LogUtil.LogError("jzj", message+"===========");
				DialogUtil.dimiss();
				finish();
			}
		});
	}

	/**
	 * Overlays the second input (the scaled band) onto the first (the base video) at x and the
	 * drag view's getWpy offset. A negative offset is clamped to 0, so a band dragged above the
	 * top starts at the top edge. On success the new path is returned as the result and the
	 * activity finishes.
	 */
	private void madePngPipVideo(String sourceVideoPath,String overlayPath,int x,int y){

		String mp4Path=AKuApp.getCacheVideoDir(this)
				+  "/"+ System.currentTimeMillis()+".mp4";
		String mp4commands="";

		if(dragImageView.getWpy()<0){
			mp4commands="ffmpeg -i "+sourceVideoPath+" -i "+overlayPath+" -filter_complex overlay="
					+x+":"+0+" "+mp4Path;
		}else{
			mp4commands="ffmpeg -i "+sourceVideoPath+" -i "+overlayPath+" -filter_complex overlay="
					+x+":"+dragImageView.getWpy()+" "+mp4Path;
		}
		LogUtil.LogError("jzj", mp4commands+"=========mp4commands");
		String[] ms=mp4commands.split(" ");
		RxFFmpegInvoke.getInstance().runCommandRxJava(ms).subscribe(new RxFFmpegSubscriber() {
			@Override
			public void onFinish() {
				DialogUtil.dimiss();
				LogUtil.LogError("jzj", "=======onFinish===="+mp4Path);
				Intent intent=new Intent();
				intent.putExtra("intentkey_value",mp4Path);
				setResult(RESULT_OK,intent);
				finish();
			}
			@Override
			public void onProgress(int progress, long progressTime) {
				LogUtil.LogError("jzj", progress+"=======onProgress===="+progressTime);
				mP+=2;
				mProgressBar.setProgress(mP);
			}

			@Override
			public void onCancel() {

			}

			@Override
			public void onError(String message) {
				LogUtil.LogError("jzj", "=======onError===="+message);
				DialogUtil.dimiss();
				finish();
			}
		});
	}
	/**
	 * Looks up the progress bar again and caps it at 100 before the FFmpeg runs start adding to
	 * mP.
	 */
	private void showLoad(){
		mProgressBar=(ProgressBar)findViewById(R.id.progressBar);
		mProgressBar.setMax(100);
		ToastShowUtil.toast(this,"正在生成视频..请耐心等待");
		LinearLayout  adLayout=(LinearLayout) findViewById(R.id.adLayout);
		CoustomAdView coustomAdView=new CoustomAdView();

	}

	/**
	 * The hardware back key is always consumed, so only the backView button or an FFmpeg result
	 * closes the screen.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {//屏蔽返回键
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Opens UCrop on the saved frame with six ratio choices, index 1 (9:16) preselected. Each crop
	 * is written over the same cache file, and the result arrives in onActivityResult.
	 */
	private  void  startCrop(Uri uri){
		UCrop.Options options = new UCrop.Options();
		UCrop uCrop;
		String destinationPath = "clirstest.jpg";
		uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationPath)));
		options.setAspectRatioOptions(1,     //选中比例的索引
				new AspectRatio("原始", 0, 0),//0,0 表示自由比例
				new AspectRatio("9:16", 9, 16),
				new AspectRatio("1:2", 1, 2),
				new AspectRatio("3:4", 3, 4),
				new AspectRatio("1:1", 1, 1),
				new AspectRatio("16:9", 16, 9)
		);
		uCrop.withOptions(options);
		uCrop.start(this);
	}

	/**
	 * Loads a full-size frame of the video and, once it is ready, saves it as a PNG and passes
	 * that file to startCrop.
	 */
	private void getVideoBitmapPath(final String videoPath){
		Glide.with(this).asBitmap().load(videoPath).listener(new RequestListener<Bitmap>() {
			@Override
			public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
				LogUtil.LogError("jzj", "========onLoadFailed==========");
				return false;
			}

			@Override
			public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
				LogUtil.LogError("jzj", "========onResourceReady==========");
				initCallBackSuccess("", new ObjectCallBack() {
					@Override
					public void callBack(Object object) {
						String resultPath= saveCacheImageToGallery(resource,videoPath);
						startCrop(Uri.fromFile(new File(resultPath)));
					}
				});
				return false;
			}
		}).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
	}
	/**
	 * Writes the frame under a "cache" folder in the external cache directory, named by
	 * FileCache.getFileName for the video path. If a file with that name already exists it is
	 * returned as is and no new frame is written. Write errors are printed and the path is still
	 * returned.
	 */
	public  String saveCacheImageToGallery(Bitmap bmp, String videoPath) {
		// 首先保存图片
		File appDir = new File(getExternalCacheDir(), "cache");
		if (!appDir.exists()) {
			// mkdir creates only this last level, so the external cache directory itself must
			// already exist.
			appDir.mkdir();
		}
		String fileName = FileCache.getFileName(videoPath);
		File saveFile = new File(appDir, fileName);
		if (saveFile.exists()){
			return saveFile.getAbsolutePath();
		}
		try {
			FileOutputStream fos = new FileOutputStream(saveFile);
			// PNG is lossless, so the quality value 100 has no effect on it.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return  saveFile.getAbsolutePath();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful UCrop result is handled; other request codes and cancelled crops leave
		// everything unchanged.
		switch(requestCode) {
			case UCrop.REQUEST_CROP:
				if (resultCode == RESULT_OK) {
					Uri resultUri = UCrop.getOutput(data);
					// 裁剪后坐标
					int offsetX = data.getIntExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, 0);
					int offsetY = data.getIntExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, 0);
					// 裁剪后大小
					int ImageWidth = data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 0);
					int ImageHeight = data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 0);
							// The frame was decoded at its original size, so these offsets and
							// sizes are in frame pixels and are passed on as the crop rectangle in
							// the source video.
							LogUtil.LogError("jzj", offsetX+"=========="+"x"+resultUri.getPath());
							LogUtil.LogError("jzj", offsetY+"=========="+"y");
							LogUtil.LogError("jzj", ImageWidth+"=========="+"w");
							LogUtil.LogError("jzj", ImageHeight+"=========="+"h");
							cropVideo(loacalVideo, offsetX,offsetY,ImageWidth,ImageHeight);
				        break;
				}
			}
	}

	/**
	 * Crops the current video to w by h at x, y, rounding each size up to even (375 becomes 376).
	 * On success the crop becomes the edited video: its size is read again and the preview
	 * reloaded, so scale_img and the drag height follow the new dimensions. Unlike the save path,
	 * this run does not move the progress bar.
	 */
	private  void  cropVideo(String source,int x,int y,int w,int h){
		DialogUtil.showLoading(this);
		int mw=w;
		if(w%2!=0){
			mw=w+1;
		}
		int mh=h;
		if(h%2!=0){
			mh=h+1;
		}
		String mcorpPath=AKuApp.getCacheVideoDir(this)
				+  "/"+ System.currentTimeMillis()+".mp4";
		String command="ffmpeg -i "+source+" -vf crop='"+mw+":"+mh+":"+x+":"+y+"' -acodec copy "+mcorpPath;
		LogUtil.LogError("jzj", command+"======command");

		String[] ms=command.split(" ");
		RxFFmpegInvoke.getInstance().runCommandRxJava(ms).subscribe(new RxFFmpegSubscriber() {

			@Override
			public void onFinish() {
				DialogUtil.dimiss();
				LogUtil.LogError("jzj", "========onFinish===");
				loacalVideo=mcorpPath;
				getVideoInfo(loacalVideo);
				addImgVideo(loacalVideo);
			}

			@Override
			public void onProgress(int progress, long progressTime) {
				LogUtil.LogError("jzj", progress+"==progress======progressTime==="+progressTime);
			}

			@Override
			public void onCancel() {
				// A cancel closes the dialog but keeps the screen and the previous video.
				DialogUtil.dimiss();
			}

			@Override
			public void onError(String message) {
				LogUtil.LogError("jzj", message+"===========");
				DialogUtil.dimiss();
				finish();
			}
		});
	}
}
