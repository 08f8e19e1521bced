/*
 * Inflates or wraps the list_item_folder layout and exposes its RelativeLayout root with two
 * ImageViews (cover, indicator) and three TextViews (name, path, size). bind resolves the five ids
 * in that order and stops at the first one not found. It throws NullPointerException naming that
 * id's resource, so a returned binding holds no null field.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * View Binding for Layout: list_item_folder
 * File from: res/layout/list_item_folder.xml
 */
public final class ListItemFolderBinding implements ViewBinding {
  /**The root view, which is an Android View.*/
  private final RelativeLayout rootView;

  /**Binding for View: cover*/
  public final ImageView cover;

  /**Binding for View: indicator*/
  public final ImageView indicator;

  /**Binding for View: name*/
  public final TextView name;

  /**Binding for View: path*/
  public final TextView path;

  /**Binding for View: size*/
  public final TextView size;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private ListItemFolderBinding(RelativeLayout rootView, ImageView cover, ImageView indicator,
      TextView name, TextView path, TextView size) {
    this.rootView = rootView;
    this.cover = cover;
    this.indicator = indicator;
    this.name = name;
    this.path = path;
    this.size = size;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root layout_* attributes go unresolved.
   */
  public static ListItemFolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemFolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.list_item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListItemFolderBinding.bind(root);
  }

  public static ListItemFolderBinding bind(View root) {
    // The single id variable is reassigned before each lookup, so a failure message always names
    // the view just searched for.
    int id;
    ImageView cover;
    id = R.id.cover;

    // Null means no descendant of root has this id; the check below reports it by resource name.
    cover = ViewBindings.findChildViewById(root, id);
    if (cover == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    ImageView indicator;
    id = R.id.indicator;

    indicator = ViewBindings.findChildViewById(root, id);
    if (indicator == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    TextView name;
    id = R.id.name;

    name = ViewBindings.findChildViewById(root, id);
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    TextView path;
    id = R.id.path;

    path = ViewBindings.findChildViewById(root, id);
    if (path == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    TextView size;
    id = R.id.size;

    size = ViewBindings.findChildViewById(root, id);
    if (size == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    // Root is cast last, so a root that is not a RelativeLayout throws ClassCastException only
    // after all five children were found.
    return new ListItemFolderBinding((RelativeLayout) root, cover, indicator, name, path, size);
  }
}
