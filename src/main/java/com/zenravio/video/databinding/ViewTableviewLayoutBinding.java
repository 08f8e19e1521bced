/*
 * Binds the view_tableview_layout layout, a LinearLayout root holding an ImageView, a Material
 * TabLayout and an AndroidX ViewPager, to typed fields. The inflate overloads create the tree and
 * pass its root to bind, which resolves the three children in order and builds the binding only
 * when none is missing.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenravio.video.R;

/**
 * A view binding class for the {@code view_tableview_layout.xml} layout file.
 */
public final class ViewTableviewLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView closeView;

    public final TabLayout tlTabs;

    public final ViewPager vpContent;

    private ViewTableviewLayoutBinding(LinearLayout rootView, ImageView closeView, TabLayout tlTabs,
            ViewPager vpContent) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.tlTabs = tlTabs;
        this.vpContent = vpContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTableviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTableviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned root is the layout's own LinearLayout.
        // Attaching to parent is a separate step and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_tableview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTableviewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out with id still set to that child, skipping the rest. For
        // example, if tl_tabs is absent, vp_content is never searched.
        missingId: {
            id = R.id.closeView;
            ImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.tl_tabs;
            TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
            if (tlTabs == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // Casting the root assumes a LinearLayout top element.
            return new ViewTableviewLayoutBinding((LinearLayout) rootView, closeView, tlTabs,
                    vpContent);
        }
        // Builds the exception text from the resource name of whichever id was current at the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
