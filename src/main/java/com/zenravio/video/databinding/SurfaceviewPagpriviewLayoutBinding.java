/*
 * Keeps typed references to the views of the surfaceview_pagpriview_layout layout so callers can
 * reach them without repeated id lookups. Each inflate overload inflates that layout and passes
 * the root to bind. bind looks up sixteen child views by id, stops at the first one that is
 * absent, and throws with that id's resource name. When all are found, it builds the binding
 * through the private constructor. Every field is therefore non-null and fixed once an instance
 * exists, and getRoot returns the outer LinearLayout that holds them all.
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

import com.zenravio.navku.widget.GLPAGView;
import com.zenravio.video.R;
import com.suke.widget.SwitchButton;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class SurfaceviewPagpriviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GLPAGView GlPagView;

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
  public final LinearLayout svgaViewLayout;

  @NonNull
  public final RecyclerView textGridview;

  /**
   * Only stores the references; bind, its sole caller, has already rejected every null.
   */
  private SurfaceviewPagpriviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GLPAGView GlPagView, @NonNull RelativeLayout baseCacheView,
      @NonNull RelativeLayout baseLayout, @NonNull TextView changTipView,
      @NonNull ImageView deleteView, @NonNull ImageView imageView, @NonNull SwitchButton ivSwitch,
      @NonNull LinearLayout ivTxtLayout, @NonNull LinearLayout landscapesvgaViewLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout musicLayout,
      @NonNull ImageView musicview, @NonNull TextView name, @NonNull TextView saveview,
      @NonNull LinearLayout svgaViewLayout, @NonNull RecyclerView textGridview) {
    this.rootView = rootView;
    this.GlPagView = GlPagView;
    this.baseCacheView = baseCacheView;
    this.baseLayout = baseLayout;
    this.changTipView = changTipView;
    this.deleteView = deleteView;
    this.imageView = imageView;
    this.ivSwitch = ivSwitch;
    this.ivTxtLayout = ivTxtLayout;
    this.landscapesvgaViewLayout = landscapesvgaViewLayout;
    this.mRecyclerView = mRecyclerView;
    this.musicLayout = musicLayout;
    this.musicview = musicview;
    this.name = name;
    this.saveview = saveview;
    this.svgaViewLayout = svgaViewLayout;
    this.textGridview = textGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurfaceviewPagpriviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurfaceviewPagpriviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters can be applied to the root. Attachment is
    // forced off so the root can be added explicitly below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.surfaceview_pagpriview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view absent from the inflated layout makes this call throw the exception built
    // at the end of bind.
    return bind(root);
  }

  @NonNull
  public static SurfaceviewPagpriviewLayoutBinding bind(@NonNull View rootView) {
    // Each step assigns this before searching, so when a break leaves the block it still holds the
    // id of the view that was not found.
    int id;
    // Any break skips the return and falls through to the single error path after the block.
    missingId: {
      id = R.id.GlPagView;
      // findChildViewById returns null when no view with this id is found under the root, which
      // the check below turns into a break.
      GLPAGView GlPagView = ViewBindings.findChildViewById(rootView, id);
      if (GlPagView == null) {
        break missingId;
      }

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

      // Reached only when all sixteen lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new SurfaceviewPagpriviewLayoutBinding((LinearLayout) rootView, GlPagView,
          baseCacheView, baseLayout, changTipView, deleteView, imageView, ivSwitch, ivTxtLayout,
          landscapesvgaViewLayout, mRecyclerView, musicLayout, musicview, name, saveview,
          svgaViewLayout, textGridview);
    }
    // Example: if musicview is absent, id still holds R.id.musicview, so the name comes back in
    // package:type/entry form ending in id/musicview.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
