/*
 * Binds the edit_dialog_ui layout: a LinearLayout root holding two RecyclerViews, an EditText, a
 * LinearLayout and two TextViews. inflate creates the tree and delegates to bind, which resolves
 * the six children one after another and stores them in final fields. getRoot returns the
 * LinearLayout that was passed to bind. Because the references are final, each holder stays tied
 * to one view tree.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class EditDialogUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorRecycleView;

  @NonNull
  public final EditText eq;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final RecyclerView txtRecycleView;

  private EditDialogUiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorRecycleView, @NonNull EditText eq,
      @NonNull LinearLayout headView, @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull RecyclerView txtRecycleView) {
    this.rootView = rootView;
    this.colorRecycleView = colorRecycleView;
    this.eq = eq;
    this.headView = headView;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtRecycleView = txtRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent and no attaching, so the returned root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, and bind
    // needs that root to search from.
    View root = inflater.inflate(R.layout.edit_dialog_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogUiBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. The first miss breaks out with id still pointing at that
    // view, so if both colorRecycleView and eq are absent, the message names colorRecycleView.
    missingId: {
      id = R.id.colorRecycleView;
      RecyclerView colorRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycleView == null) {
        break missingId;
      }

      id = R.id.eq;
      EditText eq = ViewBindings.findChildViewById(rootView, id);
      if (eq == null) {
        break missingId;
      }

      id = R.id.head_view;
      LinearLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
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

      id = R.id.txtRecycleView;
      RecyclerView txtRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (txtRecycleView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the holder is non-null.
      return new EditDialogUiBinding((LinearLayout) rootView, colorRecycleView, eq, headView,
          txtCancel, txtOk, txtRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
