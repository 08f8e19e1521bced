/*
 * Inflates the activity_picker_video_layout layout and binds four required children, including a
 * ViewPager, under a LinearLayout root. Both inflate overloads end in bind, which looks up each
 * child by id and constructs the instance only after all four are found; a missing child throws a
 * NullPointerException naming its id.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenravio.video.R;

public final class ActivityPickerVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final TextView viewIndex1;

  @NonNull
  public final TextView viewIndex2;

  private ActivityPickerVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull ViewPager container, @NonNull TextView viewIndex1,
      @NonNull TextView viewIndex2) {
    this.rootView = rootView;
    this.backView = backView;
    this.container = container;
    this.viewIndex1 = viewIndex1;
    this.viewIndex2 = viewIndex2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickerVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickerVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root rather than parent, which bind relies on;
    // attachment, if requested, follows by hand.
    View root = inflater.inflate(R.layout.activity_picker_video_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickerVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // When backView is found but container is not, id is R.id.container as the block is left,
      // and the two index TextViews are not checked.
      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.view_index_1;
      TextView viewIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex1 == null) {
        break missingId;
      }

      id = R.id.view_index_2;
      TextView viewIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex2 == null) {
        break missingId;
      }

      return new ActivityPickerVideoLayoutBinding((LinearLayout) rootView, backView, container,
          viewIndex1, viewIndex2);
    }
    // getResourceName yields the package:id/entry form, so the message names the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
