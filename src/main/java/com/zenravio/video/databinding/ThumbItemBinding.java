/*
 * Binds the thumb_item layout, whose root is itself the single ImageView. Both getRoot and
 * itemThumbIv therefore refer to the same object, and bind does no id lookup at all.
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

public final class ThumbItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemThumbIv;

  private ThumbItemBinding(@NonNull ImageView rootView, @NonNull ImageView itemThumbIv) {
    this.rootView = rootView;
    this.itemThumbIv = itemThumbIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; addView attaches when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.thumb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the thumbnail view, so it is cast rather than searched for. A root that is not
    // an ImageView throws ClassCastException.
    ImageView itemThumbIv = (ImageView) rootView;

    return new ThumbItemBinding((ImageView) rootView, itemThumbIv);
  }
}
