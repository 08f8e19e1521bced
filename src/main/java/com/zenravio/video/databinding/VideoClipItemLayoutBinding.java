/*
 * Binds the video_clip_item_layout, rooted in a RelativeLayout, to its image and title views.
 * Either inflate overload ends in bind, which looks up image and then title. It builds the binding
 * only when both exist and otherwise throws, naming the first missing ID.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 *
 * @see #getRoot to access the root of this view.
 *
 */
public final class VideoClipItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    /**
     * Reachable only from bind, so both child fields are always filled.
     */
    private VideoClipItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoClipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, then added by hand only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.video_clip_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClipItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it at the child that failed: if
        // image is missing, title is never searched for.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout, the type getRoot returns.
            return new VideoClipItemLayoutBinding((RelativeLayout) rootView, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
