/*
 * Wires an EditTextActivity to its layout through ButterKnife. The constructor looks up a text
 * view and a seek bar into the activity's fields, and routes clicks on four views to the
 * activity's single onClick; unbind reverses all of that. The constructor must run on the inflated
 * root before the activity touches those fields, and unbind may run at most once afterwards.
 */
package com.zenravio.navku.activity;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenravio.video.R;

public class EditTextActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private EditTextActivity target;

  /**
   * Kept so unbind can detach the listener; the other three View fields serve the same role for
   * their own clicks.
   */
  private View viewOnclick1;

  private View viewBack;

  private View viewOk;

  private View viewOnclick2;

  public EditTextActivity_ViewBinding(final EditTextActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or holds another type, so a failure stops the
    // constructor with the earlier fields already set.
    target.textsizeView = Utils.findRequiredViewAsType(source, R.id.textsizeView, "field 'textsizeView'", TextView.class);
    target.seekBarfontView = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBarfontView'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.onclick_1, "method 'onClick'");
    viewOnclick1 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_okview, "method 'onClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.onclick_2, "method 'onClick'");
    viewOnclick2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textsizeView = null;
    target.seekBarfontView = null;

    viewOnclick1.setOnClickListener(null);
    viewOnclick1 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewOnclick2.setOnClickListener(null);
    viewOnclick2 = null;
  }
}
