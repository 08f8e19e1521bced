/*
 * Binds msg_num_layout, a LinearLayout root with two text views, editonView and msgNumView.
 * inflate builds the layout detached, adds it to the parent when attachToParent is set, and passes
 * it to bind. bind checks editonView before msgNumView and throws for the first one missing.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class MsgNumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editonView;

  @NonNull
  public final TextView msgNumView;

  private MsgNumLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView editonView,
      @NonNull TextView msgNumView) {
    this.rootView = rootView;
    this.editonView = editonView;
    this.msgNumView = msgNumView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.msg_num_layout, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgNumLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.editonView;
      TextView editonView = ViewBindings.findChildViewById(rootView, id);
      if (editonView == null) {
        break missingId;
      }

      id = R.id.msgNumView;
      TextView msgNumView = ViewBindings.findChildViewById(rootView, id);
      if (msgNumView == null) {
        break missingId;
      }

      // Both text views are non-null here. The cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new MsgNumLayoutBinding((LinearLayout) rootView, editonView, msgNumView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both ids are missing, only editonView is reported, since the block stops at the first
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
