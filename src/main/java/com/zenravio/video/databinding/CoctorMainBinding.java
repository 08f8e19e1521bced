/*
 * Wraps the view tree of the coctor_main layout so callers get its checkbox, seek bar, buttons,
 * text and image views as typed fields. inflate builds the tree and hands its root to bind. bind
 * looks up each required descendant by id in a fixed order, stops at the first one that is absent,
 * and throws a NullPointerException naming that id. The root itself fills both rootView and
 * contorlId, so the layout's top-level view has to be a RelativeLayout.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * Holds the views of one inflated tree. Every field is set once in the constructor and never
 * changes, so each inflation needs its own instance.
 */
public final class CoctorMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * as plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout contorlId;

  @NonNull
  public final ImageView exchange;

  @NonNull
  public final ImageView goleft;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llead;

  @NonNull
  public final ImageView lst;

  @NonNull
  public final SeekBar mediaProgress;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final ImageButton playBtn;

  @NonNull
  public final ImageButton preBtn;

  @NonNull
  public final TextView prower;

  @NonNull
  public final ImageView scardir;

  @NonNull
  public final ImageView shared;

  @NonNull
  public final LinearLayout tglinear;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final TextView timeTotal;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private CoctorMainBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout contorlId, @NonNull ImageView exchange, @NonNull ImageView goleft,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout llead, @NonNull ImageView lst,
      @NonNull SeekBar mediaProgress, @NonNull TextView name, @NonNull ImageButton nextBtn,
      @NonNull ImageButton playBtn, @NonNull ImageButton preBtn, @NonNull TextView prower,
      @NonNull ImageView scardir, @NonNull ImageView shared, @NonNull LinearLayout tglinear,
      @NonNull TextView time, @NonNull TextView timeCurrent, @NonNull TextView timeTotal) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contorlId = contorlId;
    this.exchange = exchange;
    this.goleft = goleft;
    this.linearlayout = linearlayout;
    this.llead = llead;
    this.lst = lst;
    this.mediaProgress = mediaProgress;
    this.name = name;
    this.nextBtn = nextBtn;
    this.playBtn = playBtn;
    this.preBtn = preBtn;
    this.prower = prower;
    this.scardir = scardir;
    this.shared = shared;
    this.tglinear = tglinear;
    this.time = time;
    this.timeCurrent = timeCurrent;
    this.timeTotal = timeTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to any hierarchy.
   */
  @NonNull
  public static CoctorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoctorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params that suit it, but passes false so it
    // does not attach. Attaching is done below by hand, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.coctor_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that has the expected ids, including one inflated elsewhere. A root that is
   * not a RelativeLayout fails with ClassCastException at the cast for contorlId.
   */
  @NonNull
  public static CoctorMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Every successful path returns from inside this block, so reaching the code after it means id
    // holds the id of the first missing view.
    missingId: {
      // The checks run in this order, so when several views are absent only the first is reported;
      // with checkbox and time both absent, the message names checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only the root's children and their
      // subtrees; the root is taken directly by cast instead.
      RelativeLayout contorlId = (RelativeLayout) rootView;

      id = R.id.exchange;
      ImageView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.goleft;
      ImageView goleft = ViewBindings.findChildViewById(rootView, id);
      if (goleft == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.llead;
      LinearLayout llead = ViewBindings.findChildViewById(rootView, id);
      if (llead == null) {
        break missingId;
      }

      id = R.id.lst;
      ImageView lst = ViewBindings.findChildViewById(rootView, id);
      if (lst == null) {
        break missingId;
      }

      id = R.id.media_progress;
      // findChildViewById is generic, so a view found under this id that is not a SeekBar throws
      // ClassCastException here rather than breaking out.
      SeekBar mediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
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

      id = R.id.prower;
      TextView prower = ViewBindings.findChildViewById(rootView, id);
      if (prower == null) {
        break missingId;
      }

      id = R.id.scardir;
      ImageView scardir = ViewBindings.findChildViewById(rootView, id);
      if (scardir == null) {
        break missingId;
      }

      id = R.id.shared;
      ImageView shared = ViewBindings.findChildViewById(rootView, id);
      if (shared == null) {
        break missingId;
      }

      id = R.id.tglinear;
      LinearLayout tglinear = ViewBindings.findChildViewById(rootView, id);
      if (tglinear == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      return new CoctorMainBinding((RelativeLayout) rootView, checkbox, contorlId, exchange, goleft,
          linearlayout, llead, lst, mediaProgress, name, nextBtn, playBtn, preBtn, prower, scardir,
          shared, tglinear, time, timeCurrent, timeTotal);
    }
    // getResourceName returns the qualified entry name, so a missing exchange view gives a message
    // ending in the form package:id/exchange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
