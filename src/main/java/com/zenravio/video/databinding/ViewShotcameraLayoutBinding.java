/*
 * Binds the view_shotcamera_layout layout, a LinearLayout root with four TextViews and a
 * CircularProgressButton from the com.zenravio.navku widget package, into typed fields. Inflation
 * goes through one of the inflate overloads, which passes the new root to bind. bind looks up the
 * five children by id in a fixed order and constructs the binding only when all are present;
 * otherwise it throws a NullPointerException that names the missing id.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.navku.widget.circleprogress.CircularProgressButton;
import com.zenravio.video.R;

/**
 * A view binding class for the {@code view_shotcamera_layout.xml} layout file.
 */
public final class ViewShotcameraLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView cancleView;

    public final CircularProgressButton circularButton1;

    public final TextView complateView;

    public final TextView musicView;

    public final TextView resView;

    private ViewShotcameraLayoutBinding(LinearLayout rootView, TextView cancleView,
            CircularProgressButton circularButton1, TextView complateView, TextView musicView,
            TextView resView) {
        this.rootView = rootView;
        this.cancleView = cancleView;
        this.circularButton1 = circularButton1;
        this.complateView = complateView;
        this.musicView = musicView;
        this.resView = resView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShotcameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShotcameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, bind receives the layout root rather than parent. The
        // root is added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_shotcamera_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShotcameraLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break out of this block leaves it naming the
        // view that was not found.
        missingId: {
            id = R.id.cancleView;
            TextView cancleView = ViewBindings.findChildViewById(rootView, id);
            if (cancleView == null) {
                break missingId;
            }

            id = R.id.circularButton1;
            // The assignment checks the custom button type: a view with this id but of another
            // class raises ClassCastException instead of the missing-view error.
            CircularProgressButton circularButton1 = ViewBindings.findChildViewById(rootView, id);
            if (circularButton1 == null) {
                break missingId;
            }

            id = R.id.complateView;
            TextView complateView = ViewBindings.findChildViewById(rootView, id);
            if (complateView == null) {
                break missingId;
            }

            id = R.id.musicView;
            TextView musicView = ViewBindings.findChildViewById(rootView, id);
            if (musicView == null) {
                break missingId;
            }

            id = R.id.resView;
            TextView resView = ViewBindings.findChildViewById(rootView, id);
            if (resView == null) {
                break missingId;
            }

            return new ViewShotcameraLayoutBinding((LinearLayout) rootView, cancleView,
                    circularButton1, complateView, musicView, resView);
        }
        // Reached only by a break. For example, a layout without resView reports resView's
        // resource name after the four earlier lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
