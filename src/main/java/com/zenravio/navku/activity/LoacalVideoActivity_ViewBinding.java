/*
 * Fills the activity's mRecyclerView from the view with id recyclerView_content and nulls it again
 * on unbind; no clicks are bound.
 */
package com.zenravio.navku.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenravio.video.R;

public class LoacalVideoActivity_ViewBinding implements Unbinder {
  private LoacalVideoActivity target;

  public LoacalVideoActivity_ViewBinding(LoacalVideoActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LoacalVideoActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
