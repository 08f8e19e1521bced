/*
 * Shows one template, passed as a serialized SvgaResBean, and lets the user go on to edit it.
 * initView fills in the counts, shows the portrait or landscape SVGAImageView and hides the other,
 * then parses the SVGA from its URL and starts it when parsing completes. The template's music
 * plays in PlayerService while the screen is resumed and stops in onPause, so it starts again each
 * time the user returns. The save view passes the same bean on.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.bean.SvgaResBean;
import com.zenravio.navku.bean.SvgaResChildBean;
import com.zenravio.navku.utils.StringUtils;
import com.zenravio.video.R;

import java.net.URL;

/**
 * Template detail (extra "intentkey_mark" = SvgaResBean): plays the SVGA preview (landscape view for
 * direction 1) with its music, and shows how often it was used and how many photos and texts it
 * takes. The save view opens the template editor.
 */
public class ResInfoActivity extends BaseActivity implements View.OnClickListener {
    TextView saveBtn;
    private SvgaResBean mResBean;

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_resinfo_layout;
    }

    @Override
    public void initView() {
        // Every later step reads mResBean, so the screen cannot work without this extra.
        mResBean = (SvgaResBean) getIntent().getSerializableExtra("intentkey_mark");
        ((TextView) findViewById(R.id.titleView)).setText(R.string.navku_str_key_temp);
        findViewById(R.id.backView).setOnClickListener(this);
        saveBtn = findViewById(R.id.saveview);
        saveBtn.setOnClickListener(this);

        // Text slots are the children of type 1: children of types 1, 0, 1 give 2. The photo count
        // comes from imgNum instead.
        int texts = 0;
        for (SvgaResChildBean child : mResBean.Jres_arr) {
            if (child.type == 1) {
                texts++;
            }
        }
        ((TextView) findViewById(R.id.iv_hot_view)).setText(getString(R.string.navku_str_key_hot,
                TextUtils.isEmpty(mResBean.userCount) ? "0" : mResBean.userCount));
        ((TextView) findViewById(R.id.iv_img_view)).setText(getString(R.string.navku_str_key_img_num, mResBean.imgNum));
        ((TextView) findViewById(R.id.iv_txt_view)).setText(getString(R.string.navku_str_key_txt, texts));
        TextView musicView = findViewById(R.id.iv_music_view);
        // Without a music path the row is hidden, and onResume starts no playback.
        if (TextUtils.isEmpty(mResBean.musicpath)) {
            musicView.setVisibility(View.GONE);
        } else {
            musicView.setText(StringUtils.musicName(mResBean.musicpath));
        }

        SVGAImageView svgaView = findViewById(R.id.svgaView);
        SVGAImageView landscapeView = findViewById(R.id.landscapesvgaView);
        // Direction 1 picks the landscape view; any other value, including 0, uses the portrait
        // one.
        SVGAImageView shown = mResBean.direction == 1 ? landscapeView : svgaView;
        (shown == svgaView ? landscapeView : svgaView).setVisibility(View.GONE);
        showSvgaAnim(shown, mResBean.respath);
    }

    private void showSvgaAnim(final SVGAImageView view, String resPath) {
        try {
            // Parsing is asynchronous, and the drawable is set and started only in onComplete. A
            // parse error or a malformed URL, which new URL throws, leaves the view empty.
            new SVGAParser(this).parse(new URL(resPath), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    view.setImageDrawable(new SVGADrawable(videoItem));
                    view.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts the service with MSG 0 and isLoop true, so the song loops while the
        // screen is in front.
        if (!TextUtils.isEmpty(mResBean.musicpath)) {
            Intent intent = new Intent(this, PlayerService.class);
            intent.putExtra("url", mResBean.musicpath);
            intent.putExtra("MSG", 0);
            intent.putExtra("isLoop", true);
            startService(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called on every pause, whether or not music was started.
        stopService(new Intent(this, PlayerService.class));
    }

    @Override
    public void onClick(View view) {
        // The two ids are checked in separate ifs; a view matches at most one.
        if (view.getId() == R.id.backView) {
            finish();
        }
        if (view.getId() == R.id.saveview) {
            Intent intent = new Intent(this, SvgePriviewActivity.class);
            intent.putExtra("intentkey_mark", mResBean);
            startActivity(intent);
        }
    }
}
