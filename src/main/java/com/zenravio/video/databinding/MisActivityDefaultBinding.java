/*
 * Binds mis_activity_default, a LinearLayout root holding a commit text view and an imageGrid
 * FrameLayout. inflate builds the layout detached, adds it to the parent on request, and hands it
 * to bind. bind checks commit and then image_grid before building the binding.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class MisActivityDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  /**
   * The view found under image_grid must be a FrameLayout; if it is another type, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout imageGrid;

  private MisActivityDefaultBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull FrameLayout imageGrid) {
    this.rootView = rootView;
    this.commit = commit;
    this.imageGrid = imageGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisActivityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisActivityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view this layout's root; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.mis_activity_default, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisActivityDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.image_grid;
      FrameLayout imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      // Both children are non-null here. The root cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new MisActivityDefaultBinding((LinearLayout) rootView, commit, imageGrid);
    }
    // If commit is missing, image_grid is never searched and only commit is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
