/*
 * Shows an update prompt and, on confirm, queues the APK at APK_URL with the system
 * DownloadManager into the public "APK" folder as newobject.apk. The download id is kept both in a
 * field and in preferences, so a later dialog can pick up the same download in initData. A
 * receiver registered in onCreate watches for that id to finish successfully and then opens the
 * package installer, trying the download's content Uri first and the file path second. Callers set
 * the URL with seturl and may call setboolean(true) to make the update mandatory; the Back key is
 * consumed so Back cannot dismiss the dialog.
 */
package com.solmelix.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrevan.www.jyxcodelibrary.R;
import com.solmelix.view.util.DownloadManagerPro;
import com.solmelix.view.util.PreferencesUtils;

import java.io.File;
import java.text.DecimalFormat;

@SuppressLint("HandlerLeak")
public class UpdataDialog extends Dialog {
	private TextView Tipview, Jview, JTipview;
	private Button Bview, B1view;
	/**
	 * When true the update is mandatory: the decline button is gone and the confirm button hides
	 * itself instead of closing the dialog.
	 */
	private boolean isdisplay = false;
	private MyHandler handler;
	private Context context;
	/**
	 * Read only in Onclickdown, so seturl must run before the confirm button is pressed.
	 */
	public String APK_URL = "";
	private String packname;
	private DownloadChangeObserver downloadObserver;
	/**
	 * 0 until initData loads the stored id or enqueue returns a new one; CompleteReceiver compares
	 * broadcast ids against it.
	 */
	private long downloadId = 0;
	private CompleteReceiver completeReceiver;
	/**
	 * "0.##" keeps at most two decimals and drops trailing zeros, e.g. 1.256 gives "1.26" and 3.0
	 * gives "3".
	 */
	static final DecimalFormat DOUBLE_DECIMAL_FORMAT = new DecimalFormat("0.##");
	public static final int MB_2_BYTE = 1024 * 1024;

	public static final int KB_2_BYTE = 1024;

	/**
	 * The context is used later for the download service, receiver registration, resources, toasts
	 * and preferences.
	 */
	public UpdataDialog(Context context, int theme) {
		super(context, R.style.MyDialog);
		this.context = context;
	}

