/*
 * Binds the fillvideo_item_view layout, a RelativeLayout root carrying fourteen required children:
 * nine TextViews, one ImageView, a LinearLayout, a nested RelativeLayout, a LabelsView and a
 * SimpleDraweeView. inflate builds the tree and calls bind. bind resolves the children in a fixed
 * order and stops at the first one that is absent; otherwise it builds the holder from all of
 * them. The holder only keeps final references and sets no text or images itself.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenravio.navku.widget.LabelsView;
import com.zenravio.video.R;

public final class FillvideoItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addFollow;

  @NonNull
  public final LinearLayout adviewlyout;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView filesizeView;

  @NonNull
  public final TextView filetimeView;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final ImageView imgbg;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final TextView sett;

  @NonNull
  public final TextView sexView;

  @NonNull
  public final TextView titleView;

  /**
   * Declared as the LabelsView type, so the view with id typeLables has to be that class, or the
   * assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final LabelsView typeLables;

  /**
   * Looked up with id user_icon. The field name and the resource id are spelled differently, so a
   * search for one name will not find the other.
   */
  @NonNull
  public final SimpleDraweeView userIcon;

  @NonNull
  public final TextView userName;

  private FillvideoItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addFollow, @NonNull LinearLayout adviewlyout,
      @NonNull TextView commentNum, @NonNull TextView filesizeView, @NonNull TextView filetimeView,
      @NonNull TextView goodNum, @NonNull ImageView imgbg, @NonNull RelativeLayout moreLayout,
      @NonNull TextView sett, @NonNull TextView sexView, @NonNull TextView titleView,
      @NonNull LabelsView typeLables, @NonNull SimpleDraweeView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.addFollow = addFollow;
    this.adviewlyout = adviewlyout;
    this.commentNum = commentNum;
    this.filesizeView = filesizeView;
    this.filetimeView = filetimeView;
    this.goodNum = goodNum;
    this.imgbg = imgbg;
    this.moreLayout = moreLayout;
    this.sett = sett;
    this.sexView = sexView;
    this.titleView = titleView;
    this.typeLables = typeLables;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillvideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root RelativeLayout gets no layout params from any
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillvideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent, while the return
    // value stays the inflated root.
    View root = inflater.inflate(R.layout.fillvideo_item_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillvideoItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in field order and id tracks the current one, so a missing view is
    // reported by its own resource name. For example, the message names
    // com.zenravio.video:id/user_name if only the last view is absent.
    missingId: {
      id = R.id.add_follow;
      TextView addFollow = ViewBindings.findChildViewById(rootView, id);
      if (addFollow == null) {
        break missingId;
      }

      id = R.id.adviewlyout;
      LinearLayout adviewlyout = ViewBindings.findChildViewById(rootView, id);
      if (adviewlyout == null) {
        break missingId;
      }

      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.filesizeView;
      TextView filesizeView = ViewBindings.findChildViewById(rootView, id);
      if (filesizeView == null) {
        break missingId;
      }

      id = R.id.filetimeView;
      TextView filetimeView = ViewBindings.findChildViewById(rootView, id);
      if (filetimeView == null) {
        break missingId;
      }

      id = R.id.goodNum;
      TextView goodNum = ViewBindings.findChildViewById(rootView, id);
      if (goodNum == null) {
        break missingId;
      }

      id = R.id.imgbg;
      ImageView imgbg = ViewBindings.findChildViewById(rootView, id);
      if (imgbg == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.sett;
      TextView sett = ViewBindings.findChildViewById(rootView, id);
      if (sett == null) {
        break missingId;
      }

      id = R.id.sexView;
      TextView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.typeLables;
      LabelsView typeLables = ViewBindings.findChildViewById(rootView, id);
      if (typeLables == null) {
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

      // Only reached after all fourteen checks passed. The unchecked cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FillvideoItemViewBinding((RelativeLayout) rootView, addFollow, adviewlyout,
          commentNum, filesizeView, filetimeView, goodNum, imgbg, moreLayout, sett, sexView,
          titleView, typeLables, userIcon, userName);
    }
    // getResourceName gives package, type and entry, so the message reads like Missing required
    // view with ID: com.zenravio.video:id/sett.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
