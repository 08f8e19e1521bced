/*
 * Binds the item_camera_res_layout layout, a LinearLayout root with a name TextView and two
 * ImageViews, to typed fields. inflate builds the tree without attaching and passes the root to
 * bind. bind looks up imgName, imgView and iv_new in that order and throws a NullPointerException
 * at the first one missing. getRoot returns the outer LinearLayout.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ItemCameraResLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView imgName;

    @NonNull
    public final ImageView imgView;

    /**
     * Looked up last, so it is named in an error only when imgName and imgView were both found.
     */
    @NonNull
    public final ImageView ivNew;

    private ItemCameraResLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView imgName,
            @NonNull ImageView imgView, @NonNull ImageView ivNew) {
        this.rootView = rootView;
        this.imgName = imgName;
        this.imgView = imgView;
        this.ivNew = ivNew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCameraResLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is neither attached nor given container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCameraResLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater's return value the layout root. Attaching happens
        // explicitly below and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_camera_res_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCameraResLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imgName;
            TextView imgName = ViewBindings.findChildViewById(rootView, id);
            if (imgName == null) {
                break missingId;
            }

            id = R.id.imgView;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.iv_new;
            ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout.
            return new ItemCameraResLayoutBinding((LinearLayout) rootView, imgName, imgView, ivNew);
        }
        // If imgName resolves but imgView does not, id holds R.id.imgView, so the message names it
        // and iv_new is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
