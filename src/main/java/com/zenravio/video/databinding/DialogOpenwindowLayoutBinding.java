/*
 * Inflates or wraps the dialog_openwindow_layout view tree and holds its LinearLayout root, a
 * LinearLayout btnSure, an ImageView and two TextViews. The inflate overloads build the tree and
 * pass it to bind. Bind checks all four children in a fixed order before building the object and
 * throws at the first one it cannot find.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class DialogOpenwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not Button, so click handling goes through the methods every View has.
   */
  @NonNull
  public final LinearLayout btnSure;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogText;

  /**
   * Parameter order matches the lookups in bind. The two TextViews are adjacent, so swapping them
   * compiles but mislinks dialogSure and dialogText.
   */
  private DialogOpenwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSure, @NonNull ImageView dialogIcon, @NonNull TextView dialogSure,
      @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dialogIcon = dialogIcon;
    this.dialogSure = dialogSure;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_openwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenwindowLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Each lookup records its id before searching. On a miss the break jumps past the return to
    // the exception, which reports that recorded id.
    missingId: {
      id = R.id.btn_sure;
      LinearLayout btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Another root type throws a
      // ClassCastException here.
      return new DialogOpenwindowLayoutBinding((LinearLayout) rootView, btnSure, dialogIcon,
          dialogSure, dialogText);
    }
    // Example: if btn_sure and dialog_icon are found but dialog_sure is missing, the message ends
    // with the resource name for R.id.dialog_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
