/*
 * Binds the views of the npc_dynamic_item_image layout to typed fields. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up four child views by ID
 * and wraps them, with the root LinearLayout, in a holder whose fields are final. bind can also be
 * called alone on a view already inflated from this layout, and a missing child makes it throw
 * rather than return a holder with a null field.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class NpcDynamicItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final ImageView ivEdFilter;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final ImageView userIcon;

  private NpcDynamicItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancle,
      @NonNull ImageView ivEdFilter, @NonNull RelativeLayout r1, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.ivEdFilter = ivEdFilter;
    this.r1 = r1;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpcDynamicItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpcDynamicItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.npc_dynamic_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpcDynamicItemImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break leaves id set to the view that failed: with cancle found but iv_ed_filter absent,
    // the message names iv_ed_filter in its package:type/name form.
    missingId: {
      id = R.id.cancle;
      ImageView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.iv_ed_filter;
      ImageView ivEdFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivEdFilter == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new NpcDynamicItemImageBinding((LinearLayout) rootView, cancle, ivEdFilter, r1,
          userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
