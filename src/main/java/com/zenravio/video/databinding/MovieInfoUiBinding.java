/*
 * Binds movie_info_ui, whose LinearLayout root contains two NpcGridView grids, an NpcAdView, an
 * image, two text views and two LinearLayouts. inflate inflates the layout detached, adds it to
 * the parent only when asked, and passes it to bind. bind finds the eight children in a fixed
 * order and throws at the first one it cannot find; otherwise it builds the binding through the
 * private constructor. The binding only holds references to the views and sets no state on them.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmelix.view.NpcAdView;
import com.zenravio.navku.widget.NpcGridView;
import com.zenravio.video.R;

public final class MovieInfoUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gdtView;

  /**
   * gridView and linkView share the NpcGridView type, so they are told apart only by their ids.
   */
  @NonNull
  public final NpcGridView gridView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView infosViwe;

  @NonNull
  public final NpcGridView linkView;

  /**
   * The layout must hold an NpcAdView under npcAdview; a view of another type there makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final NpcAdView npcAdview;

  @NonNull
  public final LinearLayout playlistControl;

  @NonNull
  public final TextView xiangqing;

  private MovieInfoUiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gdtView,
      @NonNull NpcGridView gridView, @NonNull ImageView imgView, @NonNull TextView infosViwe,
      @NonNull NpcGridView linkView, @NonNull NpcAdView npcAdview,
      @NonNull LinearLayout playlistControl, @NonNull TextView xiangqing) {
    this.rootView = rootView;
    this.gdtView = gdtView;
    this.gridView = gridView;
    this.imgView = imgView;
    this.infosViwe = infosViwe;
    this.linkView = linkView;
    this.npcAdview = npcAdview;
    this.playlistControl = playlistControl;
    this.xiangqing = xiangqing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieInfoUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieInfoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.movie_info_ui, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieInfoUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.gdtView;
      LinearLayout gdtView = ViewBindings.findChildViewById(rootView, id);
      if (gdtView == null) {
        break missingId;
      }

      id = R.id.gridView;
      NpcGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.infosViwe;
      TextView infosViwe = ViewBindings.findChildViewById(rootView, id);
      if (infosViwe == null) {
        break missingId;
      }

      id = R.id.linkView;
      NpcGridView linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.npcAdview;
      NpcAdView npcAdview = ViewBindings.findChildViewById(rootView, id);
      if (npcAdview == null) {
        break missingId;
      }

      id = R.id.playlist_control;
      LinearLayout playlistControl = ViewBindings.findChildViewById(rootView, id);
      if (playlistControl == null) {
        break missingId;
      }

      id = R.id.xiangqing;
      TextView xiangqing = ViewBindings.findChildViewById(rootView, id);
      if (xiangqing == null) {
        break missingId;
      }

      // All eight fields are non-null here. The root cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new MovieInfoUiBinding((LinearLayout) rootView, gdtView, gridView, imgView, infosViwe,
          linkView, npcAdview, playlistControl, xiangqing);
    }
    // For example, if linkView is missing, gdtView through infosViwe have already passed. The
    // message then names linkView, and npcAdview, playlist_control and xiangqing are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
