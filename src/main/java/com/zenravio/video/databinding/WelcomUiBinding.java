/*
 * Binds the welcom_ui layout, a LinearLayout root with eight required children (two
 * RelativeLayouts, a nested LinearLayout, an ImageView and four TextViews), to typed public
 * fields. Both inflate overloads lead into bind, which searches for each child by id in field
 * order and builds the binding only when all eight are found. A missing child stops the search and
 * produces a NullPointerException naming its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * A view binding class for the {@code welcom_ui.xml} layout file.
 */
public final class WelcomUiBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RelativeLayout adsRl;

    public final ImageView imageView;

    public final RelativeLayout pview;

    public final LinearLayout relat2;

    public final TextView stView1;

    public final TextView startApp;

    public final TextView text;

    public final TextView version;

    private WelcomUiBinding(LinearLayout rootView, RelativeLayout adsRl, ImageView imageView,
            RelativeLayout pview, LinearLayout relat2, TextView stView1, TextView startApp,
            TextView text, TextView version) {
        this.rootView = rootView;
        this.adsRl = adsRl;
        this.imageView = imageView;
        this.pview = pview;
        this.relat2 = relat2;
        this.stView1 = stView1;
        this.startApp = startApp;
        this.text = text;
        this.version = version;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the inflated LinearLayout itself. parent
        // only contributes layout params unless attachToParent is true, in which case it must be
        // non-null.
        View root = inflater.inflate(R.layout.welcom_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomUiBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so leaving this block by a break keeps the id of the
        // first absent child for the message below.
        missingId: {
            id = R.id.adsRl;
            RelativeLayout adsRl = ViewBindings.findChildViewById(rootView, id);
            if (adsRl == null) {
                break missingId;
            }

            // The videostart_item_ui binding also uses R.id.imageView. Lookups search only under
            // this rootView, so the two layouts do not interfere.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.pview;
            RelativeLayout pview = ViewBindings.findChildViewById(rootView, id);
            if (pview == null) {
                break missingId;
            }

            id = R.id.relat2;
            LinearLayout relat2 = ViewBindings.findChildViewById(rootView, id);
            if (relat2 == null) {
                break missingId;
            }

            id = R.id.stView1;
            TextView stView1 = ViewBindings.findChildViewById(rootView, id);
            if (stView1 == null) {
                break missingId;
            }

            id = R.id.start_app;
            TextView startApp = ViewBindings.findChildViewById(rootView, id);
            if (startApp == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here; a different root type raises
            // ClassCastException even if all children exist.
            return new WelcomUiBinding((LinearLayout) rootView, adsRl, imageView, pview, relat2,
                    stView1, startApp, text, version);
        }
        // For example, with no start_app view, the five earlier lookups succeed and the message
        // carries the resource name of R.id.start_app.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
