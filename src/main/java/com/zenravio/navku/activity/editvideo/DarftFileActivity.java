/*
 * Shows the files in the draft video folder as a three-column grid and lets the user play one,
 * delete one by long press, or tick several and delete them together; it can also join two videos
 * with FFmpeg. initView reads the intent extras, sets up the adapter and its listeners, then
 * starts initData, which scans the folder on a background thread and hands the list to
 * initCallBackSuccess to fill the adapter. When an item's check state changes, the adapter calls
 * callBack, which rebuilds unCheak and shows or hides the delete button. Pressing that button
 * passes unCheak to the batch delete dialog, whose handler changes both the adapter data and
 * unCheak.
 */
package com.zenravio.navku.activity.editvideo;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.uitl.FileCache;
import com.solmelix.uitl.ImageUriUtil;
import com.solmelix.uitl.ToastUtil;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.activity.BaseActivity;
import com.zenravio.navku.activity.DisplayVideoActivity;
import com.zenravio.navku.activity.MusicPhotoHomeActivity;
import com.zenravio.navku.activity.editvideo.adapter.DarftFileBean;
import com.zenravio.navku.activity.editvideo.adapter.DraftFileAdapter;
import com.zenravio.navku.bean.FileBean;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.LogUtil;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with the adapter through setOnBackListener, so check changes in the grid come
 * back through callBack, and it handles the back and delete buttons through onClick.
 */
public class DarftFileActivity extends BaseActivity implements ObjectCallBack, View.OnClickListener {

    RecyclerView mRecycleView;
    Button nextView;
    DraftFileAdapter mAdapter;
    AlertDialog.Builder mDialog, mDielDialog;

