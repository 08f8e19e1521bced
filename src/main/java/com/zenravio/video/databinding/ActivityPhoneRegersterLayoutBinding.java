/*
 * Inflates the activity_phone_regerster_layout layout and binds seven required child views, three
 * EditText fields, a CheckBox, a Button and two TextViews, under a LinearLayout root. inflate
 * produces the view tree and hands its root to bind, which checks each child in a fixed order and
 * builds the instance only when all are present. The first absent child stops binding with a
 * NullPointerException carrying its resource name.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ActivityPhoneRegersterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CheckBox ivCheckbox;

  @NonNull
  public final Button ivSubmit;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Private so instances come only from bind, which ensures every argument is non-null before
   * calling it.
   */
  private ActivityPhoneRegersterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull CheckBox ivCheckbox, @NonNull Button ivSubmit, @NonNull TextView tvCode,
      @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivCheckbox = ivCheckbox;
    this.ivSubmit = ivSubmit;
    this.tvCode = tvCode;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneRegersterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneRegersterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; with false it returns the layout's root, which
    // bind must receive, and parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_phone_regerster_layout, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneRegersterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If both et_code and et_password are missing, only et_code is reported, since the block is
    // left at the first failed lookup.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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
      // The generic lookup casts to CheckBox; a different widget under iv_checkbox throws
      // ClassCastException instead of the missing-view error.
      CheckBox ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      Button ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type.
      return new ActivityPhoneRegersterLayoutBinding((LinearLayout) rootView, etCode, etPassword,
          etPhone, ivCheckbox, ivSubmit, tvCode, tvCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
