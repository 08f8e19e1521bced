/*
 * Inflates or wraps the list_item layout and exposes its LinearLayout root plus two ImageViews, a
 * RelativeLayout and two TextViews. bind looks up image, imageflew, r1, temp and websitetag in
 * that order. It throws on the first id missing beneath the root, so each public field of a built
 * binding refers to a found view.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * View Binding for Layout: list_item
 * File from: res/layout/list_item.xml
 */
public final class ListItemBinding implements ViewBinding {
  /**The root view, which is an Android View.*/
  private final LinearLayout rootView;

  /**Binding for View: image*/
  public final ImageView image;

  /**Binding for View: imageflew*/
  public final ImageView imageflew;

  /**Binding for View: r1*/
  public final RelativeLayout r1;

  /**Binding for View: temp*/
  public final TextView temp;

  /**Binding for View: websitetag*/
  public final TextView websitetag;

  private ListItemBinding(LinearLayout rootView, ImageView image, ImageView imageflew,
      RelativeLayout r1, TextView temp, TextView websitetag) {
    this.rootView = rootView;
    this.image = image;
    this.imageflew = imageflew;
    this.r1 = r1;
    this.temp = temp;
    this.websitetag = websitetag;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only for layout params and attaches through addView, so the
   * caller chooses whether the item joins parent.
   */
  public static ListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListItemBinding.bind(root);
  }

  public static ListItemBinding bind(View root) {
    // id is overwritten before each lookup and read only in the failure message, so the exception
    // names the view that was just searched for.
    int id;
    ImageView image;
    id = R.id.image;

    image = ViewBindings.findChildViewById(root, id);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    ImageView imageflew;
    id = R.id.imageflew;

    imageflew = ViewBindings.findChildViewById(root, id);
    if (imageflew == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    RelativeLayout r1;
    id = R.id.r1;

    // A view carrying the r1 id but of another type fails with ClassCastException at this
    // assignment, since the generic return is cast to RelativeLayout.
    r1 = ViewBindings.findChildViewById(root, id);
    if (r1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    TextView temp;
    id = R.id.temp;

    temp = ViewBindings.findChildViewById(root, id);
    if (temp == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    TextView websitetag;
    id = R.id.websitetag;

    websitetag = ViewBindings.findChildViewById(root, id);
    if (websitetag == null) {
      // For example, a layout with the first four views but no websitetag passes four checks and
      // throws here with a message ending in :id/websitetag.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return new ListItemBinding((LinearLayout) root, image, imageflew, r1, temp, websitetag);
  }
}
