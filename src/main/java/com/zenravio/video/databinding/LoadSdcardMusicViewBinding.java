/*
 * Binds load_sdcard_music_view, a LinearLayout root that is also exposed as line1, with
 * adviewlyout and sdcardView found beneath it. inflate builds the layout detached, optionally adds
 * it to the parent, and hands it to bind. bind checks adviewlyout, takes line1 from the root, then
 * checks sdcardView, and throws on the first one that is missing.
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

import com.zenravio.video.R;

public final class LoadSdcardMusicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adviewlyout;

  /**
   * line1 is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView sdcardView;

  private LoadSdcardMusicViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adviewlyout, @NonNull LinearLayout line1,
      @NonNull TextView sdcardView) {
    this.rootView = rootView;
    this.adviewlyout = adviewlyout;
    this.line1 = line1;
    this.sdcardView = sdcardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadSdcardMusicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadSdcardMusicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_sdcard_music_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadSdcardMusicViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.adviewlyout;
      LinearLayout adviewlyout = ViewBindings.findChildViewById(rootView, id);
      if (adviewlyout == null) {
        break missingId;
      }

      // line1 is the root itself, and findChildViewById only searches the root's children, so the
      // root is cast directly. This step can fail only through ClassCastException, never through a
      // missing id.
      LinearLayout line1 = (LinearLayout) rootView;

      id = R.id.sdcardView;
      TextView sdcardView = ViewBindings.findChildViewById(rootView, id);
      if (sdcardView == null) {
        break missingId;
      }

      return new LoadSdcardMusicViewBinding((LinearLayout) rootView, adviewlyout, line1,
          sdcardView);
    }
    // id holds whichever lookup ran last. If adviewlyout is missing, it is the id named here, and
    // sdcardView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
