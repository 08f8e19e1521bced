/*
 * Binds the fillvideo_ui layout: a RelativeLayout root with an ImageView and a VerticalViewPager.
 * inflate creates the tree and hands it to bind, which finds both children by id. bind throws on
 * the first absent child and otherwise returns a holder whose getRoot is the RelativeLayout.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public final class FillvideoUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the VerticalViewPager class itself, so the view with id verticalviewpager has to be
   * of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalViewPager verticalviewpager;

  private FillvideoUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull VerticalViewPager verticalviewpager) {
    this.rootView = rootView;
    this.back = back;
    this.verticalviewpager = verticalviewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillvideoUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillvideoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, together with the manual addView below, means the returned view is
    // always the layout root.
    View root = inflater.inflate(R.layout.fillvideo_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillvideoUiBinding bind(@NonNull View rootView) {
    int id;
    // back is checked before verticalviewpager, so when both are missing the error names back.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.verticalviewpager;
      VerticalViewPager verticalviewpager = ViewBindings.findChildViewById(rootView, id);
      if (verticalviewpager == null) {
        break missingId;
      }

      return new FillvideoUiBinding((RelativeLayout) rootView, back, verticalviewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
