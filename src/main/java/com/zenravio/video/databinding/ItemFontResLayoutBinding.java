/*
 * Binds the item_font_res_layout layout, a LinearLayout root with four TextViews and one
 * ImageView, to typed fields. inflate builds the tree unattached and passes the root to bind. bind
 * resolves downView, imgView, nameView, sizeView and useView in that order. It throws a
 * NullPointerException naming the first id it cannot find, otherwise it constructs the binding.
 * getRoot returns the outer LinearLayout.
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

public final class ItemFontResLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView downView;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView sizeView;

    /**
     * Resolved last in bind, so it is reported missing only when all four earlier views exist.
     */
    @NonNull
    public final TextView useView;

    private ItemFontResLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView downView,
            @NonNull ImageView imgView, @NonNull TextView nameView, @NonNull TextView sizeView,
            @NonNull TextView useView) {
        this.rootView = rootView;
        this.downView = downView;
        this.imgView = imgView;
        this.nameView = nameView;
        this.sizeView = sizeView;
        this.useView = useView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFontResLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFontResLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the return value the layout root for bind. Attaching is done
        // below and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_font_res_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFontResLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.downView;
            TextView downView = ViewBindings.findChildViewById(rootView, id);
            if (downView == null) {
                break missingId;
            }

            id = R.id.imgView;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // Each found view must match its declared type. A non-TextView under sizeView fails
            // with ClassCastException here, not with the missing-view message.
            id = R.id.sizeView;
            TextView sizeView = ViewBindings.findChildViewById(rootView, id);
            if (sizeView == null) {
                break missingId;
            }

            id = R.id.useView;
            TextView useView = ViewBindings.findChildViewById(rootView, id);
            if (useView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ItemFontResLayoutBinding((LinearLayout) rootView, downView, imgView,
                    nameView, sizeView, useView);
        }
        // If downView, imgView and nameView resolve but sizeView does not, id holds R.id.sizeView,
        // so only that name appears and useView is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
