/*
 * Binds the home_online layout, whose root is a SildingFinishLayout, to typed fields for a
 * horizontal scroll view, a frame layout, an options RelativeLayout and a ViewPager. inflate
 * creates the tree without attaching it and then passes the root to bind. bind checks the required
 * children in a fixed order: horizon_listview, imagecontent, ll_options, then vPager. It throws on
 * the first child that is missing. The root is stored twice, once as rootView and once as
 * sildingFinishLayout.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solmelix.view.SildingFinishLayout;
import com.zenravio.video.R;

public final class HomeOnlineBinding implements ViewBinding {
    @NonNull
    private final SildingFinishLayout rootView;

    @NonNull
    public final HorizontalScrollView horizonListview;

    @NonNull
    public final FrameLayout imagecontent;

    @NonNull
    public final RelativeLayout llOptions;

    /**
     * Refers to the same object as rootView, because bind casts the root itself instead of
     * searching for a child. Changes made through either field affect the same layout.
     */
    @NonNull
    public final SildingFinishLayout sildingFinishLayout;

    @NonNull
    public final ViewPager vPager;

    private HomeOnlineBinding(@NonNull SildingFinishLayout rootView,
            @NonNull HorizontalScrollView horizonListview, @NonNull FrameLayout imagecontent,
            @NonNull RelativeLayout llOptions, @NonNull SildingFinishLayout sildingFinishLayout,
            @NonNull ViewPager vPager) {
        this.rootView = rootView;
        this.horizonListview = horizonListview;
        this.imagecontent = imagecontent;
        this.llOptions = llOptions;
        this.sildingFinishLayout = sildingFinishLayout;
        this.vPager = vPager;
    }

    @Override
    @NonNull
    public SildingFinishLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the return value is the layout's root and not the parent.
        // The parent is used only for layout parameters, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.home_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeOnlineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.horizon_listview;
            HorizontalScrollView horizonListview = ViewBindings.findChildViewById(rootView, id);
            if (horizonListview == null) {
                break missingId;
            }

            id = R.id.imagecontent;
            FrameLayout imagecontent = ViewBindings.findChildViewById(rootView, id);
            if (imagecontent == null) {
                break missingId;
            }

            id = R.id.ll_options;
            RelativeLayout llOptions = ViewBindings.findChildViewById(rootView, id);
            if (llOptions == null) {
                break missingId;
            }

            // Taken directly from rootView rather than looked up, so this step cannot fail on a
            // missing id and leaves id unchanged. The vPager lookup below then overwrites id.
            SildingFinishLayout sildingFinishLayout = (SildingFinishLayout) rootView;

            id = R.id.vPager;
            ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
            if (vPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a SildingFinishLayout.
            return new HomeOnlineBinding((SildingFinishLayout) rootView, horizonListview,
                    imagecontent, llOptions, sildingFinishLayout, vPager);
        }
        // Because the checks run in order, a tree missing both ll_options and vPager reports only
        // ll_options. A fix to the layout may then expose the next missing id on the following
        // run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
