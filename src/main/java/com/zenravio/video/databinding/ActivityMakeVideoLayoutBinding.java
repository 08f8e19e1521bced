/*
 * Inflates the activity_make_video_layout layout and binds its three required children under a
 * RelativeLayout root. inflate creates the views and passes the root to bind, which finds each
 * child by id and builds the instance only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ActivityMakeVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeViewDis;

  private ActivityMakeVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView timeViewDis) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.progressBar = progressBar;
    this.timeViewDis = timeViewDis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_make_video_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adLayout;
      // findChildViewById searches below rootView, so the root's own id never satisfies a lookup,
      // and the generic result is cast to the declared type, failing with ClassCastException if
      // the view under that id has another class.
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timeView_dis;
      TextView timeViewDis = ViewBindings.findChildViewById(rootView, id);
      if (timeViewDis == null) {
        break missingId;
      }

      return new ActivityMakeVideoLayoutBinding((RelativeLayout) rootView, adLayout, progressBar,
          timeViewDis);
    }
    // getResourceName gives the full package:id/entry name, so a missing progressBar yields a
    // message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
