/*
 * Connects the activity_dispaly_video layout to five required children and its RelativeLayout
 * root. inflate builds the tree and passes the root to bind, which checks the children in a fixed
 * order. The holder is created only if all five are found; otherwise the first missing id is
 * thrown.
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

public final class ActivityDispalyVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout menuToolView;

  @NonNull
  public final TextView onclick1View;

  @NonNull
  public final TextView onclick2View;

  @NonNull
  public final TextView onclick3View;

  private ActivityDispalyVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backView, @NonNull LinearLayout menuToolView,
      @NonNull TextView onclick1View, @NonNull TextView onclick2View,
      @NonNull TextView onclick3View) {
    this.rootView = rootView;
    this.backView = backView;
    this.menuToolView = menuToolView;
    this.onclick1View = onclick1View;
    this.onclick2View = onclick2View;
    this.onclick3View = onclick3View;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispalyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispalyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, while attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_dispaly_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since it runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispalyVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // The camel-cased field names drop the underscores of the ids, so menu_tool_view becomes
      // menuToolView and onclick_1View becomes onclick1View.
      id = R.id.menu_tool_view;
      LinearLayout menuToolView = ViewBindings.findChildViewById(rootView, id);
      if (menuToolView == null) {
        break missingId;
      }

      id = R.id.onclick_1View;
      TextView onclick1View = ViewBindings.findChildViewById(rootView, id);
      if (onclick1View == null) {
        break missingId;
      }

      id = R.id.onclick_2View;
      TextView onclick2View = ViewBindings.findChildViewById(rootView, id);
      if (onclick2View == null) {
        break missingId;
      }

      id = R.id.onclick_3View;
      TextView onclick3View = ViewBindings.findChildViewById(rootView, id);
      if (onclick3View == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast then needs the layout's top view to
      // be a RelativeLayout.
      return new ActivityDispalyVideoBinding((RelativeLayout) rootView, backView, menuToolView,
          onclick1View, onclick2View, onclick3View);
    }
    // Reports the first id whose lookup failed. For example, if backView and menu_tool_view are
    // found but onclick_1View is not, the message names onclick_1View even if the later two are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
