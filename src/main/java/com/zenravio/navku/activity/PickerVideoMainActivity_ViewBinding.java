/*
 * Binds a PickerVideoMainActivity's ViewPager and two index views, and routes clicks on those
 * index views and on the back view to onClick. The index views are kept as plain View fields on
 * the activity, without any cast. unbind clears the three activity fields and then the three
 * listeners, and it throws if repeated.
 */
package com.zenravio.navku.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenravio.video.R;

public class PickerVideoMainActivity_ViewBinding implements Unbinder {
  private PickerVideoMainActivity target;

  private View viewIndex1;

  private View viewIndex2;

  private View viewBack;

  public PickerVideoMainActivity_ViewBinding(final PickerVideoMainActivity target, View source) {
    this.target = target;

    View view;
    // The ViewPager comes from the id container; the lookup throws if that view is not a
    // ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.view_index_1, "field 'indexView1' and method 'onClick'");
    // Stored both on the activity and in viewIndex1, so unbind can still detach the listener after
    // the activity field is nulled.
    target.indexView1 = view;
    viewIndex1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_index_2, "field 'indexView2' and method 'onClick'");
    target.indexView2 = view;
    viewIndex2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PickerVideoMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.indexView1 = null;
    target.indexView2 = null;

    viewIndex1.setOnClickListener(null);
    viewIndex1 = null;
    viewIndex2.setOnClickListener(null);
    viewIndex2 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
