/*
 * Wraps the rl_edit_content layout: a FrameLayout root containing a FrameLayout, rl_content_root,
 * and a VideoPreviewView. inflate builds the tree and passes it to bind. bind requires both
 * children, in that order, before constructing the binding. A missing child raises
 * NullPointerException naming its id.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.navku.editVideo.createVideoByVoice.localEdit.VideoPreviewView;
import com.zenravio.video.R;

/**
 * ViewBinding for R.layout.rl_edit_content.
 */
public final class RlEditContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by an id lookup under the root, unlike rootView, which is the view bind was given.
   */
  @NonNull
  public final FrameLayout rlContentRoot;

  @NonNull
  public final VideoPreviewView videoPreview;

  private RlEditContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlContentRoot,
      @NonNull VideoPreviewView videoPreview) {
    this.rootView = rootView;
    this.rlContentRoot = rlContentRoot;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.rl_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlEditContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If rl_content_root is missing, video_preview is never searched and the error names
    // rl_content_root.
    missingId: {
      id = R.id.rl_content_root;
      FrameLayout rlContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlContentRoot == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoPreviewView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; otherwise this cast throws ClassCastException.
      return new RlEditContentBinding((FrameLayout) rootView, rlContentRoot, videoPreview);
    }
    // Resolves the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
