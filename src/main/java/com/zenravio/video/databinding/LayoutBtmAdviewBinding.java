/*
 * Inflates or wraps the layout_btm_adview layout and exposes its LinearLayout root together with
 * the single child adviewlyout, which bind requires to exist.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * View Binding for Layout: layout_btm_adview
 * File from: res/layout/layout_btm_adview.xml
 */
public final class LayoutBtmAdviewBinding implements ViewBinding {
  /**The root view, which is an Android View.*/
  private final LinearLayout rootView;

  /**Binding for View: adviewlyout*/
  public final LinearLayout adviewlyout;

  private LayoutBtmAdviewBinding(LinearLayout rootView, LinearLayout adviewlyout) {
    this.rootView = rootView;
    this.adviewlyout = adviewlyout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutBtmAdviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBtmAdviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root itself; attaching is left
    // to the explicit addView.
    View root = inflater.inflate(R.layout.layout_btm_adview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutBtmAdviewBinding.bind(root);
  }

  public static LayoutBtmAdviewBinding bind(View root) {
    int id;
    LinearLayout adviewlyout;
    id = R.id.adviewlyout;

    adviewlyout = ViewBindings.findChildViewById(root, id);
    // A layout lacking adviewlyout below root fails here with a message built from its resource
    // name, instead of returning a binding with a null field.
    if (adviewlyout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The root cast assumes a LinearLayout; any other root type throws ClassCastException.
    return new LayoutBtmAdviewBinding((LinearLayout) root, adviewlyout);
  }
}
