/*
 * Holds the views of the editcomment_ui layout, whose root is a RelativeLayout. inflate builds the
 * tree and calls bind, which finds btlayout, editView and ok by id while closelayout is simply the
 * root. So closelayout and getRoot refer to the same RelativeLayout object.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class EditcommentUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btlayout;

  @NonNull
  public final RelativeLayout closelayout;

  @NonNull
  public final EditText editView;

  @NonNull
  public final Button ok;

  private EditcommentUiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btlayout,
      @NonNull RelativeLayout closelayout, @NonNull EditText editView, @NonNull Button ok) {
    this.rootView = rootView;
    this.btlayout = btlayout;
    this.closelayout = closelayout;
    this.editView = editView;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditcommentUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditcommentUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. Layout params are only derived when a parent is given, and
    // attaching happens afterwards only if asked.
    View root = inflater.inflate(R.layout.editcomment_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditcommentUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btlayout;
      LinearLayout btlayout = ViewBindings.findChildViewById(rootView, id);
      if (btlayout == null) {
        break missingId;
      }

      // No lookup is made for closelayout, because the root itself fills that field. It cannot be
      // missing and its id is never checked, and a root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout closelayout = (RelativeLayout) rootView;

      id = R.id.editView;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // ok is looked up last, so it is named in the error only when btlayout and editView were
      // both found.
      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new EditcommentUiBinding((RelativeLayout) rootView, btlayout, closelayout, editView,
          ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
