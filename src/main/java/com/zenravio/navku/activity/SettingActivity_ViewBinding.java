/*
 * Binds two clickable views in a SettingActivity to its onClick. Only the exit view is also stored
 * on the activity, as iv_exit_user, and unbind clears it along with both listeners.
 */
package com.zenravio.navku.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenravio.video.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewExitUser;

  private View viewLayoutFont;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_exit_user, "field 'iv_exit_user' and method 'onClick'");
    target.iv_exit_user = view;
    viewExitUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The font row is bound for clicks only; viewLayoutFont is the one reference unbind uses to
    // detach it.
    view = Utils.findRequiredView(source, R.id.iv_layout_font, "method 'onClick'");
    viewLayoutFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_exit_user = null;

    viewExitUser.setOnClickListener(null);
    viewExitUser = null;
    viewLayoutFont.setOnClickListener(null);
    viewLayoutFont = null;
  }
}
