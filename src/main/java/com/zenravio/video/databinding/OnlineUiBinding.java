/*
 * Wraps the online_ui layout, whose root view is itself a SildingFinishLayout with no bound
 * children. inflate creates the tree and hands the root to bind, and the holder exposes that one
 * view twice, through getRoot and through the sildingFinishLayout field.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solmelix.view.SildingFinishLayout;
import com.zenravio.video.R;

public final class OnlineUiBinding implements ViewBinding {
  @NonNull
  private final SildingFinishLayout rootView;

  @NonNull
  public final SildingFinishLayout sildingFinishLayout;

  private OnlineUiBinding(@NonNull SildingFinishLayout rootView,
      @NonNull SildingFinishLayout sildingFinishLayout) {
    this.rootView = rootView;
    this.sildingFinishLayout = sildingFinishLayout;
  }

  @Override
  @NonNull
  public SildingFinishLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineUiBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this explicit check is what rejects a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object, and a root of any other type throws
    // ClassCastException here.
    SildingFinishLayout sildingFinishLayout = (SildingFinishLayout) rootView;

    return new OnlineUiBinding((SildingFinishLayout) rootView, sildingFinishLayout);
  }
}
