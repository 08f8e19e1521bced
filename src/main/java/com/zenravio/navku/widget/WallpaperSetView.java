package com.zenravio.navku.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenravio.video.R;

/**
 * Small overlay shown over the live wallpaper: a sound toggle and a button that opens the app.
 */
public class WallpaperSetView extends LinearLayout {
    private final ImageView audioView;
    private final ImageView startAppView;

    public WallpaperSetView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_wallperset_layout, this, true);
        audioView = findViewById(R.id.iv_audio);
        startAppView = findViewById(R.id.iv_startapp);
    }

    public ImageView getWallParperSetView() {
        return audioView;
    }

    public ImageView getStartAppView() {
        return startAppView;
    }
}
