/*
 * Binds the ll_play_video_view layout, a LinearLayout holding the bigiconPlay image. Both inflate
 * overloads inflate the layout detached, optionally add it to the parent, and then call bind. bind
 * checks its one child lookup and builds the binding. The llPlayVideo field and the root are the
 * same view object.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class LlPlayVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigiconPlay;

  /**
   * llPlayVideo is not a separate child: bind fills it with rootView itself.
   */
  @NonNull
  public final LinearLayout llPlayVideo;

  private LlPlayVideoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigiconPlay,
      @NonNull LinearLayout llPlayVideo) {
    this.rootView = rootView;
    this.bigiconPlay = bigiconPlay;
    this.llPlayVideo = llPlayVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlPlayVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPlayVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_play_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlPlayVideoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.bigicon_play;
      ImageView bigiconPlay = ViewBindings.findChildViewById(rootView, id);
      if (bigiconPlay == null) {
        break missingId;
      }

      // llPlayVideo is the root itself, and findChildViewById searches only below rootView, so the
      // root is cast directly instead of being searched for. This step cannot report a missing id;
      // a non-LinearLayout root fails with ClassCastException.
      LinearLayout llPlayVideo = (LinearLayout) rootView;

      return new LlPlayVideoViewBinding((LinearLayout) rootView, bigiconPlay, llPlayVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only bigicon_play can be named here, since it is the only id that is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
