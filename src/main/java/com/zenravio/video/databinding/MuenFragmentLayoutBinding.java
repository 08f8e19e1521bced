/*
 * Binds the muen_fragment_layout tree, rooted at a LinearLayoutCompat, to thirteen view fields.
 * Twelve of these are found by ID among the root's descendants. bLayout is the root itself.
 * inflate creates the tree and defers to bind, which resolves the IDs in declaration order and
 * throws on the first one that is absent. The result is immutable after construction. The six
 * viewIndex fields are separate RelativeLayouts, not a collection, so code that walks them has to
 * name each one.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class MuenFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout adLayout;

  /**
   * Refers to the same object as rootView and getRoot(), because bind takes it from the root
   * rather than searching for it. Changes made through either reference affect the same view.
   */
  @NonNull
  public final LinearLayoutCompat bLayout;

  @NonNull
  public final LinearLayout baselayout;

  @NonNull
  public final LinearLayout dowLayout;

  @NonNull
  public final LinearLayout indexLayout;

  @NonNull
  public final ImageView linkApp;

  @NonNull
  public final LinearLayout scandview;

  /**
   * First of six sibling RelativeLayout slots. Each one is required, so removing any of
   * view_index_1 to view_index_6 from the XML makes bind throw.
   */
  @NonNull
  public final RelativeLayout viewIndex1;

  @NonNull
  public final RelativeLayout viewIndex2;

  @NonNull
  public final RelativeLayout viewIndex3;

  @NonNull
  public final RelativeLayout viewIndex4;

  @NonNull
  public final RelativeLayout viewIndex5;

  @NonNull
  public final RelativeLayout viewIndex6;

  private MuenFragmentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout adLayout, @NonNull LinearLayoutCompat bLayout,
      @NonNull LinearLayout baselayout, @NonNull LinearLayout dowLayout,
      @NonNull LinearLayout indexLayout, @NonNull ImageView linkApp,
      @NonNull LinearLayout scandview, @NonNull RelativeLayout viewIndex1,
      @NonNull RelativeLayout viewIndex2, @NonNull RelativeLayout viewIndex3,
      @NonNull RelativeLayout viewIndex4, @NonNull RelativeLayout viewIndex5,
      @NonNull RelativeLayout viewIndex6) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bLayout = bLayout;
    this.baselayout = baselayout;
    this.dowLayout = dowLayout;
    this.indexLayout = indexLayout;
    this.linkApp = linkApp;
    this.scandview = scandview;
    this.viewIndex1 = viewIndex1;
    this.viewIndex2 = viewIndex2;
    this.viewIndex3 = viewIndex3;
    this.viewIndex4 = viewIndex4;
    this.viewIndex5 = viewIndex5;
    this.viewIndex6 = viewIndex6;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MuenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams for the root come from parent when one is given. Attaching happens only through
    // the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.muen_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuenFragmentLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved, so the failure message after the labelled block can
    // name the exact view that was missing.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // No lookup or null check is made here, and id keeps adLayout's value, because nothing can
      // break out before the next assignment. The cast runs after adLayout is found. A root that
      // holds every child but is not a LinearLayoutCompat therefore throws ClassCastException
      // here, before baselayout is searched.
      LinearLayoutCompat bLayout = (LinearLayoutCompat) rootView;

      id = R.id.baselayout;
      LinearLayout baselayout = ViewBindings.findChildViewById(rootView, id);
      if (baselayout == null) {
        break missingId;
      }

      id = R.id.dowLayout;
      LinearLayout dowLayout = ViewBindings.findChildViewById(rootView, id);
      if (dowLayout == null) {
        break missingId;
      }

      id = R.id.indexLayout;
      LinearLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.link_app;
      ImageView linkApp = ViewBindings.findChildViewById(rootView, id);
      if (linkApp == null) {
        break missingId;
      }

      id = R.id.scandview;
      LinearLayout scandview = ViewBindings.findChildViewById(rootView, id);
      if (scandview == null) {
        break missingId;
      }

      id = R.id.view_index_1;
      RelativeLayout viewIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex1 == null) {
        break missingId;
      }

      id = R.id.view_index_2;
      RelativeLayout viewIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex2 == null) {
        break missingId;
      }

      id = R.id.view_index_3;
      RelativeLayout viewIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex3 == null) {
        break missingId;
      }

      id = R.id.view_index_4;
      RelativeLayout viewIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex4 == null) {
        break missingId;
      }

      id = R.id.view_index_5;
      RelativeLayout viewIndex5 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex5 == null) {
        break missingId;
      }

      id = R.id.view_index_6;
      RelativeLayout viewIndex6 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex6 == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object already held in bLayout, so the
      // constructor receives that reference twice.
      return new MuenFragmentLayoutBinding((LinearLayoutCompat) rootView, adLayout, bLayout,
          baselayout, dowLayout, indexLayout, linkApp, scandview, viewIndex1, viewIndex2, viewIndex3,
          viewIndex4, viewIndex5, viewIndex6);
    }
    // Reached only through a break, with id naming the first missing view. For example, if
    // dowLayout is absent, the message ends in ":id/dowLayout" and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
