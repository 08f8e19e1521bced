/*
 * Gives typed access to the item_imgfilter_layout row: an ImageView and a TextView under a
 * LinearLayout root. Callers can inflate a fresh row or hand an existing view to bind. Both paths
 * resolve the two children by id in a fixed order and throw on the first one not found, so a
 * returned binding always has both fields set.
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

public final class ItemImgfilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Despite its name, this field is typed as a TextView and is looked up by the id iv_filter.
   */
  @NonNull
  public final TextView ivFilter;

  private ItemImgfilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView ivFilter) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivFilter = ivFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgfilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgfilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attach is false, and parent only contributes
    // layout params. Attaching, when asked, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_imgfilter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgfilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // imageView is checked before iv_filter, so when both are absent the error names imageView.
    // The id variable always holds the id of the lookup that failed.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      TextView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      return new ItemImgfilterLayoutBinding((LinearLayout) rootView, imageView, ivFilter);
    }
    // Reached only through a break, so id is always assigned here and the resource name matches
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
