/*
 * Inflates or wraps the j_text_item_ui layout, exposing the LinearLayout root, the adview_jyx
 * container and the text view. bind checks the two ids in that order and throws
 * NullPointerException for the first one absent, so no field of a built binding is null.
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
 * View Binding for Layout: j_text_item_ui
 * File from: res/layout/j_text_item_ui.xml
 */
public final class JTextItemUiBinding implements ViewBinding {
  /**The root view, which is an Android View.*/
  private final LinearLayout rootView;

  /**Binding for View: adview_jyx*/
  public final LinearLayout adviewJyx;

  /**Binding for View: text*/
  public final TextView text;

  private JTextItemUiBinding(LinearLayout rootView, LinearLayout adviewJyx, TextView text) {
    this.rootView = rootView;
    this.adviewJyx = adviewJyx;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout's root layout_* attributes are not applied, and the view stays
   * detached.
   */
  public static JTextItemUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JTextItemUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.j_text_item_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return JTextItemUiBinding.bind(root);
  }

  public static JTextItemUiBinding bind(View root) {
    // One id variable serves both lookups, so the exception message names whichever view failed.
    // For example, it ends in :id/text when only that view is missing.
    int id;
    LinearLayout adviewJyx;
    id = R.id.adview_jyx;

    adviewJyx = ViewBindings.findChildViewById(root, id);
    if (adviewJyx == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    TextView text;
    id = R.id.text;

    text = ViewBindings.findChildViewById(root, id);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return new JTextItemUiBinding((LinearLayout) root, adviewJyx, text);
  }
}
