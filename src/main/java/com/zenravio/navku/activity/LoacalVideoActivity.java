/*
 * Shows the device's videos in a three-column grid, reloading them each time the activity resumes.
 * A background thread posts the shared fliebeans list to jHandler, which on the main thread clears
 * it, makes it the adapter data, fills it from MediaStore, then marks the first item checked and
 * keeps it in retrunBean, or shows an empty view. Tapping an item opens registration or sharing
 * depending on a stored open id; a long press offers wallpaper, share and delete actions. Deleting
 * removes the file, its MediaStore row and its list entry.
 */
package com.zenravio.navku.activity;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.uitl.Sharedpreference;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.SpacesItemDecoration;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.Service.VideoWallpaper2Service;
import com.zenravio.navku.Service.VideoWallpaperService;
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
import java.util.Iterator;
import java.util.List;

public class LoacalVideoActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView mRecyclerView;
    private LocalVideoAdapter mAdapter;
    /**
     * One list object is passed through Search_photo to jHandler, which also makes baseDates point
     * at it, so adding to either name changes the same list.
     */
    List<FileBean> fliebeans=new ArrayList<>();
    List<FileBean> baseDates =new ArrayList<>();
    /**
     * Holds the item checked after the last reload, or keeps its previous value when the reload
     * finds no videos.
     */
    FileBean retrunBean;
    @Override
    public int getLayout() {
        return R.layout.activity_receycel_layout;
    }

    @Override
    public void initView() {
        mRecyclerView=findViewById(R.id.recyclerView_content);
        mAdapter=new LocalVideoAdapter(fliebeans);
        mAdapter.setUnCheck(false);
        findViewById(R.id.backView).setOnClickListener(this);
        // Three items per row.
        GridLayoutManager  linearLayoutManager=new GridLayoutManager(this,3);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Both spacing arguments are 2dp converted to pixels for the current screen density.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(
                XUtil.dip2px(this,2),
                XUtil.dip2px(this,2)
        );
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unchecks every item before navigating; the flags only show on screen at the next
                // notifyDataSetChanged.
                initData();
                FileBean bean = (FileBean) mAdapter.getData().get(position);
                Intent intent=new Intent();
                // An empty or missing open id sends the user to RegActivity instead of the share
                // screen; the same check is repeated in the long-press menu.
                String id = SharedpreferenceUtils.getInitstance(LoacalVideoActivity.this).getString("User_OpenId");
                LogUitl.print_Info("jzj","id==="+id);
                if(TextUtils.isEmpty(id)){
                    intent.setClass(LoacalVideoActivity.this, RegActivity.class);
                    startActivity(intent);
                }else{
                    intent.setClass(LoacalVideoActivity.this, ShareVideoActivity.class);
                    intent.putExtra("name",bean);
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                FileBean bean = (FileBean) mAdapter.getData().get(position);
                handlerImageDialog(bean);
                // Returning true consumes the long press, so the ordinary item click does not also
                // fire.
                return true;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        View headerView=getLayoutInflater().inflate(  R.layout.adview, null);
        LinearLayout relativeLayout = headerView.findViewById(R.id.adview_jyx);
        new CoustomAdView();

        // The ad layout is added as a footer, so it stays after the last grid item and is not part
        // of getData().
        mAdapter.addFooterView(headerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a full reload on every resume, so videos added or removed while away show up on
        // return.
        showAdview();
    }
    private void showAdview() {
        Search_photo thread=new Search_photo();
        thread.start();
    }
    /**
     * Posts the shared list to jHandler from a background thread. The list is then cleared,
     * refilled and shown on the main thread.
     */
    class Search_photo extends Thread{
        @Override
        public void run() {
            // Only obj is set; jHandler does not look at what or arg values, so any message it
            // receives triggers a reload.
            Message message =new Message();
            message.obj = fliebeans;
            jHandler.sendMessage(message);
        }
    }
    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }
    /**
     * Walks the adapter's current data and sets isCheck to false on each item.
     */
    void initData(){
        Iterator<FileBean> iterator = mAdapter.getData().iterator();
        while (iterator.hasNext()){
            FileBean next = iterator.next();
            next.isCheck=false;
        }
    }
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.emptyView){
            openCamera();
        }
        if(v.getId()==R.id.backView){
            finish();
        }
    }

    /**
     * Adds one FileBean per external video row, carrying only its path, to baseDates; name and
     * other fields are left unset. Runs on the main thread from jHandler, after baseDates has been
     * pointed at the list just passed to the adapter.
     */
    private void setVideoList() {
        String[] thumbColumns = new String[]{MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID};
        String[] mediaColumns = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA
                , MediaStore.Video.Media.TITLE, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DISPLAY_NAME};

        // Null selection and sort order ask for every video row in the provider's default order.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaColumns, null, null, null);

        // With no cursor the list is left as it is and no refresh is signalled; jHandler still
        // refreshes afterwards.
        if (cursor == null) {
            return;
        }
        if (cursor.moveToFirst()) {
            do {
                FileBean video = new FileBean();

                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                video.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // The selection uses the numeric id directly, so it matches thumbnail rows
                // belonging to this video only.
                String selection = MediaStore.Video.Thumbnails.VIDEO_ID + "=" + id;
                Cursor thumbCursor = getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbColumns, selection, null, null);
                if (thumbCursor != null) {
                    thumbCursor.close();
                }
                LogUitl.print_Error("vaku", video.path + "=======");
                baseDates.add(video);
            } while (cursor.moveToNext());
        }
        cursor.close();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Answers whether a byte count is over 100 MB, despite the name. Rounding mode 0 is
     * BigDecimal.ROUND_UP at two decimals: 150,000,000 bytes gives 143.0511, rounded to 143.06, so
     * true; exactly 104,857,600 bytes gives 100.00 and false, while one byte more gives 100.01 and
     * true.
     */
    public boolean bytes2kb(long bytes) {
        BigDecimal filesize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        float returnValue = filesize.divide(megabyte, 2, 0).floatValue();
        return returnValue > 100 ? true : false;
    }

    // Collects the .mp4 files directly inside the given directory
    List<FileBean> getFiles(String realpath) {
        File file = new File(realpath);
        if (!file.exists()) {
            // A missing path, or one listFiles cannot read (null), returns the shared list
            // unchanged; results are always appended to fliebeans, never to a fresh list.
            return fliebeans;
        }
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return fliebeans;
        }
        // Only direct children are checked; subdirectories are not searched.
        for (File temp : listFiles) {
            FileBean videoInfo = new FileBean();
            if (temp.isDirectory()) {
                videoInfo.isdir = true;
            } else {
                videoInfo.isdir = false;
            }
            if(!TextUtils.isEmpty(temp.getName())&&!TextUtils.isEmpty(temp.getAbsolutePath())){
                // The suffix test is case-sensitive, so ".MP4" is skipped; a directory whose name
                // ends in ".mp4" is kept with isdir set to true.
                if (temp.getName().endsWith(".mp4") ) {
                    videoInfo.name = temp.getName();
                    videoInfo.path = temp.getAbsolutePath();
                    fliebeans.add(videoInfo);
                }
            }
        }
        return fliebeans;
    }

    /**
     * Created on the main thread during construction, so handleMessage runs there and can touch
     * the adapter and views.
     */
    private Handler jHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Clearing first empties the posted list itself, since msg.obj is fliebeans, so each
            // reload starts empty instead of adding to the previous results.
            fliebeans.clear();
            mAdapter.setNewData((ArrayList<FileBean>) msg.obj);
            // After this line baseDates refers to the same list as fliebeans and msg.obj, so
            // setVideoList below fills the list just given to the adapter.
            baseDates= (ArrayList<FileBean>) msg.obj;
            mAdapter.setNewData(baseDates);
            setVideoList();
            // With results, the first item becomes the checked selection; with none, the empty
            // view is installed, and tapping it calls openCamera through onClick.
            if(mAdapter.getData().size()!=0){
                mAdapter.getData().get(0).isCheck=true;
                retrunBean =mAdapter.getData().get(0);
            }else{
                initEmptyView();
            }
            mAdapter.notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };
    private void openCamera() {
    }
    /**
     * The four labels fill positions 0 to 3: 0 sets the wallpaper, 1 shares the file, 2 asks to
     * delete it, and 3 matches none of the constants, so it lands in the final branch that
     * dismisses the dialog.
     */
    void handlerImageDialog(FileBean bean) {
        int SHEZHIIMAGE = 0;
        int bofang = 1;
        int shanrchu = 2;
        int FENSNIAB = 99;
        int fenszhuanyong =4;
        String[] cmds = new String[]{"设置壁纸",getString(R.string.ac_lib_o_7),  getString(R.string.ac_lib_o_8), getString(R.string.ac_lib_o_9)};
        AlertDialog.Builder builder = new AlertDialog.Builder(LoacalVideoActivity.this);
        builder.setTitle(R.string.ac_lib_o_1);
        builder.setItems(cmds, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == SHEZHIIMAGE) {
                    setToWallpaper(bean.path);
                } else if (which == bofang) {
                    XUtil.shareFile(bean.path,LoacalVideoActivity.this);
                } else if (which == fenszhuanyong) {
                    Intent intent=new Intent();
                    String Str = SharedpreferenceUtils.getInitstance(LoacalVideoActivity.this).getString("User_OpenId");
                    if(TextUtils.isEmpty(Str)){
                        intent.setClass(LoacalVideoActivity.this, RegActivity.class);
                        startActivity(intent);
                    }else{
                        intent.setClass(LoacalVideoActivity.this, ShareVideoActivity.class);
                        intent.putExtra("name",bean);
                        startActivity(intent);
                    }

                } else if (which == shanrchu) {
                    deleteTipDialog(bean);
                } else if (which == FENSNIAB) {
                    Intent intent=new Intent();
                    startActivity(intent);
                }else {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    /**
     * Saves the path under "wallpaper_url", then opens the system live-wallpaper picker for one of
     * two service components, chosen by a stored flag that flips on each call.
     */
    public void setToWallpaper(String path){
        Sharedpreference.getinitstance(LoacalVideoActivity.this).setstring("wallpaper_url", path);
        final Intent intent = new Intent();
        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // A stored value of 0 selects VideoWallpaperService and stores 1; any other value selects
        // VideoWallpaper2Service and stores 0. Calls therefore alternate between the two services.
        if(Sharedpreference.getinitstance(this).getint(HttpUtil.WALLPAPER_KEK)==0){
            Sharedpreference.getinitstance(this).setint(HttpUtil.WALLPAPER_KEK,1);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(getPackageName(), VideoWallpaperService.class.getCanonicalName()));
        }else{
            Sharedpreference.getinitstance(this).setint(HttpUtil.WALLPAPER_KEK,0);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(getPackageName(), VideoWallpaper2Service.class.getCanonicalName()));
        }

        startActivityForResult(intent, 8008);
    }

    /**
     * Asks for confirmation; only the positive button deletes, and the negative button just closes
     * the dialog.
     */
    private void deleteTipDialog(FileBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LoacalVideoActivity.this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle(R.string.ac_lib_o_1);
        builder.setMessage(R.string.ac_lib_o_2);
        builder.setNegativeButton(R.string.ac_lib_o_3, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.ac_lib_o_4, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                File file = new File(bean.path);
                // The existence check skips deleting a file that is already gone, but the
                // MediaStore row and list entry are still removed below.
                if (file.exists()) {
                    file.delete();
                }
                notiSystemDate(file);
                // Removal matches the same bean object taken from the adapter data when the menu
                // opened.
                mAdapter.getData().remove(bean);
                mAdapter.notifyDataSetChanged();
                dialog.dismiss();
                // Once the last item is deleted the empty view is installed so the grid shows it
                // instead of a blank area.
                if(mAdapter.getData().size()==0){
                    initEmptyView();
                }
            }
        });
        builder.create().show();
    }
    /**
     * Inflated without a parent and handed to the adapter, which shows it when the data is empty;
     * its emptyView child routes taps to this activity's onClick.
     */
    private void initEmptyView(){
        View headerView=getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        headerView.findViewById(R.id.emptyView).setOnClickListener(this);
        mAdapter.setEmptyView(headerView);
    }
    /**
     * Deletes the MediaStore video row whose DATA column equals the file's absolute path, so a
     * reload through setVideoList no longer lists the deleted file.
     */
    private void notiSystemDate(File file) {

        try {
            String filePath = file.getAbsolutePath();
            ContentResolver resolver = getContentResolver();
            Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // Passing the path as a selection argument keeps quotes or other characters in it from
            // changing the query.
            resolver.delete(contentUri, MediaStore.Video.Media.DATA + "=?", new String[]{filePath});

        } catch (Exception e) {
            // Any exception from the provider is printed and dropped, so the caller still removes
            // the item from the list.
            e.printStackTrace();
        }
    }
}
