/*
 * Binds the folder_ui layout, a LinearLayout root with one ListView. inflate builds the tree and
 * forwards it to bind, which finds the list by id and wraps it with the root.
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

public final class FolderUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  private FolderUiBinding(@NonNull LinearLayout rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The root has to be attached separately, or the
    // three-argument overload used instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.folder_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderUiBinding bind(@NonNull View rootView) {
    // With a single lookup, the error is thrown on the spot with that id's resource name instead
    // of through a labeled block.
    int id = R.id.list;
    ListView list = ViewBindings.findChildViewById(rootView, id);
    if (list == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // rootView is cast unchecked, so a root that is not a LinearLayout throws ClassCastException.
    return new FolderUiBinding((LinearLayout) rootView, list);
  }
}
