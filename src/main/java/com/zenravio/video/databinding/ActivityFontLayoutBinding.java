/*
 * Connects the activity_font_layout layout to five required children, an ImageView, a RecyclerView
 * and three TextViews, under a LinearLayoutCompat root. inflate builds the tree and passes the
 * root to bind, which checks each child by id in turn. The holder is created only if none is
 * missing; otherwise the first missing id is reported.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ActivityFontLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView sizeView;

  @NonNull
  public final TextView useTxtView;

  private ActivityFontLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgView, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView nameView, @NonNull TextView sizeView, @NonNull TextView useTxtView) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.mRecyclerView = mRecyclerView;
    this.nameView = nameView;
    this.sizeView = sizeView;
    this.useTxtView = useTxtView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, and attaching is
    // done by hand below only if requested.
    View root = inflater.inflate(R.layout.activity_font_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because it runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing imgView reports that id no matter which other children
      // are absent.
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // Uses the same id constant as the RecyclerView in ActivityDarftFileLayoutBinding, so the
      // two bindings look it up under one name in different layouts.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.sizeView;
      TextView sizeView = ViewBindings.findChildViewById(rootView, id);
      if (sizeView == null) {
        break missingId;
      }

      id = R.id.useTxtView;
      TextView useTxtView = ViewBindings.findChildViewById(rootView, id);
      if (useTxtView == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayoutCompat, and runs only once all
      // five lookups returned non-null.
      return new ActivityFontLayoutBinding((LinearLayoutCompat) rootView, imgView, mRecyclerView,
          nameView, sizeView, useTxtView);
    }
    // The message carries the resource name of the failed id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
