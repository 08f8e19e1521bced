/*
 * Wraps the item_txt_color_layout row. Its LinearLayout root is exposed twice, as the root and as
 * baseLinear, and colorView is its single TextView child. Only colorView needs an id lookup. bind
 * returns a binding when that child exists and throws naming its id otherwise.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ItemTxtColorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly because the root itself carries the id
   * baseLinear.
   */
  @NonNull
  public final LinearLayout baseLinear;

  @NonNull
  public final TextView colorView;

  private ItemTxtColorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLinear, @NonNull TextView colorView) {
    this.rootView = rootView;
    this.baseLinear = baseLinear;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxtColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the row, not the parent. Attaching
    // afterwards happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_txt_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtColorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned. A root that is not a LinearLayout therefore
      // throws ClassCastException here rather than reaching the missing-id path.
      LinearLayout baseLinear = (LinearLayout) rootView;

      // This is the only lookup, so a break always means colorView was not found.
      id = R.id.colorView;
      TextView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      return new ItemTxtColorLayoutBinding((LinearLayout) rootView, baseLinear, colorView);
    }
    // id is assigned before the only break, so the name reported is always that of colorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
