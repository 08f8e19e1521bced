/*
 * Wraps the comment_ui layout: a RelativeLayout root holding a LinearLayout, a close ImageView and
 * a RecyclerView. inflate builds the tree and passes its root to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first id it cannot find. poptag
 * is the root itself, so it can never be the missing one.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class CommentUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btlayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout poptag;

  @NonNull
  public final RecyclerView recyclerViewContent;

  private CommentUiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btlayout,
      @NonNull ImageView close, @NonNull RelativeLayout poptag,
      @NonNull RecyclerView recyclerViewContent) {
    this.rootView = rootView;
    this.btlayout = btlayout;
    this.close = close;
    this.poptag = poptag;
    this.recyclerViewContent = recyclerViewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; the manual addView below means bind receives the
    // inflated root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentUiBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so the
    // message below names it.
    missingId: {
      id = R.id.btlayout;
      LinearLayout btlayout = ViewBindings.findChildViewById(rootView, id);
      if (btlayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Taken as the root by cast, since findChildViewById does not match the root itself; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout poptag = (RelativeLayout) rootView;

      id = R.id.recyclerView_content;
      // The declared type decides the cast, so a view with this id that is not a RecyclerView
      // throws ClassCastException rather than being reported as missing.
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      return new CommentUiBinding((RelativeLayout) rootView, btlayout, close, poptag,
          recyclerViewContent);
    }
    // If only close is absent, the message ends in the form package:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
