/*
 * Binds the mysend_ui layout, a LinearLayout root that must contain a ListView with ID
 * id_swipelistview. inflate creates the tree and calls bind. bind returns the binding once the
 * list is found, and otherwise throws NullPointerException with the resource name of that ID.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class MysendUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView idSwipelistview;

  private MysendUiBinding(@NonNull LinearLayout rootView, @NonNull ListView idSwipelistview) {
    this.rootView = rootView;
    this.idSwipelistview = idSwipelistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysendUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysendUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below does the attaching, so a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.mysend_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysendUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_swipelistview;
      // Held as a plain ListView, so the view with this ID must be a ListView or a subclass of it.
      // Otherwise the assignment throws ClassCastException.
      ListView idSwipelistview = ViewBindings.findChildViewById(rootView, id);
      if (idSwipelistview == null) {
        break missingId;
      }

      return new MysendUiBinding((LinearLayout) rootView, idSwipelistview);
    }
    // Only one lookup exists, so any message from here names id_swipelistview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
