/*
 * Binds the activity_sreach_res_ui layout and exposes its empty-state text, key input, recycler
 * view, search-key text and submit image. inflate turns the layout resource into views and sends
 * the root to bind. bind resolves the five children by id in a fixed order and constructs the
 * holder only when all are found. A missing child causes a NullPointerException naming the first
 * absent id. The LinearLayout root is available through getRoot.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ActivitySreachResUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * An EditText, so the typed search key can be read from it; another view class under
   * R.id.input_key makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText inputKey;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final TextView sreachKey;

  @NonNull
  public final ImageView submitSreach;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private ActivitySreachResUiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull EditText inputKey,
      @NonNull RecyclerView recyclerViewContent, @NonNull TextView sreachKey,
      @NonNull ImageView submitSreach) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.inputKey = inputKey;
    this.recyclerViewContent = recyclerViewContent;
    this.sreachKey = sreachKey;
    this.submitSreach = submitSreach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySreachResUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySreachResUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sreach_res_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySreachResUiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out keeps the id of the first view not found;
    // with input_key and submit_sreach both missing, input_key is reported.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.input_key;
      EditText inputKey = ViewBindings.findChildViewById(rootView, id);
      if (inputKey == null) {
        break missingId;
      }

      id = R.id.recyclerView_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.sreachKey;
      TextView sreachKey = ViewBindings.findChildViewById(rootView, id);
      if (sreachKey == null) {
        break missingId;
      }

      id = R.id.submit_sreach;
      ImageView submitSreach = ViewBindings.findChildViewById(rootView, id);
      if (submitSreach == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-LinearLayout root throws
      // ClassCastException only when every child is present.
      return new ActivitySreachResUiBinding((LinearLayout) rootView, emptyView, inputKey,
          recyclerViewContent, sreachKey, submitSreach);
    }
    // Resolves the recorded id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
