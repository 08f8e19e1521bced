/*
 * Wraps the custom_alertdialog_show_ui layout: a LinearLayout root with six required children,
 * namely an icon, a message text, cancel and confirm texts, a LinearLayout and a separator view.
 * inflate builds the tree and passes its root to bind. bind finds each child by id in a fixed
 * order and throws a NullPointerException naming the first id that is absent.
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

public final class CustomAlertdialogShowUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSure;

  @NonNull
  public final TextView dialogCancle;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind builds an instance, and only once all six lookups have returned non-null
   * views.
   */
  private CustomAlertdialogShowUiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSure, @NonNull TextView dialogCancle, @NonNull ImageView dialogIcon,
      @NonNull TextView dialogSure, @NonNull TextView dialogText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dialogCancle = dialogCancle;
    this.dialogIcon = dialogIcon;
    this.dialogSure = dialogSure;
    this.dialogText = dialogText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertdialogShowUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertdialogShowUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent to the inflater only for layout params; attaching happens below, so bind always
    // sees the dialog root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_alertdialog_show_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertdialogShowUiBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in field order, so if btn_sure and dialog_text are both absent, only
      // btn_sure is reported.
      id = R.id.btn_sure;
      LinearLayout btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dialog_cancle;
      TextView dialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancle == null) {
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

      id = R.id.view_line;
      // Declared as plain View, so any widget type under view_line passes; only its absence fails.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes last, so a tree whose children are all present but whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new CustomAlertdialogShowUiBinding((LinearLayout) rootView, btnSure, dialogCancle,
          dialogIcon, dialogSure, dialogText, viewLine);
    }
    // For a missing dialog_icon the message ends in the form package:id/dialog_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
