/*
 * Binds the center_ui layout: a LinearLayout root holding a RecyclerView and a SwipeRefreshLayout,
 * both required. inflate creates the tree and bind resolves the two children in order. bind
 * returns a binding only when both are found and otherwise throws a NullPointerException that
 * names the missing id.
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

public final class CenterUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout sRefreshLayout;

  private CenterUiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout sRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.sRefreshLayout = sRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.center_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterUiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The RecyclerView is checked first, so when both ids are absent the message names the
    // mRecyclerView id, not sRefreshLayout.
    missingId: {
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

      // Both children were found; the cast throws ClassCastException if bind received a root that
      // is not a LinearLayout.
      return new CenterUiBinding((LinearLayout) rootView, mRecyclerView, sRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id left by the break is turned into its package:type/name form so the message shows
    // which child was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
