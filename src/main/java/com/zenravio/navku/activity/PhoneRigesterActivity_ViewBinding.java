/*
 * Hooks a PhoneRigesterActivity to its form. A submit button, phone, password and code inputs, a
 * code text view and a checkbox go into the activity's fields, and only the back view gets a click
 * listener, which calls onClick. unbind nulls those six fields, detaches the back listener and
 * throws if the binding was already cleared.
 */
package com.zenravio.navku.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenravio.video.R;

public class PhoneRigesterActivity_ViewBinding implements Unbinder {
  private PhoneRigesterActivity target;

  private View viewBack;

  public PhoneRigesterActivity_ViewBinding(final PhoneRigesterActivity target, View source) {
    this.target = target;

    View view;
    // The submit button and the code text view are only stored; this binding attaches no listener
    // to them.
    target.submit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'submit'", Button.class);
    target.phone_View = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone_View'", EditText.class);
    target.password_View = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'password_View'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.get_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'get_code'", TextView.class);
    target.iv_checkbox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'iv_checkbox'", CheckBox.class);
    // The back view is not stored on the activity; viewBack is its only reference, and unbind uses
    // it.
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
    PhoneRigesterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.phone_View = null;
    target.password_View = null;
    target.et_code = null;
    target.get_code = null;
    target.iv_checkbox = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
