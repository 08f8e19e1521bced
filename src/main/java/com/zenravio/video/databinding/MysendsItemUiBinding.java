/*
 * Gives typed access to the mysends_item_ui layout: a LinearLayout root with a nested LinearLayout
 * and three required TextViews. inflate builds the tree and hands the root to bind. bind resolves
 * l1, text1, text3 and time in that order and stops at the first ID that is missing. There is no
 * text2 field, so callers cannot reach a view with that ID through this binding.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class MysendsItemUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView time;

  private MysendsItemUiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout l1,
      @NonNull TextView text1, @NonNull TextView text3, @NonNull TextView time) {
    this.rootView = rootView;
    this.l1 = l1;
    this.text1 = text1;
    this.text3 = text3;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysendsItemUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysendsItemUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same tree as attaching during
    // inflation. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mysends_item_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysendsItemUiBinding bind(@NonNull View rootView) {
    // id holds the ID being resolved when a lookup fails, and the error message reads it from
    // there.
    int id;
    missingId: {
      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // time is looked up last, so it is named in the error only when the three earlier views were
      // all found.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new MysendsItemUiBinding((LinearLayout) rootView, l1, text1, text3, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
