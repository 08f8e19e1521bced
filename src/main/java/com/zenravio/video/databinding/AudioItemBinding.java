/*
 * Binds the audio_item layout: inflate creates the tree from R.layout.audio_item and bind resolves
 * eight required children (two LinearLayouts, a Button, an ImageView, a RelativeLayout and three
 * TextViews) under a RelativeLayout root. A binding is built only once all eight are found. The
 * root stays private behind getRoot, while the children are public final fields set once in the
 * constructor.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class AudioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idBack;

  @NonNull
  public final LinearLayout idFront;

  @NonNull
  public final Button idRemove;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RelativeLayout relat2;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private AudioItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idBack,
      @NonNull LinearLayout idFront, @NonNull Button idRemove, @NonNull ImageView image1,
      @NonNull RelativeLayout relat2, @NonNull TextView size, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idFront = idFront;
    this.idRemove = idRemove;
    this.image1 = image1;
    this.relat2 = relat2;
    this.size = size;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params until
    // the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; adding it by hand afterwards keeps that root as the binding root in both cases.
    View root = inflater.inflate(R.layout.audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id holding the first
    // child not found; e.g. if id_back exists but id_front does not, control leaves at the second
    // check and the exception names id_front.
    missingId: {
      id = R.id.id_back;
      LinearLayout idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_front;
      LinearLayout idFront = ViewBindings.findChildViewById(rootView, id);
      if (idFront == null) {
        break missingId;
      }

      id = R.id.id_remove;
      Button idRemove = ViewBindings.findChildViewById(rootView, id);
      if (idRemove == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.relat2;
      RelativeLayout relat2 = ViewBindings.findChildViewById(rootView, id);
      if (relat2 == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if bind is
      // handed a root that is not a RelativeLayout.
      return new AudioItemBinding((RelativeLayout) rootView, idBack, idFront, idRemove, image1,
          relat2, size, time, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
