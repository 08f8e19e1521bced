/*
 * Binds the fragment_xbtj_ui layout, a LinearLayout root with an NpcGridView, a RecyclerView and a
 * TextView, to typed fields. inflate creates the tree from the layout and delegates to bind. bind
 * requires all three children and fails on the first one it cannot find, so a returned binding
 * holds no null views.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.navku.widget.NpcGridView;
import com.zenravio.video.R;

public final class FragmentXbtjUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NpcGridView gridView;

  @NonNull
  public final RecyclerView review0;

  @NonNull
  public final TextView warmView;

  /**
   * Private, so a binding can exist only after bind has found every child.
   */
  private FragmentXbtjUiBinding(@NonNull LinearLayout rootView, @NonNull NpcGridView gridView,
      @NonNull RecyclerView review0, @NonNull TextView warmView) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.review0 = review0;
    this.warmView = warmView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXbtjUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXbtjUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params only; the optional addView below does the attaching, so
    // the root is returned either way.
    View root = inflater.inflate(R.layout.fragment_xbtj_ui, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXbtjUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order gridView, review0, warm_view; if both gridView and review0 are
    // absent, only gridView is reported.
    missingId: {
      id = R.id.gridView;
      NpcGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.review0;
      RecyclerView review0 = ViewBindings.findChildViewById(rootView, id);
      if (review0 == null) {
        break missingId;
      }

      // The XML ID warm_view is exposed as the field warmView.
      id = R.id.warm_view;
      TextView warmView = ViewBindings.findChildViewById(rootView, id);
      if (warmView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new FragmentXbtjUiBinding((LinearLayout) rootView, gridView, review0, warmView);
    }
    // getResourceName turns the numeric ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
