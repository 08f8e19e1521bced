/*
 * Binds the item_btm_res_layout layout, a LinearLayout root with one required ImageView, imgView,
 * to a typed field. inflate creates the tree unattached and passes the root to bind. bind returns
 * the binding or throws a NullPointerException naming the imgView id.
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

public final class ItemBtmResLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgView;

    private ItemBtmResLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView) {
        this.rootView = rootView;
        this.imgView = imgView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBtmResLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and receives no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBtmResLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root that bind needs. The parent must
        // be non-null if attachToParent is true, since the attach is done by addView below.
        View root = inflater.inflate(R.layout.item_btm_res_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBtmResLayoutBinding bind(@NonNull View rootView) {
        // With only one required view, the failure is thrown inline. The message can name only
        // imgView.
        int id = R.id.imgView;
        ImageView imgView = ViewBindings.findChildViewById(rootView, id);
        if (imgView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if rootView is not a LinearLayout.
        return new ItemBtmResLayoutBinding((LinearLayout) rootView, imgView);
    }
}
