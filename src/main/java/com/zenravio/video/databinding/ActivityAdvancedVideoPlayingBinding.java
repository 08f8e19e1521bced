/*
 * Binds the advanced video playing layout, a RelativeLayout root holding header, controller and
 * fullscreen panels, to typed fields. inflate creates the tree and passes it to bind, which looks
 * up ten children by id in a fixed order. At the first absent child it exits with an exception
 * naming it; otherwise it builds one immutable binding. The root view is exposed twice, through
 * getRoot and through the public root field.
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

public final class ActivityAdvancedVideoPlayingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gdtView;

  @NonNull
  public final ImageView ibtnScreenControl;

  @NonNull
  public final RelativeLayout rlBackL;

  @NonNull
  public final RelativeLayout rlFullscreenController;

  @NonNull
  public final RelativeLayout rlFullscreenHeader;

  @NonNull
  public final RelativeLayout rlHeaderBar;

  @NonNull
  public final RelativeLayout rlNormalscreenController;

  @NonNull
  public final RelativeLayout rlNormalscreenHeader;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final RelativeLayout viewHolder;

  private ActivityAdvancedVideoPlayingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gdtView, @NonNull ImageView ibtnScreenControl,
      @NonNull RelativeLayout rlBackL, @NonNull RelativeLayout rlFullscreenController,
      @NonNull RelativeLayout rlFullscreenHeader, @NonNull RelativeLayout rlHeaderBar,
      @NonNull RelativeLayout rlNormalscreenController,
      @NonNull RelativeLayout rlNormalscreenHeader, @NonNull RelativeLayout root,
      @NonNull TextView tvTopTitle, @NonNull RelativeLayout viewHolder) {
    this.rootView = rootView;
    this.gdtView = gdtView;
    this.ibtnScreenControl = ibtnScreenControl;
    this.rlBackL = rlBackL;
    this.rlFullscreenController = rlFullscreenController;
    this.rlFullscreenHeader = rlFullscreenHeader;
    this.rlHeaderBar = rlHeaderBar;
    this.rlNormalscreenController = rlNormalscreenController;
    this.rlNormalscreenHeader = rlNormalscreenHeader;
    this.root = root;
    this.tvTopTitle = tvTopTitle;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedVideoPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedVideoPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_advanced_video_playing, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedVideoPlayingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it names the absent view; for example,
      // a missing rl_header_bar leaves R.id.rl_header_bar for the message.
      id = R.id.gdtView;
      LinearLayout gdtView = ViewBindings.findChildViewById(rootView, id);
      if (gdtView == null) {
        break missingId;
      }

      id = R.id.ibtn_screen_control;
      ImageView ibtnScreenControl = ViewBindings.findChildViewById(rootView, id);
      if (ibtnScreenControl == null) {
        break missingId;
      }

      id = R.id.rl_back_l;
      RelativeLayout rlBackL = ViewBindings.findChildViewById(rootView, id);
      if (rlBackL == null) {
        break missingId;
      }

      id = R.id.rl_fullscreen_controller;
      RelativeLayout rlFullscreenController = ViewBindings.findChildViewById(rootView, id);
      if (rlFullscreenController == null) {
        break missingId;
      }

      id = R.id.rl_fullscreen_header;
      RelativeLayout rlFullscreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlFullscreenHeader == null) {
        break missingId;
      }

      id = R.id.rl_header_bar;
      RelativeLayout rlHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderBar == null) {
        break missingId;
      }

      id = R.id.rl_normalscreen_controller;
      RelativeLayout rlNormalscreenController = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalscreenController == null) {
        break missingId;
      }

      id = R.id.rl_normalscreen_header;
      RelativeLayout rlNormalscreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalscreenHeader == null) {
        break missingId;
      }

      // No lookup happens here, so id is untouched. A failed cast throws ClassCastException, not
      // the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view_holder;
      RelativeLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Passes the root twice: once as rootView for getRoot and once as the root field.
      return new ActivityAdvancedVideoPlayingBinding((RelativeLayout) rootView, gdtView,
          ibtnScreenControl, rlBackL, rlFullscreenController, rlFullscreenHeader, rlHeaderBar,
          rlNormalscreenController, rlNormalscreenHeader, root, tvTopTitle, viewHolder);
    }
    // Converts the last attempted id to its resource name, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout lacking a required id fails at bind time
    // rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
