/*
 * Lists the device's music. initView shows a progress bar and queries MediaStore on a new thread,
 * then hands the result to initCallBackSuccess. Its callback hides the progress, sets the list and
 * shows the empty view when nothing was found. Playing and converting are left to
 * SdcardMusicAdapter, and onDestroy stops PlayerService.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenravio.navku.AKuApp;
import com.zenravio.navku.adpter.SdcardMusicAdapter;
import com.zenravio.navku.bean.SongBean;
import com.zenravio.video.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The songs on the device, read from MediaStore. SdcardMusicAdapter plays one, or converts the
 * tapped song to AAC and finishes this screen with result code 1 (path and title) for the caller.
 */
public class SdcardMusicActivity extends BaseActivity implements View.OnClickListener {
    private SdcardMusicAdapter mAdapter;
    private TextView emptyView;

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    @Override
    public int getLayout() {
        return R.layout.reslayout_ui;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.titleView)).setText(R.string.avk_key_sdc_music);
        findViewById(R.id.backView).setOnClickListener(this);
        emptyView = findViewById(R.id.emptyView);
        emptyView.setText(R.string.avk_key_no_data);
        emptyView.setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recyclerView_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SdcardMusicAdapter();
        recyclerView.setAdapter(mAdapter);
        // Shown before the thread starts, so it covers the whole query.
        loadProgeressBar();
        new Thread(() -> {
            List<SongBean> songs = querySongs();
            // The callback takes the list from the captured songs, not from its own data argument.
            initCallBackSuccess(songs, data -> {
                dismissProgeressBar();
                mAdapter.setNewData(songs);
                emptyView.setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }).start();
    }

    private List<SongBean> querySongs() {
        List<SongBean> songs = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE};
        // Only rows flagged IS_MUSIC are returned, in the provider's default sort order for audio.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + "!=0", null, MediaStore.Audio.Media.DEFAULT_SORT_ORDER)) {
            // A null cursor gives an empty list, and the empty view is then shown.
            while (cursor != null && cursor.moveToNext()) {
                SongBean bean = new SongBean();
                // Indexes follow the columns array: 0 title, 1 artist, 2 duration, 3 file path, 4
                // size.
                bean.song = cursor.getString(0);
                bean.singer = cursor.getString(1);
                // Milliseconds are stored as whole seconds in text: 215480 ms becomes "215".
                bean.duration = String.valueOf(cursor.getLong(2) / 1000);
                bean.path = cursor.getString(3);
                bean.size = cursor.getLong(4);
                songs.add(bean);
            }
        }
        return songs;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backView) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a song started with the adapter's play button.
        stopService(new Intent(this, PlayerService.class));
    }
}
