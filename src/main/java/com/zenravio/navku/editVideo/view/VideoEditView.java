/*
 * Combines the looping preview, a seek bar, current and total time labels, and two tap bars into
 * the span picker of the edit screen. A self-posting Runnable polls the player every 200 ms. It
 * sets the bar's maximum and the default end once the duration is known, and it moves the bar with
 * playback. Tapping a bar copies the playing position into the start or end, and the other end is
 * reset if the span would become empty. setVideoPath must be called to start playback and polling.
 * Detaching from the window stops both.
 */
package com.zenravio.navku.editVideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenravio.navku.editVideo.createVideoByVoice.localEdit.VideoPreviewView;
import com.zenravio.video.R;

import java.util.Locale;

/**
 * The edit screen's player and span picker: the looping preview, a seek bar, the current and total
 * time, and two bars that set the span's start and end at the playing position.
 */
public class VideoEditView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private final VideoPreviewView mPreview;
    private final SeekBar mSeekBar;
    private final TextView mCurrentView;
    private final TextView mTotalView;
    private final TextView mStartView;
    private final TextView mEndView;
    /**
     * Both bounds are in milliseconds. They are reset to 0 by setVideoPath; mEndMs stays 0 until
     * the duration is known or a bar is tapped.
     */
    private int mStartMs;
    private int mEndMs;

    /** Follows playback every 200 ms and takes the duration once the player knows it. */
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            int duration = mPreview.getDuration();
            // getDuration is not positive until the player is prepared. Comparing it with the
            // bar's maximum makes this setup run once per duration rather than on every tick.
            if (duration > 0 && mSeekBar.getMax() != duration) {
                mSeekBar.setMax(duration);
                mTotalView.setText(format(duration));
                // The end is filled in only if nothing set it yet, so an end tapped before
                // preparation is kept.
                if (mEndMs == 0) {
                    mEndMs = duration;
                }
                showSpan();
            }
            int position = mPreview.getCurrentPosition();
            mSeekBar.setProgress(position);
            mCurrentView.setText(format(position));
            // The Runnable re-posts itself, so polling runs until removeCallbacks is called.
            postDelayed(this, 200);
        }
    };

    public VideoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        View content = inflater.inflate(R.layout.rl_edit_content, this, false);
        // Zero height with weight 1 gives the preview all the height the bars below don't use.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mPreview = content.findViewById(R.id.video_preview);
        mSeekBar = new SeekBar(context);
        mSeekBar.setOnSeekBarChangeListener(this);
        addView(mSeekBar);
        inflater.inflate(R.layout.rl_current_layout, this, true);
        mCurrentView = findViewById(R.id.tv_currentTime);
        mTotalView = findViewById(R.id.tv_totalTime);
        LinearLayout bars = new LinearLayout(context);
        View startBar = inflater.inflate(R.layout.edit_bar_layout, bars, false);
        View endBar = inflater.inflate(R.layout.edit_bar_two_layout, bars, false);
        bars.addView(startBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bars.addView(endBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bars);
        mStartView = startBar.findViewById(R.id.tv_start_time);
        mEndView = endBar.findViewById(R.id.tv_end_time);
        startBar.setOnClickListener(v -> {
            mStartMs = mPreview.getCurrentPosition();
            // A start at or after the end would give an empty span, so the end moves back to the
            // full duration. Math.max turns an unknown (negative) duration into 0, which means "to
            // the end".
            if (mStartMs >= mEndMs) {
                mEndMs = Math.max(mPreview.getDuration(), 0);
            }
            showSpan();
        });
        endBar.setOnClickListener(v -> {
            mEndMs = mPreview.getCurrentPosition();
            // An end at or before the start also gives an empty span, so the start goes back to 0.
            // For example, with the start at 5000, tapping the end at 3000 gives the span 0 to
            // 3000.
            if (mEndMs <= mStartMs) {
                mStartMs = 0;
            }
            showSpan();
        });
    }

    public void setVideoPath(String path) {
        mStartMs = 0;
        mEndMs = 0;
        mPreview.play(path);
        // Removing the ticker first keeps a second call from running two tickers at once.
        removeCallbacks(mTicker);
        post(mTicker);
    }

    /** Start of the chosen span in milliseconds. */
    public int getStartMs() {
        return mStartMs;
    }

    /** End of the chosen span in milliseconds; 0 while the duration is unknown (the whole video). */
    public int getEndMs() {
        return mEndMs;
    }

    public void pause() {
        mPreview.pause();
    }

    private void showSpan() {
        mStartView.setText(format(mStartMs));
        mEndView.setText(format(mEndMs));
    }

    /**
     * Formats milliseconds as minutes, seconds and tenths: 83456 ms gives "01:23.4".
     */
    private static String format(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d.%d", seconds / 60, seconds % 60, ms % 1000 / 100);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The ticker's own setProgress calls arrive with fromUser false, so only drags seek the
        // player; seeking on those calls would pull playback back on every tick.
        if (fromUser) {
            mPreview.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the polling loop and releases the player when the view leaves the screen.
        removeCallbacks(mTicker);
        mPreview.stopPlayback();
    }
}
