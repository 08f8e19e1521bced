/*
 * Holds typed references to the views of the home_item layout so callers can use them without
 * their own lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds the two required children, imageView1 and name, and fails with a NullPointerException
 * naming the first one that is absent. getRoot returns the top RelativeLayout that callers attach
 * or display.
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

public final class HomeItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView name;

    private HomeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root rather than the parent, so
        // bind receives the right view. The parent only supplies layout parameters, and the attach
        // is done explicitly below. The parent must be non-null whenever attachToParent is true,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.home_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, for example
            // when bind is handed the root of a different layout.
            return new HomeItemBinding((RelativeLayout) rootView, imageView1, name);
        }
        // If imageView1 is found but name is not, id still holds R.id.name, so the message reports
        // that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
