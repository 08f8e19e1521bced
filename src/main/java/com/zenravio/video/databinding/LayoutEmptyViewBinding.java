/*
 * Inflates or wraps the layout_empty_view layout, giving access to its LinearLayout root and the
 * emptyView TextView. bind checks that emptyView is present before building the binding.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * View Binding for Layout: layout_empty_view
 * File from: res/layout/layout_empty_view.xml
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
  /**The root view, which is an Android View.*/
  private final LinearLayout rootView;

  /**Binding for View: emptyView*/
  public final TextView emptyView;

  private LayoutEmptyViewBinding(LinearLayout rootView, TextView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and its root layout_* attributes are not
   * resolved.
   */
  public static LayoutEmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutEmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutEmptyViewBinding.bind(root);
  }

  public static LayoutEmptyViewBinding bind(View root) {
    int id;
    TextView emptyView;
    id = R.id.emptyView;

    // Searches below root for the id. Null here means the view is missing from the layout, which
    // the check below reports with the id's resource name.
    emptyView = ViewBindings.findChildViewById(root, id);
    if (emptyView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    // Reached only when emptyView was found, so the field is never null. A root that is not a
    // LinearLayout throws ClassCastException.
    return new LayoutEmptyViewBinding((LinearLayout) root, emptyView);
  }
}
