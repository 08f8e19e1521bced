/*
 * Binds the activity_video_edit layout, exposing a bottom LinearLayout, a VideoEditView, a
 * TabLayout and a ViewPager under a RelativeLayout root. inflate creates the tree and passes it to
 * bind, which resolves the four ids in field order and builds the binding only when all are found.
 * The first missing id ends the lookups and is reported in a NullPointerException.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenravio.navku.editVideo.view.VideoEditView;
import com.zenravio.video.R;

public final class ActivityVideoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final VideoEditView llEditSeekbar;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPage;

  private ActivityVideoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btmLayout, @NonNull VideoEditView llEditSeekbar,
      @NonNull TabLayout tablayout, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.llEditSeekbar = llEditSeekbar;
    this.tablayout = tablayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation; the root is added to it only when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the throw can name whichever id failed first; for example,
    // if both tablayout and viewPage are absent, it names tablayout.
    int id;
    missingId: {
      id = R.id.btmLayout;
      LinearLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.ll_edit_seekbar;
      // The resource id ll_edit_seekbar maps to the field llEditSeekbar; the view must be a
      // VideoEditView, or the assignment throws ClassCastException.
      VideoEditView llEditSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llEditSeekbar == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPage;
      // The ViewPager from androidx, looked up by the id viewPage.
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails after all four lookups.
      return new ActivityVideoEditBinding((RelativeLayout) rootView, btmLayout, llEditSeekbar,
          tablayout, viewPage);
    }
    // Reached only through a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
