/*
 * Drives one page of a video pager. It reads a VideoBean from the fragment arguments in
 * onActivityCreated and fills in the author, title, size, duration, labels and counters, or only
 * hides the overlay when the bean is flagged as an ad. Playback starts in onResume only after
 * setUserVisibleHint(true) has set hasStarted, and a hint of false stops it. The follow and like
 * buttons post to the server and update the shared mBean and the counters from the reply. Setting
 * a wallpaper checks the overlay permission and an optional ad gate, stores the video URL in
 * preferences, then opens the live wallpaper chooser.
 */
package com.zenravio.navku.activity.fragment;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding2.view.RxView;
import com.solmelix.permissionutil.EasyPermission;
import com.solmelix.uitl.NetWorkUtil;
import com.solmelix.uitl.Sharedpreference;
import com.solmelix.uitl.ToastUtil;
import com.solmelix.uitl.XUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.Service.VideoWallpaper2Service;
import com.zenravio.navku.Service.VideoWallpaperService;
import com.zenravio.navku.activity.CommentActivity;
import com.zenravio.navku.activity.RegActivity;
import com.zenravio.navku.bean.UrlBackDataBean;
import com.zenravio.navku.bean.VideoBean;
import com.zenravio.navku.config.CoustomAdView;
import com.zenravio.navku.config.HttpUtil;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.popview.OpenWindowDialog;
import com.zenravio.navku.trp.ViewOnClickListener;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.navku.widget.LabelsView;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.SharedpreferenceUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Shows a single video with its author, labels and counters, and lets the user set it as live wallpaper.
 */
