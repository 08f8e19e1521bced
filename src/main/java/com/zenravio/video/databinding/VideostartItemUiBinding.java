/*
 * Binds the videostart_item_ui layout, a LinearLayout root holding an ImageView and a TextView, to
 * typed fields. Callers either inflate the layout through one of the two inflate overloads or pass
 * an existing root to bind. Either way, bind resolves both children by id and fails fast if one is
 * absent.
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

/**
 * A view binding class for the {@code videostart_item_ui.xml} layout file.
 */
public final class VideostartItemUiBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imageView;

    public final TextView textView1;

    private VideostartItemUiBinding(LinearLayout rootView, ImageView imageView,
            TextView textView1) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView1 = textView1;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideostartItemUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideostartItemUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.videostart_item_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideostartItemUiBinding bind(@NonNull View rootView) {
        int id;
        // The id variable records which lookup is in progress, so breaking out of this labelled
        // block leaves it holding the first missing view id for the error message below. Children
        // are checked in the order imageView, then textView1.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            return new VideostartItemUiBinding((LinearLayout) rootView, imageView, textView1);
        }
        // Reached only through a break; the resource name of the missing id is built into the
        // NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
