/*
 * Binds the view_input_dialog layout, a RelativeLayout root holding an EditText and two TextViews,
 * to typed public fields. The inflate overloads build the tree and pass its root to bind, and bind
 * can also wrap a root that was inflated elsewhere. The binding is constructed only after every
 * lookup succeeds.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * A view binding class for the {@code view_input_dialog.xml} layout file.
 */
public final class ViewInputDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final EditText etBubbleInput;

    public final TextView tvActionDone;

    public final TextView tvShowCount;

    private ViewInputDialogBinding(RelativeLayout rootView, EditText etBubbleInput,
            TextView tvActionDone, TextView tvShowCount) {
        this.rootView = rootView;
        this.etBubbleInput = etBubbleInput;
        this.tvActionDone = tvActionDone;
        this.tvShowCount = tvShowCount;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it. bind therefore always gets the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.view_input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInputDialogBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order etBubbleInput, tvActionDone, tvShowCount; the id of the first
        // missing one survives the break and is reported below.
        missingId: {
            id = R.id.et_bubble_input;
            EditText etBubbleInput = ViewBindings.findChildViewById(rootView, id);
            if (etBubbleInput == null) {
                break missingId;
            }

            id = R.id.tv_action_done;
            TextView tvActionDone = ViewBindings.findChildViewById(rootView, id);
            if (tvActionDone == null) {
                break missingId;
            }

            id = R.id.tv_show_count;
            TextView tvShowCount = ViewBindings.findChildViewById(rootView, id);
            if (tvShowCount == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast even when all three children
            // were found.
            return new ViewInputDialogBinding((RelativeLayout) rootView, etBubbleInput,
                    tvActionDone, tvShowCount);
        }
        // The message is the fixed prefix plus the full resource name of the missing id, as
        // returned by Resources.getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
