/*
 * Gives typed access to the two child views of the edit_bar_layout layout under a LinearLayout
 * root. The inflate overloads build the view tree and pass its root to bind, which finds each
 * child by id and wraps them. bind can also be used alone on a root that is already inflated.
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

public final class EditBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditBarLeft;

  @NonNull
  public final TextView tvStartTime;

  private EditBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEditBarLeft,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivEditBarLeft = ivEditBarLeft;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own top view. parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.edit_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first id that was not found,
    // and the error names that view.
    missingId: {
      id = R.id.iv_edit_bar_left;
      ImageView ivEditBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBarLeft == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new EditBarLayoutBinding((LinearLayout) rootView, ivEditBarLeft, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
