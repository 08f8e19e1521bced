/*
 * Binds the head_so_ui layout, a LinearLayout root with image views, text views, a ProgressBar, a
 * nested LinearLayout and an EditText, to typed fields. inflate creates the tree and passes it to
 * bind. bind finds all eight children in a fixed order and either returns a binding with every
 * field set or throws naming the first missing ID.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class HeadSoUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView manager;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout rx;

  @NonNull
  public final ImageView so;

  @NonNull
  public final EditText term;

  /**
   * Private, so instances come only from bind, once all eight children have been found.
   */
  private HeadSoUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView city, @NonNull TextView manager, @NonNull ImageView next,
      @NonNull ProgressBar progressBar1, @NonNull LinearLayout rx, @NonNull ImageView so,
      @NonNull EditText term) {
    this.rootView = rootView;
    this.back = back;
    this.city = city;
    this.manager = manager;
    this.next = next;
    this.progressBar1 = progressBar1;
    this.rx = rx;
    this.so = so;
    this.term = term;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSoUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.head_so_ui, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSoUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is back, city, manager, next, progressBar1, rx, so, term; the first absent view stops
    // the search and is the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.manager;
      TextView manager = ViewBindings.findChildViewById(rootView, id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // rx must be a LinearLayout; a different type under this ID fails on the cast rather than on
      // the null check.
      id = R.id.rx;
      LinearLayout rx = ViewBindings.findChildViewById(rootView, id);
      if (rx == null) {
        break missingId;
      }

      id = R.id.so;
      ImageView so = ViewBindings.findChildViewById(rootView, id);
      if (so == null) {
        break missingId;
      }

      id = R.id.term;
      // term is the only editable field in this binding; it must be an EditText.
      EditText term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new HeadSoUiBinding((LinearLayout) rootView, back, city, manager, next, progressBar1,
          rx, so, term);
    }
    // Produces the resource name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
