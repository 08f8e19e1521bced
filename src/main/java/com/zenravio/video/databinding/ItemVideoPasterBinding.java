package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.zenravio.video.R;

/**
 * View Binding for Layout: item_video_paster
 * File from: res/layout/item_video_paster.xml
 */
public final class ItemVideoPasterBinding implements ViewBinding {
  /**The root view, which is an Android View.*/
  private final ImageView rootView;

  /**Binding for View: pasterview*/
  public final ImageView pasterview;

  private ItemVideoPasterBinding(ImageView rootView, ImageView pasterview) {
    this.rootView = rootView;
    this.pasterview = pasterview;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static ItemVideoPasterBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemVideoPasterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params, which is why parent
    // may be null here only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_video_paster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemVideoPasterBinding.bind(root);
  }

  public static ItemVideoPasterBinding bind(View root) {
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the paster view
    ImageView pasterview;
    // The layout's root is the only view, so the same ImageView fills both the root and the
    // pasterview field; the cast throws ClassCastException if the root is not an ImageView.
    pasterview = ((ImageView) root);

    return new ItemVideoPasterBinding((ImageView) root, pasterview);
  }
}
