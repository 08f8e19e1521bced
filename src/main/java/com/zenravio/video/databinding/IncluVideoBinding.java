/*
 * Binds the inclu_video layout, a LinearLayout root with one required VideoView, to a typed field.
 * inflate creates the tree unattached and passes it to bind. bind either returns the binding or
 * throws a NullPointerException naming the videoview id.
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

public final class IncluVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final VideoView videoview;

    private IncluVideoBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoview) {
        this.rootView = rootView;
        this.videoview = videoview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncluVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncluVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root. Attaching is done explicitly
        // afterward and needs a non-null parent.
        View root = inflater.inflate(R.layout.inclu_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncluVideoBinding bind(@NonNull View rootView) {
        // With only one required view, the failure is handled inline instead of with a labelled
        // block. id can only ever be R.id.videoview when the message is built.
        int id = R.id.videoview;
        VideoView videoview = ViewBindings.findChildViewById(rootView, id);
        if (videoview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if rootView is not a LinearLayout.
        return new IncluVideoBinding((LinearLayout) rootView, videoview);
    }
}
