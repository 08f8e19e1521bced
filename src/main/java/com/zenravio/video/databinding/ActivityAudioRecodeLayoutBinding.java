/*
 * Binds the audio recode layout, a CoordinatorLayout root with one required button, to typed
 * fields. inflate builds the tree, and bind finds bt_1 under it, failing with that id's resource
 * name if it is absent.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ActivityAudioRecodeLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button bt1;

  private ActivityAudioRecodeLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button bt1) {
    this.rootView = rootView;
    this.bt1 = bt1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioRecodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioRecodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root. addView attaches it only when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_recode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioRecodeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bt_1;
      // If bt_1 is absent, id still holds R.id.bt_1 for the message below.
      Button bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityAudioRecodeLayoutBinding((CoordinatorLayout) rootView, bt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing required view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
