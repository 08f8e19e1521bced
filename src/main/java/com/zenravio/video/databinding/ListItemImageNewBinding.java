/*
 * Inflates or wraps the list_item_image_new layout, exposing its SquareFrameLayout root, a
 * checkmark TextView, a SquaredImageView and a plain View named mask. bind resolves checkmark,
 * image and mask in that order and throws at the first id not found, so every field of a returned
 * binding is set.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.navku.multi_image_selector.view.SquareFrameLayout;
import com.zenravio.navku.multi_image_selector.view.SquaredImageView;
import com.zenravio.video.R;

/**
 * View Binding for Layout: list_item_image_new
 * File from: res/layout/list_item_image_new.xml
 */
public final class ListItemImageNewBinding implements ViewBinding {
  /**The root view, which is an Android View.*/
  private final SquareFrameLayout rootView;

  /**Binding for View: checkmark*/
  public final TextView checkmark;

  /**Binding for View: image*/
  public final SquaredImageView image;

  /**Binding for View: mask*/
  public final View mask;

  private ListItemImageNewBinding(SquareFrameLayout rootView, TextView checkmark,
      SquaredImageView image, View mask) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.image = image;
    this.mask = mask;
  }

  @Override
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  public static ListItemImageNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemImageNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. addView attaches it when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_image_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListItemImageNewBinding.bind(root);
  }

  public static ListItemImageNewBinding bind(View root) {
    int id;
    TextView checkmark;
    id = R.id.checkmark;

    checkmark = ViewBindings.findChildViewById(root, id);
    if (checkmark == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    SquaredImageView image;
    id = R.id.image;

    // The generic result is cast to SquaredImageView on assignment, so a view with this id of
    // another type throws ClassCastException instead of reaching the null check.
    image = ViewBindings.findChildViewById(root, id);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    View mask;
    id = R.id.mask;

    // mask is typed as plain View, so any view type carrying this id is accepted.
    mask = ViewBindings.findChildViewById(root, id);
    if (mask == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    // Reached only after all three lookups succeed; a root that is not a SquareFrameLayout throws
    // ClassCastException here.
    return new ListItemImageNewBinding((SquareFrameLayout) root, checkmark, image, mask);
  }
}
