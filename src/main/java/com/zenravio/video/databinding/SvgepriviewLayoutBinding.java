/*
 * Binds the views of the svgepriview_layout layout to final typed fields. inflate inflates the
 * layout and delegates to bind. bind checks seventeen ids in a fixed order and fails fast with the
 * resource name of the first missing one. This set includes a LandscapeSVGAView and a FillSvgaView
 * where the pag preview binding above has a GLPAGView. Once built, the binding never changes, and
 * getRoot hands back the outer LinearLayout.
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
import com.suke.widget.SwitchButton;

/**
 * Created only by bind through the private constructor, so no instance can hold a null view.
 */
public final class SvgepriviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseCacheView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final TextView changTipView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwitchButton ivSwitch;

  @NonNull
  public final LinearLayout ivTxtLayout;

  @NonNull
  public final LandscapeSVGAView landscapesvgaView;

  @NonNull
  public final LinearLayout landscapesvgaViewLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final ImageView musicview;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView saveview;

  @NonNull
  public final FillSvgaView svgaView;

  @NonNull
  public final LinearLayout svgaViewLayout;

  @NonNull
  public final RecyclerView textGridview;

  /**
   * Plain assignment of already verified references, in the same order bind looks them up.
   */
  private SvgepriviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseCacheView, @NonNull RelativeLayout baseLayout,
      @NonNull TextView changTipView, @NonNull ImageView deleteView, @NonNull ImageView imageView,
      @NonNull SwitchButton ivSwitch, @NonNull LinearLayout ivTxtLayout,
      @NonNull LandscapeSVGAView landscapesvgaView, @NonNull LinearLayout landscapesvgaViewLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout musicLayout,
      @NonNull ImageView musicview, @NonNull TextView name, @NonNull TextView saveview,
      @NonNull FillSvgaView svgaView, @NonNull LinearLayout svgaViewLayout,
      @NonNull RecyclerView textGridview) {
    this.rootView = rootView;
    this.baseCacheView = baseCacheView;
    this.baseLayout = baseLayout;
    this.changTipView = changTipView;
    this.deleteView = deleteView;
    this.imageView = imageView;
    this.ivSwitch = ivSwitch;
    this.ivTxtLayout = ivTxtLayout;
    this.landscapesvgaView = landscapesvgaView;
    this.landscapesvgaViewLayout = landscapesvgaViewLayout;
    this.mRecyclerView = mRecyclerView;
    this.musicLayout = musicLayout;
    this.musicview = musicview;
    this.name = name;
    this.saveview = saveview;
    this.svgaView = svgaView;
    this.svgaViewLayout = svgaViewLayout;
    this.textGridview = textGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvgepriviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root then gets no parent-derived layout
    // parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvgepriviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout parameters. The explicit addView below
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.svgepriview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is where missing views are detected, so inflate can throw the same exception.
    return bind(root);
  }

  @NonNull
  public static SvgepriviewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being searched. After a break it identifies the absent view for the error
    // message.
    int id;
    // Every failed lookup breaks out of this block, so the return is reached only on full success
    // and a single throw serves all seventeen checks.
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

      id = R.id.changTipView;
      TextView changTipView = ViewBindings.findChildViewById(rootView, id);
      if (changTipView == null) {
        break missingId;
      }

      id = R.id.deleteView;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      SwitchButton ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_txtLayout;
      LinearLayout ivTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivTxtLayout == null) {
        break missingId;
      }

      id = R.id.landscapesvgaView;
      // The result takes the type of the variable it is assigned to. A view under this id that is
      // not a LandscapeSVGAView fails with ClassCastException here, not with the missing-view
      // exception.
      LandscapeSVGAView landscapesvgaView = ViewBindings.findChildViewById(rootView, id);
      if (landscapesvgaView == null) {
        break missingId;
      }

      id = R.id.landscapesvgaViewLayout;
      LinearLayout landscapesvgaViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (landscapesvgaViewLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.musicLayout;
      LinearLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.musicview;
      ImageView musicview = ViewBindings.findChildViewById(rootView, id);
      if (musicview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.saveview;
      TextView saveview = ViewBindings.findChildViewById(rootView, id);
      if (saveview == null) {
        break missingId;
      }

      id = R.id.svgaView;
      // Same typing rule as above: the view under svgaView must be a FillSvgaView, or the
      // assignment throws ClassCastException.
      FillSvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.svgaViewLayout;
      LinearLayout svgaViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (svgaViewLayout == null) {
        break missingId;
      }

      id = R.id.textGridview;
      RecyclerView textGridview = ViewBindings.findChildViewById(rootView, id);
      if (textGridview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a non-LinearLayout
      // root fails here with ClassCastException.
      return new SvgepriviewLayoutBinding((LinearLayout) rootView, baseCacheView, baseLayout,
          changTipView, deleteView, imageView, ivSwitch, ivTxtLayout, landscapesvgaView,
          landscapesvgaViewLayout, mRecyclerView, musicLayout, musicview, name, saveview, svgaView,
          svgaViewLayout, textGridview);
    }
    // getResourceName turns the failing id into its package:type/entry name, for example one
    // ending in id/svgaView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops at the first gap in lookup order; later ids are not checked or reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
