/*
 * Wraps the custom_progressdialog layout: a LinearLayout root with a nested LinearLayout, a
 * loading ImageView, a message TextView and a ProgressBar. inflate builds the tree and passes its
 * root to bind. bind checks the four children in order and throws a NullPointerException naming
 * the first absent id.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class CustomProgressdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named LinearLayout, the same as its type. Java reads the name as the type in
   * declarations and casts, and as the variable elsewhere, so in this class the type name and the
   * field name stand side by side.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final ProgressBar progressBar1;

  private CustomProgressdialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull ImageView loadingImg,
      @NonNull TextView msgView, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.loadingImg = loadingImg;
    this.msgView = msgView;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand below; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_progressdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressdialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.LinearLayout;
      // The local variable shadows the type name from here on. Inside this block, a bare
      // LinearLayout used as an expression means this view, not the class.
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.msgView;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      // A view with this id that is not a ProgressBar throws ClassCastException on assignment
      // rather than reaching the missing-id path.
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // Still parses as a cast to the type despite the local variable of the same name, because a
      // parenthesized name followed by an identifier can only be a cast.
      return new CustomProgressdialogBinding((LinearLayout) rootView, LinearLayout, loadingImg,
          msgView, progressBar1);
    }
    // If msgView is the first absent view, the message ends in the form package:id/msgView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
