/*
 * Binds the bar_advanced_media_controller layout, a RelativeLayout root holding fifteen required
 * children: four Buttons, three ImageButtons, a LinearLayout, two RelativeLayouts, a SeekBar and
 * four TextViews. inflate builds the tree and passes it to bind, which resolves the children in a
 * fixed order. bind either returns a binding with all fifteen set or throws a NullPointerException
 * naming the first one absent. Callers then reach the controls directly through the public final
 * fields and the root through getRoot.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class BarAdvancedMediaControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFitmode;

  @NonNull
  public final Button btnResolution;

  /**
   * Declared as Button, not ImageButton like the ibtn fields around it, so the view under
   * ibtn_download must be a Button or subclass or the typed lookup in bind fails.
   */
  @NonNull
  public final Button ibtnDownload;

  @NonNull
  public final ImageButton ibtnNext;

  @NonNull
  public final ImageButton ibtnPlay;

  @NonNull
  public final ImageButton ibtnPrevious;

  /**
   * Also typed Button, so the same rule holds for the view under ibtn_snapshot.
   */
  @NonNull
  public final Button ibtnSnapshot;

  @NonNull
  public final LinearLayout llControlBar;

  @NonNull
  public final RelativeLayout rlControlBarInfo;

  @NonNull
  public final RelativeLayout rlSeekbar;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNetspeed;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvResolution;

  /**
   * The constructor is private; instances come only from bind, which passes a constructor argument
   * only after its null check has passed.
   */
  private BarAdvancedMediaControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFitmode, @NonNull Button btnResolution, @NonNull Button ibtnDownload,
      @NonNull ImageButton ibtnNext, @NonNull ImageButton ibtnPlay,
      @NonNull ImageButton ibtnPrevious, @NonNull Button ibtnSnapshot,
      @NonNull LinearLayout llControlBar, @NonNull RelativeLayout rlControlBarInfo,
      @NonNull RelativeLayout rlSeekbar, @NonNull SeekBar seekbar, @NonNull TextView tvDuration,
      @NonNull TextView tvNetspeed, @NonNull TextView tvPosition, @NonNull TextView tvResolution) {
    this.rootView = rootView;
    this.btnFitmode = btnFitmode;
    this.btnResolution = btnResolution;
    this.ibtnDownload = ibtnDownload;
    this.ibtnNext = ibtnNext;
    this.ibtnPlay = ibtnPlay;
    this.ibtnPrevious = ibtnPrevious;
    this.ibtnSnapshot = ibtnSnapshot;
    this.llControlBar = llControlBar;
    this.rlControlBarInfo = rlControlBarInfo;
    this.rlSeekbar = rlSeekbar;
    this.seekbar = seekbar;
    this.tvDuration = tvDuration;
    this.tvNetspeed = tvNetspeed;
    this.tvPosition = tvPosition;
    this.tvResolution = tvResolution;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarAdvancedMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarAdvancedMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bar_advanced_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarAdvancedMediaControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // If btn_fitmode through seekbar are all found but tv_duration is not, control breaks out with
    // id equal to R.id.tv_duration, and tv_netspeed, tv_position and tv_resolution are never
    // searched.
    missingId: {
      id = R.id.btn_fitmode;
      // The typed assignment casts the found view, so a view of the wrong class under this id
      // throws ClassCastException instead of reaching the null check.
      Button btnFitmode = ViewBindings.findChildViewById(rootView, id);
      if (btnFitmode == null) {
        break missingId;
      }

      id = R.id.btn_resolution;
      Button btnResolution = ViewBindings.findChildViewById(rootView, id);
      if (btnResolution == null) {
        break missingId;
      }

      id = R.id.ibtn_download;
      Button ibtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDownload == null) {
        break missingId;
      }

      id = R.id.ibtn_next;
      ImageButton ibtnNext = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNext == null) {
        break missingId;
      }

      id = R.id.ibtn_play;
      ImageButton ibtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPlay == null) {
        break missingId;
      }

      id = R.id.ibtn_previous;
      ImageButton ibtnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPrevious == null) {
        break missingId;
      }

      id = R.id.ibtn_snapshot;
      Button ibtnSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSnapshot == null) {
        break missingId;
      }

      id = R.id.ll_control_bar;
      LinearLayout llControlBar = ViewBindings.findChildViewById(rootView, id);
      if (llControlBar == null) {
        break missingId;
      }

      id = R.id.rl_control_bar_info;
      RelativeLayout rlControlBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlControlBarInfo == null) {
        break missingId;
      }

      id = R.id.rl_seekbar;
      RelativeLayout rlSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekbar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_netspeed;
      TextView tvNetspeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNetspeed == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the root cast throws ClassCastException if bind was given a
      // view that is not a RelativeLayout.
      return new BarAdvancedMediaControllerBinding((RelativeLayout) rootView, btnFitmode,
          btnResolution, ibtnDownload, ibtnNext, ibtnPlay, ibtnPrevious, ibtnSnapshot, llControlBar,
          rlControlBarInfo, rlSeekbar, seekbar, tvDuration, tvNetspeed, tvPosition, tvResolution);
    }
    // The message carries the package:type/name form of the id left by the break, which identifies
    // the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
