/*
 * Wraps the item_numphoto_layout row, which binds a single TextView, numview, inside a
 * LinearLayout root. The inflate overloads create the row and pass it to bind. bind either returns
 * a complete binding or throws with the name of the absent id, so callers never see a null field.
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

public final class ItemNumphotoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numview;

  private ItemNumphotoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView numview) {
    this.rootView = rootView;
    this.numview = numview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumphotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumphotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call so that root is the new row and not the parent. The row
    // is added to the parent only when attachToParent is true, and that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_numphoto_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumphotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the labeled block has a single exit path: numview is found and
    // the binding is returned, or control falls through to the error.
    missingId: {
      id = R.id.numview;
      TextView numview = ViewBindings.findChildViewById(rootView, id);
      if (numview == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout; any other type
      // throws ClassCastException.
      return new ItemNumphotoLayoutBinding((LinearLayout) rootView, numview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
