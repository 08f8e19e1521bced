/*
 * Lets the user mark a span of a video and cut it out with ffmpeg. The player loops the file, and
 * a row of evenly spaced thumbnails seeks it. The left and right marks copy the current position
 * into mStartMs and mEndMs, and showSpan repeats the span on screen after every change. Until the
 * player is prepared, mDuration and mEndMs stay 0, which both showSpan and clip read as "end not
 * known yet". mSubscriber holds the running save job, so a second Cut is ignored and onDestroy can
 * dispose it.
 */
package com.zenravio.navku.activity.editvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvazo.npclib.www.util.ToastShowUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.activity.BaseActivity;
import com.zenravio.video.R;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Cuts a span out of a video (extra "video_path"). The video plays in a loop; a row of thumbnails
 * seeks, the left and right marks set the span's start and end at the playing position, and "Cut"
 * re-encodes that span with ffmpeg into the drafts folder and shows the result.
 */
public class VideoClipActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Thumbnails are spaced at i/10 of the length, so for 20000 ms they fall at 0, 2000, …, 18000,
     * and the last one is not the final frame.
     */
    private static final int THUMB_COUNT = 10;

    private String mVideoPath;
    private VideoView mVideoView;
    private ImageView mPlayView;
    private TextView mSpanView;
    private TextView mTotalView;
    private ProgressBar mProgressBar;
    private ThumbAdapter mThumbAdapter;
    private int mDuration;
    /**
     * Span start in ms; 0 until the left mark is pressed or the right mark resets it.
     */
    private int mStartMs;
    /**
     * Span end in ms; 0 means not known yet, and clip then cuts to the end of the file.
     */
    private int mEndMs;
    private DraftSaver mSubscriber;

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_video_clip;
    }

    @Override
    public void initView() {
        mVideoPath = getIntent().getStringExtra("video_path");
        ((TextView) findViewById(R.id.titleView)).setText(R.string.avk_key_load_cli);
        ((TextView) findViewById(R.id.toast_msg_tv)).setText(R.string.avk_key_clip_tip);
        mPlayView = findViewById(R.id.clip_play_progress_bar);
        mSpanView = findViewById(R.id.tv_start_time);
        mTotalView = findViewById(R.id.totalTime);
        mProgressBar = findViewById(R.id.pb_progress);
        for (int id : new int[]{R.id.backView, R.id.clip_play_progress_bar, R.id.frame_left, R.id.frame_right, R.id.tv_clip}) {
            findViewById(id).setOnClickListener(this);
        }
        RecyclerView thumbs = findViewById(R.id.recyclerview);
        thumbs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mThumbAdapter = new ThumbAdapter();
        // Each item holds its own time in ms, so a tap seeks straight to the frame that thumbnail
        // shows.
        mThumbAdapter.setOnItemClickListener((adapter, view, position) -> mVideoView.seekTo(mThumbAdapter.getData().get(position)));
        thumbs.setAdapter(mThumbAdapter);

        mVideoView = findViewById(R.id.player_view_mp);
        // Runs once the player knows the length: the end mark resets to the full length and the
        // thumbnail times are built from it.
        mVideoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            mDuration = mp.getDuration();
            mEndMs = mDuration;
            mTotalView.setText(format(mDuration));
            showSpan();
            List<Integer> times = new ArrayList<>();
            for (int i = 0; i < THUMB_COUNT; i++) {
                // Multiplying before dividing keeps the precision: for 65432 ms and i = 3 this
                // gives 196296 / 10 = 19629.
                times.add(mDuration * i / THUMB_COUNT);
            }
            mThumbAdapter.setNewData(times);
        });
        mVideoView.setVideoPath(mVideoPath);
        mVideoView.start();
        // Before preparation this shows "00:00.0 - --:--".
        showSpan();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backView) {
            finish();
        } else if (id == R.id.clip_play_progress_bar) {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
                mPlayView.setImageResource(android.R.drawable.ic_media_play);
            } else {
                mVideoView.start();
                mPlayView.setImageResource(android.R.drawable.ic_media_pause);
            }
        } else if (id == R.id.frame_left) {
            mStartMs = mVideoView.getCurrentPosition();
            // A start at or past the end would give an empty span, so the end jumps to the full
            // length: with end 5000, a start set at 7000 moves the end to mDuration.
            if (mStartMs >= mEndMs) {
                mEndMs = mDuration;
            }
            showSpan();
        } else if (id == R.id.frame_right) {
            mEndMs = mVideoView.getCurrentPosition();
            // Likewise, an end at or before the start sends the start back to 0.
            if (mEndMs <= mStartMs) {
                mStartMs = 0;
            }
            showSpan();
        } else if (id == R.id.tv_clip) {
            clip();
        }
    }

    private void showSpan() {
        mSpanView.setText(format(mStartMs) + " - " + (mEndMs > 0 ? format(mEndMs) : "--:--"));
    }

    /** Cuts from mStartMs to mEndMs, or to the end of the video while its length is unknown. */
    private void clip() {
        // A save still in progress makes Cut a no-op.
        if (mSubscriber != null && mSubscriber.isRunning()) {
            return;
        }
        // A known span must be at least one second long: 3000 to 3800 gives 800 and shows the
        // error toast.
        if (mEndMs > 0 && mEndMs - mStartMs < 1000) {
            ToastShowUtil.toast(this, R.string.avk_key_cut_time_error);
            return;
        }
        // The millisecond timestamp gives each draft its own file name.
        final String outPath = AKuApp.getDarftVideDir(this) + "/" + System.currentTimeMillis() + ".mp4";
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        // With -ss before -i, ffmpeg seeks in the input. -t is a length, not an end: a span of
        // 2500 to 7250 becomes "-ss 2.500 -t 4.750".
        cmd.add("-ss");
        cmd.add(seconds(mStartMs));
        if (mEndMs > 0) {
            cmd.add("-t");
            cmd.add(seconds(mEndMs - mStartMs));
        }
        cmd.add("-i");
        cmd.add(mVideoPath);
        // yuv420p is the pixel format that common players decode.
        cmd.add("-pix_fmt");
        cmd.add("yuv420p");
        cmd.add(outPath);
        // Playback pauses while the encoding runs.
        mVideoView.pause();
        mSubscriber = DraftSaver.run(this, mProgressBar, cmd.toArray(new String[0]), outPath,
                R.string.avk_key_video_cut_sucee, R.string.avk_key_video_cut_fail);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The play icon is reset so it matches the paused player when the user comes back.
        mVideoView.pause();
        mPlayView.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscriber != null) {
            mSubscriber.dispose();
        }
        mVideoView.stopPlayback();
    }

    private static String seconds(int ms) {
        // Locale.US forces a dot as the decimal mark, so 2500 becomes "2.500" even on devices
        // whose locale writes "2,500".
        return String.format(Locale.US, "%.3f", ms / 1000f);
    }

    private static String format(int ms) {
        int seconds = ms / 1000;
        // Gives minutes, seconds and tenths: 65432 ms becomes 65 s and then "01:05.4".
        return String.format(Locale.US, "%02d:%02d.%d", seconds / 60, seconds % 60, ms % 1000 / 100);
    }

    /** Thumbnails of the video at the given times (ms), each labelled with its time. */
    private class ThumbAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        ThumbAdapter() {
            super(R.layout.video_clip_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer timeMs) {
            // Glide's frameOf takes microseconds, so the ms time is multiplied by 1000 as a long.
            Glide.with(mContext).load(mVideoPath).apply(RequestOptions.frameOf(timeMs * 1000L))
                    .into((ImageView) helper.getView(R.id.image));
            helper.setText(R.id.title, format(timeMs));
        }
    }
}
