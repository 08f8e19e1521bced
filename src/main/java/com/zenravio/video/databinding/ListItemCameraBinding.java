/*
 * Inflates or wraps the list_item_camera layout, whose binding carries only its SquareFrameLayout
 * root and no child views.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zenravio.navku.multi_image_selector.view.SquareFrameLayout;
import com.zenravio.video.R;

/**
 * View Binding for Layout: list_item_camera
 * File from: res/layout/list_item_camera.xml
 */
public final class ListItemCameraBinding implements ViewBinding {
  /**The root view, which is an Android View.*/
  private final SquareFrameLayout rootView;

  private ListItemCameraBinding(SquareFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  public static ListItemCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.list_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListItemCameraBinding.bind(root);
  }

  public static ListItemCameraBinding bind(View root) {
    // There is no child lookup that would reject a null root, so this explicit check does it, with
    // the message rootView.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than SquareFrameLayout throws ClassCastException here.
    return new ListItemCameraBinding((SquareFrameLayout) root);
  }
}
