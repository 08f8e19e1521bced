/*
 * Lets the user pick a colour filter for a video and save the filtered copy. The preview plays the
 * file, and FilterFragment reports each tapped RatioBean, whose type becomes mFilterType and whose
 * name replaces the title. Save builds an ffmpeg command that applies
 * FilterConstants.EFFECT_CONFIGS[mFilterType] as the video filter. It writes the result as a
 * timestamped mp4 in the drafts folder through DraftSaver. mSubscriber keeps the running job so
 * repeated taps are ignored and onDestroy can dispose it.
 */
package com.zenravio.navku.activity.editvideo;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenravio.navku.AKuApp;
import com.zenravio.navku.activity.BaseActivity;
import com.zenravio.navku.activity.editvideo.adapter.RatioBean;
import com.zenravio.navku.activity.editvideo.fragment.FilterFragment;
import com.zenravio.navku.editVideo.createVideoByVoice.localEdit.VideoPreviewView;
import com.zenravio.navku.modutil.FilterConstants;
import com.zenravio.video.R;



/**
 * Applies a colour filter to a video (extra "video_path"): the video plays while FilterFragment
 * offers the filters; "Save" renders the chosen one (FilterConstants.EFFECT_CONFIGS) with ffmpeg
 * into the drafts folder and shows the result.
 */
public class VideoFilterActivity extends BaseActivity implements View.OnClickListener {
    private String mVideoPath;
    private VideoPreviewView mPreview;
    private TextView mTitleView;
    private ProgressBar mProgressBar;
    /**
     * Index into FilterConstants.EFFECT_CONFIGS. It stays 0 until a filter is tapped, so saving
     * without a choice uses entry 0.
     */
    private int mFilterType;
    private DraftSaver mSubscriber;

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_video_filter_edit_layout;
    }

    @Override
    public void initView() {
        mVideoPath = getIntent().getStringExtra("video_path");
        mTitleView = findViewById(R.id.titleView);
        mTitleView.setText(R.string.menu_filter);
        findViewById(R.id.backView).setOnClickListener(this);
        Button saveView = findViewById(R.id.next);
        saveView.setText(R.string.navku_str_key_save);
        saveView.setVisibility(View.VISIBLE);
        saveView.setOnClickListener(this);
        mProgressBar = findViewById(R.id.pb_progress);
        mPreview = findViewById(R.id.video_preview);
        mPreview.play(mVideoPath);
        FilterFragment fragment = FilterFragment.newInstance();
        // The fragment hands back a plain object, which is cast to RatioBean to read its type and
        // name.
        fragment.setOnclickItemLinstener(bean -> {
            mFilterType = ((RatioBean) bean).type;
            mTitleView.setText(((RatioBean) bean).text);
        });
        // replace puts the filter list into the filterLayout container.
        getSupportFragmentManager().beginTransaction().replace(R.id.filterLayout, fragment).commit();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backView) {
            finish();
        }
        // Save runs only while no earlier save job is still running.
        if (view.getId() == R.id.next && (mSubscriber == null || !mSubscriber.isRunning())) {
            save();
        }
    }

    private void save() {
        final String outPath = AKuApp.getDarftVideDir(this) + "/" + System.currentTimeMillis() + ".mp4";
        // The chosen filter string goes in after -vf, and the output uses the yuv420p pixel
        // format.
        String[] cmd = {"ffmpeg", "-y", "-i", mVideoPath, "-vf", FilterConstants.EFFECT_CONFIGS[mFilterType],
                "-pix_fmt", "yuv420p", outPath};
        // The preview pauses while the encoding runs.
        mPreview.pause();
        mSubscriber = DraftSaver.run(this, mProgressBar, cmd, outPath,
                R.string.avk_key_video_successful_production, R.string.avk_key_video_error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscriber != null) {
            mSubscriber.dispose();
        }
        mPreview.stopPlayback();
    }
}
