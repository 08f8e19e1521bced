/*
 * Binds the activity_replycomment_ui layout, exposing a bottom linear layout, a close image, an
 * edit-entry text, a recycler view, a reply-count text and poptag. inflate builds the tree and
 * defers to bind. bind looks up the children by id in a fixed order and throws on the first one
 * absent. The root RelativeLayout is reached both through getRoot and through poptag.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ActivityReplycommentUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btlayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView editonView;

  /**
   * Holds the same object as getRoot, because bind assigns it from the cast root view rather than
   * finding a child.
   */
  @NonNull
  public final RelativeLayout poptag;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final TextView replynumView;

  private ActivityReplycommentUiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btlayout, @NonNull ImageView close, @NonNull TextView editonView,
      @NonNull RelativeLayout poptag, @NonNull RecyclerView recyclerViewContent,
      @NonNull TextView replynumView) {
    this.rootView = rootView;
    this.btlayout = btlayout;
    this.close = close;
    this.editonView = editonView;
    this.poptag = poptag;
    this.recyclerViewContent = recyclerViewContent;
    this.replynumView = replynumView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplycommentUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplycommentUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; the explicit addView below attaches
    // only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_replycomment_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplycommentUiBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks past the return with id still holding the view just searched for,
    // which the exception below names.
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

      id = R.id.editonView;
      TextView editonView = ViewBindings.findChildViewById(rootView, id);
      if (editonView == null) {
        break missingId;
      }

      // The cast runs before the recycler view and reply-count lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even when those later children are missing.
      RelativeLayout poptag = (RelativeLayout) rootView;

      id = R.id.recyclerView_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.replynumView;
      TextView replynumView = ViewBindings.findChildViewById(rootView, id);
      if (replynumView == null) {
        break missingId;
      }

      return new ActivityReplycommentUiBinding((RelativeLayout) rootView, btlayout, close,
          editonView, poptag, recyclerViewContent, replynumView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; a missing
    // close image gives a message ending in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
