/*
 * Holds the three views of the item_tab_home layout under a RelativeLayout root: an indicator
 * line, a dots image and a name text. Callers inflate the layout or pass an existing view to bind.
 * bind finds the three children by id in a fixed order, so a returned binding has all three set.
 * If any is absent it throws instead, naming the first id it could not find.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ItemTabHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so the indicator_line id may belong to any kind of view in the layout.
   */
  @NonNull
  public final View indicatorLine;

  @NonNull
  public final ImageView tabDots;

  @NonNull
  public final TextView tabName;

  private ItemTabHomeBinding(@NonNull RelativeLayout rootView, @NonNull View indicatorLine,
      @NonNull ImageView tabDots, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.indicatorLine = indicatorLine;
    this.tabDots = tabDots;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the row the parent's layout params while
    // returning the row itself. It is added to the parent only when attachToParent is true, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabHomeBinding bind(@NonNull View rootView) {
    int id;
    // The order is indicator_line, tab_dots, tab_name, and id holds the current lookup's id. If
    // tab_dots is absent, for example, the error names tab_dots and tab_name is never looked up.
    missingId: {
      id = R.id.indicator_line;
      View indicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.tab_dots;
      ImageView tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type fails this cast with
      // ClassCastException.
      return new ItemTabHomeBinding((RelativeLayout) rootView, indicatorLine, tabDots, tabName);
    }
    // getResourceName resolves the failing int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
