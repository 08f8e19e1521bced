/*
 * Binds the camrea_emoje_activity layout to thirteen required children under a RelativeLayout
 * root, mixing platform widgets (six ImageViews, two LinearLayouts, a TextView, a RecyclerView)
 * with the VerticalSeekBar, XFramLayout and FillSvgaView classes. inflate creates the view tree
 * and bind resolves every child in a fixed order. A binding exists only if all thirteen are
 * present; otherwise a NullPointerException names the first missing id. Callers then use the
 * public final fields directly and get the root from getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.navku.widget.FillSvgaView;
import com.zenravio.navku.widget.VerticalSeekBar;
import com.zenravio.navku.widget.XFramLayout;
import com.zenravio.video.R;

public final class CamreaEmojeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adjustBrightnessButton;

  @NonNull
  public final LinearLayout adviewlyout;

  @NonNull
  public final LinearLayout brightnessPanel;

  @NonNull
  public final ImageView captureFrameButton;

  /**
   * The field type is VerticalSeekBar, so the view under globalRestoreSeekBar must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final VerticalSeekBar globalRestoreSeekBar;

  @NonNull
  public final ImageView imgBackView;

  @NonNull
  public final ImageView imgPackView;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final XFramLayout rlayout;

  @NonNull
  public final TextView rotateView;

  @NonNull
  public final FillSvgaView svgaView;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final ImageView switchFlash;

  /**
   * The constructor is private; bind is the only caller and passes each child only after its null
   * check.
   */
  private CamreaEmojeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adjustBrightnessButton, @NonNull LinearLayout adviewlyout,
      @NonNull LinearLayout brightnessPanel, @NonNull ImageView captureFrameButton,
      @NonNull VerticalSeekBar globalRestoreSeekBar, @NonNull ImageView imgBackView,
      @NonNull ImageView imgPackView, @NonNull RecyclerView recyclerViewContent,
      @NonNull XFramLayout rlayout, @NonNull TextView rotateView, @NonNull FillSvgaView svgaView,
      @NonNull ImageView switchCamera, @NonNull ImageView switchFlash) {
    this.rootView = rootView;
    this.adjustBrightnessButton = adjustBrightnessButton;
    this.adviewlyout = adviewlyout;
    this.brightnessPanel = brightnessPanel;
    this.captureFrameButton = captureFrameButton;
    this.globalRestoreSeekBar = globalRestoreSeekBar;
    this.imgBackView = imgBackView;
    this.imgPackView = imgPackView;
    this.recyclerViewContent = recyclerViewContent;
    this.rlayout = rlayout;
    this.rotateView = rotateView;
    this.svgaView = svgaView;
    this.switchCamera = switchCamera;
    this.switchFlash = switchFlash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CamreaEmojeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CamreaEmojeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.camrea_emoje_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CamreaEmojeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // If the first eight lookups succeed and rlayout is missing, id is R.id.rlayout when control
    // leaves the block, so the message names it; rotateView, svgaView and the two switch ids are
    // not checked at all.
    missingId: {
      id = R.id.adjust_brightness_button;
      ImageView adjustBrightnessButton = ViewBindings.findChildViewById(rootView, id);
      if (adjustBrightnessButton == null) {
        break missingId;
      }

      id = R.id.adviewlyout;
      LinearLayout adviewlyout = ViewBindings.findChildViewById(rootView, id);
      if (adviewlyout == null) {
        break missingId;
      }

      id = R.id.brightness_panel;
      LinearLayout brightnessPanel = ViewBindings.findChildViewById(rootView, id);
      if (brightnessPanel == null) {
        break missingId;
      }

      id = R.id.capture_frame_button;
      ImageView captureFrameButton = ViewBindings.findChildViewById(rootView, id);
      if (captureFrameButton == null) {
        break missingId;
      }

      id = R.id.globalRestoreSeekBar;
      // The typed assignment casts the found view, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      VerticalSeekBar globalRestoreSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (globalRestoreSeekBar == null) {
        break missingId;
      }

      id = R.id.imgBackView;
      ImageView imgBackView = ViewBindings.findChildViewById(rootView, id);
      if (imgBackView == null) {
        break missingId;
      }

      id = R.id.imgPackView;
      ImageView imgPackView = ViewBindings.findChildViewById(rootView, id);
      if (imgPackView == null) {
        break missingId;
      }

      id = R.id.recyclerView_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.rlayout;
      // The XFramLayout and FillSvgaView lookups work the same way as the platform ones, so a
      // mismatched class throws on the assigning cast.
      XFramLayout rlayout = ViewBindings.findChildViewById(rootView, id);
      if (rlayout == null) {
        break missingId;
      }

      id = R.id.rotateView;
      TextView rotateView = ViewBindings.findChildViewById(rootView, id);
      if (rotateView == null) {
        break missingId;
      }

      id = R.id.svgaView;
      FillSvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.switch_flash;
      ImageView switchFlash = ViewBindings.findChildViewById(rootView, id);
      if (switchFlash == null) {
        break missingId;
      }

      // All thirteen children were found; the root cast throws ClassCastException if bind was
      // given a view that is not a RelativeLayout.
      return new CamreaEmojeActivityBinding((RelativeLayout) rootView, adjustBrightnessButton,
          adviewlyout, brightnessPanel, captureFrameButton, globalRestoreSeekBar, imgBackView,
          imgPackView, recyclerViewContent, rlayout, rotateView, svgaView, switchCamera,
          switchFlash);
    }
    // The message names the id left by the break, the first child in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