public class VideoFillFragment extends Fragment implements
		View.OnClickListener, EasyPermission.PermissionCallback {
	/**
	 * The fragment argument holding the VideoBean.
	 */
	private static final String ARG_SECTION_NUMBER = "section_number";
	/**
	 * Inflated layout; every view lookup in this fragment, including the later ones in
	 * onActivityCreated and initDataView, goes through it.
	 */
	View rootView;
	/**
	 * Assigned in onActivityCreated and read again in startVideo; the follow and like callbacks
	 * change its isFollow and videodef.good fields, and onResume reads isFollow back.
	 */
	VideoBean mBean;
	VideoView videoView;
	LinearLayout adLayoutView;

	SimpleDraweeView user_icon;
	TextView addFollowView;

	TextView msgNumView;
	TextView goodNumView;
	TextView setNumView;
	RelativeLayout moreLayout;
	ImageView imgView;
	//视频标签
	LabelsView LablesView;
	/**
	 * Set only by setUserVisibleHint; onResume starts playback only while this is true, so a page
	 * that is resumed but not visible stays still.
	 */
	private boolean hasStarted = false;
	private boolean mHasShowDownloadActive = false;

	/**
	 * Returns a new instance of this fragment for the given video.
	 */
	public static VideoFillFragment newInstance(VideoBean mBean) {
		// The bean goes into the arguments as a Serializable, and the visible hint starts as false
		// so nothing plays until the pager marks this page visible.
		VideoFillFragment fragment = new VideoFillFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_SECTION_NUMBER, mBean);
		fragment.setArguments(args);
		fragment.setUserVisibleHint(false);
		return fragment;
	}

	public VideoFillFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so the container's layout parameters are not applied to the
		// root.
		rootView = inflater.inflate(R.layout.fillvideo_item_view, null);
		videoView = (VideoView) rootView.findViewById(R.id.videoview);
		videoView.setZOrderOnTop(true);
		videoView.setZOrderMediaOverlay(true);
		// Cover image, shown until the first video frame renders and then hidden by the info
		// listener in startVideo.
		imgView = (ImageView) rootView.findViewById(R.id.imgbg);

		moreLayout = (RelativeLayout) rootView.findViewById(R.id.moreLayout);

		addFollowView = (TextView) rootView.findViewById(R.id.add_follow);
		addFollowView.setOnClickListener(this);

		msgNumView = (TextView) rootView.findViewById(R.id.commentNum);
		msgNumView.setOnClickListener(this);

		goodNumView = (TextView) rootView.findViewById(R.id.goodNum);
		goodNumView.setOnClickListener(this);

		setNumView = (TextView) rootView.findViewById(R.id.sett);
		setNumView.setOnClickListener(this);

		adLayoutView = (LinearLayout) rootView.findViewById(R.id.adviewlyout);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// mBean is first set here, so onResume and the click handlers depend on this having run.
		mBean = (VideoBean) getArguments().getSerializable(
				ARG_SECTION_NUMBER);
		// For ad-flagged beans the whole info overlay stays hidden and none of the data binding
		// below runs.
		if (mBean.isJAdview) {
			new CoustomAdView();
			View more = rootView.findViewById(R.id.moreLayout);
			more.setVisibility(View.GONE);
		} else {
			View more = rootView.findViewById(R.id.moreLayout);
			more.setVisibility(View.VISIBLE);


			// The cover URL is a fixed host prefix plus the bean's relative image path, loaded
			// through Glide.
			String img ="http://rs1.videoapp.example/"+mBean.image;
			Glide.with(getActivity()).load( img).into(imgView);

			initDataView();
			initData();
			createSDDir();
		}
	}

	private void initDataView() {
		user_icon = (SimpleDraweeView)rootView
				.findViewById(R.id.user_icon);
		// An empty avatar path skips setImageURI, so the view keeps whatever its layout shows by
		// default.
		final String userImg = mBean.user.image;
		if (!TextUtils.isEmpty(userImg)) {
			Uri uri = Uri.parse(userImg);
			user_icon.setImageURI(uri);
		}
		user_icon.setOnClickListener(this);
		TextView username = (TextView) rootView.findViewById(R.id.user_name);
		String mname = mBean.user.nickname;
		username.setText(mname);
		username.setOnClickListener(this);
		//用户性别
		TextView sexView = (TextView) rootView.findViewById(R.id.sexView);
		String sex = mBean.user.sex;
		// Only the string "1" selects the first label; any other value shows the second one, and
		// sex must not be null.
		if (sex.equals("1"))
			sexView.setText("男");
		else {
			sexView.setText("女");
		}
		//视频标题
		TextView titleView = (TextView) rootView.findViewById(R.id.titleView);
		String title = mBean.title;
		titleView.setText(title);

		//视频内存大小
		TextView filesizeView = (TextView) rootView
				.findViewById(R.id.filesizeView);
		//视频时长
		TextView filetimeView = (TextView) rootView
				.findViewById(R.id.filetimeView);
		//视频标签
		LablesView = (LabelsView) rootView.findViewById(R.id.typeLables);
		List<String> labls = new ArrayList<>();

		String filesize = mBean.filesize;
		String filetime = mBean.filetime;
		// The size is treated as bytes and shrunk with integer division: 524288 gives 0 MB, so
		// "512KB" is shown; 3145728 gives "3MB"; 2000000 truncates to "1MB". A non-numeric value
		// throws NumberFormatException, which nothing here catches.
		if(Integer.parseInt(filesize)/1024/1024==0)
		{
			filesizeView.setText("视频大小:  "+Integer.parseInt(filesize)/1024+"KB");
		}else {
			filesizeView.setText("视频大小:  "+Integer.parseInt(filesize)/1024/1024+"MB");
		}

		// Duration is divided by 1000 and truncated, so 15300 shows 15.
		filetimeView.setText("视频时长:  "+Integer.parseInt(filetime)/1000+"\u301e");
		// The video type is always the first label, followed by each part of lable split on "、";
		// an empty lable leaves only the type.
		labls.add(mBean.type);
		if(!TextUtils.isEmpty(mBean.lable)) {
			String[] ss = mBean.lable.split("、");
			for (int i = 0; i < ss.length; i++) {
				labls.add(ss[i]);
			}
		}
		// Each label's text is the string itself, with no formatting.
		LablesView.setLabels(labls, new LabelsView.LabelTextProvider<String>() {
			@Override
			public CharSequence getLabelText(TextView label, int position, String data) {
				return data;
			}
		});
		setNotiMsgView();
		// The same rule holds for all three counters: an empty string or zero leaves the view's
		// default text, a value above 10000 is shown in whole ten-thousands with a "w" suffix
		// (25300 gives "2w"), and 10000 or less is shown as is.
		if(!TextUtils.isEmpty(mBean.videodef.down)) {
			int num = Integer.parseInt(mBean.videodef.down);
			if(num!=0) {
				if (num > 10000)
					setNumView.setText(num / 10000 + "w");
				else
					setNumView.setText(mBean.videodef.down);
			}
		}
		if(!TextUtils.isEmpty(mBean.videodef.msg)) {
			int num = Integer.parseInt(mBean.videodef.msg);
			if(num!=0) {
				if (num > 10000)
					msgNumView.setText(num / 10000 + "w");
				else
					msgNumView.setText(mBean.videodef.msg);
			}
		}
	}

	/**
	 * Kept separate from initDataView so that a successful like can refresh only the like counter.
	 */
	private void setNotiMsgView() {
		if(!TextUtils.isEmpty(mBean.videodef.good)) {
			int num = Integer.parseInt(mBean.videodef.good);
			if(num!=0) {
				if (num > 10000)
					goodNumView.setText( num / 10000 + "w");
				 else
					goodNumView.setText( mBean.videodef.good);
			}
		}
	}

	private void disAddFollowView(boolean isGood) {
		// The follow button is hidden when the stored user open id equals the author's, so users
		// never see a follow button on their own videos.
		if(SharedpreferenceUtils.getInitstance(getActivity())
				.getString("User_OpenId")
				.equals(mBean.user.openId)){
			addFollowView.setVisibility(View.GONE);
		}else{addFollowView.setVisibility(View.VISIBLE);
			// The selected state and the text both follow isGood, so the button's look and its
			// label always switch together.
			addFollowView.setSelected(isGood);
			if (isGood) {
				addFollowView.setText("已关注");
			} else {
				addFollowView.setText("关注");
			}
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if (!mBean.isJAdview) {
			disAddFollowView(mBean.isFollow);
			if (hasStarted) {
				startVideo();
			}
		}

	}

	/**
	 * The bean is read again from the arguments, so this works even when called before
	 * onActivityCreated has set mBean. The early return when already playing stops a repeat resume
	 * from restarting the clip.
	 */
	public void startVideo() {
		try {
			mBean = (VideoBean) getArguments().getSerializable(
					ARG_SECTION_NUMBER);
			Log.i("aa", "video start");
			String videopath = "http://rs1.videoapp.example/" + formartUrl(mBean.path);
			if (TextUtils.isEmpty(videopath))
				return;
			Log.i("aa", videopath + "=====videopath");
			// The player is given the URL that the app's proxy maps the remote path to, not the
			// remote path itself.
			String proxyUrl = AKuApp.getProxy(getActivity()).getProxyUrl(videopath);
			Uri.parse(proxyUrl);
			if (videoView.isPlaying())
				return;
			videoView.setVideoPath(proxyUrl);
			videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// After completion start() plays again from the beginning, so the clip loops,
					// and each finished pass posts one view count.
					mp.start();
					postAddLookView(mBean.videoid);

				}
			});
			videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
				public boolean onInfo(MediaPlayer mp, int arg1, int arg2) {
					//视频开始显示时，隐藏封面图
					if (arg1 == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
						// Clearing the background and hiding the cover only on the first rendered
						// frame avoids a black flash while the stream buffers.
						videoView.setBackgroundColor(0);
						moreLayout.setVisibility(View.VISIBLE);
						imgView.setVisibility(View.GONE);
						return true;
					}
					return false;
				}
			});
			videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {

					ToastUtil.showToast(getActivity(),
							"不能播放当前视频", Toast.LENGTH_LONG);
					// Returning true marks the error as handled, so MediaPlayer does not go on to
					// call the completion listener, which would restart the clip and post a view.
					return true;
				}
			});
			videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				public void onPrepared(MediaPlayer mp) {
					// Playback begins only once the source is prepared; setVideoPath on its own
					// does not start it.
					videoView.start();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStart() {
		Log.i("aa", "=onStart=");
		super.onStart();
	}

	@Override
	public void onPause() {
		// pause rather than stop keeps the position, so the next startVideo finds the player not
		// playing and sets the source again.
		super.onPause();
		try {
			if (videoView.isPlaying()) {
				videoView.pause();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		Log.i("aa", "setUserVisibleHint " + isVisibleToUser);
		if (isVisibleToUser) {
			// 相当于Fragment的onResume
			hasStarted = true;
		} else {
			// 相当于Fragment的onPause
			hasStarted = false;
			try {
				videoView.stopPlayback();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 在这里停掉视频
		}
	}

	@Override
	public void onClick(View view) {
		// Each button is ignored for ad beans; the comment button passes the whole bean to
		// CommentActivity through the intent.
		Intent intent=new Intent();
		String openId= SharedpreferenceUtils.getInitstance(getActivity()).getString("User_OpenId");
		switch (view.getId()) {
			case R.id.add_follow:
				if(!mBean.isJAdview)
				postAddFollowView(mBean.user.openId);
				break;
			case R.id.commentNum:
				if(!mBean.isJAdview){
					intent.setClass(getActivity(), CommentActivity.class);
					intent.putExtra(HttpUtil.INTENTKEY, mBean);
					startActivity(intent);
				}
				break;
			case R.id.goodNum:
				if(!mBean.isJAdview)
					postAddGoodView(mBean.videoid);
				onclickGood(view);
				break;
			case R.id.sett:
				if(!mBean.isJAdview)
					showOpenWindow();
				break;
		}
	}

	/**
	 * On API 23 and above, the overlay permission is required before a wallpaper is set. Without
	 * it, a dialog offers the system settings page for this package (request code 10).
	 * onActivityResult only logs, so the user must tap again after granting it.
	 */
	private void showOpenWindow() {
		//判断Android版本是否不低于23
		if (Build.VERSION.SDK_INT >= 23) {
			boolean isHave=Settings.canDrawOverlays(getActivity());
			if(!isHave){
				OpenWindowDialog dialog=new OpenWindowDialog(getActivity());
				dialog.show();
				dialog.setOnLinstener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
								Uri.parse("package:" + getActivity().getPackageName()));
						startActivityForResult(i, 10);
					}
				});
			}else{
				startGosetWallpaper();
			}

		} else {
			startGosetWallpaper();
		}
	}

	/**
	 * king is parsed before the preference is checked, so a non-numeric value throws even when the
	 * ad gate is off. With the gate on, only a king of 0 sets the wallpaper directly.
	 */
	private void startGosetWallpaper() {
		String isNeedLpp = mBean.king;
		int nlpp = Integer.parseInt(isNeedLpp);
		Log.i("aa", nlpp + "============");
		boolean mark = Sharedpreference.getinitstance(getActivity()).getBooleanf("add_view_mark");
		if (mark) {
			if (nlpp == 0) {
				startWallpaper();
			} else {
				// The dialog's confirm button (tag 1) is bound only to dismiss in
				// showUpdataDialog, so the wallpaper is not set on this path.
				showUpdataDialog("当前用户设置该壁纸需要观看广告后，免费设置");
			}
		} else {
			startWallpaper();
		}
	}

	/**
	 * The download count is posted after the try, so it is sent even when building the path or
	 * setting the wallpaper throws.
	 */
	private void startWallpaper() {
		try {
			String videopath = "http://rs1.videoapp.example/" + formartUrl(mBean.path);
			Log.i("aa", videopath + "=======URL=======");
			if (TextUtils.isEmpty(videopath))
				return;
			setToWallpaper(videopath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		postAddDownView(mBean.videoid);
	}

	/**
	 * With no stored open id, the user is sent to RegActivity and nothing is posted. f_Id in the
	 * request is the current user and t_Id is the author. Only a reply with J_return true and code
	 * 1 switches the button and sets isFollow; any other reply shows the server's msg.
	 */
	private void postAddFollowView(String f_Id) {
		String openId = SharedpreferenceUtils.getInitstance(getActivity()).getString("User_OpenId");
		if (TextUtils.isEmpty(openId)) {
			Intent intent = new Intent();
			intent.setClass(getActivity(), RegActivity.class);
			startActivity(intent);
			return;
		}
		if (f_Id.equals(openId)) {
			ToastUtil.showToast(getActivity(), "自己不能关注自己", 2000);
			return;
		}
		Map<String, String> params = new HashMap<>();
		params.put("f_Id", openId);
		params.put("t_Id", f_Id);
		HttpMannanger.getSafeFromPost(getActivity(), "http://app.videoapp.example/bizhuan_user/bizhuan_user_addfollow.php?", params, new HttpCallBack() {
			@Override
			public void onBackListenerSuceesse(Object resultCallBackFroNetWork) {
				if (!TextUtils.isEmpty(resultCallBackFroNetWork.toString())) {
					UrlBackDataBean dataBean = GsonUtil.GsonToBean(resultCallBackFroNetWork
							.toString(), UrlBackDataBean.class);
					if (dataBean.J_return) {
						if (dataBean.J_data.code == 1) {
							disAddFollowView(true);
							mBean.isFollow = true;
						} else {
							ToastUtil.showToast(getActivity(), dataBean.J_data.msg, 2000);
						}
					} else {
						ToastUtil.showToast(getActivity(), dataBean.J_data.msg, 2000);
					}
				} else {
					ToastUtil.showToast(getActivity(), "关注失败", 2000);

				}
			}

			@Override
			public void onBackListenerFailer(Object resultCallBackFroNetWork) {
				ToastUtil.showToast(getActivity(), resultCallBackFroNetWork.toString(), 2000);
			}

			@Override
			public void onBackListenerSafeNetError(Object resultCallBackFroNetWork) {
				ToastUtil.showToast(getActivity(), resultCallBackFroNetWork.toString(), 2000);
			}
		});
	}

	/**
	 * Anonymous users are posted as "-1". On code 1 the local count goes up by one ("" becomes 1,
	 * "41" becomes 42) and the counter is redrawn. A flag is then stored under a key made from
	 * XUtil.GetNowdata(), "_video_" and the video id. Other successful replies are ignored without
	 * a message.
	 */
	private void postAddGoodView(String videoId) {
		String openId = SharedpreferenceUtils.getInitstance(getActivity()).getString("User_OpenId");
		if (TextUtils.isEmpty(openId)) {
			openId = "-1";
		}
		Map<String, String> params = new HashMap<>();
		params.put("openId", openId);
		params.put("videoId", videoId);
		HttpMannanger.getSafeFromPost(getActivity(), "http://app.videoapp.example/bizhuan_user/bizhuan_cm_addgood.php", params, new HttpCallBack() {
			@Override
			public void onBackListenerSuceesse(Object resultCallBackFroNetWork) {
				if (!TextUtils.isEmpty(resultCallBackFroNetWork.toString())) {
					UrlBackDataBean dataBean = GsonUtil.GsonToBean(resultCallBackFroNetWork
							.toString(), UrlBackDataBean.class);
					if (dataBean.J_return) {
						if (dataBean.J_data.code == 1) {
							int num = (TextUtils.isEmpty(mBean.videodef.good) ? 0 : Integer.parseInt(mBean.videodef.good)) + 1;
							mBean.videodef.good = num + "";
							setNotiMsgView();
							Sharedpreference.getinitstance(getActivity()).setboolean(XUtil.GetNowdata()+"_video_"+mBean.videoid,true);
						}
					}
				} else {
					ToastUtil.showToast(getActivity(), "点赞失败", 2000);

				}
			}

			@Override
			public void onBackListenerFailer(Object resultCallBackFroNetWork) {
				ToastUtil.showToast(getActivity(), resultCallBackFroNetWork.toString(), 2000);
			}

			@Override
			public void onBackListenerSafeNetError(Object resultCallBackFroNetWork) {
				ToastUtil.showToast(getActivity(), resultCallBackFroNetWork.toString(), 2000);
			}
		});
	}

	/**
	 * Posts one view and does nothing with a successful reply; only failures are shown as a toast.
	 */
	private void postAddLookView(String videoId) {
		String openId = SharedpreferenceUtils.getInitstance(getActivity()).getString("User_OpenId");
		if (TextUtils.isEmpty(openId)) {
			openId = "-1";
		}
		Map<String, String> params = new HashMap<>();
		params.put("openId", openId);
		params.put("videoId", videoId);
		HttpMannanger.getSafeFromPost(getActivity(), "http://app.videoapp.example/bizhuan_user/bizhuan_cm_addlook.php", params, new HttpCallBack() {

			@Override
			public void onBackListenerSuceesse(Object resultCallBackFroNetWork) {

			}

			@Override
			public void onBackListenerFailer(Object resultCallBackFroNetWork) {
				ToastUtil.showToast(getActivity(), resultCallBackFroNetWork.toString(), Toast.LENGTH_SHORT);
			}

			@Override
			public void onBackListenerSafeNetError(Object resultCallBackFroNetWork) {
				ToastUtil.showToast(getActivity(), resultCallBackFroNetWork.toString(), Toast.LENGTH_SHORT);
			}
		});
	}

	/**
	 * Same pattern as postAddLookView, but for the download counter; it is called once each time
	 * startWallpaper runs.
	 */
	private void postAddDownView(String videoId) {
		String openId = SharedpreferenceUtils.getInitstance(getActivity()).getString("User_OpenId");
		if (TextUtils.isEmpty(openId)) {
			openId = "-1";
		}
		Map<String, String> params = new HashMap<>();
		params.put("openId", openId);
		params.put("videoId", videoId);
		HttpMannanger.getSafeFromPost(getActivity(), "http://app.videoapp.example/bizhuan_user/bizhuan_cm_adddown.php", params, new HttpCallBack() {

			@Override
			public void onBackListenerSuceesse(Object resultCallBackFroNetWork) {

			}

			@Override
			public void onBackListenerFailer(Object resultCallBackFroNetWork) {
				ToastUtil.showToast(getActivity(), resultCallBackFroNetWork.toString(), Toast.LENGTH_SHORT);
			}

			@Override
			public void onBackListenerSafeNetError(Object resultCallBackFroNetWork) {
				ToastUtil.showToast(getActivity(), resultCallBackFroNetWork.toString(), Toast.LENGTH_SHORT);
			}
		});
	}

	/**
	 * Creates the external cache directory and its video, cachebitmap and output_audio
	 * subdirectories, ignoring the mkdirs results, and returns the output_audio one. The doubled
	 * slashes are collapsed by File's path normalization.
	 */
	public File createSDDir() {
		File dir = new File(getActivity().getExternalCacheDir() + "/");
		dir.mkdirs();

		File dirvideo = new File(getActivity().getExternalCacheDir() + "//video");
		dirvideo.mkdirs();

		File dircache = new File(getActivity().getExternalCacheDir() + "//cachebitmap");
		dircache.mkdirs();

		File output = new File(getActivity().getExternalCacheDir() + "//output_audio");
		output.mkdirs();

		return output;
	}

	@Override
	public void onPermissionGranted(int requestCode, List<String> grantedPermissions) {

	}

	/**
	 * Runs initData first, then lets EasyPermission prompt the user to open settings for
	 * permissions that were denied with "never ask again".
	 */
	@Override
	public void onPermissionDenied(int requestCode, List<String> alwaysDeniedPermissions) {
		initData();
		EasyPermission.checkDeniedPermissionsNeverAskAgain(getActivity(),
				"需要打开必要的权限", R.string.setting, R.string.cancle, alwaysDeniedPermissions);
	}

	/**
	 * It stops with a toast when there is no network and sends the user to RegActivity when there
	 * is no stored open id. Both User_King and the video's king must then parse as integers.
	 */
	private void  applyWidthdrawPay() {
		if (!NetWorkUtil.getinitstance().isnetnow(getActivity())) {//无网络
			ToastUtil.showToast(getActivity(), com.dalrevan.www.jyxcodelibrary.R.string.unknown_error, Toast.LENGTH_LONG);
			return;
		}
		String openId = SharedpreferenceUtils.getInitstance(getActivity()).getString("User_OpenId");
		if (TextUtils.isEmpty(openId)) {
			Intent intent = new Intent();
			intent.setClass(getActivity(), RegActivity.class);
			startActivity(intent);
			return;
		}
		int userKing = Integer.parseInt(SharedpreferenceUtils.getInitstance(getActivity()).getString("User_King"));
		int walpaperPrice = Integer.parseInt(mBean.king);

	}


	/**
	 * The mode stored under WALLPAPER_KEK picks the service and is flipped for next time: 0
	 * launches VideoWallpaperService and stores 1, any other value launches VideoWallpaper2Service
	 * and stores 0. The chooser is opened with request code 8008.
	 */
	private void startWallpaperSet() {
		// 在两个壁纸服务之间轮换，使系统重新加载壁纸
		int mode = Sharedpreference.getinitstance(getActivity()).getint(HttpUtil.WALLPAPER_KEK);
		Intent mi = new Intent();
		mi.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		if (mode == 0) {
			Sharedpreference.getinitstance(getActivity()).setint(HttpUtil.WALLPAPER_KEK,1);
			mi.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(getActivity().getPackageName(),
					VideoWallpaperService.class.getCanonicalName()));
		} else {
			Sharedpreference.getinitstance(getActivity()).setint(HttpUtil.WALLPAPER_KEK,0);
			mi.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(getActivity().getPackageName(),
					VideoWallpaper2Service.class.getCanonicalName()));
		}
		startActivityForResult(mi, 8008);
	}

	/**
	 * The remote URL is used directly; nothing is downloaded on this path.
	 */
	public void setToWallpaper(String url) {
		downDownUrl(url);
	}

	private void downDownUrl(String url) {
		// The URL must be saved under wallpaper_url before the chooser is opened, because the
		// preference is written first and the chooser started after it.
		Sharedpreference.getinitstance(getActivity()).setstring("wallpaper_url", url);
		LogUtil.LogInfo("aa",
				Sharedpreference.getinitstance(getActivity()).getstring("wallpaper_url")+"==========wallpaper_url===");
		startWallpaperSet();
	}




	/**
	 * @param path 文件下载成功后的保存路径
	 * @param url  下载目标文件的原始路径。
	 * @return 下载任务
	 */
	private BaseDownloadTask createDownloadTask(final String path, final String url) {
		// The task is only built here; it starts nothing until the caller calls start(). setPath
		// with false treats path as the target file, not a directory. Progress is reported at most
		// 300 times, and speed is updated at least 400 ms apart.
		Log.i("jzj", path + "===filename");
		Log.i("jzj", url + "===url");
		return FileDownloader.getImpl().create(url)
				.addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 7.0; Windows 7)")
				.setPath(path, false)
				.setCallbackProgressTimes(300)
				.setMinIntervalUpdateSpeed(400)
				.setTag("1111111")
				.setListener(new FileDownloadSampleListener() {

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
						// Any progress dialog opened through DialogUtil is dismissed on error as
						// well as on completion.
						DialogUtil.dimiss();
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
						String downPath = task.getTargetFilePath();
						DialogUtil.dimiss();
						Log.i("jzj", task.getTargetFilePath() + "===" + task.getPath());
						// On completion the local file path replaces any remote URL in
						// wallpaper_url before the chooser is opened.
						Sharedpreference.getinitstance(getActivity()).setstring("wallpaper_url", task.getTargetFilePath());
						startWallpaperSet();
						Log.i("jzj", "=====completed==completed=completed");
					}

					@Override
					protected void warn(BaseDownloadTask task) {
						super.warn(task);
						Log.i("jzj", "=====warn==warn=warn");
					}
				});
	}

	/**
	 * Only the text after the first '?' is encoded. '=', '/' and '&' are then restored and '+'
	 * becomes %20, so "v.mp4?name=x y" becomes "v.mp4?name=x%20y". With no '?', indexOf gives -1,
	 * so begin is 0 and the whole string is encoded: "dir/my clip.mp4" becomes
	 * "dir/my%20clip.mp4". A null path throws, which startVideo and startWallpaper catch.
	 */
	private String formartUrl(String oldurl) {
		String headurl = "";
		int begin = oldurl.indexOf("?") + 1;
		headurl = oldurl.substring(0, begin);
		String endfixurl = oldurl.substring(begin);
		String urlStr = "";
		try {
			urlStr = URLEncoder.encode(endfixurl, "utf-8");
			System.out.println(urlStr);
			urlStr = urlStr.replace("%3D", "=").replace("%2F", "/")
					.replace("+", "%20").replace("%26", "&");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "";
		}
		return headurl + urlStr;
	}




	/**
	 * The view with tag 1 is the confirm button set up by createDogDialog; the cancel button
	 * already dismisses the dialog there.
	 */
	private void showUpdataDialog(String string) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view = inflater.inflate(R.layout.custom_alertdialog_show_ui, null);
		final AlertDialog eixtdialog = createDogDialog(getActivity(), view, string,
				R.string.cancle, "确定", true);
		View canlcle = view.findViewWithTag(1);
		canlcle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View paramView) {
				eixtdialog.dismiss();
			}
		});
	}

	/**
	 * Each text argument is either a String shown as is or a resource id, which is turned back
	 * into an int through its string form, e.g. R.string.cancle. A false flag hides the cancel
	 * button and its divider and makes the dialog non-cancelable. Tags 0 and 1 let callers find
	 * the two buttons.
	 */
	public static AlertDialog createDogDialog(Context context, View paramView,
											  Object message, Object canclestr, Object surestr, boolean flag) {

		TextView dialog_text = (TextView) paramView
				.findViewById(R.id.dialog_text);
		final TextView cancle = (TextView) paramView
				.findViewById(R.id.dialog_cancle);
		TextView sure = (TextView) paramView.findViewById(R.id.dialog_sure);
		View linelut = (View) paramView.findViewById(R.id.view_line);
		if (!flag) {
			cancle.setVisibility(View.GONE);
			linelut.setVisibility(View.GONE);
		}
		if (message instanceof String)
			dialog_text.setText(message + "");
		else
			dialog_text.setText(Integer.parseInt(message + ""));

		if (canclestr instanceof String)
			cancle.setText(canclestr + "");
		else
			cancle.setText(Integer.parseInt(canclestr + ""));

		if (surestr instanceof String)
			sure.setText(surestr + "");
		else
			sure.setText(Integer.parseInt(surestr + ""));
		cancle.setTag(0);
		sure.setTag(1);
		final AlertDialog myDialog = new AlertDialog.Builder(context).create();
		myDialog.setCanceledOnTouchOutside(flag);
		myDialog.setCancelable(flag);
		Window window = myDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// The dialog is shown before its width and content are set: show() installs AlertDialog's
		// own layout, and the setContentView call below then replaces it with paramView.
		myDialog.show();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		window.setContentView(paramView);// 设置布局
		window.setBackgroundDrawableResource(android.R.color.transparent);
		cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View paramView) {
				myDialog.dismiss();
			}
		});
		return myDialog;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Results for request codes 10 (overlay settings) and 8008 (wallpaper chooser) are only
	 * logged; no follow-up action runs.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtil.LogError("jzj",requestCode+"====onActivityResult====="+resultCode);
	}

	private void initData() {

	}

	private void onclickGood(View view) {

	}

	/**
	 * 基础点击事件监听，防手抖
	 *
	 * @param util 基础点击事件动作实现   存在需要延迟操作需要，建议参考 RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
	 */
	public void setViewOnclickListener(final View view, final ViewOnClickListener util) {
		Observer observer = new Observer() {

			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object o) {
				util.onViewClickListener(view);
			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onComplete() {

			}
		};
		RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(observer);
	}

}
