/*
 * Lists the device's videos from MediaStore in a three-column grid, plays the first entry in a
 * VideoView and lets the host activity pick one. On each resume a worker thread posts the shared
 * list to a handler, which clears it, refills it from the media query and starts playback. Tapping
 * an item returns its path as the activity result. Long-pressing opens a menu to set the video as
 * a live wallpaper, share it, delete it (removing the file and its MediaStore row) or publish it.
 * After the first load, fliebeans and baseDates are the same list object, and that list is what
 * the adapter is given.
 */
package com.zenravio.navku.activity.fragment;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.uitl.Sharedpreference;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.SpacesItemDecoration;
import com.zenravio.navku.Service.VideoWallpaper2Service;
import com.zenravio.navku.Service.VideoWallpaperService;
import com.zenravio.navku.activity.DisplayVideoActivity;
import com.zenravio.navku.activity.RegActivity;
import com.zenravio.navku.activity.ShareVideoActivity;
import com.zenravio.navku.adpter.LocalVideoAdapter;
import com.zenravio.navku.bean.FileBean;
import com.zenravio.navku.config.CoustomAdView;
import com.zenravio.navku.config.HttpUtil;
import com.zenravio.navku.debug.LogUitl;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.SharedpreferenceUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地视频
 */
public class CacheVideoFragment extends Fragment implements View.OnClickListener {
    View contentLayoutView;
    VideoView videoView;
    /**
     * Shared video list: the thread posts it, the handler clears it and refills it through
     * baseDates, and getFiles adds to its front.
     */
    List<FileBean> fliebeans = new ArrayList<>();

    RecyclerView mRecyclerView;
    /**
     * Set to the first entry after each load; that same entry is marked checked and is the one
     * playing.
     */
    FileBean retrunBean;
    private LocalVideoAdapter mAdapter;

