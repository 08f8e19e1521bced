/*
 * Wraps the edit_bar_two_layout layout, exposing its ImageView and its TextView under a
 * LinearLayout root. Inflation goes through the three-argument inflate, which always ends in bind.
 * bind looks up both children in order and throws as soon as one is absent.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class EditBarTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditBarRight;

  @NonNull
  public final TextView tvEndTime;

  private EditBarTwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEditBarRight, @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.ivEditBarRight = ivEditBarRight;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBarTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBarTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_bar_two_layout, parent, false);
    // Setting attachToParent to true needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBarTwoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_edit_bar_right;
      ImageView ivEditBarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBarRight == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new EditBarTwoLayoutBinding((LinearLayout) rootView, ivEditBarRight, tvEndTime);
    }
    // getResourceName yields the full resource name, such as com.zenravio.video:id/tv_end_time,
    // which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
