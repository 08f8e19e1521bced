/*
 * Inflates or wraps the link_ui_item layout and exposes its LinearLayout root plus a CardView and
 * three TextViews. Both inflate overloads end in bind, which resolves cardview, down, link and
 * title in that order. The first missing one aborts with a NullPointerException, so a returned
 * binding has all four fields set.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * View Binding for Layout: link_ui_item
 * File from: res/layout/link_ui_item.xml
 */
public final class LinkUiItemBinding implements ViewBinding {
  /**The root view, which is an Android View.*/
  private final LinearLayout rootView;

  /**Binding for View: cardview*/
  public final CardView cardview;

  /**Binding for View: down*/
  public final TextView down;

  /**Binding for View: link*/
  public final TextView link;

  /**Binding for View: title*/
  public final TextView title;

  private LinkUiItemBinding(LinearLayout rootView, CardView cardview, TextView down, TextView link,
      TextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.down = down;
    this.link = link;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is detached and its layout_* attributes are not applied.
   */
  public static LinkUiItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LinkUiItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.link_ui_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LinkUiItemBinding.bind(root);
  }

  public static LinkUiItemBinding bind(View root) {
    int id;
    CardView cardview;
    id = R.id.cardview;

    // The generic result is cast on assignment. A view with this id that is not a CardView
    // therefore fails with ClassCastException before the null check.
    cardview = ViewBindings.findChildViewById(root, id);
    if (cardview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    TextView down;
    id = R.id.down;

    down = ViewBindings.findChildViewById(root, id);
    if (down == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    TextView link;
    id = R.id.link;

    link = ViewBindings.findChildViewById(root, id);
    if (link == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    TextView title;
    id = R.id.title;

    title = ViewBindings.findChildViewById(root, id);
    // Because lookups stop at the first failure, a layout missing both link and title reports only
    // link.
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return new LinkUiItemBinding((LinearLayout) root, cardview, down, link, title);
  }
}
