/*
 * Binds the message_item layout: a RelativeLayout root holding front and back LinearLayouts,
 * remove and play buttons, an image, a progress bar, a nested RelativeLayout relat2 and three text
 * views. Callers reach it through inflate, which builds the layout without attaching it, adds it
 * to the parent only when attachToParent is set, and calls bind; bind can also be called on an
 * already inflated view. bind checks ten ids in declaration order. It either returns a binding
 * whose fields all hold non-null views or throws for the first missing id.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class MessageItemBinding implements ViewBinding {
  /**
   * This is the root of message_item. It is distinct from relat2, which is found as a child by
   * lookup.
   */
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
  public final Button play;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout relat2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private MessageItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idBack,
      @NonNull LinearLayout idFront, @NonNull Button idRemove, @NonNull ImageView image1,
      @NonNull Button play, @NonNull ProgressBar progressBar1, @NonNull RelativeLayout relat2,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idFront = idFront;
    this.idRemove = idRemove;
    this.image1 = image1;
    this.play = play;
    this.progressBar1 = progressBar1;
    this.relat2 = relat2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot apply the root's layout_ attributes, so they are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind expects, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      // This fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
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

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.relat2;
      RelativeLayout relat2 = ViewBindings.findChildViewById(rootView, id);
      if (relat2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout. So
      // bind only suits views inflated from this layout, or from one with the same root type and
      // ids.
      return new MessageItemBinding((RelativeLayout) rootView, idBack, idFront, idRemove, image1,
          play, progressBar1, relat2, text1, text2, text3);
    }
    // For example, if id_back and id_front exist but id_remove is absent, the message names
    // id_remove and the remaining seven ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
