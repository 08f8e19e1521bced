/*
 * Inflates or wraps the dialog_progerss_ui layout and holds its RelativeLayout root, a CardView
 * and a ProgressBar named progressBar1. The inflate overloads produce the tree and pass it to
 * bind. Bind checks both children and constructs the object only when both exist, otherwise it
 * throws and names the missing id.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class DialogProgerssUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Private, so instances are made only by bind after both lookups succeed.
   */
  private DialogProgerssUiBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgerssUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgerssUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here. Attaching is done afterwards and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_progerss_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgerssUiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      // Checked first, so if both children are missing, the error names cardview, not
      // progressBar1.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout. A different root type throws
      // a ClassCastException instead of the missing-view error.
      return new DialogProgerssUiBinding((RelativeLayout) rootView, cardview, progressBar1);
    }
    // Example: a tree with cardview but no progressBar1 ends here with a message ending in the
    // resource name of R.id.progressBar1, in the form package:id/progressBar1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
