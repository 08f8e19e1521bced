/*
 * Shows an image, given as a path under keyView1, next to a horizontal list of filter
 * configuration names. Glide loads the image at full size into mBitmap. Tapping a list entry
 * stores that name in mCurrentConfig and passes its index to the adapter. saveImageToGallery
 * writes a bitmap as PNG over the same path and posts a message to the handler. The handler
 * returns that path to the caller with RESULT_OK and closes the screen.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenravio.navku.adpter.FilterAdapter;
import com.zenravio.navku.modutil.FilterConstants;
import com.zenravio.video.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BeautifullActivity extends BaseActivity implements View.OnClickListener {

    RecyclerView mRecyclerView;
    String mCurrentConfig = "";
    String mCacheImgPaht;
    FilterAdapter mAdapter;
    Bitmap mBitmap;


    @Override
    public int getLayout() {
        return R.layout.activity_beautifull_layout;
    }

    @Override
    public void initView() {
        TextView titleView = (TextView)findViewById(R.id.titleView);
        titleView.setText(R.string.avk_key_load_cli);
        findViewById(R.id.backView).setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new FilterAdapter();
        // Arrays.asList gives a fixed-size view of the array; the copy is a separate list that can
        // be resized.
        List<String> list = new ArrayList(Arrays.asList(FilterConstants.EFFECT_CONFIGS));
        mAdapter.setNewData(list);
        mRecyclerView.setAdapter(mAdapter);
        findViewById(R.id.saveview).setOnClickListener(this);
        mCacheImgPaht = getIntent().getStringExtra("keyView1");
        // The listener stores the decoded bitmap and returns false, so Glide's own handling still
        // runs. SIZE_ORIGINAL requests the full source size. mBitmap stays null until loading
        // finishes, and stays null if loading fails.
        Glide.with(this).asBitmap().load(mCacheImgPaht).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                mBitmap = resource;
                return false;
            }
        }).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter basequickadapter, View view, int i) {
                // The adapter data is the config list, so position i maps directly to a config
                // name. notifyDataSetChanged rebinds every row so each can reflect the new index.
                mCurrentConfig = (String) mAdapter.getData().get(i);
                mAdapter.setIndex(i);
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.backView) {
            finish();
        } else if (v.getId() == R.id.saveview && mBitmap != null && !mBitmap.isRecycled()) {
            saveImageToGallery(mBitmap);
        }

    }


    /**
     * Message 1 carries the saved path. It is put under both keyView1 and intentkey_value, so a
     * caller reading either key gets it; the empty bundle adds no extras.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                final String path = (String) msg.obj.toString();
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.putExtra("keyView1", path);
                intent.putExtra("intentkey_value", path);
                setResult(RESULT_OK, intent);
                finish();
            }

        }
    };

    public void saveImageToGallery(Bitmap bmp) {
        // The input file is deleted and rewritten in place, so the output replaces the caller's
        // image. For PNG the quality value 100 is ignored.
        File file = new File(mCacheImgPaht);
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The message is sent only after the write completed; if writing threw, the bitmap is kept
        // so the save can be tried again.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = file.getAbsolutePath();
        handler.sendMessage(msg);
        try {
            // Once recycled, the bitmap must not be drawn again; if it was mBitmap, that field now
            // points to a recycled bitmap.
            bmp.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityThem() {

    }
}
