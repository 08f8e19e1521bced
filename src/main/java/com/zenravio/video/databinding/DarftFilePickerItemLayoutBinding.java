/*
 * Builds or wraps the darft_file_picker_item_layout view tree and holds its RelativeLayout root
 * and two ImageViews, imageScale and imageView. The inflate overloads create the tree and pass it
 * to bind. Bind checks that both views exist below the root before it builds the object, so
 * callers can use the fields without null checks.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class DarftFilePickerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageScale;

  @NonNull
  public final ImageView imageView;

  /**
   * Argument order must match the order of the lookups in bind. Both children are ImageViews, so
   * swapping them still compiles but binds each field to the wrong view.
   */
  private DarftFilePickerItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageScale, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageScale = imageScale;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarftFilePickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarftFilePickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout's own root, not parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.darft_file_picker_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarftFilePickerItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss. The break skips the constructor and
    // drops to the throw below.
    missingId: {
      id = R.id.imageScale;
      ImageView imageScale = ViewBindings.findChildViewById(rootView, id);
      if (imageScale == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new DarftFilePickerItemLayoutBinding((RelativeLayout) rootView, imageScale, imageView);
    }
    // Example: if imageScale is found but imageView is not, id still holds R.id.imageView, and the
    // message ends with its resource name in the form package:id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
