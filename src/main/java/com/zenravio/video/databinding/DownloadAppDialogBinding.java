/*
 * Inflates or wraps the download_app_dialog layout and exposes its LinearLayout root, two Buttons
 * and three TextViews as final fields. Both inflate overloads lead to bind, the only caller of the
 * private constructor. Bind finds each child by id in a fixed order. It returns an instance only
 * when all five are present and otherwise throws, naming the first id it could not find.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class DownloadAppDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button but1;

  @NonNull
  public final Button but2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tip;

  /**
   * Parameters come in lookup order. The two Buttons and the three TextViews are each same-typed,
   * so swapping within a group compiles but mislinks the fields.
   */
  private DownloadAppDialogBinding(@NonNull LinearLayout rootView, @NonNull Button but1,
      @NonNull Button but2, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.but1 = but1;
    this.but2 = but2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root's layout_* attributes therefore have no
    // effect until the view is placed in a container that gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root for bind. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.download_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadAppDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      // The id is but_1 while the field is but1, so the XML name and the Java name differ by the
      // underscore.
      id = R.id.but_1;
      Button but1 = ViewBindings.findChildViewById(rootView, id);
      if (but1 == null) {
        break missingId;
      }

      id = R.id.but_2;
      Button but2 = ViewBindings.findChildViewById(rootView, id);
      if (but2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Otherwise a ClassCastException
      // is thrown here.
      return new DownloadAppDialogBinding((LinearLayout) rootView, but1, but2, textView1, textView2,
          tip);
    }
    // Example: with but_1, but_2 and textView1 found but textView2 missing, id holds
    // R.id.textView2. The message names that id, and tip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
