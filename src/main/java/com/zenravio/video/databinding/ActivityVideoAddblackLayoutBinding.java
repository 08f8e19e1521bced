/*
 * Turns the activity_video_addblack_layout layout into a binding whose seven public fields are the
 * required child views, with the RelativeLayout root kept privately for getRoot. Both inflate
 * overloads build the tree and call bind. bind resolves each id in turn, stores it in a shared
 * local before the lookup, and leaves the labeled block at the first miss, so the exception names
 * exactly one id. A binding exists only when every view was found and the root cast succeeded.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.navku.widget.DragImageView;
import com.zenravio.navku.widget.PxFramLayout;
import com.zenravio.video.R;

public final class ActivityVideoAddblackLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final DragImageView dragView;

  @NonNull
  public final RelativeLayout loadLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resVideo;

  @NonNull
  public final PxFramLayout rlContentRoot;

  @NonNull
  public final TextView saveview;

  private ActivityVideoAddblackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull DragImageView dragView,
      @NonNull RelativeLayout loadLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView resVideo, @NonNull PxFramLayout rlContentRoot, @NonNull TextView saveview) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.dragView = dragView;
    this.loadLayout = loadLayout;
    this.progressBar = progressBar;
    this.resVideo = resVideo;
    this.rlContentRoot = rlContentRoot;
    this.saveview = saveview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAddblackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params; attachment happens below through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityVideoAddblackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_addblack_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAddblackLayoutBinding bind(@NonNull View rootView) {
    // The lookup order decides which id is reported: if loadLayout and saveview are both absent,
    // the message names loadLayout, because it is checked first.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.dragView;
      // The result is cast to DragImageView on assignment, so a view of another class under this
      // id throws ClassCastException instead of taking the missing-id path.
      DragImageView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.loadLayout;
      RelativeLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resVideo;
      TextView resVideo = ViewBindings.findChildViewById(rootView, id);
      if (resVideo == null) {
        break missingId;
      }

      // The resource id is rl_content_root, while the field is rlContentRoot; renaming either side
      // must keep this line in step.
      id = R.id.rl_content_root;
      PxFramLayout rlContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlContentRoot == null) {
        break missingId;
      }

      id = R.id.saveview;
      TextView saveview = ViewBindings.findChildViewById(rootView, id);
      if (saveview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all seven lookups have
      // passed.
      return new ActivityVideoAddblackLayoutBinding((RelativeLayout) rootView, adLayout, dragView,
          loadLayout, progressBar, resVideo, rlContentRoot, saveview);
    }
    // Only a break reaches here; the failing id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
