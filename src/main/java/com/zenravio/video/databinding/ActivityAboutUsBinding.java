/*
 * Binds the about-us layout to typed fields. inflate builds the view tree and hands it to bind,
 * which looks up seven required children by id and stops at the first missing one, naming it in an
 * exception. Otherwise it wraps them, together with the root, in one immutable binding. Callers
 * use getRoot to set or insert the screen and use the public fields to reach the child views.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout ivAboutCompany;

  @NonNull
  public final RelativeLayout ivCheckversion;

  @NonNull
  public final LinearLayout ivPrivaterule;

  @NonNull
  public final LinearLayout ivUserule;

  @NonNull
  public final TextView ivVersion;

  @NonNull
  public final TextView ivVserion;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull LinearLayout ivAboutCompany, @NonNull RelativeLayout ivCheckversion,
      @NonNull LinearLayout ivPrivaterule, @NonNull LinearLayout ivUserule,
      @NonNull TextView ivVersion, @NonNull TextView ivVserion) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivAboutCompany = ivAboutCompany;
    this.ivCheckversion = ivCheckversion;
    this.ivPrivaterule = ivPrivaterule;
    this.ivUserule = ivUserule;
    this.ivVersion = ivVersion;
    this.ivVserion = ivVserion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for its layout params. Attaching is done separately so that the same bind
    // path runs either way.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found; for example, a missing iv_userule leaves R.id.iv_userule in id.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_about_company;
      LinearLayout ivAboutCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutCompany == null) {
        break missingId;
      }

      id = R.id.iv_checkversion;
      RelativeLayout ivCheckversion = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckversion == null) {
        break missingId;
      }

      id = R.id.iv_privaterule;
      LinearLayout ivPrivaterule = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivaterule == null) {
        break missingId;
      }

      id = R.id.iv_userule;
      LinearLayout ivUserule = ViewBindings.findChildViewById(rootView, id);
      if (ivUserule == null) {
        break missingId;
      }

      id = R.id.iv_version;
      TextView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.iv_vserion;
      TextView ivVserion = ViewBindings.findChildViewById(rootView, id);
      if (ivVserion == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, imageView2, ivAboutCompany,
          ivCheckversion, ivPrivaterule, ivUserule, ivVersion, ivVserion);
    }
    // Turns the failing id into its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
