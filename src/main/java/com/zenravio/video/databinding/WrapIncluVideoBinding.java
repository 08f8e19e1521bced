/*
 * Binds the wrap_inclu_video layout, a LinearLayout root holding a single VideoView, to a typed
 * field. With only one child to find, bind skips the labelled-block pattern and checks the lookup
 * directly, throwing a NullPointerException that names the videoview id when it is missing.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * A view binding class for the {@code wrap_inclu_video.xml} layout file.
 */
public final class WrapIncluVideoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final VideoView videoview;

    private WrapIncluVideoBinding(LinearLayout rootView, VideoView videoview) {
        this.rootView = rootView;
        this.videoview = videoview;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WrapIncluVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WrapIncluVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and the root is added to it only when attachToParent
        // is true, which needs a non-null parent. bind always receives the inflated root.
        View root = inflater.inflate(R.layout.wrap_inclu_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WrapIncluVideoBinding bind(@NonNull View rootView) {
        // The id is resolved once and reused both for the lookup and for the resource name in the
        // error message.
        int id = R.id.videoview;
        VideoView videoview = ViewBindings.findChildViewById(rootView, id);
        if (videoview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout for this cast to succeed.
        return new WrapIncluVideoBinding((LinearLayout) rootView, videoview);
    }
}
