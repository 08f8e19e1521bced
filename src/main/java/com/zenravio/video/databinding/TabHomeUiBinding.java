/*
 * Wraps the tab_home_ui layout: a FrameLayout, a PagerSlidingTabStrip and a ViewPager under a
 * LinearLayout root. inflate inflates the layout and forwards the root to bind. bind resolves the
 * three views in order and throws naming the first id it cannot find. On success it returns an
 * immutable holder whose getRoot is the LinearLayout.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenravio.navku.widget.PagerSlidingTabStrip;
import com.zenravio.video.R;

public final class TabHomeUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imagecontent;

  @NonNull
  public final PagerSlidingTabStrip pagestrip;

  @NonNull
  public final ViewPager vPager;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only verified views.
   */
  private TabHomeUiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout imagecontent,
      @NonNull PagerSlidingTabStrip pagestrip, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.imagecontent = imagecontent;
    this.pagestrip = pagestrip;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeUiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens through addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_home_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeUiBinding bind(@NonNull View rootView) {
    // Left holding the id of the lookup that failed when the labeled block is exited by break.
    int id;
    missingId: {
      id = R.id.imagecontent;
      FrameLayout imagecontent = ViewBindings.findChildViewById(rootView, id);
      if (imagecontent == null) {
        break missingId;
      }

      id = R.id.pagestrip;
      PagerSlidingTabStrip pagestrip = ViewBindings.findChildViewById(rootView, id);
      if (pagestrip == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // Reached only after all three views were found. The root must be a LinearLayout or this
      // cast throws.
      return new TabHomeUiBinding((LinearLayout) rootView, imagecontent, pagestrip, vPager);
    }
    // Example: a layout without pagestrip breaks out at the second step, so the message names the
    // pagestrip id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