    /**
     * Read from the "intentkey_value_j" extra and set to 0 when that extra is absent.
     */
    int mVideoCheckFlag;
    TextView titleView;
    /**
     * Used as the second input when mergeMusicStep joins two clips.
     */
    String loacalVideo;
    /**
     * Despite its name, this holds the beans that are currently checked. getUnCheckItem rebuilds
     * it and the batch delete dialog receives this same list.
     */
    List<DarftFileBean> unCheak = new ArrayList<>();

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_darft_file_layout;
    }

    /**
     * Read from the "intentkey_value" extra, 0 when absent, and passed to the adapter through
     * setType.
     */
    int mFlag;

    @Override
    public void initView() {
        // Registering the result launcher first keeps the registration ahead of the activity
        // reaching STARTED, which the AndroidX result API requires.
        initResultActivity();
        nextView = findViewById(R.id.next);
        titleView = findViewById(R.id.titleView);
        mRecycleView = findViewById(R.id.mRecyclerView);
        findViewById(R.id.backView).setOnClickListener(this);
        findViewById(R.id.next).setOnClickListener(this);
        mFlag = getIntent().hasExtra("intentkey_value") ? getIntent().getIntExtra("intentkey_value", 0) : 0;
        mVideoCheckFlag = getIntent().hasExtra("intentkey_value_j") ? getIntent().getIntExtra("intentkey_value_j", 0) : 0;
        titleView.setText(R.string.avk_key_muen_title_5);
        nextView.setText(R.string.delete);
        // The 3 is the column count, so a list of 7 drafts lays out as rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecycleView.setLayoutManager(manager);
        mAdapter = new DraftFileAdapter();
        mAdapter.setOnBackListener(this);
        mAdapter.setType(mFlag);
        mRecycleView.setAdapter(mAdapter);
        // Loading runs in the background, so the listeners below are set before any data arrives.
        initData();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(DarftFileActivity.this, DisplayVideoActivity.class);
                // The player gets the file's absolute path, and its second extra is set to 0.
                intent.putExtra("intentkey_value", mAdapter.getData().get(position).file.getAbsolutePath());
                intent.putExtra("intentkey_value_j", 0);
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.imageView) {
                    Intent intent = new Intent();
                    intent.setClass(DarftFileActivity.this, DisplayVideoActivity.class);
                    intent.putExtra("intentkey_value", mAdapter.getData().get(position).file.getAbsolutePath());
                    intent.putExtra("intentkey_value_j", 0);
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press on the thumbnail asks to delete that single draft. Returning true
                // marks the long press as handled.
                if (view.getId() == R.id.imageView)
                    onBackListener(mAdapter.getData().get(position));
                return true;
            }
        });
        initEmptyView();
    }

    private void initData() {
        loadProgeressBar();

        new Thread() {
            @Override
            public void run() {
                super.run();
                // Lists only the draft video directory that the app reports.
                List<File> list = FileUtils.listFilesInDir(AKuApp.getDarftVideDir(DarftFileActivity.this));
                List<DarftFileBean> mDatas = new ArrayList<>();
                for (File file : list) {
                    DarftFileBean bean = new DarftFileBean();
                    bean.file = file;
                    bean.isCheck = false;
                    // Adding at index 0 reverses the listing order, so files returned as [a, b, c]
                    // show up as [c, b, a].
                    mDatas.add(0, bean);
                }
                // The callback hides the progress bar and replaces the adapter data with the list
                // built here.
                initCallBackSuccess(mDatas, new ObjectCallBack() {
                    @Override
                    public void callBack(Object o) {
                        dismissProgeressBar();
                        mAdapter.setNewData(mDatas);
                    }
                });
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        // The two checks are separate ifs. The delete button opens the batch dialog with whatever
        // unCheak holds at that moment.
        if (view.getId() == R.id.backView)
            finish();
        if (view.getId() == R.id.next) {
            onDeleteBackListener(unCheak);
        }
    }

    /**
     * Scans every adapter item, collects the checked ones and sets the delete button's visibility.
     * For example, with 2 of 5 items checked the list ends with 2 beans and the button is visible;
     * with none checked it is hidden.
     */
    private void getUnCheckItem() {
        unCheak.clear();
        for (DarftFileBean bean : mAdapter.getData()) {
            if (bean.isCheck)
                unCheak.add(bean);
            if (bean.isCheck)
                nextView.setVisibility(View.VISIBLE);
        }
        if (unCheak.size() == 0)
            nextView.setVisibility(View.GONE);
    }

    @Override
    public void callBack(Object o) {
        // Called by the adapter when an item's check state changes, so the selection and the
        // delete button stay in step with the grid.
        getUnCheckItem();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For request 1, a successful result is passed back to this activity's caller and the
            // screen closes.
            case 1:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            case 99:
                if (resultCode == RESULT_OK) {
                    // For request 99, the picked Uri is turned into a file path. A null path ends
                    // the handling with no merge, and otherwise the picked clip goes first and
                    // loacalVideo second.
                    Uri uri = data.getData();
                    String path = ImageUriUtil.getPath(DarftFileActivity.this, uri);
                    if (path == null) break;
                    File file = new File(path);
                    mergeMusicStep(path, loacalVideo);
                }
                break;

        }
    }

    /**
     * Writes an FFmpeg concat list for the two paths, then runs the concat demuxer to write a new
     * mp4 into the cache video folder, named by the current time in milliseconds.
     */
    private void mergeMusicStep(String startMp4Path, String endMp4Path) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                String cat = "";
                // Each line uses the concat format file '<path>', and the order of the lines sets
                // the order of the clips in the output.
                cat += "file '" + startMp4Path + "'\n";
                cat += "file '" + endMp4Path + "'\n";
                LogUtil.LogError("jzj", cat + "========chat");
                // Reuses the fixed name file.txt, so each call overwrites the previous list.
                String fileTxtPath = FileCache.saveCacheFile(AKuApp.getCacheImageFileDir(DarftFileActivity.this) + "/" + "file.txt", cat);
                LogUtil.LogError("jzj", fileTxtPath + "========fileTxtPath");
                initCallBackSuccess(fileTxtPath, new ObjectCallBack() {
                    @Override
                    public void callBack(Object o) {
                        String outMap4Path = AKuApp.getCacheVideoDir(DarftFileActivity.this) + "/" + System.currentTimeMillis() + ".mp4";
                        // -safe 0 lets the list use absolute paths, and -c copy joins the streams
                        // without re-encoding, so the inputs need matching codec parameters.
                        String command = "ffmpeg -f concat -safe 0 -i " + fileTxtPath + " -c copy " + outMap4Path;
                        LogUtil.LogError("jzj", command + "======command");
                        // The command is split on single spaces, so each path has to be free of
                        // spaces to stay a single argument.
                        String[] cmds = command.split(" ");
                        RxFFmpegInvoke.getInstance().runCommandRxJava(cmds).subscribe(new RxFFmpegSubscriber() {

                            @Override
                            public void onFinish() {
                                ToastUtil.showToast(DarftFileActivity.this, "制作成功", 2 * 1000);
                                Intent intent = new Intent();
                                intent.setClass(DarftFileActivity.this, DisplayVideoActivity.class);
                                intent.putExtra("intentkey_value", outMap4Path);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onProgress(int progress, long progressTime) {
                                LogUtil.LogError("jzj", progress + "==progress======progressTime===" + progressTime);
                            }

                            @Override
                            public void onError(String message) {
                                // Failures are only logged, so the user sees no message.
                                LogUtil.LogError("jzj", message + "===========");
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });
            }
        };
        thread.start();


    }

    private void onBackListener(DarftFileBean bean) {
        mDialog = new AlertDialog.Builder(this);
        // Because the dialog can't be cancelled, the user has to choose one of the two buttons.
        mDialog.setCancelable(false);
        mDialog.setTitle(R.string.ac_lib_o_1);
        mDialog.setMessage(R.string.avk_key_delete_video);
        mDialog.setPositiveButton(R.string.ac_lib_o_8,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // The file is deleted only if it still exists, but the bean is removed
                        // from the grid either way.
                        if (bean.file.exists()) {
                            bean.file.delete();
                        }
                        mAdapter.getData().remove(bean);
                        mAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
        mDialog.setNegativeButton(R.string.cancle,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog dialog = mDialog.create();
        dialog.show();
        // Buttons can only be looked up after show(). Any failure while recoloring them is caught
        // so the dialog still shows.
        try {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#666666"));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.app_base_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Assumes the menu item's action view carries a FileBean tag. Only but_1 acts, by opening
        // that path in the player.
        FileBean fileBean = (FileBean) item.getActionView().getTag();
        File file = new File(fileBean.path);
        if (item.getItemId() == R.id.but_1) {
            Intent intent = new Intent();
            intent.setClass(DarftFileActivity.this, DisplayVideoActivity.class);
            intent.putExtra("intentkey_value", fileBean.path);
            startActivity(intent);
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home arrow closes the screen, the same as the back view.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    ActivityResultLauncher musicLauncher;

    void initResultActivity() {
        //音乐选择返回
        musicLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                int resultCode = result.getResultCode();
            }
        });
    }

    private void initEmptyView() {
        // The empty view is shown when the draft list has no items. Tapping it opens
        // MusicPhotoHomeActivity.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        view.findViewById(R.id.emptyView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DarftFileActivity.this, MusicPhotoHomeActivity.class);
                startActivity(intent);
            }
        });
        mAdapter.setEmptyView(view);
    }

    /**
     * Asks for confirmation, then deletes every bean in the given list. The delete button passes
     * unCheak itself as this list.
     */
    private void onDeleteBackListener(List<DarftFileBean> beans) {

        mDielDialog = new AlertDialog.Builder(this);
        mDielDialog.setCancelable(false);
        mDielDialog.setTitle(R.string.ac_lib_o_1);
        mDielDialog.setMessage(R.string.avk_key_delete_video);
        mDielDialog.setPositiveButton(R.string.ac_lib_o_8,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // The loop has to finish before getUnCheckItem runs, because that method
                        // clears unCheak, which is the same list as beans.
                        for (DarftFileBean bean : beans) {
                            if (bean.file.exists()) {
                                bean.file.delete();
                            }
                            mAdapter.getData().remove(bean);
                        }
                        // A single refresh covers all the removals. getUnCheckItem then rebuilds
                        // the selection from the remaining items, and the button hides when none
                        // of them is checked.
                        mAdapter.notifyDataSetChanged();
                        getUnCheckItem();
                        dialog.dismiss();
                    }
                });
        mDielDialog.setNegativeButton(R.string.cancle,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog dialog = mDielDialog.create();
        dialog.show();
        try {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#666666"));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.app_base_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
