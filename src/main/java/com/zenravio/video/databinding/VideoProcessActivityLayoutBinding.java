/*
 * Binds the video_process_activity_layout, a RelativeLayout root, to an ad LinearLayout, a
 * ProgressBar and a TextView. inflate creates the tree, and bind verifies all three children
 * before the private constructor stores them. Callers then reach the progress views through these
 * fields rather than through repeated tree searches.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * Use the {@link #inflate} method to create an instance of this class.
 *
 * @see #getRoot to access the root of this view.
 *
 */
public final class VideoProcessActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adLayout;

    /**
     * pbProgress and tvProgress are separate views; this class does not link them, so a value
     * shown in one is not copied to the other.
     */
    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final TextView tvProgress;

    private VideoProcessActivityLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adLayout, @NonNull ProgressBar pbProgress,
            @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoProcessActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoProcessActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_process_activity_layout, parent, false);
        // Attaching happens after inflation, so bind always receives the layout root itself,
        // whether or not it was added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoProcessActivityLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go adLayout, pb_progress, tv_progress; at the first null, id still holds that
        // child's ID, so with pb_progress missing the message names it and tv_progress is never
        // checked.
        missingId: {
            id = R.id.adLayout;
            LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, the type getRoot returns.
            return new VideoProcessActivityLayoutBinding((RelativeLayout) rootView, adLayout,
                    pbProgress, tvProgress);
        }
        // getResourceName turns the failing ID into its name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
