/*
 * Finds the view with id more, stores it as the activity's moreView without a type cast, and sends
 * its clicks to onClick. unbind undoes both and throws if repeated.
 */
package com.zenravio.navku.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenravio.video.R;

public class MusicResActivity_ViewBinding implements Unbinder {
  private MusicResActivity target;

  private View viewMore;

  public MusicResActivity_ViewBinding(final MusicResActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.more, "field 'moreView' and method 'onClick'");
    target.moreView = view;
    // Kept separately so the listener can still be removed after target.moreView has been nulled
    // in unbind.
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MusicResActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreView = null;

    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
