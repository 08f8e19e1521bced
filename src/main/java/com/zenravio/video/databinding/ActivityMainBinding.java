/*
 * Inflates the activity_main layout and binds its nine required child views to public final
 * fields. inflate reads the layout resource and hands the new root to bind, and bind can also be
 * called directly on a view inflated elsewhere. bind searches for each child by id in a fixed
 * order and calls the private constructor only after all nine are found, so a built instance never
 * holds a null view. A missing child ends the build with a NullPointerException naming that id,
 * and a root that is not a RelativeLayout fails at the cast.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmelix.view.CircularImageView;
import com.zenravio.video.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controlbar;

  @NonNull
  public final CircularImageView imageview;

  @NonNull
  public final SeekBar mediaProgress;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageButton open;

  @NonNull
  public final ImageButton playBtn;

  @NonNull
  public final ImageButton preBtn;

  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final TextView timeTotal;

  /**
   * Reached only from bind once every lookup has returned a view, so it just stores the references
   * without checking them.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout controlbar,
      @NonNull CircularImageView imageview, @NonNull SeekBar mediaProgress,
      @NonNull TextView nextBtn, @NonNull ImageButton open, @NonNull ImageButton playBtn,
      @NonNull ImageButton preBtn, @NonNull TextView timeCurrent, @NonNull TextView timeTotal) {
    this.rootView = rootView;
    this.controlbar = controlbar;
    this.imageview = imageview;
    this.mediaProgress = mediaProgress;
    this.nextBtn = nextBtn;
    this.open = open;
    this.playBtn = playBtn;
    this.preBtn = preBtn;
    this.timeCurrent = timeCurrent;
    this.timeTotal = timeTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params, and false leaves it
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs; parent still supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order decides which id is reported: if controlbar and imageview are found but
    // media_progress is not, id still holds R.id.media_progress when the block is left, and later
    // views are never checked.
    missingId: {
      id = R.id.controlbar;
      LinearLayout controlbar = ViewBindings.findChildViewById(rootView, id);
      if (controlbar == null) {
        break missingId;
      }

      id = R.id.imageview;
      CircularImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.media_progress;
      SeekBar mediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgress == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.open;
      ImageButton open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.pre_btn;
      ImageButton preBtn = ViewBindings.findChildViewById(rootView, id);
      if (preBtn == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      id = R.id.time_total;
      TextView timeTotal = ViewBindings.findChildViewById(rootView, id);
      if (timeTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, controlbar, imageview,
          mediaProgress, nextBtn, open, playBtn, preBtn, timeCurrent, timeTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