	public UpdataDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
	}

	public void seturl(String url, String package1) {
		this.APK_URL = url;
		packname = package1;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.updata_dialog_ui);
		// The handler must exist before DownloadChangeObserver is built, because it is passed to
		// the observer's super constructor, and before initData posts to it through updateView.
		handler = new MyHandler();
		downloadManager = (DownloadManager) context
				.getSystemService(context.DOWNLOAD_SERVICE); // 获取系统下载服务对象
		downloadManagerPro = new DownloadManagerPro(downloadManager); // 增强的下载对象
		Bview = (Button) findViewById(R.id.but_2);
		B1view = (Button) findViewById(R.id.but_1);
		B1view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cancel();
			}
		});
		JTipview = (TextView) findViewById(R.id.textView1);
		Tipview = (TextView) findViewById(R.id.textView2);
		Jview = (TextView) findViewById(R.id.tip);
		downloadObserver = new DownloadChangeObserver(); //增强的下载监听
		completeReceiver = new CompleteReceiver();//增强的下载完成监听
		// The same receiver instance is registered for two actions; onReceive acts only when the
		// intent's download id equals downloadId.
		context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
		// Runs last because it needs Bview, the handler and downloadManagerPro, all of which are
		// set above.
		initData();
	}

	/**
	 * Valid only after onCreate, since the text views are looked up there.
	 */
	public void settext(String ntext) {
		Tipview.setText(ntext);
	}

	/**
	 * The flag is stored even if the views do not exist yet; any exception from hiding the button
	 * or loading the string is printed and ignored.
	 */
	public void setboolean(boolean flag) {
		this.isdisplay = flag;
		if (flag) {
			try {
				B1view.setVisibility(View.GONE);
				Jview.setText(context.getResources().getString(
						R.string.updata_varsion));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void settext(int ids) {
		Tipview.setText(ids);
	}

	private void Onclickdown() {
		String APK_NAME = "newobject.apk";
		 String DOWNLOAD_FOLDER_NAME="APK";
		File fileDirs = Environment
				.getExternalStoragePublicDirectory(DOWNLOAD_FOLDER_NAME);
		// Creates the public "APK" folder if it is missing or is not a directory; if it still does
		// not exist the download is not started.
		if (!fileDirs.exists()) {
			fileDirs.mkdirs();
		} else if (!fileDirs.isDirectory()) {
			fileDirs.mkdirs();
		}
		if (!fileDirs.exists()) {
			Toast.makeText(context, "no SDCard", Toast.LENGTH_LONG).show();
			return;
		}
		try {
			StringBuilder builder = new StringBuilder(
					Environment.getExternalStorageDirectory().getAbsolutePath());
			builder.append(File.separator).append(DOWNLOAD_FOLDER_NAME)
					.append(File.separator).append(APK_NAME);
			File file = new File(builder.toString());
			// Removes an earlier copy at the same path that the receiver later installs from.
			if (file.exists()) {
				file.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Request request = new Request(Uri.parse(APK_URL));
		request.setDestinationInExternalPublicDir(DOWNLOAD_FOLDER_NAME,
				APK_NAME);
		request.setTitle("");
		request.setDescription("");
		request.setNotificationVisibility(Request.VISIBILITY_VISIBLE);
		request.setVisibleInDownloadsUi(false);
		request.setMimeType("application/vnd.android.package-archive");
		downloadId = downloadManager.enqueue(request); //进入下载队列
		// Persisted so a new dialog instance can resume tracking this download in initData.
		PreferencesUtils.putLong(context, KEY_NAME_DOWNLOAD_ID, downloadId); //储存到preference中
		updateView();
	}

	/**
	 * 安装应用
	 * 
	 * @param apkFileName
	 *            应用的APK文件名全称
	 */
	public static boolean install(Context context, String apkFileName) {
		// A missing file has length 0, so the first test already rejects it; a directory fails
		// isFile; in both cases nothing is started and false is returned.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		File file = new File(apkFileName);
		if (file.length() > 0 && file.exists() && file.isFile()) {
			intent.setDataAndType(Uri.fromFile(file),
					"application/vnd.android.package-archive");
			// Needed because the context may be a receiver's context rather than an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			return true;
		}
		return false;
	}

	/**
	 * From Android 7 on, hands a finished download to the installer as the download manager's
	 * content Uri, which another app may read. False where there is none: the caller installs
	 * from the file.
	 */
	public static boolean installDownload(Context context, DownloadManager manager, long id) {
		Uri apkUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? manager.getUriForDownloadedFile(id) : null;
		if (apkUri == null) {
			return false;
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(apkUri, "application/vnd.android.package-archive");
		// The read grant lets the installer open the content Uri, which a plain file Uri would not
		// provide.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(i);
		return true;
	}

	/** 下载应用管理器 */
	private DownloadManager downloadManager;
	/** 增强的下载管理器 */
	private DownloadManagerPro downloadManagerPro;

	/** 记录下载ID的键值 */
	public static final String KEY_NAME_DOWNLOAD_ID = "downloadId";
	/**
	 * These two constants must match the literals in Onclickdown, because the receiver rebuilds
	 * the file path from them.
	 */
	public static final String DOWNLOAD_FOLDER_NAME = "APK";
	public static final String DOWNLOAD_FILE_NAME = "newobject.apk";

	/**
	 * Receives message 0 from updateView with the three values from getBytesAndStatus in arg1,
	 * arg2 and obj; the status is read from obj.
	 */
	private class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				int status = (Integer) msg.obj;
				if (isDownloading(status)) {
					int pro = msg.arg2;
					break;
				}
			default:
				break;
			}
		}
	}

	private void initData() {
		downloadId = PreferencesUtils.getLong(context, KEY_NAME_DOWNLOAD_ID); //获取下载ID
		updateView();
		Bview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// In mandatory mode the dialog stays open and only the button is hidden; in both
				// cases the download is then started.
				if (!isdisplay) {
					UpdataDialog.this.cancel();
				} else {
					v.setVisibility(View.GONE);
				}
				Onclickdown();
			}
		});
	}

	/**
	 * SUCCESSFUL and FAILED return false, so only unfinished downloads count.
	 */
	public static boolean isDownloading(int statusByte) {
		return statusByte == DownloadManager.STATUS_RUNNING
				|| statusByte == DownloadManager.STATUS_PAUSED
				|| statusByte == DownloadManager.STATUS_PENDING;
	}

	/**
	 * Called after initData loads the id, after each enqueue and from the observer, so the handler
	 * gets the latest bytes and status.
	 */
	public void updateView() {
		int[] bytesAndStatus = downloadManagerPro.getBytesAndStatus(downloadId);
		handler.sendMessage(handler.obtainMessage(0, bytesAndStatus[0],
				bytesAndStatus[1], bytesAndStatus[2]));
	}

	class DownloadChangeObserver extends ContentObserver {

		public DownloadChangeObserver() {
			// Passing the handler makes onChange run on that handler's thread.
			super(handler);
		}

		@Override
		public void onChange(boolean selfChange) {
			updateView();
		}

	}

	/**
	 * 获得应用的大小
	 */
	public static CharSequence getAppSize(long size) {
		// Examples: 0 or negative gives "0M", 500 gives "500B", 1536 gives 1536/1024 = 1.5 and so
		// "1.5K", and 5242880 gives "5M".
		if (size <= 0) {
			return "0M";
		} else if (size >= MB_2_BYTE) {
			return new StringBuilder(16)
					.append(DOUBLE_DECIMAL_FORMAT.format((double) size
							/ MB_2_BYTE)).append("M");
		} else if (size >= KB_2_BYTE) {
			return new StringBuilder(16).append(
					DOUBLE_DECIMAL_FORMAT.format((double) size / KB_2_BYTE))
					.append("K");
		} else {
			return size + "B";
		}
	}

	/**
	 * 获取当前下載進度的百分比字符串
	 */
	public static String getNotiPercent(long curSize, long totalSize) {
		// Stays 0 when either size is zero or negative; a current size above the total is capped
		// at 100; otherwise the value is truncated, e.g. 1 of 3 gives 33.33 and so "33%".
		double percent = 0;
		if (curSize > 0 && totalSize > 0) {
			if (curSize > totalSize) {
				percent = 100;
			} else {
				percent = (double) curSize / totalSize * 100;
			}
		}
		return new StringBuilder(16).append((int) percent).append("%")
				.toString();
	}

	class CompleteReceiver extends BroadcastReceiver {

		/**
		 * implement the BroadcastReceiver callback method
		 */
		public void onReceive(Context context, Intent intent) {
			// Intents without the extra give -1, which matches neither an enqueued id nor the
			// initial 0.
			long completeDownLoadId = intent.getLongExtra(
					DownloadManager.EXTRA_DOWNLOAD_ID, -1);
			if (completeDownLoadId == downloadId) {
				int status = downloadManagerPro.getStatusById(downloadId);
				if (status == DownloadManager.STATUS_SUCCESSFUL) {
					String localFileName = new StringBuilder(Environment
							.getExternalStorageDirectory().getAbsolutePath())
							.append(File.separator)
							.append(DOWNLOAD_FOLDER_NAME)
							.append(File.separator).append(DOWNLOAD_FILE_NAME)
							.toString();
					// On Android 7 and later the content Uri is tried first; if none is available
					// the installer opens the file path built above.
					if (!installDownload(context, downloadManager, downloadId)) {
						install(context, localFileName);
					}
				}
			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed so the dialog cannot be dismissed with it; all other keys get default
		// handling.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Turns the dialog into a text prompt: hides textView1, shows ntext and relabels both buttons;
	 * a missing resource is printed and ignored.
	 */
	public void setTstr(String ntext) {
		try {
			Jview.setText(ntext);
			JTipview.setVisibility(View.GONE);
			Bview.setText(context.getResources().getString(R.string.down_str));
			B1view.setText(context.getResources()
					.getString(R.string.no_down_str));
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}

	}
}
