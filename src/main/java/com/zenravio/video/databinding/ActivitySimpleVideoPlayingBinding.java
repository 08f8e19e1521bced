/*
 * Binds the activity_simple_video_playing layout, whose only required child is the view_holder
 * RelativeLayout. The root RelativeLayout is stored twice, as the private root returned by getRoot
 * and as the public root field. inflate builds the tree and hands it to bind. bind casts the root,
 * finds view_holder and throws straight away if it is absent, without a labeled block.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ActivitySimpleVideoPlayingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as getRoot, since bind assigns both from the one root view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout viewHolder;

  private ActivitySimpleVideoPlayingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull RelativeLayout viewHolder) {
    this.rootView = rootView;
    this.root = root;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleVideoPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleVideoPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only sets layout params; attaching happens below when requested and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_video_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleVideoPlayingBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a RelativeLayout throws ClassCastException before
    // view_holder is searched for.
    RelativeLayout root = (RelativeLayout) rootView;

    int id = R.id.view_holder;
    RelativeLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is only one possible missing id, so the exception is thrown in
    // place.
    if (viewHolder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivitySimpleVideoPlayingBinding((RelativeLayout) rootView, root, viewHolder);
  }
}
