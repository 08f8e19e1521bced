/*
 * Binds the view_wallperset_layout layout, a LinearLayout root with two ImageViews, to typed
 * fields. The inflate overloads produce the view tree and pass its root to bind, which resolves
 * both images by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * A view binding class for the {@code view_wallperset_layout.xml} layout file.
 */
public final class ViewWallpersetLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivAudio;

    public final ImageView ivStartapp;

    private ViewWallpersetLayoutBinding(LinearLayout rootView, ImageView ivAudio,
            ImageView ivStartapp) {
        this.rootView = rootView;
        this.ivAudio = ivAudio;
        this.ivStartapp = ivStartapp;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWallpersetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWallpersetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root pick up parent's layout params.
        // addView runs only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.view_wallperset_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWallpersetLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is iv_audio, then iv_startapp. id always holds the one being searched, so
        // the break carries it to the error path.
        missingId: {
            id = R.id.iv_audio;
            ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivAudio == null) {
                break missingId;
            }

            id = R.id.iv_startapp;
            ImageView ivStartapp = ViewBindings.findChildViewById(rootView, id);
            if (ivStartapp == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout root is not a
            // LinearLayout.
            return new ViewWallpersetLayoutBinding((LinearLayout) rootView, ivAudio, ivStartapp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
