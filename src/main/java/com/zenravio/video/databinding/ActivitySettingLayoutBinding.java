/*
 * Binds the activity_setting_layout tree, exposing a base container, five relative-layout rows and
 * three buttons. inflate turns the layout resource into views and passes the root to bind. bind
 * looks up all nine children by id in a fixed order and only builds the holder when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing id. The root
 * LinearLayout is reached through getRoot.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ActivitySettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final RelativeLayout ivExitUser;

  @NonNull
  public final RelativeLayout ivLayoutAbout;

  @NonNull
  public final RelativeLayout ivLayoutFb;

  @NonNull
  public final RelativeLayout ivLayoutFont;

  @NonNull
  public final RelativeLayout ivLayoutHp;

  /**
   * The three buttons are bound from ids iv_v_ty1, iv_v_ty2 and iv_v_ty3, and are searched for
   * after the six relative layouts.
   */
  @NonNull
  public final Button ivVTy1;

  @NonNull
  public final Button ivVTy2;

  @NonNull
  public final Button ivVTy3;

  /**
   * Private, so only bind constructs the holder, after each lookup has returned a view.
   */
  private ActivitySettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull RelativeLayout ivExitUser,
      @NonNull RelativeLayout ivLayoutAbout, @NonNull RelativeLayout ivLayoutFb,
      @NonNull RelativeLayout ivLayoutFont, @NonNull RelativeLayout ivLayoutHp,
      @NonNull Button ivVTy1, @NonNull Button ivVTy2, @NonNull Button ivVTy3) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.ivExitUser = ivExitUser;
    this.ivLayoutAbout = ivLayoutAbout;
    this.ivLayoutFb = ivLayoutFb;
    this.ivLayoutFont = ivLayoutFont;
    this.ivLayoutHp = ivLayoutHp;
    this.ivVTy1 = ivVTy1;
    this.ivVTy2 = ivVTy2;
    this.ivVTy3 = ivVTy3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only provides layout params, and the branch
    // below adds the root when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path with id still set;
    // if both iv_layout_fb and iv_v_ty2 are missing, iv_layout_fb is reported since it is searched
    // earlier.
    missingId: {
      id = R.id.baseLayout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.iv_exit_user;
      // Must be a RelativeLayout in the layout; a view of another class under this id makes the
      // assignment throw ClassCastException.
      RelativeLayout ivExitUser = ViewBindings.findChildViewById(rootView, id);
      if (ivExitUser == null) {
        break missingId;
      }

      id = R.id.iv_layout_about;
      RelativeLayout ivLayoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutAbout == null) {
        break missingId;
      }

      id = R.id.iv_layout_fb;
      RelativeLayout ivLayoutFb = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutFb == null) {
        break missingId;
      }

      id = R.id.iv_layout_font;
      RelativeLayout ivLayoutFont = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutFont == null) {
        break missingId;
      }

      id = R.id.iv_layout_hp;
      RelativeLayout ivLayoutHp = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutHp == null) {
        break missingId;
      }

      id = R.id.iv_v_ty1;
      Button ivVTy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVTy1 == null) {
        break missingId;
      }

      id = R.id.iv_v_ty2;
      Button ivVTy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVTy2 == null) {
        break missingId;
      }

      id = R.id.iv_v_ty3;
      Button ivVTy3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVTy3 == null) {
        break missingId;
      }

      // The root is cast only once all children are found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivitySettingLayoutBinding((LinearLayout) rootView, baseLayout, ivExitUser,
          ivLayoutAbout, ivLayoutFb, ivLayoutFont, ivLayoutHp, ivVTy1, ivVTy2, ivVTy3);
    }
    // Reached only through a break; the resource name of the recorded id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
