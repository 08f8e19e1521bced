/*
 * Holds typed references to the views of the reg_ui layout so callers can reach them without
 * repeated id lookups. Both inflate overloads build the view tree and hand it to bind. bind finds
 * each required child by id in a fixed order. It either returns a fully populated binding or
 * throws with the name of the first id it could not find. Every public field is final and set once
 * in the private constructor, so a binding never changes which views it points at.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

/**
 * ViewBinding for R.layout.reg_ui.
 */
public final class RegUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CheckBox ivCheckbox;

  @NonNull
  public final TextView ivMsgRegester;

  @NonNull
  public final Button ivSubmit;

  /**
   * Not looked up by id: bind assigns the root view itself here, so poptag and getRoot() return
   * the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout poptag;

  @NonNull
  public final Button qq;

  @NonNull
  public final TextView reg;

  @NonNull
  public final TextView textAgr;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final LinearLayout viewAgreenment;

  @NonNull
  public final LinearLayout viewRegFir;

  @NonNull
  public final ImageView wechat;

  /**
   * Private so that instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private RegUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull CheckBox ivCheckbox,
      @NonNull TextView ivMsgRegester, @NonNull Button ivSubmit, @NonNull RelativeLayout poptag,
      @NonNull Button qq, @NonNull TextView reg, @NonNull TextView textAgr,
      @NonNull TextView tvCountryCode, @NonNull LinearLayout viewAgreenment,
      @NonNull LinearLayout viewRegFir, @NonNull ImageView wechat) {
    this.rootView = rootView;
    this.close = close;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivCheckbox = ivCheckbox;
    this.ivMsgRegester = ivMsgRegester;
    this.ivSubmit = ivSubmit;
    this.poptag = poptag;
    this.qq = qq;
    this.reg = reg;
    this.textAgr = textAgr;
    this.tvCountryCode = tvCountryCode;
    this.viewAgreenment = viewAgreenment;
    this.viewRegFir = viewRegFir;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build the root's layout
    // params. Attaching is done separately below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.reg_ui, parent, false);
    // Callers passing true must also supply a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: if et_phone is absent, close and et_password are found, id is left holding
    // R.id.et_phone, and the remaining views are never searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      CheckBox ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_msgRegester;
      TextView ivMsgRegester = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgRegester == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      Button ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      // The root itself is used here, so this cast throws ClassCastException if the inflated root
      // is not a RelativeLayout, before any later lookup runs.
      RelativeLayout poptag = (RelativeLayout) rootView;

      id = R.id.qq;
      Button qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.reg;
      TextView reg = ViewBindings.findChildViewById(rootView, id);
      if (reg == null) {
        break missingId;
      }

      id = R.id.text_agr;
      TextView textAgr = ViewBindings.findChildViewById(rootView, id);
      if (textAgr == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.view_agreenment;
      LinearLayout viewAgreenment = ViewBindings.findChildViewById(rootView, id);
      if (viewAgreenment == null) {
        break missingId;
      }

      id = R.id.view_reg_fir;
      LinearLayout viewRegFir = ViewBindings.findChildViewById(rootView, id);
      if (viewRegFir == null) {
        break missingId;
      }

      id = R.id.wechat;
      ImageView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast again for the private
      // rootView field.
      return new RegUiBinding((RelativeLayout) rootView, close, etPassword, etPhone, ivCheckbox,
          ivMsgRegester, ivSubmit, poptag, qq, reg, textAgr, tvCountryCode, viewAgreenment,
          viewRegFir, wechat);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
