/*
 * Connects the activity_editview_layout layout to six required children of mixed types: an
 * EditText, a SeekBar and four TextViews, under a LinearLayout root. inflate builds the tree and
 * passes the root to bind. bind looks each child up by id in a fixed order and stops at the first
 * one missing, so a holder exists only when every field can be filled.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ActivityEditviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ivEditview;

  @NonNull
  public final TextView ivOkview;

  @NonNull
  public final TextView onclick1;

  @NonNull
  public final TextView onclick2;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final TextView textsizeView;

  /**
   * Private, so every instance comes from bind with all six views already checked as non-null.
   */
  private ActivityEditviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ivEditview, @NonNull TextView ivOkview, @NonNull TextView onclick1,
      @NonNull TextView onclick2, @NonNull SeekBar seekBar1, @NonNull TextView textsizeView) {
    this.rootView = rootView;
    this.ivEditview = ivEditview;
    this.ivOkview = ivOkview;
    this.onclick1 = onclick1;
    this.onclick2 = onclick2;
    this.seekBar1 = seekBar1;
    this.textsizeView = textsizeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: detached root, no parent used for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and uses the parent only for layout params. When attachToParent is true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_editview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditviewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup assumes the declared type. Here iv_editview must be an EditText, or the
      // assignment fails with a ClassCastException rather than the missing-view error.
      id = R.id.iv_editview;
      EditText ivEditview = ViewBindings.findChildViewById(rootView, id);
      if (ivEditview == null) {
        break missingId;
      }

      id = R.id.iv_okview;
      TextView ivOkview = ViewBindings.findChildViewById(rootView, id);
      if (ivOkview == null) {
        break missingId;
      }

      id = R.id.onclick_1;
      TextView onclick1 = ViewBindings.findChildViewById(rootView, id);
      if (onclick1 == null) {
        break missingId;
      }

      id = R.id.onclick_2;
      TextView onclick2 = ViewBindings.findChildViewById(rootView, id);
      if (onclick2 == null) {
        break missingId;
      }

      // seekBar1 keeps the id name as it stands, since it has no underscore to camel-case.
      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.textsizeView;
      TextView textsizeView = ViewBindings.findChildViewById(rootView, id);
      if (textsizeView == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, and runs only after all six
      // children were found.
      return new ActivityEditviewLayoutBinding((LinearLayout) rootView, ivEditview, ivOkview,
          onclick1, onclick2, seekBar1, textsizeView);
    }
    // Turns the id left by the break into its resource name. For example, a layout missing both
    // onclick_2 and textsizeView reports only onclick_2, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
