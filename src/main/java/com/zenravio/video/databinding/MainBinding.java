/*
 * Binds the main layout, whose RelativeLayout root contains three button containers (btnHome,
 * btnMade, btnSet) with their images, a camera image, a content LinearLayout and a nested
 * RelativeLayout called drawerLayout. The inflate overloads inflate the layout detached, add it to
 * the parent only when asked, and pass it to bind. bind searches for nine children in a fixed
 * order and stops at the first one missing, so later ids are never looked up and only that first
 * id appears in the exception.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class MainBinding implements ViewBinding {
  /**
   * Here the root is a RelativeLayout, so getRoot returns that type rather than a LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnMade;

  @NonNull
  public final LinearLayout btnSet;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final LinearLayout content;

  /**
   * drawerLayout is found by a child lookup, so it is a different view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMade;

  @NonNull
  public final ImageView imgSet;

  private MainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnHome,
      @NonNull LinearLayout btnMade, @NonNull LinearLayout btnSet, @NonNull ImageView cameraBtn,
      @NonNull LinearLayout content, @NonNull RelativeLayout drawerLayout,
      @NonNull ImageView imgHome, @NonNull ImageView imgMade, @NonNull ImageView imgSet) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnMade = btnMade;
    this.btnSet = btnSet;
    this.cameraBtn = cameraBtn;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.imgHome = imgHome;
    this.imgMade = imgMade;
    this.imgSet = imgSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params, so the root's layout_ attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, this call returns the main layout's root rather than the parent.
    // When a parent is present, it still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.btn_home;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_made;
      LinearLayout btnMade = ViewBindings.findChildViewById(rootView, id);
      if (btnMade == null) {
        break missingId;
      }

      id = R.id.btn_set;
      LinearLayout btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      RelativeLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_made;
      ImageView imgMade = ViewBindings.findChildViewById(rootView, id);
      if (imgMade == null) {
        break missingId;
      }

      id = R.id.img_set;
      ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      // All nine children are non-null at this point. The cast fails with ClassCastException if
      // the inflated root is not a RelativeLayout.
      return new MainBinding((RelativeLayout) rootView, btnHome, btnMade, btnSet, cameraBtn,
          content, drawerLayout, imgHome, imgMade, imgSet);
    }
    // For example, if every view is present except img_made and img_set, the block breaks at
    // img_made, so the message names only img_made and img_set is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
