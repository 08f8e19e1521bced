/*
 * Wraps the inflated video_thumb_item layout, whose root is itself the only ImageView, so the root
 * and itemThumbIv end up as the same object. Both inflate overloads lead into bind, which checks
 * only for null and then casts.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenravio.video.R;

/**
 * A view binding class for the {@code video_thumb_item.xml} layout file.
 */
public final class VideoThumbItemBinding implements ViewBinding {
    private final ImageView rootView;

    public final ImageView itemThumbIv;

    private VideoThumbItemBinding(ImageView rootView, ImageView itemThumbIv) {
        this.rootView = rootView;
        this.itemThumbIv = itemThumbIv;
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoThumbItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoThumbItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params. Attaching is
        // done as a separate step, so bind always receives the inflated root itself. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.video_thumb_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoThumbItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView itemThumbIv = (ImageView) rootView;

        return new VideoThumbItemBinding((ImageView) rootView, itemThumbIv);
    }
}
