/*
 * Inflates or wraps the list_netapp_ui layout and exposes its image, net, progressBar3 and
 * textView1 views as final fields, so callers need no repeated findViewById calls. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and then either builds
 * the binding through the private constructor or throws, naming the first id it could not find.
 * The root must be a LinearLayout, because bind casts it.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ListNetappUiBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, and getRoot hands it back so callers can set
   * it as content or add it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout net;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView1;

  private ListNetappUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout net, @NonNull ProgressBar progressBar3, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.image = image;
    this.net = net;
    this.progressBar3 = progressBar3;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNetappUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNetappUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. The parent,
    // if any, still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_netapp_ui, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNetappUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.net;
      RelativeLayout net = ViewBindings.findChildViewById(rootView, id);
      if (net == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ListNetappUiBinding((LinearLayout) rootView, image, net, progressBar3, textView1);
    }
    // For example, if image is found but net is not, id still holds R.id.net and the message reads
    // "Missing required view with ID: <package>:id/net".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
