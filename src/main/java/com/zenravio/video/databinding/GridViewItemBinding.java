/*
 * Binds the grid_view_item layout, a LinearLayout root with a TextView, an ImageView, a plain View
 * and a RelativeLayout, to typed fields. inflate builds the tree and passes it to bind. bind
 * resolves the four children in order and throws at the first one that is absent, so every field
 * of a returned binding is non-null.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class GridViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkmark;

  @NonNull
  public final ImageView imageview;

  /**
   * Typed as plain View, so the view with this ID may be any widget type.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final RelativeLayout r1;

  private GridViewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView checkmark,
      @NonNull ImageView imageview, @NonNull View mask, @NonNull RelativeLayout r1) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.imageview = imageview;
    this.mask = mask;
    this.r1 = r1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload; the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here, so the returned view is the item
    // root itself.
    View root = inflater.inflate(R.layout.grid_view_item, parent, false);
    // When this flag is true a parent is required, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order checkmark, imageview, mask, r1 decides which ID is named when several are absent.
    missingId: {
      id = R.id.checkmark;
      TextView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.r1;
      // The lookup is typed to RelativeLayout, so a view with this ID of another type fails with a
      // cast error rather than a null.
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new GridViewItemBinding((LinearLayout) rootView, checkmark, imageview, mask, r1);
    }
    // Builds the exception text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
