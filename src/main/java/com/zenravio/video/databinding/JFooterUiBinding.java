/*
 * Inflates or wraps the j_footer_ui layout and exposes its LinearLayout root and seven named views
 * as final fields. Both inflate overloads end in bind. bind looks up each child id in a fixed
 * order and throws on the first one that is absent, so a returned binding never holds a null
 * field. The footer field is the root itself rather than a child lookup.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * View Binding for Layout: j_footer_ui
 * File from: res/layout/j_footer_ui.xml
 */
public final class JFooterUiBinding implements ViewBinding {
  /**The root view, which is an Android View.*/
  private final LinearLayout rootView;

  /**Binding for View: baidu_l*/
  public final LinearLayout baiduL;

  /**Binding for View: baiduyun*/
  public final Button baiduyun;

  /**Binding for View: button1*/
  public final Button button1;

  /**Binding for View: footer*/
  public final LinearLayout footer;

  /**Binding for View: r_share*/
  public final LinearLayout rShare;

  /**Binding for View: seed*/
  public final TextView seed;

  /**Binding for View: textView1*/
  public final TextView textView1;

  /**Binding for View: textView2*/
  public final TextView textView2;

  private JFooterUiBinding(LinearLayout rootView, LinearLayout baiduL, Button baiduyun,
      Button button1, LinearLayout footer, LinearLayout rShare, TextView seed, TextView textView1,
      TextView textView2) {
    this.rootView = rootView;
    this.baiduL = baiduL;
    this.baiduyun = baiduyun;
    this.button1 = button1;
    this.footer = footer;
    this.rShare = rShare;
    this.seed = seed;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root layout_* attributes have no parent to resolve
   * against and the view stays detached.
   */
  public static JFooterUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JFooterUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params. The explicit
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.j_footer_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return JFooterUiBinding.bind(root);
  }

  public static JFooterUiBinding bind(View root) {
    // id is reused for every lookup, so when a check fails it still holds the missing id and the
    // message names exactly that view.
    int id;
    LinearLayout baiduL;
    id = R.id.baidu_l;

    // findChildViewById returns null when no view under root carries the id, and the check below
    // turns that into an exception.
    baiduL = ViewBindings.findChildViewById(root, id);
    if (baiduL == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    Button baiduyun;
    id = R.id.baiduyun;
    baiduyun = ViewBindings.findChildViewById(root, id);
    if (baiduyun == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    Button button1;
    id = R.id.button1;
    button1 = ViewBindings.findChildViewById(root, id);
    if (button1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    // The root layout doubles as the footer view
    LinearLayout footer;
    // Cast without a lookup, so footer and getRoot() return the same object. A root that is not a
    // LinearLayout throws ClassCastException here.
    footer = ((LinearLayout) root);

    LinearLayout rShare;
    id = R.id.r_share;

    rShare = ViewBindings.findChildViewById(root, id);
    if (rShare == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    TextView seed;
    id = R.id.seed;

    seed = ViewBindings.findChildViewById(root, id);
    if (seed == null) {
      // For example, a layout without the seed view fails here with a message ending in :id/seed.
      // The lookups after it are never attempted.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    TextView textView1;
    id = R.id.textView1;

    textView1 = ViewBindings.findChildViewById(root, id);
    if (textView1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    TextView textView2;
    id = R.id.textView2;

    textView2 = ViewBindings.findChildViewById(root, id);
    if (textView2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return new JFooterUiBinding((LinearLayout) root, baiduL, baiduyun, button1, footer, rShare, seed, textView1, textView2);
  }
}