    public static CacheVideoFragment newInstance() {
        CacheVideoFragment fragment = new CacheVideoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_base_video_ui, container, false);
        return view;
    }

    /**
     * The handler replaces this with the posted list, so from then on it is the same object as
     * fliebeans.
     */
    List<FileBean> baseDates = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentLayoutView = view;
        initview();
    }

    @Override
    public void onResume() {
        super.onResume();
       // Runs on every resume, so the list is rebuilt each time the fragment comes back to the
       // foreground.
       showAdview();
    }

    private void showAdview() {
        new Search_photo().start();
    }

    private void initview() {
        videoView = (VideoView) contentLayoutView.findViewById(R.id.videoView);
        mRecyclerView = contentLayoutView.findViewById(R.id.recyclerView_content);
        mAdapter = new LocalVideoAdapter(fliebeans);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(XUtil.dip2px(getActivity(), 2), XUtil.dip2px(getActivity(), 2));
        mRecyclerView.addItemDecoration(itemDecoration);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns the tapped video's path as RESULT_OK with flag 0 and closes the host
                // activity; the caller reads both extras.
                FileBean bean = (FileBean) mAdapter.getData().get(position);
                Intent returnIntent = new Intent();
                returnIntent.putExtra("intentkey_value", bean.path);
                returnIntent.putExtra("intentkey_value_j", 0);
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                FileBean bean = (FileBean) mAdapter.getData().get(position);
                if (view.getId() == R.id.r1) {
                    intent.putExtra("intentkey_value", bean.path);
                    intent.putExtra("intentkey_value_j", 0);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else if (view.getId() == R.id.checkmark) {
                    // Started through the activity, so the result for request code 1 arrives in
                    // the activity's onActivityResult rather than this fragment's; the flag is 1
                    // here instead of 0.
                    intent.setClass(getActivity(), DisplayVideoActivity.class);
                    intent.putExtra("intentkey_value", bean.path);
                    intent.putExtra("intentkey_value_j", 1);
                    getActivity().startActivityForResult(intent, 1);
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                handlerImageDialog((FileBean) mAdapter.getData().get(position));
                // Returning true consumes the long press, so the ordinary item click does not also
                // fire.
                return true;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        View v = getActivity().getLayoutInflater().inflate(R.layout.adview, null);
        LinearLayout jyx = v.findViewById(R.id.adview_jyx);
        new CoustomAdView();
        // The ad layout is added as a footer, so it always sits after the last video.
        mAdapter.addFooterView(v);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * handleMessage runs there and not on the Search_photo thread.
     */
    private Handler jHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Clearing first matters: msg.obj is this same list, so without the clear each resume
            // would append a second copy of every video.
            fliebeans.clear();
            mAdapter.setNewData((ArrayList<FileBean>) msg.obj);
            baseDates = (ArrayList<FileBean>) msg.obj;
            mAdapter.setNewData(baseDates);
            setVideoList();
            // Trace: with rows A, B, C returned in that order, setVideoList inserts each at index
            // 0, giving C, B, A, so C is checked, played and stored in retrunBean.
            if (mAdapter.getData().size() != 0) {
                mAdapter.getData().get(0).isCheck = true;
                startVideo(mAdapter.getData().get(0).path);
                retrunBean = mAdapter.getData().get(0);
            } else {
                // With no videos the adapter shows the placeholder, and tapping it goes to
                // onClick.
                initEmptyView();
            }
            mAdapter.notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };

    class Search_photo extends Thread {
        @Override
        public void run() {
            // The thread only posts the shared list; the handler clears it and runs the media
            // query on the main thread.
            Message message = new Message();
            message.obj = fliebeans;
            jHandler.sendMessage(message);
        }
    }

    void initData() {
        // Only unmarks; it does not select a new item.
        for (FileBean fileBean : mAdapter.getData()) {
            fileBean.isCheck = false;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.emptyView) {
            openCamera();
        }
    }

    public void startVideo(String path) {
        videoView.setVideoPath(path);
        videoView.start();
        videoView.requestFocus();
    }

    /**
     * 获取视频列表
     */
    private void setVideoList() {
        FileBean fileBean;
        String[] thumbColumns = new String[]{MediaStore.Video.Thumbnails.DATA,
                MediaStore.Video.Thumbnails.VIDEO_ID};
        String[] mediaColumns = new String[]{MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DISPLAY_NAME};
        // Queries all external videos with no selection or sort order, so rows come in the
        // provider's default order.
        Cursor cursor = getActivity().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaColumns, null,
                null, null);
        // A null cursor leaves the list empty, and the handler then shows the placeholder.
        if (cursor == null) {
            return;
        }
        if (cursor.moveToFirst()) {
            do {
                fileBean = new FileBean();
                int id = cursor.getInt(cursor
                        .getColumnIndex(MediaStore.Video.Media._ID));
                fileBean.path = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                Cursor thumbCursor = getActivity().getContentResolver().query(
                        MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        thumbColumns, MediaStore.Video.Thumbnails.VIDEO_ID
                                + "=" + id, null, null);
                if (thumbCursor != null) {
                    thumbCursor.close();
                }
                LogUitl.print_Error("vaku", fileBean.path + "=======");
                // Each row is inserted at the front, which reverses the cursor order; baseDates is
                // the list the adapter was just given, so no separate copy is needed.
                baseDates.add(0, fileBean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Converts bytes to megabytes rounded up to two decimals and reports whether that exceeds 100;
     * e.g. 104857600 bytes is exactly 100.00 and gives false, while 104857601 rounds up to 100.01
     * and gives true.
     */
    public boolean bytes2kb(long bytes) {
        BigDecimal filesize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        float returnValue = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        if (returnValue > 100)
            return true;
        return false;
    }

    /**
     * Scans one directory level and adds each .mp4 file to the front of the shared fliebeans list,
     * then returns that list. Directories are neither entered nor added. A missing or unreadable
     * path returns the list unchanged.
     */
    List<FileBean> getFiles(String Path) {
        File f = new File(Path);

        if (!f.exists()) {//判断路径是否存在
            return fliebeans;
        }
        File[] files = f.listFiles();
        // listFiles also returns null when the path is not a directory.
        if (files == null) {//判断权限
            return fliebeans;
        }
        for (File file : files) {//遍历目录
            FileBean bean = new FileBean();
            if (file.isDirectory()) {
                bean.isdir = true;
            } else {
                bean.isdir = false;
                if (TextUtils.isEmpty(file.getName()) || TextUtils.isEmpty(file.getAbsolutePath()))
                    continue;
                if (!file.getName().endsWith(".mp4"))
                    continue;
                bean.name = file.getName();
                bean.path = file.getAbsolutePath();
                fliebeans.add(0, bean);
            }
        }
        return fliebeans;
    }


    void handlerImageDialog(final FileBean bean) {
        String[] nomerClique = {"设置壁纸",getString(R.string.ac_lib_o_7), getString(R.string.ac_lib_o_8), getString(R.string.ac_lib_o_9), "发布"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.ac_lib_o_1);
        builder.setItems(nomerClique, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0://设置壁纸
                        setToWallpaper(bean.path);
                        break;
                    case 1://分享
                        XUtil.shareFile(bean.path, getActivity());
                        break;
                    case 2://删除
                        deleteTipDialog(bean);
                        break;
                    case 4://发布
                        Intent intent = new Intent();
                        // Publishing needs a stored User_OpenId; without one the registration
                        // screen opens instead and the video is not passed on.
                        if (TextUtils.isEmpty(SharedpreferenceUtils.getInitstance(getActivity()).getString("User_OpenId"))) {
                            intent.setClass(getActivity(), RegActivity.class);
                            startActivity(intent);
                        } else {
                            intent.setClass(getActivity(), ShareVideoActivity.class);
                            // The whole FileBean goes into the extra, which requires it to be
                            // Parcelable or Serializable.
                            intent.putExtra("name", bean);
                            startActivity(intent);
                        }
                        break;
                    case 99:
                        startActivity(new Intent());
                        break;
                    default:
                        dialog.dismiss();
                        break;
                }
            }
        });
        builder.show();
    }

    public void setToWallpaper(String filePath) {
        // The path is saved under wallpaper_url before the picker opens.
        Sharedpreference.getinitstance(getActivity()).setstring("wallpaper_url", filePath);
        //调起系统设置
        Intent intent = new Intent();
        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // A stored flag of 0 selects VideoWallpaperService and sets the flag to 1; any other value
        // selects VideoWallpaper2Service and sets it to 0, so successive calls alternate between
        // the two services.
        if (Sharedpreference.getinitstance(getActivity()).getint(HttpUtil.WALLPAPER_KEK) == 0) {
            Sharedpreference.getinitstance(getActivity()).setint(HttpUtil.WALLPAPER_KEK, 1);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(getActivity().getPackageName(), VideoWallpaperService.class.getCanonicalName()));
        } else {
            Sharedpreference.getinitstance(getActivity()).setint(HttpUtil.WALLPAPER_KEK, 0);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(getActivity().getPackageName(), VideoWallpaper2Service.class.getCanonicalName()));
        }
        // Called on the fragment, so the result for request code 8008 comes back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, 8008);
    }

    private void deleteTipDialog(final FileBean bean) {
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        b.setIcon(android.R.drawable.ic_dialog_alert);
        b.setTitle(R.string.ac_lib_o_1);
        b.setMessage(R.string.ac_lib_o_2);
        b.setNegativeButton(R.string.ac_lib_o_3, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        b.setPositiveButton(R.string.ac_lib_o_4, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The MediaStore row and the list entry are removed even if the file was already
                // gone, which keeps the grid in step with the disk.
                File file = new File(bean.path);
                if (file.exists()) {
                    file.delete();
                }
                notiSystemDate(file);
                mAdapter.getData().remove(bean);
                mAdapter.notifyDataSetChanged();
                dialog.dismiss();
                // Deleting the last video brings back the placeholder.
                if (mAdapter.getData().size() == 0) {
                    initEmptyView();//初始化占位图
                }
            }
        });
        b.create().show();
    }


    private void initEmptyView() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        view.findViewById(R.id.emptyView).setOnClickListener(this);
        // The adapter shows this view only while its data list is empty.
        mAdapter.setEmptyView(view);
    }

    private void openCamera() {
    }

    private void notiSystemDate(File file) {
        try {
            String path = file.getAbsolutePath();
            // Deletes the MediaStore rows whose DATA column equals the path, so the video no
            // longer appears in the next query made by setVideoList.
            String sql = MediaStore.Video.Media.DATA + "= ?";
            getActivity().getContentResolver().delete(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, sql, new String[]{path});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
