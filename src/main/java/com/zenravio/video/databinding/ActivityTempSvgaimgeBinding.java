/*
 * Inflates or wraps the activity_temp_svgaimge layout and exposes its views as typed final fields.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and passes them to the private constructor, so every instance holds a full set of non-null
 * views. The first id that cannot be found stops the lookups, and bind throws a
 * NullPointerException naming that resource. The root view also serves as baseLayout, so the
 * layout's root must be a RelativeLayout.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.navku.widget.FillSvgaView;
import com.zenravio.navku.widget.XFramLayout;
import com.zenravio.video.R;

public final class ActivityTempSvgaimgeBinding implements ViewBinding {
  /**
   * The same object as baseLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final XFramLayout framCacheView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button musicview;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button saveview;

  @NonNull
  public final FillSvgaView svgaView;

  private ActivityTempSvgaimgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backView,
      @NonNull RelativeLayout baseLayout, @NonNull XFramLayout framCacheView,
      @NonNull ImageView imageView, @NonNull Button musicview, @NonNull TextView name,
      @NonNull Button saveview, @NonNull FillSvgaView svgaView) {
    this.rootView = rootView;
    this.backView = backView;
    this.baseLayout = baseLayout;
    this.framCacheView = framCacheView;
    this.imageView = imageView;
    this.musicview = musicview;
    this.name = name;
    this.saveview = saveview;
    this.svgaView = svgaView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempSvgaimgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and never lets it attach, then adds the
   * root itself when attachToParent is true; parent may be null only when attachToParent is false,
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityTempSvgaimgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_temp_svgaimge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempSvgaimgeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that failed; for example,
    // if framCacheView is absent, id equals R.id.framCacheView when control reaches the message.
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a RelativeLayout, before the
      // remaining lookups run.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.framCacheView;
      XFramLayout framCacheView = ViewBindings.findChildViewById(rootView, id);
      if (framCacheView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.musicview;
      Button musicview = ViewBindings.findChildViewById(rootView, id);
      if (musicview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.saveview;
      Button saveview = ViewBindings.findChildViewById(rootView, id);
      if (saveview == null) {
        break missingId;
      }

      id = R.id.svgaView;
      FillSvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      return new ActivityTempSvgaimgeBinding((RelativeLayout) rootView, backView, baseLayout,
          framCacheView, imageView, musicview, name, saveview, svgaView);
    }
    // Reached only through a break; getResourceName turns the failing id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
