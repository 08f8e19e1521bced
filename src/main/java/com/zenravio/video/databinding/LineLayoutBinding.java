/*
 * Inflates or wraps the line_layout layout, whose binding holds only the LinearLayout root and no
 * child views.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zenravio.video.R;

/**
 * View Binding for Layout: line_layout
 * File from: res/layout/line_layout.xml
 */
public final class LineLayoutBinding implements ViewBinding {
  /**The root view, which is an Android View.*/
  private final LinearLayout rootView;

  private LineLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LineLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LineLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the addView below does the attaching when attachToParent asks
    // for it.
    View root = inflater.inflate(R.layout.line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LineLayoutBinding.bind(root);
  }

  public static LineLayoutBinding bind(View root) {
    // With no children to look up, this explicit check is the only guard, and a null root throws
    // with the message rootView.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LineLayoutBinding((LinearLayout) root);
  }
}
