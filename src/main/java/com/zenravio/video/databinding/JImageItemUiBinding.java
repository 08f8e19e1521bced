/*
 * Inflates or wraps the j_image_item_ui layout and hands back its LinearLayout root plus three
 * child views. Every path ends in bind, which resolves adview, adview_content and imageView1 in
 * that order. bind throws on the first id not found, so callers can use the fields without null
 * checks.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * View Binding for Layout: j_image_item_ui
 * File from: res/layout/j_image_item_ui.xml
 */
public final class JImageItemUiBinding implements ViewBinding {
  /**The root view, which is an Android View.*/
  private final LinearLayout rootView;

  /**Binding for View: adview*/
  public final ImageView adview;

  /**Binding for View: adview_content*/
  public final LinearLayout adviewContent;

  /**Binding for View: imageView1*/
  public final ImageView imageView1;

  private JImageItemUiBinding(LinearLayout rootView, ImageView adview, LinearLayout adviewContent,
      ImageView imageView1) {
    this.rootView = rootView;
    this.adview = adview;
    this.adviewContent = adviewContent;
    this.imageView1 = imageView1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static JImageItemUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JImageItemUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false and uses parent only for layout params. addView below
    // does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.j_image_item_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return JImageItemUiBinding.bind(root);
  }

  public static JImageItemUiBinding bind(View root) {
    int id;
    ImageView adview;
    id = R.id.adview;

    // A null result means no view beneath root has this id. The next line turns that into an
    // exception naming the id's resource name.
    adview = ViewBindings.findChildViewById(root, id);
    if (adview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    LinearLayout adviewContent;
    id = R.id.adview_content;

    adviewContent = ViewBindings.findChildViewById(root, id);
    if (adviewContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    ImageView imageView1;
    id = R.id.imageView1;

    imageView1 = ViewBindings.findChildViewById(root, id);
    if (imageView1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    // Root is cast last, after all lookups succeed, so a root that is not a LinearLayout surfaces
    // as ClassCastException only once the children are found.
    return new JImageItemUiBinding((LinearLayout) root, adview, adviewContent, imageView1);
  }
}
