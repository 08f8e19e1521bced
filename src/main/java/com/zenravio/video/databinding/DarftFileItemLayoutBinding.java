/*
 * Inflates the darft_file_item_layout resource, or wraps a view tree already built from it, and
 * exposes its RelativeLayout root, a CheckBox and an ImageView as final fields. Both inflate
 * overloads end in bind, the only place that looks the children up and calls the constructor, so
 * every instance holds non-null views.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class DarftFileItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageView;

  /**
   * Private so that instances come only from bind, after both children have been found.
   */
  private DarftFileItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarftFileItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_* attributes are dropped until some container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarftFileItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent only supplies layout params here. Attaching is a separate
    // step, and parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.darft_file_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarftFileItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a RelativeLayout. Binding a tree with any other
      // root type throws a ClassCastException here rather than the missing-view error.
      return new DarftFileItemLayoutBinding((RelativeLayout) rootView, checkbox, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
