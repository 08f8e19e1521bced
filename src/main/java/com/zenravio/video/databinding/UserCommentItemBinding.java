/*
 * Binds the user_comment_item layout, rooted in a LinearLayout, to nine typed fields: eight
 * TextViews and a SimpleDraweeView from the Fresco library. inflate builds the tree and bind looks
 * up every child in a fixed order. The private constructor runs only when all nine were found, so
 * each public field is non-null for the life of the binding. A caller holding an already inflated
 * view of this layout can pass it to bind instead of inflating again.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenravio.video.R;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 *
 * @see #getRoot to access the root of this view.
 *
 */
public final class UserCommentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addFollow;

    @NonNull
    public final TextView contentview;

    @NonNull
    public final TextView ip;

    @NonNull
    public final TextView ipstr;

    @NonNull
    public final TextView replynumView;

    @NonNull
    public final TextView sexView;

    @NonNull
    public final TextView timeView;

    /**
     * Typed as Fresco's SimpleDraweeView, so the view under user_icon must be that class or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final SimpleDraweeView userIcon;

    @NonNull
    public final TextView userName;

    private UserCommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addFollow,
            @NonNull TextView contentview, @NonNull TextView ip, @NonNull TextView ipstr,
            @NonNull TextView replynumView, @NonNull TextView sexView, @NonNull TextView timeView,
            @NonNull SimpleDraweeView userIcon, @NonNull TextView userName) {
        this.rootView = rootView;
        this.addFollow = addFollow;
        this.contentview = contentview;
        this.ip = ip;
        this.ipstr = ipstr;
        this.replynumView = replynumView;
        this.sexView = sexView;
        this.timeView = timeView;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container, and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_comment_item, parent, false);
        // attachToParent is acted on only after inflation, and bind runs on the same root either
        // way, so the lookups do not depend on whether the view was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCommentItemBinding bind(@NonNull View rootView) {
        int id;
        // The nine lookups run in field order, from add_follow to user_name; id is reassigned
        // before each one, so a break leaves it holding the first absent ID and later IDs are not
        // checked. For example, if ipstr and timeView are both missing, only ipstr is reported.
        missingId: {
            id = R.id.add_follow;
            TextView addFollow = ViewBindings.findChildViewById(rootView, id);
            if (addFollow == null) {
                break missingId;
            }

            id = R.id.contentview;
            TextView contentview = ViewBindings.findChildViewById(rootView, id);
            if (contentview == null) {
                break missingId;
            }

            id = R.id.ip;
            TextView ip = ViewBindings.findChildViewById(rootView, id);
            if (ip == null) {
                break missingId;
            }

            id = R.id.ipstr;
            TextView ipstr = ViewBindings.findChildViewById(rootView, id);
            if (ipstr == null) {
                break missingId;
            }

            id = R.id.replynumView;
            TextView replynumView = ViewBindings.findChildViewById(rootView, id);
            if (replynumView == null) {
                break missingId;
            }

            id = R.id.sexView;
            TextView sexView = ViewBindings.findChildViewById(rootView, id);
            if (sexView == null) {
                break missingId;
            }

            id = R.id.timeView;
            TextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.user_icon;
            // findChildViewById is generic, so its result is cast to SimpleDraweeView at this
            // assignment; a view with this ID of another class throws ClassCastException here
            // instead of yielding null.
            SimpleDraweeView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of any other class fails with
            // ClassCastException even after all children were found.
            return new UserCommentItemBinding((LinearLayout) rootView, addFollow, contentview, ip,
                    ipstr, replynumView, sexView, timeView, userIcon, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying the resource name, not the
        // bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
