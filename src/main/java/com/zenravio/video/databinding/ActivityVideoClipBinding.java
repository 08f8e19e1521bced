/*
 * Wraps the activity_video_clip layout, whose LinearLayout root must hold twenty-two children that
 * bind looks up by id, in the order of the fields. inflate builds the tree and calls bind. bind
 * writes each id into a shared local before the lookup, so when a lookup returns null the labeled
 * block is left with that id still in the local, and the throw below names it. Only a complete set
 * reaches the private constructor, which stores the views positionally. A PlayerView, a
 * ThumbExoPlayerView and a SurfaceView are all required at once, so the layout must contain every
 * one of them even if only one is shown. Views of the wrong class under a known id fail with
 * ClassCastException, not with the missing-id message.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenravio.video.R;
import com.video.edit.view.ClipContainer;
import com.video.player.ThumbExoPlayerView;

public final class ActivityVideoClipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipContainer clipContainer;

  @NonNull
  public final ImageView clipPlayProgressBar;

  @NonNull
  public final LinearLayout clipPlayProgressLl;

  @NonNull
  public final RelativeLayout frameLeft;

  @NonNull
  public final ImageView frameLeftIv;

  @NonNull
  public final RelativeLayout frameRight;

  @NonNull
  public final ImageView frameRightIv;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Field and id names are kept exactly as spelled in the layout, so a lookup by another spelling
   * would not resolve.
   */
  @NonNull
  public final SeekBar playSppedSeakbar;

  /**
   * The ExoPlayer UI view; like the two player views that follow, it must be present for bind to
   * succeed.
   */
  @NonNull
  public final PlayerView playerViewExo;

  @NonNull
  public final ThumbExoPlayerView playerViewExoThumbnail;

  /**
   * A plain SurfaceView, found by the id player_view_mp.
   */
  @NonNull
  public final SurfaceView playerViewMp;

  /**
   * One of two RecyclerView fields with distinct ids, proRecycleerView and recyclerview; both must
   * exist in the layout.
   */
  @NonNull
  public final RecyclerView proRecycleerView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlSpeedControl;

  @NonNull
  public final TextView toastMsgTv;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvClip;

  @NonNull
  public final TextView tvFaster;

  @NonNull
  public final TextView tvFramepreviewmode;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Typed as plain View, so a view of any class under view_shadow satisfies this lookup.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Arguments are matched by position only; several share a type (two RecyclerViews, two
   * RelativeLayout frames, many TextViews), so swapping two of them in the bind call would still
   * compile and silently bind the wrong views.
   */
  private ActivityVideoClipBinding(@NonNull LinearLayout rootView,
      @NonNull ClipContainer clipContainer, @NonNull ImageView clipPlayProgressBar,
      @NonNull LinearLayout clipPlayProgressLl, @NonNull RelativeLayout frameLeft,
      @NonNull ImageView frameLeftIv, @NonNull RelativeLayout frameRight,
      @NonNull ImageView frameRightIv, @NonNull ProgressBar pbProgress,
      @NonNull SeekBar playSppedSeakbar, @NonNull PlayerView playerViewExo,
      @NonNull ThumbExoPlayerView playerViewExoThumbnail, @NonNull SurfaceView playerViewMp,
      @NonNull RecyclerView proRecycleerView, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlSpeedControl, @NonNull TextView toastMsgTv,
      @NonNull TextView totalTime, @NonNull TextView tvClip, @NonNull TextView tvFaster,
      @NonNull TextView tvFramepreviewmode, @NonNull TextView tvStartTime,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.clipContainer = clipContainer;
    this.clipPlayProgressBar = clipPlayProgressBar;
    this.clipPlayProgressLl = clipPlayProgressLl;
    this.frameLeft = frameLeft;
    this.frameLeftIv = frameLeftIv;
    this.frameRight = frameRight;
    this.frameRightIv = frameRightIv;
    this.pbProgress = pbProgress;
    this.playSppedSeakbar = playSppedSeakbar;
    this.playerViewExo = playerViewExo;
    this.playerViewExoThumbnail = playerViewExoThumbnail;
    this.playerViewMp = playerViewMp;
    this.proRecycleerView = proRecycleerView;
    this.recyclerview = recyclerview;
    this.rlSpeedControl = rlSpeedControl;
    this.toastMsgTv = toastMsgTv;
    this.totalTime = totalTime;
    this.tvClip = tvClip;
    this.tvFaster = tvFaster;
    this.tvFramepreviewmode = tvFramepreviewmode;
    this.tvStartTime = tvStartTime;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the root itself only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClipBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved; after any break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.clipContainer;
      // ClipContainer is looked up first, so if it is absent, that is what the exception names,
      // whatever else is missing.
      ClipContainer clipContainer = ViewBindings.findChildViewById(rootView, id);
      if (clipContainer == null) {
        break missingId;
      }

      id = R.id.clip_play_progress_bar;
      ImageView clipPlayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clipPlayProgressBar == null) {
        break missingId;
      }

      id = R.id.clip_play_progress_ll;
      LinearLayout clipPlayProgressLl = ViewBindings.findChildViewById(rootView, id);
      if (clipPlayProgressLl == null) {
        break missingId;
      }

      id = R.id.frame_left;
      RelativeLayout frameLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameLeft == null) {
        break missingId;
      }

      id = R.id.frame_left_iv;
      ImageView frameLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (frameLeftIv == null) {
        break missingId;
      }

      id = R.id.frame_right;
      RelativeLayout frameRight = ViewBindings.findChildViewById(rootView, id);
      if (frameRight == null) {
        break missingId;
      }

      id = R.id.frame_right_iv;
      ImageView frameRightIv = ViewBindings.findChildViewById(rootView, id);
      if (frameRightIv == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.play_spped_seakbar;
      SeekBar playSppedSeakbar = ViewBindings.findChildViewById(rootView, id);
      if (playSppedSeakbar == null) {
        break missingId;
      }

      id = R.id.player_view_exo;
      // The assignment casts to PlayerView; any other class under player_view_exo throws
      // ClassCastException.
      PlayerView playerViewExo = ViewBindings.findChildViewById(rootView, id);
      if (playerViewExo == null) {
        break missingId;
      }

      id = R.id.player_view_exo_thumbnail;
      ThumbExoPlayerView playerViewExoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (playerViewExoThumbnail == null) {
        break missingId;
      }

      id = R.id.player_view_mp;
      SurfaceView playerViewMp = ViewBindings.findChildViewById(rootView, id);
      if (playerViewMp == null) {
        break missingId;
      }

      id = R.id.proRecycleerView;
      RecyclerView proRecycleerView = ViewBindings.findChildViewById(rootView, id);
      if (proRecycleerView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_speed_control;
      RelativeLayout rlSpeedControl = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedControl == null) {
        break missingId;
      }

      id = R.id.toast_msg_tv;
      TextView toastMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (toastMsgTv == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_clip;
      TextView tvClip = ViewBindings.findChildViewById(rootView, id);
      if (tvClip == null) {
        break missingId;
      }

      id = R.id.tv_faster;
      TextView tvFaster = ViewBindings.findChildViewById(rootView, id);
      if (tvFaster == null) {
        break missingId;
      }

      id = R.id.tv_framepreviewmode;
      TextView tvFramepreviewmode = ViewBindings.findChildViewById(rootView, id);
      if (tvFramepreviewmode == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      // The last lookup; reaching the constructor means all twenty-two ids resolved.
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after every lookup has passed.
      return new ActivityVideoClipBinding((LinearLayout) rootView, clipContainer, clipPlayProgressBar,
          clipPlayProgressLl, frameLeft, frameLeftIv, frameRight, frameRightIv, pbProgress,
          playSppedSeakbar, playerViewExo, playerViewExoThumbnail, playerViewMp, proRecycleerView,
          recyclerview, rlSpeedControl, toastMsgTv, totalTime, tvClip, tvFaster, tvFramepreviewmode,
          tvStartTime, viewShadow);
    }
    // Only a break reaches here; getResourceName gives the package:id/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
