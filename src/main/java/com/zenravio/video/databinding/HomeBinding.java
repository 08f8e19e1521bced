/*
 * Binds the home layout, a LinearLayout root with two Buttons, a FrameLayout, a nested
 * LinearLayout, a RelativeLayout and a ViewPager, to typed fields. inflate creates the view tree
 * and hands it to bind. bind looks up all six children in order and either returns a binding with
 * every field set or throws naming the first missing ID.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenravio.video.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names B1 and B2 match the XML IDs, while the constructor takes them as b1 and b2.
   */
  @NonNull
  public final Button B1;

  @NonNull
  public final Button B2;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout footView;

  @NonNull
  public final RelativeLayout pview;

  @NonNull
  public final ViewPager vPager;

  /**
   * Private, so a HomeBinding is created only by bind once all six views have been found.
   */
  private HomeBinding(@NonNull LinearLayout rootView, @NonNull Button b1, @NonNull Button b2,
      @NonNull FrameLayout content, @NonNull LinearLayout footView, @NonNull RelativeLayout pview,
      @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.B1 = b1;
    this.B2 = b2;
    this.content = content;
    this.footView = footView;
    this.pview = pview;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; whether the root is added to it depends on the flag
    // below.
    View root = inflater.inflate(R.layout.home, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go B1, B2, content, foot_view, pview, vPager, and the first one that returns null
    // ends the search.
    missingId: {
      id = R.id.B1;
      Button b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.B2;
      Button b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The XML ID foot_view is exposed as the field footView.
      id = R.id.foot_view;
      LinearLayout footView = ViewBindings.findChildViewById(rootView, id);
      if (footView == null) {
        break missingId;
      }

      id = R.id.pview;
      RelativeLayout pview = ViewBindings.findChildViewById(rootView, id);
      if (pview == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeBinding((LinearLayout) rootView, b1, b2, content, footView, pview, vPager);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
