/*
 * Inflates the activity_re2 layout and binds six required child views, including a SurfaceView and
 * a VerticalSeekBar, under a RelativeLayout root. inflate builds the tree and passes its root to
 * bind; bind may also be called on a root inflated elsewhere. bind checks the children by id in a
 * fixed order and only builds the instance when every one is present, so no public field is ever
 * null. The first missing child stops binding with a NullPointerException naming its id.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.navku.widget.VerticalSeekBar;
import com.zenravio.video.R;

public final class ActivityRe2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adjustBrightnessButton;

  @NonNull
  public final LinearLayout brightnessPanel;

  @NonNull
  public final VerticalSeekBar globalRestoreSeekBar;

  @NonNull
  public final SurfaceView myGLSurfaceView;

  @NonNull
  public final Button recodeView;

  @NonNull
  public final Button swtchView;

  /**
   * Only bind calls this, after all six lookups have returned views.
   */
  private ActivityRe2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adjustBrightnessButton, @NonNull LinearLayout brightnessPanel,
      @NonNull VerticalSeekBar globalRestoreSeekBar, @NonNull SurfaceView myGLSurfaceView,
      @NonNull Button recodeView, @NonNull Button swtchView) {
    this.rootView = rootView;
    this.adjustBrightnessButton = adjustBrightnessButton;
    this.brightnessPanel = brightnessPanel;
    this.globalRestoreSeekBar = globalRestoreSeekBar;
    this.myGLSurfaceView = myGLSurfaceView;
    this.recodeView = recodeView;
    this.swtchView = swtchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRe2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root instead of parent; parent still sets
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_re2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRe2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If adjust_brightness_button and brightness_panel are present but globalRestoreSeekBar is
    // not, id ends as R.id.globalRestoreSeekBar and the three later lookups are skipped.
    missingId: {
      id = R.id.adjust_brightness_button;
      ImageView adjustBrightnessButton = ViewBindings.findChildViewById(rootView, id);
      if (adjustBrightnessButton == null) {
        break missingId;
      }

      id = R.id.brightness_panel;
      LinearLayout brightnessPanel = ViewBindings.findChildViewById(rootView, id);
      if (brightnessPanel == null) {
        break missingId;
      }

      id = R.id.globalRestoreSeekBar;
      // The generic result is cast to VerticalSeekBar, so another view class under this id raises
      // ClassCastException.
      VerticalSeekBar globalRestoreSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (globalRestoreSeekBar == null) {
        break missingId;
      }

      id = R.id.myGLSurfaceView;
      SurfaceView myGLSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (myGLSurfaceView == null) {
        break missingId;
      }

      id = R.id.recodeView;
      Button recodeView = ViewBindings.findChildViewById(rootView, id);
      if (recodeView == null) {
        break missingId;
      }

      id = R.id.swtchView;
      Button swtchView = ViewBindings.findChildViewById(rootView, id);
      if (swtchView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ActivityRe2Binding((RelativeLayout) rootView, adjustBrightnessButton,
          brightnessPanel, globalRestoreSeekBar, myGLSurfaceView, recodeView, swtchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
