/*
 * Binds the pagpriview_layout screen, a LinearLayout root holding sixteen required children:
 * relative and linear containers, text and image views, a SwitchButton, a PlusPagView and two
 * RecyclerViews. inflate builds the tree from the resource and passes its root to bind. bind looks
 * up each child by ID and either returns a holder with every field set or throws for the first ID
 * it cannot find. The constructor is private, so bind is the only way to get a holder, and each
 * field it exposes is final and non-null.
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

import com.zenravio.navku.widget.PlusPagView;
import com.zenravio.video.R;
import com.suke.widget.SwitchButton;

public final class PagpriviewLayoutBinding implements ViewBinding {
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

  /**
   * landscapesvgaViewLayout and svgaViewLayout are separate required containers, so any variant of
   * this layout that drops either one makes binding fail.
   */
  @NonNull
  public final LinearLayout landscapesvgaViewLayout;

  @NonNull
  public final PlusPagView mPagView;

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
   * The parameters are positional and follow bind's lookup order, so adding a view means keeping
   * this list, the assignments and the call in bind aligned.
   */
  private PagpriviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseCacheView, @NonNull RelativeLayout baseLayout,
      @NonNull TextView changTipView, @NonNull ImageView deleteView, @NonNull ImageView imageView,
      @NonNull SwitchButton ivSwitch, @NonNull LinearLayout ivTxtLayout,
      @NonNull LinearLayout landscapesvgaViewLayout, @NonNull PlusPagView mPagView,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout musicLayout,
      @NonNull ImageView musicview, @NonNull TextView name, @NonNull TextView saveview,
      @NonNull LinearLayout svgaViewLayout, @NonNull RecyclerView textGridview) {
    this.rootView = rootView;
    this.baseCacheView = baseCacheView;
    this.baseLayout = baseLayout;
    this.changTipView = changTipView;
    this.deleteView = deleteView;
    this.imageView = imageView;
    this.ivSwitch = ivSwitch;
    this.ivTxtLayout = ivTxtLayout;
    this.landscapesvgaViewLayout = landscapesvgaViewLayout;
    this.mPagView = mPagView;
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
  public static PagpriviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagpriviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only lets the inflater build layout params for the root; with
    // attachToParent true it must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.pagpriview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagpriviewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // IDs are tried in alphabetical order of their resource names, not in layout order: if
    // mPagView and name are both missing, id still holds R.id.mPagView when the break fires, so
    // only mPagView is reported.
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
      // The generic lookup casts the result to SwitchButton, so a view with this ID of another
      // type throws ClassCastException instead of the missing-view error.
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

      id = R.id.mPagView;
      PlusPagView mPagView = ViewBindings.findChildViewById(rootView, id);
      if (mPagView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // mRecyclerView and textGridview are both RecyclerViews found by their own IDs, so swapping
      // those IDs in the layout would swap the fields without any error.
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

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new PagpriviewLayoutBinding((LinearLayout) rootView, baseCacheView, baseLayout,
          changTipView, deleteView, imageView, ivSwitch, ivTxtLayout, landscapesvgaViewLayout,
          mPagView, mRecyclerView, musicLayout, musicview, name, saveview, svgaViewLayout,
          textGridview);
    }
    // getResourceName gives the package:type/name form, so when only the last lookup fails the
    // message ends in id/textGridview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
