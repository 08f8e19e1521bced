/*
 * Holds typed references into an inflated activity_resinfo_layout tree: two relative containers,
 * five text views and the custom LandscapeSVGAView and FillSvgaView widgets. inflate creates the
 * tree from the layout resource and always hands it to bind. bind resolves all nine children by id
 * in a fixed order, stopping at the first that is absent. The private constructor then stores them
 * in final fields. getRoot returns the LinearLayout that everything hangs under.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.navku.widget.FillSvgaView;
import com.zenravio.navku.widget.LandscapeSVGAView;
import com.zenravio.video.R;

public final class ActivityResinfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseCacheView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final TextView ivHotView;

  @NonNull
  public final TextView ivImgView;

  @NonNull
  public final TextView ivMusicView;

  @NonNull
  public final TextView ivTxtView;

  /**
   * Declared with the custom widget type, so the view found under R.id.landscapesvgaView must be
   * that class or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final LandscapeSVGAView landscapesvgaView;

  @NonNull
  public final TextView saveview;

  /**
   * Likewise must be a FillSvgaView instance in the inflated tree.
   */
  @NonNull
  public final FillSvgaView svgaView;

  /**
   * Private; bind is the only path that creates a holder, and it passes non-null views only.
   */
  private ActivityResinfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseCacheView, @NonNull RelativeLayout baseLayout,
      @NonNull TextView ivHotView, @NonNull TextView ivImgView, @NonNull TextView ivMusicView,
      @NonNull TextView ivTxtView, @NonNull LandscapeSVGAView landscapesvgaView,
      @NonNull TextView saveview, @NonNull FillSvgaView svgaView) {
    this.rootView = rootView;
    this.baseCacheView = baseCacheView;
    this.baseLayout = baseLayout;
    this.ivHotView = ivHotView;
    this.ivImgView = ivImgView;
    this.ivMusicView = ivMusicView;
    this.ivTxtView = ivTxtView;
    this.landscapesvgaView = landscapesvgaView;
    this.saveview = saveview;
    this.svgaView = svgaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only sets layout params, and the attachToParent
    // branch adds the root explicitly, requiring a non-null parent.
    View root = inflater.inflate(R.layout.activity_resinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResinfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out carries the id of the view that was not found;
    // with both text views iv_hot_view and iv_img_view missing, only iv_hot_view is reported
    // because it is searched first.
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

      id = R.id.iv_hot_view;
      TextView ivHotView = ViewBindings.findChildViewById(rootView, id);
      if (ivHotView == null) {
        break missingId;
      }

      id = R.id.iv_img_view;
      TextView ivImgView = ViewBindings.findChildViewById(rootView, id);
      if (ivImgView == null) {
        break missingId;
      }

      id = R.id.iv_music_view;
      TextView ivMusicView = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicView == null) {
        break missingId;
      }

      id = R.id.iv_txt_view;
      TextView ivTxtView = ViewBindings.findChildViewById(rootView, id);
      if (ivTxtView == null) {
        break missingId;
      }

      id = R.id.landscapesvgaView;
      LandscapeSVGAView landscapesvgaView = ViewBindings.findChildViewById(rootView, id);
      if (landscapesvgaView == null) {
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

      // The root cast happens only after all nine lookups succeed; a non-LinearLayout root then
      // throws ClassCastException.
      return new ActivityResinfoLayoutBinding((LinearLayout) rootView, baseCacheView, baseLayout,
          ivHotView, ivImgView, ivMusicView, ivTxtView, landscapesvgaView, saveview, svgaView);
    }
    // Converts the id recorded at the break into its resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
