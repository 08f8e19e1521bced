/*
 * Binds the item_effect_beauty layout, a LinearLayout root with one required SVGAImageView,
 * svgaView, to a typed field. inflate creates the tree unattached and passes the root to bind.
 * bind returns the binding or throws a NullPointerException naming the svgaView id.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemEffectBeautyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SVGAImageView svgaView;

    private ItemEffectBeautyBinding(@NonNull LinearLayout rootView,
            @NonNull SVGAImageView svgaView) {
        this.rootView = rootView;
        this.svgaView = svgaView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEffectBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEffectBeautyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root that bind expects rather than the parent. A
        // true attachToParent needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.item_effect_beauty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEffectBeautyBinding bind(@NonNull View rootView) {
        // A single required view lets the failure be thrown inline. The message can report only
        // svgaView.
        int id = R.id.svgaView;
        SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
        if (svgaView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if rootView is not a LinearLayout.
        return new ItemEffectBeautyBinding((LinearLayout) rootView, svgaView);
    }
}
