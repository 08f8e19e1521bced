/*
 * Binds the share_content_info layout, a LinearLayout root holding a LinearLayout named btlayout
 * and a DropDownListView named list. Both inflate overloads end in bind. bind checks the two ids
 * in order and builds the binding only when both are found. Otherwise it throws with the resource
 * name of the first absent id.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmelix.view.DropDownListView;
import com.zenravio.video.R;

/**
 * ViewBinding for R.layout.share_content_info.
 */
public final class ShareContentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btlayout;

  @NonNull
  public final DropDownListView list;

  private ShareContentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btlayout, @NonNull DropDownListView list) {
    this.rootView = rootView;
    this.btlayout = btlayout;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareContentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. Attaching, when requested, is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.share_content_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareContentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if btlayout is absent, the block is left with id set to R.id.btlayout and list
    // is never looked up.
    missingId: {
      id = R.id.btlayout;
      LinearLayout btlayout = ViewBindings.findChildViewById(rootView, id);
      if (btlayout == null) {
        break missingId;
      }

      id = R.id.list;
      DropDownListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown.
      return new ShareContentInfoBinding((LinearLayout) rootView, btlayout, list);
    }
    // Only reached after a break; the id's resource name is placed in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
