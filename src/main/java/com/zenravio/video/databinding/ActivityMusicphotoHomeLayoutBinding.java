/*
 * Inflates the activity_musicphoto_home_layout layout and binds eleven required child views,
 * mixing platform widgets, a RecyclerView and two custom widget types, under a LinearLayout root.
 * inflate builds the view tree from the layout resource and passes its root to bind; callers
 * holding an already inflated view can call bind directly. bind looks up every child by id in a
 * fixed sequence and calls the private constructor only once all eleven are found, so each public
 * field is non-null for the life of the instance. Any missing child aborts with a
 * NullPointerException that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.navku.widget.FillSvgaView;
import com.zenravio.navku.widget.LandscapeSVGAView;
import com.zenravio.video.R;

public final class ActivityMusicphotoHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseCacheView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final ImageView btmView;

  @NonNull
  public final LandscapeSVGAView landscapesvgaView;

  @NonNull
  public final ImageView leftView;

  @NonNull
  public final RecyclerView numRecyclerView;

  @NonNull
  public final ImageView rightView;

  @NonNull
  public final TextView saveview;

  @NonNull
  public final FillSvgaView svgaView;

  @NonNull
  public final ImageView topView;

  /**
   * Called only by bind after all eleven lookups succeed; it stores each reference as given.
   */
  private ActivityMusicphotoHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseCacheView, @NonNull RelativeLayout baseLayout,
      @NonNull LinearLayout btmLayout, @NonNull ImageView btmView,
      @NonNull LandscapeSVGAView landscapesvgaView, @NonNull ImageView leftView,
      @NonNull RecyclerView numRecyclerView, @NonNull ImageView rightView,
      @NonNull TextView saveview, @NonNull FillSvgaView svgaView, @NonNull ImageView topView) {
    this.rootView = rootView;
    this.baseCacheView = baseCacheView;
    this.baseLayout = baseLayout;
    this.btmLayout = btmLayout;
    this.btmView = btmView;
    this.landscapesvgaView = landscapesvgaView;
    this.leftView = leftView;
    this.numRecyclerView = numRecyclerView;
    this.rightView = rightView;
    this.saveview = saveview;
    this.svgaView = svgaView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicphotoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicphotoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout's root, not parent; parent only lends
    // layout params here.
    View root = inflater.inflate(R.layout.activity_musicphoto_home_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicphotoHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Eleven lookups run in this order; with baseCacheView, baseLayout and btmLayout present but
    // btmView absent, the block is left with id equal to R.id.btmView, and views later in the list
    // are never checked.
    missingId: {
      id = R.id.baseCacheView;
      RelativeLayout baseCacheView = ViewBindings.findChildViewById(rootView, id);
      if (baseCacheView == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.btmView;
      ImageView btmView = ViewBindings.findChildViewById(rootView, id);
      if (btmView == null) {
        break missingId;
      }

      id = R.id.landscapesvgaView;
      // The found view is cast to LandscapeSVGAView through the generic return type, so a view of
      // another class under this id raises ClassCastException rather than the missing-view error.
      LandscapeSVGAView landscapesvgaView = ViewBindings.findChildViewById(rootView, id);
      if (landscapesvgaView == null) {
        break missingId;
      }

      id = R.id.leftView;
      ImageView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.numRecyclerView;
      RecyclerView numRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (numRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightView;
      ImageView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.saveview;
      TextView saveview = ViewBindings.findChildViewById(rootView, id);
      if (saveview == null) {
        break missingId;
      }

      id = R.id.svgaView;
      FillSvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.topView;
      ImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // ClassCastException here if the layout's root is not a LinearLayout.
      return new ActivityMusicphotoHomeLayoutBinding((LinearLayout) rootView, baseCacheView,
          baseLayout, btmLayout, btmView, landscapesvgaView, leftView, numRecyclerView, rightView,
          saveview, svgaView, topView);
    }
    // The numeric id becomes its full resource name, such as one ending in id/btmView, for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
