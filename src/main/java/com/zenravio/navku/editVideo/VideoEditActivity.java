/*
 * Edits one video whose path arrives in the Intent extra "VideoFilePath". VideoEditView plays the
 * video and records a start and end in milliseconds. Three tab fragments report a filter index, an
 * effect index and a remote picture, which is downloaded first. On "Save", save() turns these into
 * an ffmpeg command line: a seek and duration, one or two inputs, and a filter graph joined from
 * the two FilterConstants arrays. DraftSaver runs the command into a time-stamped file in the
 * drafts folder. Only one save can run at a time, and the running one is disposed when the screen
 * is destroyed.
 */
package com.zenravio.navku.editVideo;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvazo.npclib.www.util.ToastShowUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.activity.BaseActivity;
import com.zenravio.navku.activity.editvideo.DraftSaver;
import com.zenravio.navku.activity.editvideo.adapter.RatioBean;
import com.zenravio.navku.activity.editvideo.fragment.FilterFragment;
import com.zenravio.navku.activity.editvideo.fragment.SpecialEffectsFragment;
import com.zenravio.navku.activity.editvideo.fragment.TxtPngFragment;
import com.zenravio.navku.bean.ResBean;
import com.zenravio.navku.editVideo.view.VideoEditView;
import com.zenravio.navku.modutil.FilterConstants;
import com.zenravio.video.R;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Edits a video (extra "VideoFilePath"): VideoEditView plays it and picks a span; the tabs choose a
 * colour filter, a special effect and a text picture (laid over the lower part of the picture).
 * "Save" renders all of it with ffmpeg into the drafts folder and shows the result.
 */
