/*
 * Gives typed access to the table_fragment layout's TabLayout, title TextView, Toolbar and
 * ViewPager. The layout is inflated by inflate and then passed to bind. bind finds each view by id
 * in a fixed order; the first absent one ends the search with an exception carrying its resource
 * name. The resulting binding has four final non-null fields plus the LinearLayout root returned
 * by getRoot.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenravio.video.R;

public final class TableFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbarTi;

  @NonNull
  public final ViewPager wiewpagerHome;

  /**
   * Only bind calls this, after checking that none of the four views is null.
   */
  private TableFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
      @NonNull TextView title, @NonNull Toolbar toolbarTi, @NonNull ViewPager wiewpagerHome) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.title = title;
    this.toolbarTi = toolbarTi;
    this.wiewpagerHome = wiewpagerHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below so the same path serves both cases.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.table_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableFragmentBinding bind(@NonNull View rootView) {
    // Records the current id so the error path after the block knows which view was missing.
    int id;
    // A break from any failed lookup jumps past the return to the throw below.
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_ti;
      // The view under this id must be an androidx Toolbar; another type makes the assignment
      // throw ClassCastException.
      Toolbar toolbarTi = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTi == null) {
        break missingId;
      }

      id = R.id.wiewpager_home;
      ViewPager wiewpagerHome = ViewBindings.findChildViewById(rootView, id);
      if (wiewpagerHome == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new TableFragmentBinding((LinearLayout) rootView, tablayout, title, toolbarTi,
          wiewpagerHome);
    }
    // Example: if the title view is absent, id still holds R.id.title, and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
