/*
 * Binds the base_ui layout, whose root is a SildingFinishLayout with one required LinearLayout
 * child. inflate creates the tree, and bind checks for the child and then returns a binding or
 * throws a NullPointerException naming the missing id.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmelix.view.SildingFinishLayout;
import com.zenravio.video.R;

public final class BaseUiBinding implements ViewBinding {
  @NonNull
  private final SildingFinishLayout rootView;

  @NonNull
  public final LinearLayout fatherView;

  @NonNull
  public final SildingFinishLayout sildingFinishLayout;

  private BaseUiBinding(@NonNull SildingFinishLayout rootView, @NonNull LinearLayout fatherView,
      @NonNull SildingFinishLayout sildingFinishLayout) {
    this.rootView = rootView;
    this.fatherView = fatherView;
    this.sildingFinishLayout = sildingFinishLayout;
  }

  @Override
  @NonNull
  public SildingFinishLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUiBinding bind(@NonNull View rootView) {
    // Only one child is looked up, so a direct throw takes the place of the labelled block used
    // where several ids are checked.
    int id = R.id.father_view;
    LinearLayout fatherView = ViewBindings.findChildViewById(rootView, id);
    if (fatherView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself serves as the second reference, so sildingFinishLayout and rootView are the
    // same object; the cast throws ClassCastException if bind gets a root of another class.
    SildingFinishLayout sildingFinishLayout = (SildingFinishLayout) rootView;

    return new BaseUiBinding((SildingFinishLayout) rootView, fatherView, sildingFinishLayout);
  }
}