public class VideoEditActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Input file. It is passed to the player and used again as ffmpeg's first input.
     */
    private String mVideoPath;
    private VideoEditView mEditView;
    private ProgressBar mProgressBar;
    /**
     * Index into FilterConstants.EFFECT_CONFIGS. It starts at 0, the pass-through entry, until a
     * filter is tapped.
     */
    private int mFilterType;
    /**
     * Index into FilterConstants.SPECIAL_CONFIGS. It also starts at 0, the pass-through entry.
     */
    private int mEffectType;
    /** Local copy of the chosen text picture, or null. */
    private String mTextPicture;
    /**
     * The save job in progress, or null before the first save. It is checked to block a second
     * save and disposed in onDestroy.
     */
    private DraftSaver mSubscriber;

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        mVideoPath = getIntent().getStringExtra("VideoFilePath");
        ((TextView) findViewById(R.id.titleView)).setText(R.string.menu_edit);
        findViewById(R.id.backView).setOnClickListener(this);
        Button saveView = findViewById(R.id.next);
        saveView.setText(R.string.navku_str_key_save);
        saveView.setVisibility(View.VISIBLE);
        saveView.setOnClickListener(this);
        mProgressBar = findViewById(R.id.pb_progress);
        mEditView = findViewById(R.id.ll_edit_seekbar);
        mEditView.setVideoPath(mVideoPath);

        FilterFragment filterFragment = FilterFragment.newInstance();
        // The tapped item's type becomes the filter index used by save(); the toast only echoes
        // its text.
        filterFragment.setOnclickItemLinstener(bean -> {
            mFilterType = ((RatioBean) bean).type;
            ToastShowUtil.toast(this, ((RatioBean) bean).text);
        });
        SpecialEffectsFragment effectsFragment = SpecialEffectsFragment.newInstance();
        effectsFragment.setOnclickItemLinstener(bean -> {
            mEffectType = ((RatioBean) bean).type;
            ToastShowUtil.toast(this, ((RatioBean) bean).text);
        });
        TxtPngFragment txtFragment = TxtPngFragment.newInstance();
        // Only the picture's bigimage URL is used, and it counts only after downTextPicture
        // finishes.
        txtFragment.setBackListener(bean -> downTextPicture(((ResBean) bean).bigimage));
        final Fragment[] pages = {filterFragment, effectsFragment, txtFragment};
        final int[] titles = {R.string.avk_key_video_filter, R.string.avk_key_video_special_effects_editor, R.string.avk_key_video_text};
        ViewPager viewPager = findViewById(R.id.viewPage);
        // A limit equal to the page count keeps all three fragments alive, so the listeners set
        // above stay on the instances being shown.
        viewPager.setOffscreenPageLimit(pages.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the fragments built above instead of new ones, so their listeners stay
                // attached.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewPager);
    }

    /** ffmpeg needs a local file, so the picture is downloaded (Glide's cache) before it counts. */
    private void downTextPicture(String url) {
        Glide.with(this).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // The text picture is set only on success. A failed download keeps whatever
                // picture was chosen before.
                mTextPicture = resource.getAbsolutePath();
                ToastShowUtil.toast(VideoEditActivity.this, R.string.avk_key_video_text_ok);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastShowUtil.toast(VideoEditActivity.this, R.string.avk_key_load_fail_str);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backView) {
            finish();
        }
        // A new save starts only when no DraftSaver exists yet or the last one has stopped, so
        // repeated taps don't start parallel renders.
        if (view.getId() == R.id.next && (mSubscriber == null || !mSubscriber.isRunning())) {
            save();
        }
    }

    private void save() {
        int startMs = mEditView.getStartMs();
        int endMs = mEditView.getEndMs();
        // The current time in milliseconds makes each output name unique, for example
        // "<drafts>/1700000000000.mp4".
        final String outPath = AKuApp.getDarftVideDir(this) + "/" + System.currentTimeMillis() + ".mp4";
        // Both parts are always present and joined by a comma; with nothing chosen this gives
        // "null,null", two pass-through filters.
        String graph = FilterConstants.EFFECT_CONFIGS[mFilterType] + "," + FilterConstants.SPECIAL_CONFIGS[mEffectType];
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        // With -ss before -i, ffmpeg seeks the input before decoding.
        cmd.add("-ss");
        // Locale.US keeps the decimal point in the number. A start of 1500 ms gives "1.500".
        cmd.add(String.format(Locale.US, "%.3f", startMs / 1000f));
        // endMs is 0 while the duration is unknown, so no -t is added and the output runs to the
        // end. For a span of 1500 to 4250 ms, -t is "2.750".
        if (endMs > startMs) {
            cmd.add("-t");
            cmd.add(String.format(Locale.US, "%.3f", (endMs - startMs) / 1000f));
        }
        cmd.add("-i");
        cmd.add(mVideoPath);
        // Without a text picture, one simple filter chain on the single input is enough.
        if (mTextPicture == null) {
            cmd.add("-vf");
            cmd.add(graph);
        } else {
            // The picture is scaled to half the video's width (in scale2ref iw is the video's,
            // main_a the picture's aspect) and put at the bottom centre.
            cmd.add("-i");
            cmd.add(mTextPicture);
            cmd.add("-filter_complex");
            // The filtered video is labelled [base], and scale2ref sizes the picture against it.
            // Continuing the layout comment above: for a 1280x720 video and a 2:1 picture, the
            // picture becomes 640x320.
            cmd.add("[0:v]" + graph + "[base];[1:v][base]scale2ref=w=iw/2:h=ow/main_a[pic][bg];"
                    + "[bg][pic]overlay=(W-w)/2:H-h-H/10");
            cmd.add("-map");
            // Maps the first input's audio; the trailing "?" lets the command run on a silent
            // video.
            cmd.add("0:a?");
        }
        // yuv420p is set as the output pixel format in both branches.
        cmd.add("-pix_fmt");
        cmd.add("yuv420p");
        cmd.add(outPath);
        // Playback is paused before rendering starts.
        mEditView.pause();
        mSubscriber = DraftSaver.run(this, mProgressBar, cmd.toArray(new String[0]), outPath,
                R.string.avk_key_video_successful_production, R.string.avk_key_video_error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscriber != null) {
            // Tells the running DraftSaver that the screen is going away.
            mSubscriber.dispose();
        }
    }
}
