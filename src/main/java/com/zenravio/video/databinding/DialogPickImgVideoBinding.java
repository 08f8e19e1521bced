/*
 * Inflates or wraps the dialog_pick_img_video layout and exposes its LinearLayout root, four child
 * LinearLayouts and an ImageView as final fields. Both inflate overloads lead into bind. Bind
 * looks each child up below the root and constructs the object only when all five exist. A missing
 * child ends in an exception that names its id, so every built instance has usable, non-null
 * views.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class DialogPickImgVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cameraLayout;

  /**
   * Found through R.id.head_view, the same id constant that DialogDownFontUiBinding uses. Each
   * binding searches only under its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Four of the five parameters are LinearLayouts, so a reordering mistake here compiles but
   * binds, for example, imageLayout to the camera view.
   */
  private DialogPickImgVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraLayout, @NonNull LinearLayout headView,
      @NonNull LinearLayout imageLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.headView = headView;
    this.imageLayout = imageLayout;
    this.ivClose = ivClose;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its XML attributes at this point.
    // The caller's container supplies them when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the returned view is the layout's root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_pick_img_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickImgVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // The labeled block turns the first failed lookup into a jump to the throw. Lookups after that
    // one are never made.
    missingId: {
      id = R.id.camera_layout;
      LinearLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      LinearLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Arguments follow the lookup order above. The root cast throws a ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new DialogPickImgVideoBinding((LinearLayout) rootView, cameraLayout, headView,
          imageLayout, ivClose, videoLayout);
    }
    // Example: with camera_layout, head_view and image_layout present but iv_close absent, id
    // holds R.id.iv_close, and the message names that id even if video_layout is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
