/*
 * Binds the item_home_banner_layout layout, a LinearLayout root with one required ImageView,
 * linkOnVideo, to a typed field. inflate creates the tree without attaching it and passes the root
 * to bind. bind returns the binding or throws a NullPointerException naming the link_onVideo id.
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

public final class ItemHomeBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView linkOnVideo;

    private ItemHomeBannerLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView linkOnVideo) {
        this.rootView = rootView;
        this.linkOnVideo = linkOnVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root stays unattached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent. The
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.item_home_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBannerLayoutBinding bind(@NonNull View rootView) {
        // The id is link_onVideo while the field is linkOnVideo. With one lookup, the message can
        // name only this id.
        int id = R.id.link_onVideo;
        ImageView linkOnVideo = ViewBindings.findChildViewById(rootView, id);
        if (linkOnVideo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if rootView is not a LinearLayout.
        return new ItemHomeBannerLayoutBinding((LinearLayout) rootView, linkOnVideo);
    }
}
