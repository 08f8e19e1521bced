/*
 * Inflates or wraps the dialog_filter_camera layout and exposes its RelativeLayout root and
 * nineteen child views as final fields. Fifteen of them are TextViews; the others are one
 * ImageView, two LinearLayouts and a HorizontalScrollView. Both inflate overloads hand the new
 * tree to bind, which is the only path to the private constructor. Bind finds every child by id in
 * a fixed order and throws at the first one that is absent, so a constructed instance never holds
 * a null view.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class DialogFilterCameraBinding implements ViewBinding {
  /**
   * The root as bind received it, after the cast to RelativeLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beautyTv;

  @NonNull
  public final TextView delta;

  @NonNull
  public final TextView electric;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final TextView fiveTv;

  @NonNull
  public final TextView fourTv;

  @NonNull
  public final TextView mkingTv;

  @NonNull
  public final ImageView noneIv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView origin;

  @NonNull
  public final LinearLayout popBeautyLl;

  @NonNull
  public final LinearLayout popFilterLl;

  @NonNull
  public final HorizontalScrollView popFilterSv;

  @NonNull
  public final TextView popFilterTv;

  @NonNull
  public final TextView slowlived;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final TextView tokyo;

  @NonNull
  public final TextView twoTv;

  @NonNull
  public final TextView warm;

  /**
   * Nineteen positional arguments, fifteen of them TextViews, in the same order as the lookups in
   * bind. Reordering or inserting one when the layout changes still compiles but silently binds
   * fields to the wrong views.
   */
  private DialogFilterCameraBinding(@NonNull RelativeLayout rootView, @NonNull TextView beautyTv,
      @NonNull TextView delta, @NonNull TextView electric, @NonNull TextView filterTv,
      @NonNull TextView fiveTv, @NonNull TextView fourTv, @NonNull TextView mkingTv,
      @NonNull ImageView noneIv, @NonNull TextView oneTv, @NonNull TextView origin,
      @NonNull LinearLayout popBeautyLl, @NonNull LinearLayout popFilterLl,
      @NonNull HorizontalScrollView popFilterSv, @NonNull TextView popFilterTv,
      @NonNull TextView slowlived, @NonNull TextView threeTv, @NonNull TextView tokyo,
      @NonNull TextView twoTv, @NonNull TextView warm) {
    this.rootView = rootView;
    this.beautyTv = beautyTv;
    this.delta = delta;
    this.electric = electric;
    this.filterTv = filterTv;
    this.fiveTv = fiveTv;
    this.fourTv = fourTv;
    this.mkingTv = mkingTv;
    this.noneIv = noneIv;
    this.oneTv = oneTv;
    this.origin = origin;
    this.popBeautyLl = popBeautyLl;
    this.popFilterLl = popFilterLl;
    this.popFilterSv = popFilterSv;
    this.popFilterTv = popFilterTv;
    this.slowlived = slowlived;
    this.threeTv = threeTv;
    this.tokyo = tokyo;
    this.twoTv = twoTv;
    this.warm = warm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes are not
    // turned into layout params until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root the layout's own top view, which is what bind expects.
    // Attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_filter_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterCameraBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Nineteen sequential lookups. Any null exits the block, and id still holds the constant that
    // failed, so the error reports the first missing view in this order.
    missingId: {
      // findChildViewById searches the whole subtree below rootView but not rootView itself. An id
      // counts as present at any nesting depth, and if two descendants share an id, the first
      // found in child order is used.
      id = R.id.beauty_tv;
      TextView beautyTv = ViewBindings.findChildViewById(rootView, id);
      if (beautyTv == null) {
        break missingId;
      }

      id = R.id.delta;
      TextView delta = ViewBindings.findChildViewById(rootView, id);
      if (delta == null) {
        break missingId;
      }

      id = R.id.electric;
      TextView electric = ViewBindings.findChildViewById(rootView, id);
      if (electric == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.five_tv;
      TextView fiveTv = ViewBindings.findChildViewById(rootView, id);
      if (fiveTv == null) {
        break missingId;
      }

      id = R.id.four_tv;
      TextView fourTv = ViewBindings.findChildViewById(rootView, id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.mking_tv;
      TextView mkingTv = ViewBindings.findChildViewById(rootView, id);
      if (mkingTv == null) {
        break missingId;
      }

      // The only ImageView among the children. The generic lookup casts at this assignment, so a
      // different view type under this id throws a ClassCastException.
      id = R.id.none_iv;
      ImageView noneIv = ViewBindings.findChildViewById(rootView, id);
      if (noneIv == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.pop_beauty_ll;
      LinearLayout popBeautyLl = ViewBindings.findChildViewById(rootView, id);
      if (popBeautyLl == null) {
        break missingId;
      }

      id = R.id.pop_filter_ll;
      LinearLayout popFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (popFilterLl == null) {
        break missingId;
      }

      // The HorizontalScrollView is looked up by id like the rest. Views nested inside it are
      // still found from rootView, because the search covers every descendant.
      id = R.id.pop_filter_sv;
      HorizontalScrollView popFilterSv = ViewBindings.findChildViewById(rootView, id);
      if (popFilterSv == null) {
        break missingId;
      }

      id = R.id.pop_filter_tv;
      TextView popFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (popFilterTv == null) {
        break missingId;
      }

      id = R.id.slowlived;
      TextView slowlived = ViewBindings.findChildViewById(rootView, id);
      if (slowlived == null) {
        break missingId;
      }

      id = R.id.three_tv;
      TextView threeTv = ViewBindings.findChildViewById(rootView, id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.tokyo;
      TextView tokyo = ViewBindings.findChildViewById(rootView, id);
      if (tokyo == null) {
        break missingId;
      }

      id = R.id.two_tv;
      TextView twoTv = ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      id = R.id.warm;
      TextView warm = ViewBindings.findChildViewById(rootView, id);
      if (warm == null) {
        break missingId;
      }

      // Arguments are passed in lookup order and must stay aligned with the constructor's
      // parameters.
      return new DialogFilterCameraBinding((RelativeLayout) rootView, beautyTv, delta, electric,
          filterTv, fiveTv, fourTv, mkingTv, noneIv, oneTv, origin, popBeautyLl, popFilterLl,
          popFilterSv, popFilterTv, slowlived, threeTv, tokyo, twoTv, warm);
    }
    // Example: with every view up to slowlived present and three_tv missing, the message ends with
    // the resource name for R.id.three_tv in the form package:id/three_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
