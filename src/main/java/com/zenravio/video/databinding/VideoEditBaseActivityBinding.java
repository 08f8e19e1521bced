/*
 * Binds the video_edit_base_activity layout, whose root is a FrameLayout holding a RecyclerView
 * with the ID opengl_recycler_view. inflate creates the tree, and bind checks that one required
 * child before the private constructor stores it with the root.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 *
 * @see #getRoot to access the root of this view.
 *
 */
public final class VideoEditBaseActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView openglRecyclerView;

    private VideoEditBaseActivityBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView openglRecyclerView) {
        this.rootView = rootView;
        this.openglRecyclerView = openglRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoEditBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoEditBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, which bind needs, rather
        // than the parent.
        View root = inflater.inflate(R.layout.video_edit_base_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoEditBaseActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required child, the labeled block exits only when opengl_recycler_view
            // is absent, so the thrown message can only name that ID.
            id = R.id.opengl_recycler_view;
            RecyclerView openglRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (openglRecyclerView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, the type getRoot exposes.
            return new VideoEditBaseActivityBinding((FrameLayout) rootView, openglRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
