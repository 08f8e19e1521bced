/*
 * Binds the bottom_dialog_fragment_layout layout: a RelativeLayout root with six required
 * children, an ImageView, a LinearLayout, a RelativeLayout, a SeekBar, a plain View and a
 * TextView. inflate builds the tree and delegates to bind, which resolves the children in order
 * and throws a NullPointerException naming the first missing id. On success the children are
 * exposed as public final fields and the root through getRoot.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class BottomDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlTitleArea;

  @NonNull
  public final SeekBar sbBeautySeek;

  /**
   * Typed as plain View, so any view class under title_divider passes the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvOperateTitle;

  private BottomDialogFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlTitleArea, @NonNull SeekBar sbBeautySeek,
      @NonNull View titleDivider, @NonNull TextView tvOperateTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.rlTitleArea = rlTitleArea;
    this.sbBeautySeek = sbBeautySeek;
    this.titleDivider = titleDivider;
    this.tvOperateTitle = tvOperateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is reassigned before every lookup, so after a break it names the missing child: with
    // iv_close and ll_container present but rl_title_area absent, the exception reports
    // rl_title_area, and sb_beauty_seek onward are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_title_area;
      RelativeLayout rlTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleArea == null) {
        break missingId;
      }

      id = R.id.sb_beauty_seek;
      SeekBar sbBeautySeek = ViewBindings.findChildViewById(rootView, id);
      if (sbBeautySeek == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_operate_title;
      TextView tvOperateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateTitle == null) {
        break missingId;
      }

      // Reached only when all six were found; the cast throws ClassCastException for a root that
      // is not a RelativeLayout.
      return new BottomDialogFragmentLayoutBinding((RelativeLayout) rootView, ivClose, llContainer,
          rlTitleArea, sbBeautySeek, titleDivider, tvOperateTitle);
    }
    // getResourceName turns the id left by the break into readable package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
