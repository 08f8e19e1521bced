/*
 * Binds the item_of_list_resolution_item layout, whose top-level view is itself a TextView with no
 * children. There is nothing to look up by id. bind checks for null, casts, and returns a binding
 * in which both fields point to the same view.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenravio.video.R;

public final class ItemOfListResolutionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemOfListResolutionItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfListResolutionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfListResolutionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the TextView itself, which bind needs. Asking to attach
    // adds it to the parent, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_of_list_resolution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfListResolutionItemBinding bind(@NonNull View rootView) {
    // This check gives a clear NullPointerException naming rootView, instead of a failure inside
    // the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root view itself, so changes made through text1 and through getRoot() affect
    // one view. A non-TextView root throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemOfListResolutionItemBinding((TextView) rootView, text1);
  }
}
