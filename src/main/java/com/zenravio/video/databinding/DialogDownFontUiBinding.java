/*
 * Inflates or wraps the dialog_down_font_ui layout and exposes its LinearLayout root and eight
 * child views as final fields: two LinearLayouts, a LinearLayoutCompat, a ProgressBar and four
 * TextViews. Both inflate overloads pass the new tree to bind. Bind looks each child up by id in a
 * fixed order and builds the object only when all eight are present. Otherwise it throws and names
 * the first missing id.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class DialogDownFontUiBinding implements ViewBinding {
  /**
   * The same view that bind received. getRoot returns it, and it is what a caller adds to a window
   * or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView eq;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat progressBarLayout;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  /**
   * Positional parameters follow the lookup order in bind. Four are TextViews, so swapping two of
   * them compiles but binds those fields to the wrong views.
   */
  private DialogDownFontUiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView eq, @NonNull LinearLayout headView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayoutCompat progressBarLayout,
      @NonNull TextView tipView, @NonNull TextView txtCancel, @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.eq = eq;
    this.headView = headView;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.tipView = tipView;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownFontUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownFontUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself. With attachToParent true it is added
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_down_font_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownFontUiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Every null check breaks out of this labeled block, skipping the constructor. Control reaches
    // the return only when all eight lookups succeed.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.eq;
      TextView eq = ViewBindings.findChildViewById(rootView, id);
      if (eq == null) {
        break missingId;
      }

      // The lookup uses the id head_view, while the field is named headView. Searching by the
      // field name will not find the id in the layout.
      id = R.id.head_view;
      LinearLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      // findChildViewById is generic, so the assignment casts to LinearLayoutCompat. If the view
      // with this id has an unrelated type, a ClassCastException is thrown instead of the
      // missing-view exception.
      LinearLayoutCompat progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      return new DialogDownFontUiBinding((LinearLayout) rootView, adLayout, eq, headView,
          progressBar, progressBarLayout, tipView, txtCancel, txtOk);
    }
    // Example: if adLayout, eq and head_view are found but progressBar is not, id holds
    // R.id.progressBar. The message names only that view, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
