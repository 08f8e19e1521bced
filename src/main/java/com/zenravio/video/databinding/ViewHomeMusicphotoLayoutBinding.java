/*
 * Binds the view_home_musicphoto_layout layout, a RelativeLayout root with an ImageView and a
 * TextView, into a typed holder. Both inflate overloads end in bind, which resolves the two
 * children by id and throws if either is missing, so a returned binding always has non-null
 * fields.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * A view binding class for the {@code view_home_musicphoto_layout.xml} layout file.
 */
public final class ViewHomeMusicphotoLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView musicPhotoIn;

    public final TextView shadowTxt;

    private ViewHomeMusicphotoLayoutBinding(RelativeLayout rootView, ImageView musicPhotoIn,
            TextView shadowTxt) {
        this.rootView = rootView;
        this.musicPhotoIn = musicPhotoIn;
        this.shadowTxt = shadowTxt;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeMusicphotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeMusicphotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. The root is attached afterwards only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.view_home_musicphoto_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeMusicphotoLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. If musicPhotoIn is missing, shadowTxt is never searched
        // and the error names musicPhotoIn.
        missingId: {
            id = R.id.musicPhotoIn;
            ImageView musicPhotoIn = ViewBindings.findChildViewById(rootView, id);
            if (musicPhotoIn == null) {
                break missingId;
            }

            id = R.id.shadowTxt;
            TextView shadowTxt = ViewBindings.findChildViewById(rootView, id);
            if (shadowTxt == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
            return new ViewHomeMusicphotoLayoutBinding((RelativeLayout) rootView, musicPhotoIn,
                    shadowTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
