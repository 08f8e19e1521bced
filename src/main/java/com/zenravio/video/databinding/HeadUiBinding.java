/*
 * Binds the head_ui layout, a LinearLayout root with two TextViews, an ImageView, a Button and a
 * ProgressBar, to typed fields. inflate builds the tree and delegates to bind. bind requires all
 * five children, resolves them in order and throws a NullPointerException that names the first ID
 * it cannot find.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class HeadUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here back is a TextView, while in HeadSoUiBinding back is an ImageView, so code written
   * against one header cannot treat back the same way in the other.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView more;

  @NonNull
  public final Button next;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView title;

  private HeadUiBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull ImageView more, @NonNull Button next, @NonNull ProgressBar progressBar1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.more = more;
    this.next = next;
    this.progressBar1 = progressBar1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the root its layout params, and attaching is left to the flag below, so the
    // method always binds the layout root.
    View root = inflater.inflate(R.layout.head_ui, parent, false);
    // Passing true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks back, more, next, progressBar1 and title in that order; whichever is absent first is
    // named in the error.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HeadUiBinding((LinearLayout) rootView, back, more, next, progressBar1, title);
    }
    // Only reached after a break, with id set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
