/*
 * Binds the up_file_dilog layout, whose root is a LinearLayout, to four typed final fields so
 * callers reach its button, card, edit text and text view without their own lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind finds each required child by
 * ID and calls the private constructor only once all four exist. A caller that already holds an
 * inflated tree can call bind directly. Each field is set once, so a binding stays tied to the
 * tree it was built from.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 *
 * @see #getRoot to access the root of this view.
 *
 */
public final class UpFileDilogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button but2;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView textView1;

    /**
     * Private, so every instance comes from bind after all four children were found, which is what
     * keeps the fields non-null.
     */
    private UpFileDilogBinding(@NonNull LinearLayout rootView, @NonNull Button but2,
            @NonNull CardView cardview, @NonNull EditText editText, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.but2 = but2;
        this.cardview = cardview;
        this.editText = editText;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpFileDilogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpFileDilogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root's layout parameters against it, while
        // false keeps it unattached so it is added only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.up_file_dilog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpFileDilogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id naming the first
        // child that was not found; with both but_2 and editText absent, the message names but_2.
        missingId: {
            id = R.id.but_2;
            Button but2 = ViewBindings.findChildViewById(rootView, id);
            if (but2 == null) {
                break missingId;
            }

            id = R.id.cardview;
            CardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            return new UpFileDilogBinding((LinearLayout) rootView, but2, cardview, editText,
                    textView1);
        }
        // getResourceName turns the numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
