/*
 * Binds the reply_comment_head_view layout, a LinearLayout root holding text views and a
 * SimpleDraweeView, to final typed fields. Either inflate overload creates the tree and passes it
 * to bind. bind looks up eight required children in declaration order. It returns a binding only
 * if all of them are present, and otherwise throws with the resource name of the first one
 * missing.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenravio.video.R;

/**
 * ViewBinding for R.layout.reply_comment_head_view.
 */
public final class ReplyCommentHeadViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFollow;

  @NonNull
  public final TextView contentview;

  @NonNull
  public final TextView ip;

  @NonNull
  public final TextView ipstr;

  @NonNull
  public final TextView sexView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final SimpleDraweeView userIcon;

  @NonNull
  public final TextView userName;

  private ReplyCommentHeadViewBinding(@NonNull LinearLayout rootView, @NonNull TextView addFollow,
      @NonNull TextView contentview, @NonNull TextView ip, @NonNull TextView ipstr,
      @NonNull TextView sexView, @NonNull TextView timeView, @NonNull SimpleDraweeView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.addFollow = addFollow;
    this.contentview = contentview;
    this.ip = ip;
    this.ipstr = ipstr;
    this.sexView = sexView;
    this.timeView = timeView;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyCommentHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyCommentHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attaching happens below via addView, so bind
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.reply_comment_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyCommentHeadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For instance, if sexView is the only absent child, the first four lookups succeed and id is
    // left as R.id.sexView. timeView, user_icon and user_name are then not searched.
    missingId: {
      id = R.id.add_follow;
      TextView addFollow = ViewBindings.findChildViewById(rootView, id);
      if (addFollow == null) {
        break missingId;
      }

      id = R.id.contentview;
      TextView contentview = ViewBindings.findChildViewById(rootView, id);
      if (contentview == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.ipstr;
      TextView ipstr = ViewBindings.findChildViewById(rootView, id);
      if (ipstr == null) {
        break missingId;
      }

      id = R.id.sexView;
      TextView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.user_icon;
      SimpleDraweeView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This cast throws ClassCastException when bind is handed a root that is not a LinearLayout,
      // even though every child was found.
      return new ReplyCommentHeadViewBinding((LinearLayout) rootView, addFollow, contentview, ip,
          ipstr, sexView, timeView, userIcon, userName);
    }
    // Converts the stored numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
