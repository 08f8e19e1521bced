/*
 * Holds the views of the item_restemp_layout row: two ImageViews, three TextViews and a PAGView
 * animation view under a LinearLayout root. Rows are created through inflate, which always passes
 * through bind, or an existing view is passed directly to bind. bind resolves all six children in
 * a fixed order and returns a binding only when every one is found. Otherwise it throws a
 * NullPointerException that names the first absent id, so a returned binding never has a null
 * field.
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

import org.libpag.PAGView;

public final class ItemRestempLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgName;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView ivNew;

  /**
   * pagview is the libpag PAGView found under the id pagview, and it is required like the other
   * children.
   */
  @NonNull
  public final PAGView pagview;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final TextView userCountView;

  private ItemRestempLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView imgName,
      @NonNull ImageView imgView, @NonNull ImageView ivNew, @NonNull PAGView pagview,
      @NonNull TextView txtView, @NonNull TextView userCountView) {
    this.rootView = rootView;
    this.imgName = imgName;
    this.imgView = imgView;
    this.ivNew = ivNew;
    this.pagview = pagview;
    this.txtView = txtView;
    this.userCountView = userCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the new row rather than the parent, while
    // still using the parent for layout params. When attachToParent is true the row is added by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_restemp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestempLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgName, imgView, iv_new, pagview, txtView, userCountView. id is
    // updated before each one, so if for example iv_new is absent, the break leaves id set to
    // R.id.iv_new and later views are never searched.
    missingId: {
      id = R.id.imgName;
      TextView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.pagview;
      PAGView pagview = ViewBindings.findChildViewById(rootView, id);
      if (pagview == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.userCountView;
      TextView userCountView = ViewBindings.findChildViewById(rootView, id);
      if (userCountView == null) {
        break missingId;
      }

      // All six children were found by this point. The root is cast to LinearLayout, and a root of
      // another type throws ClassCastException instead of the missing-id error.
      return new ItemRestempLayoutBinding((LinearLayout) rootView, imgName, imgView, ivNew, pagview,
          txtView, userCountView);
    }
    // getResourceName converts the stored int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
