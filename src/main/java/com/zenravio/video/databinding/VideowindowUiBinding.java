/*
 * Binds the videowindow_ui layout, rooted at a LinearLayout, to ten typed child fields: image
 * buttons, nested LinearLayouts, a SeekBar and two TextViews. The inflate overloads create the
 * view tree and pass its root to bind, which looks up each child by id and builds the binding only
 * after all ten are found. The fields are final and public, so one binding instance serves as a
 * fixed set of view references for as long as its root view lives.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * A view binding class for the {@code videowindow_ui.xml} layout file.
 */
public final class VideowindowUiBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageButton colos;

    public final LinearLayout controlbar;

    public final SeekBar mediaProgress;

    public final LinearLayout nextBtn;

    public final ImageButton open;

    public final ImageButton playBtn;

    public final ImageButton preBtn;

    public final TextView timeCurrent;

    public final TextView timeTotal;

    public final LinearLayout topcontorl;

    private VideowindowUiBinding(LinearLayout rootView, ImageButton colos,
            LinearLayout controlbar, SeekBar mediaProgress, LinearLayout nextBtn,
            ImageButton open, ImageButton playBtn, ImageButton preBtn, TextView timeCurrent,
            TextView timeTotal, LinearLayout topcontorl) {
        this.rootView = rootView;
        this.colos = colos;
        this.controlbar = controlbar;
        this.mediaProgress = mediaProgress;
        this.nextBtn = nextBtn;
        this.open = open;
        this.playBtn = playBtn;
        this.preBtn = preBtn;
        this.timeCurrent = timeCurrent;
        this.timeTotal = timeTotal;
        this.topcontorl = topcontorl;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideowindowUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideowindowUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the root receives LayoutParams from parent without
        // being added to it. Adding happens only when attachToParent is true, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout.videowindow_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideowindowUiBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field-declaration order. The first null breaks out of this block with id
        // still set to that view, so later views are never looked up. nextBtn is typed as a
        // LinearLayout, so the view with id next_btn must be a LinearLayout or a subclass for the
        // assignment to succeed.
        missingId: {
            id = R.id.colos;
            ImageButton colos = ViewBindings.findChildViewById(rootView, id);
            if (colos == null) {
                break missingId;
            }

            id = R.id.controlbar;
            LinearLayout controlbar = ViewBindings.findChildViewById(rootView, id);
            if (controlbar == null) {
                break missingId;
            }

            id = R.id.media_progress;
            SeekBar mediaProgress = ViewBindings.findChildViewById(rootView, id);
            if (mediaProgress == null) {
                break missingId;
            }

            id = R.id.next_btn;
            LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.open;
            ImageButton open = ViewBindings.findChildViewById(rootView, id);
            if (open == null) {
                break missingId;
            }

            id = R.id.play_btn;
            ImageButton playBtn = ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.pre_btn;
            ImageButton preBtn = ViewBindings.findChildViewById(rootView, id);
            if (preBtn == null) {
                break missingId;
            }

            id = R.id.time_current;
            TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
            if (timeCurrent == null) {
                break missingId;
            }

            id = R.id.time_total;
            TextView timeTotal = ViewBindings.findChildViewById(rootView, id);
            if (timeTotal == null) {
                break missingId;
            }

            id = R.id.topcontorl;
            LinearLayout topcontorl = ViewBindings.findChildViewById(rootView, id);
            if (topcontorl == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout; any other root
            // type raises ClassCastException here rather than the missing-view error.
            return new VideowindowUiBinding((LinearLayout) rootView, colos, controlbar,
                    mediaProgress, nextBtn, open, playBtn, preBtn, timeCurrent, timeTotal,
                    topcontorl);
        }
        // For example, if time_current is absent, id still holds R.id.time_current, and the
        // message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
