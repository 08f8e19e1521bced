/*
 * Binds the item_emoje_type_ui layout, a LinearLayout root with a required title TextView, to
 * typed fields. The root is exposed twice, as rootView through getRoot and as the public field l1.
 * inflate builds the tree without attaching it and passes the root to bind. bind fails with a
 * NullPointerException if title cannot be found.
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

import com.zenravio.video.R;

public final class ItemEmojeTypeUiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView. bind assigns the root itself here instead of searching for a
     * child.
     */
    @NonNull
    public final LinearLayout l1;

    @NonNull
    public final TextView title;

    private ItemEmojeTypeUiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout l1,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.l1 = l1;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmojeTypeUiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmojeTypeUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view the layout root. The explicit attach below needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_emoje_type_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmojeTypeUiBinding bind(@NonNull View rootView) {
        // This cast runs before the title lookup. A root that is not a LinearLayout therefore
        // throws ClassCastException before the missing-view check is reached.
        LinearLayout l1 = (LinearLayout) rootView;

        // Only title is searched for, so it is the only id the message can name.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemEmojeTypeUiBinding((LinearLayout) rootView, l1, title);
    }
}
