/*
 * Binds the video_item layout, a RelativeLayout root, to nine child views of mixed types, among
 * them a CardView, an ImageView, nested layouts and several TextViews. Callers go through inflate,
 * which inflates and optionally attaches the root, and then bind, which fetches each child in
 * declaration order and stops at the first absent one. The constructor is private and runs only
 * after every lookup succeeded, so the public fields are non-null and fixed for the binding's
 * lifetime.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 *
 * @see #getRoot to access the root of this view.
 *
 */
public final class VideoItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final TextView num;

    @NonNull
    public final RelativeLayout r1;

    @NonNull
    public final TextView shView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after nine successful lookups.
     */
    private VideoItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
            @NonNull CardView cardview, @NonNull TextView errorView, @NonNull ImageView imageview,
            @NonNull TextView num, @NonNull RelativeLayout r1, @NonNull TextView shView,
            @NonNull TextView timeView, @NonNull TextView title) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.cardview = cardview;
        this.errorView = errorView;
        this.imageview = imageview;
        this.num = num;
        this.r1 = r1;
        this.shView = shView;
        this.timeView = timeView;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving the root unattached and its layout parameters
        // unresolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root itself rather than the parent;
        // attaching is done separately with addView so that bind always receives this root.
        View root = inflater.inflate(R.layout.video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups start at adLayout and end at title; because id is rewritten before each, a break
        // leaves the ID of the first missing view. If cardview is absent, the exception names
        // cardview and the remaining seven IDs are never searched for.
        missingId: {
            id = R.id.adLayout;
            LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.cardview;
            CardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.errorView;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.imageview;
            // The generic lookup casts at assignment, so a view with this ID that is not an
            // ImageView throws ClassCastException instead of reaching the missing-ID message.
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.r1;
            RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
            if (r1 == null) {
                break missingId;
            }

            id = R.id.shView;
            TextView shView = ViewBindings.findChildViewById(rootView, id);
            if (shView == null) {
                break missingId;
            }

            id = R.id.timeView;
            TextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout matches the type getRoot returns; any other root
            // class fails here.
            return new VideoItemBinding((RelativeLayout) rootView, adLayout, cardview, errorView,
                    imageview, num, r1, shView, timeView, title);
        }
        // getResourceName converts the integer ID into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
