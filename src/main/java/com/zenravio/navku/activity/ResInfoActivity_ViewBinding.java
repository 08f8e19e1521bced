/*
 * Stores the view with id saveview in the activity's saveBtn as a TextView and clears it on
 * unbind; no listener is set.
 */
package com.zenravio.navku.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenravio.video.R;

public class ResInfoActivity_ViewBinding implements Unbinder {
  private ResInfoActivity target;

  public ResInfoActivity_ViewBinding(ResInfoActivity target, View source) {
    this.target = target;

    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.saveview, "field 'saveBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ResInfoActivity target = this.target;
    // Throws on a second unbind, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveBtn = null;
  }
}
