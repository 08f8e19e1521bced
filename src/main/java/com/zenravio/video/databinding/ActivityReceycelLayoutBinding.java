/*
 * Wraps an inflated activity_receycel_layout tree and keeps typed references to its empty-state
 * text, swipe-refresh container and recycler view. Both inflate overloads build the tree and pass
 * its root to bind. bind finds each child by id and only then calls the private constructor.
 * Callers use getRoot for the whole tree and the final public fields for the children.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ActivityReceycelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SwipeRefreshLayout mRefreshView;

  @NonNull
  public final RecyclerView recyclerViewContent;

  /**
   * Private, so an instance exists only after bind has found every required child.
   */
  private ActivityReceycelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull SwipeRefreshLayout mRefreshView,
      @NonNull RecyclerView recyclerViewContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mRefreshView = mRefreshView;
    this.recyclerViewContent = recyclerViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceycelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceycelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, while parent still shapes the root's layout params;
    // attaching happens below only when asked, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_receycel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceycelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order; if the refresh layout is absent, the message reports R.id.mRefreshView even
    // when the recycler view is missing too.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mRefreshView;
      SwipeRefreshLayout mRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshView == null) {
        break missingId;
      }

      id = R.id.recyclerView_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityReceycelLayoutBinding((LinearLayout) rootView, emptyView, mRefreshView,
          recyclerViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
