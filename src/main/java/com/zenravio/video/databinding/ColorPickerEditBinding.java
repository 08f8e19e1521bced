/*
 * Wraps the color_picker_edit layout, whose whole tree is a single EditText root; no children are
 * looked up. inflate builds the tree, and bind only checks it for null and casts it.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenravio.video.R;

public final class ColorPickerEditBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private ColorPickerEditBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_picker_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerEditBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs here, and a null would otherwise pass the
    // cast and leave the binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ColorPickerEditBinding((EditText) rootView);
  }
}
