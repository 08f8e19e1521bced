/*
 * Binds the item_video_beauty row, an ImageView and a TextView inside a LinearLayout root. Rows
 * come from either inflate overload, which passes through bind, or from an existing view given
 * straight to bind. bind looks up the two children in order. It returns a binding with both set,
 * or throws naming the first id that was not found.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ItemVideoBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBeautyImage;

  @NonNull
  public final TextView tvBeautyText;

  private ItemVideoBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBeautyImage, @NonNull TextView tvBeautyText) {
    this.rootView = rootView;
    this.ivBeautyImage = ivBeautyImage;
    this.tvBeautyText = tvBeautyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate hands back the new row instead of the parent. The row is added to
    // the parent only when attachToParent is true, and a null parent is allowed only when it is
    // false.
    View root = inflater.inflate(R.layout.item_video_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBeautyBinding bind(@NonNull View rootView) {
    int id;
    // iv_beauty_image is checked before tv_beauty_text, and id tracks the current lookup. If both
    // are absent, the error names iv_beauty_image.
    missingId: {
      id = R.id.iv_beauty_image;
      ImageView ivBeautyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyImage == null) {
        break missingId;
      }

      id = R.id.tv_beauty_text;
      TextView tvBeautyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws ClassCastException.
      return new ItemVideoBeautyBinding((LinearLayout) rootView, ivBeautyImage, tvBeautyText);
    }
    // id always holds the failing lookup here, so the message names the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
