/*
 * Binds the item_adview_layout layout, a LinearLayout root with one required LinearLayout child,
 * adLayout, to a typed field. inflate builds the tree without attaching it and passes the root to
 * bind. bind returns the binding or throws a NullPointerException naming the adLayout id.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ItemAdviewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    private ItemAdviewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adLayout) {
        this.rootView = rootView;
        this.adLayout = adLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the return value the layout root for bind. A true
        // attachToParent must come with a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_adview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdviewLayoutBinding bind(@NonNull View rootView) {
        // A single lookup needs no labelled block. The error message can name only the adLayout
        // id.
        int id = R.id.adLayout;
        LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
        if (adLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if rootView is not a LinearLayout.
        return new ItemAdviewLayoutBinding((LinearLayout) rootView, adLayout);
    }
}
