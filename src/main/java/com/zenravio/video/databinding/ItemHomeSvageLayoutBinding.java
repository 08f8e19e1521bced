/*
 * Holds direct references to the views of the item_home_svage_layout row: a LinearLayout root, a
 * RecyclerView and two TextViews. Both inflate overloads end in bind, and bind can also take a
 * view that was inflated elsewhere. bind looks up each child by id and builds the binding only
 * when all three are present. The references are final, so a caller can keep one binding per row
 * and reuse its views without repeating the lookups.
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

import com.zenravio.video.R;

public final class ItemHomeSvageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final TextView titleNameView;

  private ItemHomeSvageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView moreView,
      @NonNull TextView titleNameView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.moreView = moreView;
    this.titleNameView = titleNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSvageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSvageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the parent supply layout params but
    // still returns the new root rather than the parent. The view is then attached by hand only on
    // request, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_svage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSvageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view. For
    // example, if moreView is absent, the search stops there and titleNameView is never checked.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.moreView;
      TextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.titleNameView;
      TextView titleNameView = ViewBindings.findChildViewById(rootView, id);
      if (titleNameView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a view of another type fails here with a
      // ClassCastException, not with the missing-id error below.
      return new ItemHomeSvageLayoutBinding((LinearLayout) rootView, mRecyclerView, moreView,
          titleNameView);
    }
    // getResourceName turns the int id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
