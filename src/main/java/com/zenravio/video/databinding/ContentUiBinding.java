/*
 * Wraps the content_ui layout: a LinearLayout root with two required children, l2 and list, the
 * second of type DropDownListView. inflate builds the tree and passes its root to bind. bind looks
 * both children up and throws a NullPointerException naming the first absent id.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmelix.view.DropDownListView;
import com.zenravio.video.R;

public final class ContentUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final DropDownListView list;

  private ContentUiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout l2,
      @NonNull DropDownListView list) {
    this.rootView = rootView;
    this.l2 = l2;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUiBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // l2 is checked first, so when both views are absent the message names l2.
      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.list;
      // The match must be a DropDownListView; findChildViewById is generic, so a view of another
      // type under this id throws ClassCastException here.
      DropDownListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ContentUiBinding((LinearLayout) rootView, l2, list);
    }
    // Reached only through a break, with id holding R.id.l2 or R.id.list, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
