/*
 * Connects the activity_create_video_by_audio_db layout to two required buttons whose ids are the
 * same as in ActivityCreateVideoByAudioBinding, but with a LinearLayoutCompat root. inflate builds
 * the tree and passes the root to bind. bind creates the holder only after both buttons are found.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ActivityCreateVideoByAudioDbBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button createVideoAnalyzeBtn;

  @NonNull
  public final Button playVideoBtn;

  private ActivityCreateVideoByAudioDbBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button createVideoAnalyzeBtn, @NonNull Button playVideoBtn) {
    this.rootView = rootView;
    this.createVideoAnalyzeBtn = createVideoAnalyzeBtn;
    this.playVideoBtn = playVideoBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateVideoByAudioDbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller receives a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateVideoByAudioDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; the root is added to the parent by
    // hand below if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_video_by_audio_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateVideoByAudioDbBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The ids are shared with the RelativeLayout variant, so this binding and that one look up
      // views under the same constants in their own layouts.
      id = R.id.create_video_analyze_btn;
      Button createVideoAnalyzeBtn = ViewBindings.findChildViewById(rootView, id);
      if (createVideoAnalyzeBtn == null) {
        break missingId;
      }

      id = R.id.play_video_btn;
      Button playVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (playVideoBtn == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayoutCompat. Binding the other
      // layout's tree here would fail with ClassCastException, not with the missing-view message.
      return new ActivityCreateVideoByAudioDbBinding((LinearLayoutCompat) rootView,
          createVideoAnalyzeBtn, playVideoBtn);
    }
    // Reports whichever of the two ids was checked last before the break. For example, if
    // create_video_analyze_btn is present but play_video_btn is not, play_video_btn is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
