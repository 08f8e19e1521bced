/*
 * Binds the item_paster layout, whose top-level view is a single ImageView. bind performs no id
 * lookups. It only null-checks and casts the root, then stores it both as the root and as
 * pasterview.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenravio.video.R;

public final class ItemPasterBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView pasterview;

  private ItemPasterBinding(@NonNull ImageView rootView, @NonNull ImageView pasterview) {
    this.rootView = rootView;
    this.pasterview = pasterview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that root is the inflated ImageView. The manual addView runs only when
    // attachToParent is true, so a null parent is acceptable only when it is false.
    View root = inflater.inflate(R.layout.item_paster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasterBinding bind(@NonNull View rootView) {
    // An explicit check, so that passing null fails with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pasterview and the root are the same ImageView instance. Casting fails with
    // ClassCastException if the view is some other type.
    ImageView pasterview = (ImageView) rootView;

    return new ItemPasterBinding((ImageView) rootView, pasterview);
  }
}
