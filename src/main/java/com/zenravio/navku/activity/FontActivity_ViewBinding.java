/*
 * Binds five FontActivity fields (a title, a RecyclerView and three text views) to views found
 * under the given root, and sends clicks on the back view to the activity's onClick. unbind clears
 * the fields and the listener and may be called only once.
 */
package com.zenravio.navku.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenravio.video.R;

public class FontActivity_ViewBinding implements Unbinder {
  private FontActivity target;

  private View viewBack;

  public FontActivity_ViewBinding(final FontActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The field txtView is filled from the view with id nameView, so the field name and the id
    // differ here.
    target.txtView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'txtView'", TextView.class);
    target.sizeView = Utils.findRequiredViewAsType(source, R.id.sizeView, "field 'sizeView'", TextView.class);
    target.useTxtView = Utils.findRequiredViewAsType(source, R.id.useTxtView, "field 'useTxtView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    viewBack = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FontActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mRecyclerView = null;
    target.txtView = null;
    target.sizeView = null;
    target.useTxtView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
