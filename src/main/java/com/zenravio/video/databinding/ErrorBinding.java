/*
 * Wraps the error layout, whose root is a SildingFinishLayout holding a single TextView. inflate
 * delegates to bind, which looks up the TextView and reuses the root as the sildingFinishLayout
 * field. As a result, that field and getRoot return the same object.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmelix.view.SildingFinishLayout;
import com.zenravio.video.R;

public final class ErrorBinding implements ViewBinding {
  @NonNull
  private final SildingFinishLayout rootView;

  @NonNull
  public final TextView TextView01;

  @NonNull
  public final SildingFinishLayout sildingFinishLayout;

  private ErrorBinding(@NonNull SildingFinishLayout rootView, @NonNull TextView TextView01,
      @NonNull SildingFinishLayout sildingFinishLayout) {
    this.rootView = rootView;
    this.TextView01 = TextView01;
    this.sildingFinishLayout = sildingFinishLayout;
  }

  @Override
  @NonNull
  public SildingFinishLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is handled just after.
    View root = inflater.inflate(R.layout.error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBinding bind(@NonNull View rootView) {
    // With only one required child, no labeled block is used: a miss throws at once, naming that
    // id.
    int id = R.id.TextView01;
    TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
    if (TextView01 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Taken from the root rather than searched for. If bind is given a root of another type, this
    // cast throws ClassCastException.
    SildingFinishLayout sildingFinishLayout = (SildingFinishLayout) rootView;

    return new ErrorBinding((SildingFinishLayout) rootView, TextView01, sildingFinishLayout);
  }
}
