/*
 * Binds the home_ui layout, a LinearLayout root holding two LinearLayout containers, a
 * RecyclerView and a SwipeRefreshLayout, to typed fields. inflate builds the tree and passes the
 * root to bind. bind resolves the four children in order: gdtview, jyx_adview, mRecyclerView,
 * sRefreshLayout. It stops with a NullPointerException at the first one it cannot find, otherwise
 * it constructs the binding. getRoot returns the outer LinearLayout.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class HomeUiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout gdtview;

    @NonNull
    public final LinearLayout jyxAdview;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Resolved last in bind, so it is reported as missing only when the three earlier views were
     * all found.
     */
    @NonNull
    public final SwipeRefreshLayout sRefreshLayout;

    private HomeUiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gdtview,
            @NonNull LinearLayout jyxAdview, @NonNull RecyclerView mRecyclerView,
            @NonNull SwipeRefreshLayout sRefreshLayout) {
        this.rootView = rootView;
        this.gdtview = gdtview;
        this.jyxAdview = jyxAdview;
        this.mRecyclerView = mRecyclerView;
        this.sRefreshLayout = sRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeUiBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither given layout parameters from a container nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so the inflater's return value stays
        // the layout root that bind expects. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.home_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeUiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.gdtview;
            LinearLayout gdtview = ViewBindings.findChildViewById(rootView, id);
            if (gdtview == null) {
                break missingId;
            }

            id = R.id.jyx_adview;
            LinearLayout jyxAdview = ViewBindings.findChildViewById(rootView, id);
            if (jyxAdview == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.sRefreshLayout;
            SwipeRefreshLayout sRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (sRefreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new HomeUiBinding((LinearLayout) rootView, gdtview, jyxAdview, mRecyclerView,
                    sRefreshLayout);
        }
        // For example, if gdtview and jyx_adview resolve but mRecyclerView does not, id holds
        // R.id.mRecyclerView and the message names it. sRefreshLayout is never checked in that
        // case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
