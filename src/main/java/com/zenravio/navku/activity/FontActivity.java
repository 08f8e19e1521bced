/*
 * Lists the available fonts and lets the user download one through DownFontDialog or choose one to
 * use. The list comes from the JSON that FileCache reads under "font_res.json", and the row
 * buttons open either a confirm dialog or the download dialog. Choosing a font saves its title
 * under "Font" and the whole FontBean as JSON under "fontRes". showUseTxt reads "fontRes" back to
 * show the chosen font's title and size, plus a sample in that typeface when its file is in the
 * font directory. createDownloadTask stores a font under the same directory and file name that
 * showUseTxt looks for.
 */
package com.zenravio.navku.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solmelix.uitl.FileCache;
import com.solmelix.uitl.Sharedpreference;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.FontAdapter;
import com.zenravio.navku.bean.FontBean;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.popview.dialog.DownFontDialog;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.LogUtil;

import java.io.File;
import java.util.List;

public class FontActivity extends BaseActivity implements View.OnClickListener {
    TextView titleView;
    RecyclerView mRecyclerView;
    TextView txtView, sizeView,useTxtView;
    AlertDialog.Builder mDialog;
    AlertDialog.Builder museDialog;
    FontAdapter fontAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_font_layout;
    }

    @Override
    public void initView() {
        AKuApp.setActivityBarfull(this);
        titleView = (TextView) findViewById(R.id.titleView);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        txtView = (TextView) findViewById(R.id.nameView);
        sizeView = (TextView) findViewById(R.id.sizeView);

        useTxtView= (TextView) findViewById(R.id.useTxtView);

        titleView.setText(R.string.avk_key_my_font);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        initData();
        showUseTxt();
        findViewById(R.id.backView).setOnClickListener(this);
    }


    private void initData() {
        String json = FileCache.getJson("font_res.json", this);
        // TypeToken keeps the generic list type, so Gson builds FontBean elements rather than
        // plain maps.
        List<FontBean> list = new Gson().fromJson(json, new TypeToken<List<FontBean>>() {
        }.getType());

        fontAdapter = new FontAdapter();
        fontAdapter.setNewData(list);
        mRecyclerView.setAdapter(fontAdapter);

        // Clicks on row children are told apart by view id: useView asks to confirm the choice,
        // and downView opens the download dialog for that row's bean.
        fontAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.useView) {
                    useDialog(fontAdapter.getData().get(position));
                }
                if (view.getId() == R.id.downView) {
                    onDownDialog(fontAdapter.getData().get(position));
                }
            }
        });

    }

    private void onDownDialog(FontBean bean) {
        DownFontDialog dialog = new DownFontDialog(this);
        dialog.show();

        // Only an Integer from the dialog refreshes the rows; any other object is ignored.
        dialog.setTxtTouchView(bean, new ObjectCallBack() {
            @Override
            public void callBack(Object object) {
                if (object instanceof Integer) {
                    fontAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void useDialog(FontBean bean) {
        museDialog = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        museDialog.setCancelable(false);
        museDialog.setTitle(R.string.ac_lib_o_1);
        museDialog.setMessage(getString(R.string.avk_key_use_font) + " " + bean.title + " ？");
        museDialog.setPositiveButton(R.string.avk_key_use, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The title and the full bean are stored separately; showUseTxt needs the bean's
                // path to find the font file.
                Sharedpreference.getinitstance(FontActivity.this).setstring("Font", bean.title);
                Gson gson = new Gson();
                Sharedpreference.getinitstance(FontActivity.this).setstring("fontRes", gson.toJson(bean));
                fontAdapter.notifyDataSetChanged();

                // Refreshes the header so the new choice shows at once.
                showUseTxt();
            }
        });
        museDialog.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = museDialog.create();
        dialog.show();

        try {
            // -2 and -1 are the negative and positive button ids; a failure while colouring them
            // is only logged.
            dialog.getButton(-2).setTextColor(Color.parseColor("#666666"));
            dialog.getButton(-1).setTextColor(ContextCompat.getColor(this, R.color.app_base_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityThem() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backView) {
            finish();
        }
    }



    /**
     * With no saved bean, the header shows the system font labels. Otherwise the local file path
     * is the font directory plus the file name FileCache derives from the full download address,
     * built the same way as in createDownloadTask. The sample switches typeface only if that file
     * exists, and the title and size are shown either way.
     */
    private void showUseTxt() {
        String json = Sharedpreference.getinitstance(this).getstring("fontRes");
        if (!TextUtils.isEmpty(json)) {
            FontBean bean = new Gson().fromJson(json, FontBean.class);
            String url="http://rs1.videoapp.example/"+bean.path;
            final String fontPath = AKuApp.getFontDir(FontActivity.this) + FileCache.getFileName(url);
            File file=new File(fontPath);
            if(file.exists()){
                Typeface typeface = Typeface.createFromFile(fontPath);
                useTxtView.setTypeface(typeface);
            }
            txtView.setText(bean.title);
            sizeView.setText(bean.size);
            useTxtView.setText(R.string.avk_key_my_font);
        } else {
            txtView.setText(R.string.avk_key_font_system_font);
            sizeView.setText(R.string.avk_key_font_system);
            useTxtView.setText(R.string.avk_key_my_font);
        }
    }

    /**
     * Downloads the font at the given relative path into the font directory, creating the
     * directory first. It skips the download when a file of that name is already there.
     */
    private void createDownloadTask(String path) {
        LogUtil.LogError("jzj", path);
        String url = "http://rs1.videoapp.example/" + path;
        FileDownloader downloader = FileDownloader.getImpl();
        File dirView = new File(AKuApp.getFontDir(FontActivity.this));
        if (!dirView.exists()) {
            dirView.mkdirs();
        }
        String fontpath = AKuApp.getFontDir(FontActivity.this) +FileCache.getFileName(url);

        LogUtil.LogError("jzj", fontpath);
        File file=new File(fontpath);

        if(file.exists()){
            LogUtil.LogError("jzj", "====font==");
        }else {
            Log.i("jzj", FileCache.getFileName(url)+"=2222==filename");
            Log.i("jzj", url+"=222==url");
            // Sends a fixed User-Agent header. Passing false to setPath treats fontpath as the
            // target file rather than a directory. Progress is reported at most 300 times, and
            // speed is updated at most every 400 ms.
            downloader.create(url).addHeader("User-Agent", "Mozilla/4.0 (compatible; MSIE 7.0; Windows 7)").setPath(fontpath, false).
                    setCallbackProgressTimes(300).setMinIntervalUpdateSpeed(400).setTag("1111111")
                    .setListener(new FileDownloadSampleListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            super.pending(task, soFarBytes, totalBytes);
                        }
                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            super.progress(task, soFarBytes, totalBytes);

                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            super.error(task, e);

                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                            super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            super.paused(task, soFarBytes, totalBytes);

                        }


                        @Override
                        protected void completed(BaseDownloadTask task) {
                            super.completed(task);

                            LogUtil.LogError("jzj", "====fontpath==" + task.getTargetFilePath());
                            // On completion the rows are redrawn and the dialog held by DialogUtil
                            // is closed.
                            fontAdapter.notifyDataSetChanged();

                            DialogUtil.dimiss();
                        }
                        @Override
                        protected void warn(BaseDownloadTask task) {
                            super.warn(task);
                        }

                    }).start();

        }
    }

}
