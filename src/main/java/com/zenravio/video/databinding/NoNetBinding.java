/*
 * Binds the no_net layout, a RelativeLayout root that must contain an ImageView with ID
 * imageView1. Both inflate overloads lead to bind, which returns the binding when the image is
 * found and otherwise throws NullPointerException naming that ID.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class NoNetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  private NoNetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens through the explicit addView, not the inflater, so a true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView1;
      // The assignment throws ClassCastException if imageView1 identifies a view that is not an
      // ImageView.
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the type getRoot returns, or this cast throws
      // ClassCastException.
      return new NoNetBinding((RelativeLayout) rootView, imageView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
