/*
 * Binds the video_pip_svgepriview_layout, a LinearLayout root, to seventeen typed child views.
 * These mix standard widgets and two RecyclerViews with a SwitchButton and the custom FillSvgaView
 * and LandscapeSVGAView classes. inflate builds the tree and hands it to bind, which searches for
 * each child in declaration order and calls the private constructor only once all have been found.
 * An absent ID stops the search and raises a NullPointerException naming that ID, so no binding is
 * ever built with a child missing. The fields are public and final, so callers read them directly
 * and cannot swap them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.navku.widget.FillSvgaView;
import com.zenravio.navku.widget.LandscapeSVGAView;
import com.zenravio.video.R;
import com.suke.widget.SwitchButton;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 *
 * @see #getRoot to access the root of this view.
 *
 */
public final class VideoPipSvgepriviewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * baseCacheView and baseLayout are both RelativeLayouts looked up under separate IDs, so each
     * must exist as its own view.
     */
    @NonNull
    public final RelativeLayout baseCacheView;

    @NonNull
    public final RelativeLayout baseLayout;

    @NonNull
    public final TextView changTipView;

    @NonNull
    public final ImageView deleteView;

    @NonNull
    public final ImageView imageView;

    /**
     * The view under iv_switch must be this imported SwitchButton class, not a platform switch,
     * for the lookup's cast to succeed.
     */
    @NonNull
    public final SwitchButton ivSwitch;

    @NonNull
    public final LinearLayout ivTxtLayout;

    /**
     * landscapesvgaView and svgaView are custom views from com.zenravio.navku.widget, and each has
     * a companion LinearLayout field (landscapesvgaViewLayout, svgaViewLayout) looked up under its
     * own ID.
     */
    @NonNull
    public final LandscapeSVGAView landscapesvgaView;

    @NonNull
    public final LinearLayout landscapesvgaViewLayout;

    /**
     * mRecyclerView and textGridview are both RecyclerViews under different IDs; this class sets
     * no adapter or layout manager on either.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final LinearLayout musicLayout;

    @NonNull
    public final ImageView musicview;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView saveview;

    @NonNull
    public final FillSvgaView svgaView;

    @NonNull
    public final LinearLayout svgaViewLayout;

    @NonNull
    public final RecyclerView textGridview;

    /**
     * Takes the root plus seventeen children in declaration order; being private, it is reached
     * only through bind after every lookup succeeded.
     */
    private VideoPipSvgepriviewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout baseCacheView, @NonNull RelativeLayout baseLayout,
            @NonNull TextView changTipView, @NonNull ImageView deleteView,
            @NonNull ImageView imageView, @NonNull SwitchButton ivSwitch,
            @NonNull LinearLayout ivTxtLayout, @NonNull LandscapeSVGAView landscapesvgaView,
            @NonNull LinearLayout landscapesvgaViewLayout, @NonNull RecyclerView mRecyclerView,
            @NonNull LinearLayout musicLayout, @NonNull ImageView musicview, @NonNull TextView name,
            @NonNull TextView saveview, @NonNull FillSvgaView svgaView,
            @NonNull LinearLayout svgaViewLayout, @NonNull RecyclerView textGridview) {
        this.rootView = rootView;
        this.baseCacheView = baseCacheView;
        this.baseLayout = baseLayout;
        this.changTipView = changTipView;
        this.deleteView = deleteView;
        this.imageView = imageView;
        this.ivSwitch = ivSwitch;
        this.ivTxtLayout = ivTxtLayout;
        this.landscapesvgaView = landscapesvgaView;
        this.landscapesvgaViewLayout = landscapesvgaViewLayout;
        this.mRecyclerView = mRecyclerView;
        this.musicLayout = musicLayout;
        this.musicview = musicview;
        this.name = name;
        this.saveview = saveview;
        this.svgaView = svgaView;
        this.svgaViewLayout = svgaViewLayout;
        this.textGridview = textGridview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPipSvgepriviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPipSvgepriviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself, which bind needs;
        // attaching, when asked for, happens afterwards.
        View root = inflater.inflate(R.layout.video_pip_svgepriview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPipSvgepriviewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Seventeen lookups run in order from baseCacheView to textGridview. Before each, id takes
        // that child's ID, so a break leaves id at the first failure; if deleteView and name are
        // both absent, only deleteView is reported and the later lookups never run.
        missingId: {
            id = R.id.baseCacheView;
            RelativeLayout baseCacheView = ViewBindings.findChildViewById(rootView, id);
            if (baseCacheView == null) {
                break missingId;
            }

            id = R.id.baseLayout;
            RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseLayout == null) {
                break missingId;
            }

            id = R.id.changTipView;
            TextView changTipView = ViewBindings.findChildViewById(rootView, id);
            if (changTipView == null) {
                break missingId;
            }

            id = R.id.deleteView;
            ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
            if (deleteView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            // The generic lookup casts to SwitchButton at this assignment, so a view under
            // iv_switch of another class fails with ClassCastException, not with the missing-ID
            // message.
            SwitchButton ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.iv_txtLayout;
            LinearLayout ivTxtLayout = ViewBindings.findChildViewById(rootView, id);
            if (ivTxtLayout == null) {
                break missingId;
            }

            id = R.id.landscapesvgaView;
            // LandscapeSVGAView here and FillSvgaView further down are cast the same way, so a
            // plain view under either ID fails at assignment.
            LandscapeSVGAView landscapesvgaView = ViewBindings.findChildViewById(rootView, id);
            if (landscapesvgaView == null) {
                break missingId;
            }

            id = R.id.landscapesvgaViewLayout;
            LinearLayout landscapesvgaViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (landscapesvgaViewLayout == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.musicLayout;
            LinearLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
            if (musicLayout == null) {
                break missingId;
            }

            id = R.id.musicview;
            ImageView musicview = ViewBindings.findChildViewById(rootView, id);
            if (musicview == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.saveview;
            TextView saveview = ViewBindings.findChildViewById(rootView, id);
            if (saveview == null) {
                break missingId;
            }

            id = R.id.svgaView;
            FillSvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.svgaViewLayout;
            LinearLayout svgaViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (svgaViewLayout == null) {
                break missingId;
            }

            id = R.id.textGridview;
            RecyclerView textGridview = ViewBindings.findChildViewById(rootView, id);
            if (textGridview == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a root of another class fails this cast even though
            // every child was found.
            return new VideoPipSvgepriviewLayoutBinding((LinearLayout) rootView, baseCacheView,
                    baseLayout, changTipView, deleteView, imageView, ivSwitch, ivTxtLayout,
                    landscapesvgaView, landscapesvgaViewLayout, mRecyclerView, musicLayout,
                    musicview, name, saveview, svgaView, svgaViewLayout, textGridview);
        }
        // Converts the failing integer ID to its resource name so the message names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
