/*
 * Lists the files in the draft video directory in a three-column grid and returns the chosen
 * file's path to the hosting activity as its result. onViewCreated builds the grid, and initData
 * then reads the directory on a worker thread and passes the beans through
 * MadeVideoActivity.initCallBackSuccess, whose callback fills the adapter and shows an empty view
 * when nothing is found. Tapping a thumbnail returns its path and finishes the activity, the
 * checkmark opens a preview, and a long press asks before deleting the file. Dialog helpers also
 * cover setting a path as live wallpaper, sharing it, and deleting a file together with its
 * MediaStore row.
 */
package com.zenravio.navku.activity.fragment;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.uitl.Sharedpreference;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.SpacesItemDecoration;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.Service.VideoWallpaper2Service;
import com.zenravio.navku.Service.VideoWallpaperService;
import com.zenravio.navku.activity.DisplayVideoActivity;
import com.zenravio.navku.activity.MadeVideoActivity;
import com.zenravio.navku.activity.MusicPhotoHomeActivity;
import com.zenravio.navku.activity.RegActivity;
import com.zenravio.navku.activity.ShareVideoActivity;
import com.zenravio.navku.activity.editvideo.adapter.DarftFileBean;
import com.zenravio.navku.activity.editvideo.adapter.DraftFilePickerAdapter;
import com.zenravio.navku.bean.FileBean;
import com.zenravio.navku.config.HttpUtil;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.SharedpreferenceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DarftFragment extends Fragment implements View.OnClickListener, ObjectCallBack {
    VideoView videoView;
    RecyclerView mRecyclerView;
    private DraftFilePickerAdapter mAdapter;
    /**
     * The builder is kept in a field and rebuilt on each long-press delete prompt.
     */
    AlertDialog.Builder mDialog;
    /**
     * The root view from onCreateView, kept so that initview can look up child views after
     * onViewCreated.
     */
    View contentLayoutView;
    /**
     * Selects the delete prompt's message: 1 asks about a video, and any other value asks about an
     * image.
     */
    int mFlag=0;
    int mVideoCheckFlag=0;

    public static DarftFragment newInstance() {
        DarftFragment fragment = new DarftFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to
        // container itself.
        View view=inflater.inflate(R.layout.activity_base_video_ui, container, false);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentLayoutView=view;
        // initview must run first, because the callback started by initData writes into mAdapter.
        initview();
        initData();
    }
    private void initview() {
        videoView=(VideoView)contentLayoutView.findViewById(R.id.videoView);
        mRecyclerView=(RecyclerView)contentLayoutView.findViewById(R.id.recyclerView_content);
        GridLayoutManager manager=new GridLayoutManager(getActivity(),3);
        mRecyclerView.setLayoutManager(manager);
        SpacesItemDecoration decoration=new SpacesItemDecoration(XUtil.dip2px(getActivity(),2),XUtil.dip2px(getActivity(),2));
        mRecyclerView.addItemDecoration(decoration);
        mAdapter=new DraftFilePickerAdapter();
        // Registers this fragment as the adapter's back listener, so the adapter can call
        // callBack, which rebuilds the unchecked list.
        mAdapter.setOnBackListener(this);
        mAdapter.setType(1);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                // Returns the absolute path under "intentkey_value", with "intentkey_value_j" set
                // to 1, as a RESULT_OK result and closes the host activity, so the picker ends on
                // the first tap.
                intent.putExtra("intentkey_value", mAdapter.getData().get(position).file.getAbsolutePath());
                intent.putExtra("intentkey_value_j", 1);
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
                return;
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                if(view.getId() == R.id.imageView) {
                    intent.putExtra("intentkey_value", mAdapter.getData().get(position).file.getAbsolutePath());
                    intent.putExtra("intentkey_value_j", 1);
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                }else if(view.getId()==R.id.checkmark){
                    intent.setClass(getActivity(), DisplayVideoActivity.class);
                    intent.putExtra("intentkey_value",mAdapter.getData().get(position).file.getAbsolutePath());
                    intent.putExtra("intentkey_value_j", 1);
                    // The preview is started from the activity rather than the fragment, so its
                    // result with request code 1 goes to the activity's onActivityResult.
                    getActivity().startActivityForResult(intent,1);
                }
            }
        });
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a long press on the thumbnail opens the delete prompt; returning true
                // consumes the event for every child view, so no click follows it.
                if(view.getId() == R.id.imageView) {
                    onBackListener(mAdapter.getData().get(position));
                }
                return true;
            }
        });
    }



    private void initData() {
        new Thread(){
            @Override
            public void run() {
                super.run();
                // The directory listing runs on this worker thread rather than the main thread.
                List<File> list= FileUtils.listFilesInDir(AKuApp.getDarftVideDir(getActivity()));
                List<DarftFileBean> mDatas=new ArrayList<>();
                for (File f:list) {
                    DarftFileBean bean=new DarftFileBean();
                    bean.file=f;
                    bean.isCheck=false;
                    // Inserting at index 0 reverses the listing order; files listed as a, b, c
                    // show up as c, b, a.
                    mDatas.add(0,bean);
                }
                // The adapter is updated only inside this callback, so the grid stays empty until
                // initCallBackSuccess invokes it.
                MadeVideoActivity.initCallBackSuccess(mDatas, new ObjectCallBack() {
                    @Override
                    public void callBack(Object data) {
                        mAdapter.setNewData(mDatas);
                        // An empty directory drops any footer and installs the empty view, whose
                        // button opens the music-photo screen.
                        if (mAdapter.getData().size() == 0) {
                            mAdapter.removeAllFooterView();
                            initEmptyView();
                        }
                    }
                });
          }
      }.start();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.emptyView){
          startActivity(new Intent(getActivity(), MusicPhotoHomeActivity.class));
        }
    }

    void handlerImageDialog(FileBean bean) {
        // The position of each label is the index passed to onClick: 0 sets the wallpaper, 1
        // shares, and 2 opens the delete confirmation.
        String[] items = {getString(R.string.avk_key_set_parper),getString(R.string.ac_lib_o_7),
                getString(R.string.ac_lib_o_8),getString(R.string.ac_lib_o_9)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.ac_lib_o_1);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case 0:
                        setToWallpaper(bean.path);
                        break;
                    case 1:
                        XUtil.shareFile(bean.path,getActivity());
                        break;
                    case 2:
                        deleteTipDialog(bean);
                        break;
                    case 4:
                        Intent intent=new Intent();
                        if(TextUtils.isEmpty(SharedpreferenceUtils.getInitstance(getActivity()).getString("User_OpenId"))){
                            intent.setClass(getActivity(), RegActivity.class);
                            startActivity(intent);
                        }else {
                            intent.setClass(getActivity(), ShareVideoActivity.class);
                            intent.putExtra("name",bean);
                            startActivity(intent);
                        }
                        break;
                    case 99:
                        Intent intent1=new Intent();
                        startActivity(intent1);
                        break;
                    default:
                        dialog.dismiss();
                        break;
                }

            }
        });
        builder.show();
    }



    public void setToWallpaper(String path) {
        Sharedpreference.getinitstance(getActivity()).setstring("wallpaper_url", path);
        Intent intent =new Intent();
        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // alternate between the two services so the system sees a new wallpaper component each time
        if(Sharedpreference.getinitstance(getActivity()).getint(HttpUtil.WALLPAPER_KEK)==0){
            Sharedpreference.getinitstance(getActivity()).setint(HttpUtil.WALLPAPER_KEK,1);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(getActivity().getPackageName(), VideoWallpaperService.class.getCanonicalName()));
        }else{
            Sharedpreference.getinitstance(getActivity()).setint(HttpUtil.WALLPAPER_KEK,0);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(getActivity().getPackageName(), VideoWallpaper2Service.class.getCanonicalName()));
        }
        // Request code 8008 routes the chooser's result to this fragment's onActivityResult.
        startActivityForResult(intent, 8008);
    }

    private void deleteTipDialog(final FileBean b) {
        AlertDialog.Builder builder =new  AlertDialog.Builder(getActivity());
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle(R.string.ac_lib_o_1);
        builder.setMessage(R.string.ac_lib_o_2);
        builder.setNegativeButton(R.string.ac_lib_o_3, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface mDialog, int which) {
                mDialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.ac_lib_o_4, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface mDialog, int which) {
                // Deletion runs in this order: the file, then its MediaStore row through
                // notiSystemDate, then the adapter entry; once the list is empty, the empty view
                // is installed.
                File file=new File(b.path);
                if(file.exists()){
                    file.delete();
                }
                notiSystemDate(file);
                mAdapter.getData().remove(b);
                mAdapter.notifyDataSetChanged();
                mDialog.dismiss();
                if (mAdapter.getData().size()==0){
                   initEmptyView();
                }
            }
        });
        builder.create().show();
    }
    private void initEmptyView() {
        // Inflated without a parent; the adapter shows it in place of items while its data is
        // empty.
        View view=getActivity().getLayoutInflater().inflate(R.layout.layout_empty_view,null);
        view.findViewById(R.id.emptyView).setOnClickListener(this);
        mAdapter.setEmptyView(view);
    }
    private void notiSystemDate(File file) {
        try {
            String absDir =file.getAbsolutePath();
            // Removes each MediaStore video row whose DATA column equals the file's absolute path;
            // any exception from the resolver is only logged.
            getActivity().getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Video.Media.DATA + "=?", new String[]{absDir});
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void onBackListener(final DarftFileBean p) {
        mDialog = new AlertDialog.Builder(getActivity());
        // Not cancelable, so the dialog closes only through one of its two buttons.
        mDialog.setCancelable(false);
        mDialog.setTitle(R.string.ac_lib_o_1);
        if (mFlag == 1) {
            mDialog.setMessage(R.string.avk_key_delete_video);
        } else {
            mDialog.setMessage(R.string.avk_key_delete_image);
        }

        mDialog.setPositiveButton(R.string.ac_lib_o_8, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface mDialog, int which) {
                // Deletes the file if it is still present, then drops the bean from the adapter
                // data and refreshes the grid.
                if (p.file.exists()) {
                    p.file.delete();
                }
                mAdapter.getData().remove(p);
                mAdapter.notifyDataSetChanged();
                mDialog.dismiss();
            }
        });
        mDialog.setNegativeButton(R.string.cancle,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog mAlertDialog = mDialog.create();
        mAlertDialog.show();
        // getButton returns the buttons only after show(), so the recoloring has to follow it; the
        // catch keeps a failed lookup from crashing the prompt.
        try {
            mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#666666"));
            mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(),R.color.app_base_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void callBack(Object data) {
        // The adapter invokes this through setOnBackListener; the data argument is ignored and the
        // unchecked list is recomputed from scratch.
        getUnCheckItem();
    }
    /**
     * Beans whose isCheck is false, rebuilt from the adapter data on each callBack.
     */
    List<DarftFileBean> unCheak=new ArrayList<>();
    private void getUnCheckItem() {
        // Cleared first so that repeated callbacks don't pile up duplicate entries.
        unCheak.clear();
        for (DarftFileBean bean:mAdapter.getData()) {
            if(!bean.isCheck) {
                unCheak.add(bean);
            }
        }
    }
}
