/*
 * Wraps the night_color_ui layout, whose LinearLayout root has no child views bound to fields, so
 * the binding holds only the root. inflate builds the tree and calls bind, which checks for null
 * and casts.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenravio.video.R;

public final class NightColorUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NightColorUiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NightColorUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NightColorUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.night_color_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NightColorUiBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, this check is the only guard. It throws NullPointerException
    // with the message "rootView" when null is passed despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new NightColorUiBinding((LinearLayout) rootView);
  }
}
