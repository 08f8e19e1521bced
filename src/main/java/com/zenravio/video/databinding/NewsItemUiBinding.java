/*
 * Binds the news_item_ui layout, a LinearLayout root with seven required descendants: two
 * LinearLayouts, a RelativeLayout, an ImageView and three TextViews. Either inflate overload
 * creates the tree and calls bind. bind checks each ID in field order, builds the binding only if
 * all seven are present, and otherwise throws NullPointerException naming the first one missing.
 * Fields are final and set once in the private constructor.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class NewsItemUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other field, so a layout variant without gdtView cannot be bound through
   * this class.
   */
  @NonNull
  public final LinearLayout gdtView;

  @NonNull
  public final ImageView image0;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView time;

  private NewsItemUiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gdtView,
      @NonNull ImageView image0, @NonNull LinearLayout l1, @NonNull RelativeLayout r1,
      @NonNull TextView text1, @NonNull TextView text3, @NonNull TextView time) {
    this.rootView = rootView;
    this.gdtView = gdtView;
    this.image0 = image0;
    this.l1 = l1;
    this.r1 = r1;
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
  public static NewsItemUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemUiBinding bind(@NonNull View rootView) {
    // Reassigned before each of the seven lookups, so after a break it identifies the view that
    // stopped the chain.
    int id;
    missingId: {
      id = R.id.gdtView;
      LinearLayout gdtView = ViewBindings.findChildViewById(rootView, id);
      if (gdtView == null) {
        break missingId;
      }

      id = R.id.image0;
      ImageView image0 = ViewBindings.findChildViewById(rootView, id);
      if (image0 == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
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

      // time is the last check, so a message naming it means the six earlier lookups all
      // succeeded.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even after all
      // seven children were found.
      return new NewsItemUiBinding((LinearLayout) rootView, gdtView, image0, l1, r1, text1, text3,
          time);
    }
    // For example, if image0 is absent, id still holds the image0 ID, and the message ends in
    // ":id/image0".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
