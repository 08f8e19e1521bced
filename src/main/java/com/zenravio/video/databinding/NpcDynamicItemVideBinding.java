/*
 * Binds the npc_dynamic_item_vide layout, rooted at a RelativeLayout, to four required children:
 * two ImageViews, a LinearLayout and a TextView. inflate builds the tree and hands its root to
 * bind, which looks the children up one at a time by ID. bind returns a holder only when all four
 * are present and otherwise throws, naming the first missing ID. Here the r1 ID resolves to a
 * LinearLayout, so its field type differs from the same ID in the image item binding.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class NpcDynamicItemVideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdFilter;

  @NonNull
  public final LinearLayout r1;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView videoTypeView;

  private NpcDynamicItemVideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEdFilter, @NonNull LinearLayout r1, @NonNull ImageView userIcon,
      @NonNull TextView videoTypeView) {
    this.rootView = rootView;
    this.ivEdFilter = ivEdFilter;
    this.r1 = r1;
    this.userIcon = userIcon;
    this.videoTypeView = videoTypeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpcDynamicItemVideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpcDynamicItemVideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards lets the parent supply
    // layout params without attaching the root twice.
    View root = inflater.inflate(R.layout.npc_dynamic_item_vide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpcDynamicItemVideBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_ed_filter;
      ImageView ivEdFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivEdFilter == null) {
        break missingId;
      }

      id = R.id.r1;
      // findChildViewById is generic, so this assignment casts its result; if r1 exists but is not
      // a LinearLayout, a ClassCastException is raised instead of the missing-view error.
      LinearLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.videoTypeView;
      TextView videoTypeView = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeView == null) {
        break missingId;
      }

      return new NpcDynamicItemVideBinding((RelativeLayout) rootView, ivEdFilter, r1, userIcon,
          videoTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
