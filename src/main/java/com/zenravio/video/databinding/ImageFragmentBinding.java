/*
 * Binds the image_fragment layout, a RelativeLayout root containing an empty-state TextView, a
 * RecyclerView, a SmartRefreshLayout and an SVGAImageView, to typed fields. inflate creates the
 * tree unattached and passes the root to bind. bind looks up emptyView, recyclerView_content,
 * refreshLayout and svgaView in that order. It throws a NullPointerException naming the first id
 * it cannot resolve, otherwise it builds the binding. getRoot returns the outer RelativeLayout.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ImageFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerViewContent;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Checked last in bind, so a missing svgaView is reported only when the other three views
     * exist.
     */
    @NonNull
    public final SVGAImageView svgaView;

    private ImageFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
            @NonNull RecyclerView recyclerViewContent, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull SVGAImageView svgaView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerViewContent = recyclerViewContent;
        this.refreshLayout = refreshLayout;
        this.svgaView = svgaView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root rather than the parent, which is the view
        // bind must receive. The optional attach follows, and it requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.image_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recyclerView_content;
            RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContent == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The found view must actually be a SmartRefreshLayout. A different view type under
            // this id would fail with ClassCastException here rather than producing the
            // missing-view message.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.svgaView;
            SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new ImageFragmentBinding((RelativeLayout) rootView, emptyView,
                    recyclerViewContent, refreshLayout, svgaView);
        }
        // If emptyView and recyclerView_content resolve but refreshLayout does not, id holds
        // R.id.refreshLayout and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
