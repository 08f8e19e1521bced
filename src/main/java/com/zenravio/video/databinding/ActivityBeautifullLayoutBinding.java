/*
 * Connects the activity_beautifull_layout layout to typed fields. The inflate methods build the
 * view tree from that layout and pass its root to bind. bind looks up each required child by id,
 * then either creates the holder or throws an exception naming the first id it could not find.
 * Callers use the five public final fields for the children and getRoot for the top view, which
 * must be a LinearLayout.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ActivityBeautifullLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseCacheView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final TextView changTipView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveview;

  /**
   * Private so that an instance comes only from bind, which has already checked every argument for
   * null before the constructor runs.
   */
  private ActivityBeautifullLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseCacheView, @NonNull RelativeLayout baseLayout,
      @NonNull TextView changTipView, @NonNull RecyclerView recyclerView,
      @NonNull TextView saveview) {
    this.rootView = rootView;
    this.baseCacheView = baseCacheView;
    this.baseLayout = baseLayout;
    this.changTipView = changTipView;
    this.recyclerView = recyclerView;
    this.saveview = saveview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautifullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautifullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build the root's layout
    // params from it. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_beautifull_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. That case needs a non-null parent, or addView is
      // called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautifullLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.baseCacheView;
      RelativeLayout baseCacheView = ViewBindings.findChildViewById(rootView, id);
      if (baseCacheView == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.changTipView;
      TextView changTipView = ViewBindings.findChildViewById(rootView, id);
      if (changTipView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveview;
      TextView saveview = ViewBindings.findChildViewById(rootView, id);
      if (saveview == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ActivityBeautifullLayoutBinding((LinearLayout) rootView, baseCacheView, baseLayout,
          changTipView, recyclerView, saveview);
    }
    // Turns the int id left by the break into its resource name for the message. For example, if
    // baseCacheView and baseLayout are found but changTipView is not, id still holds
    // R.id.changTipView and that entry is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
