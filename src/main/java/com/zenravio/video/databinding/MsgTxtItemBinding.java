/*
 * Holds typed references to the views of the msg_txt_item layout, whose root is a RelativeLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up eight
 * required child views by ID in a fixed order and hands them to the private constructor, which
 * bind alone calls, so a binding exists only when every field is non-null. bind can also wrap a
 * tree that was inflated elsewhere.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class MsgTxtItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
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
  public final Button play;

  @NonNull
  public final RelativeLayout relat2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private MsgTxtItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idBack,
      @NonNull LinearLayout idFront, @NonNull Button idRemove, @NonNull Button play,
      @NonNull RelativeLayout relat2, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idFront = idFront;
    this.idRemove = idRemove;
    this.play = play;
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
  public static MsgTxtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no container to build
    // LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the real parent so it can build LayoutParams for the root, but false keeps
    // it from attaching; the next lines do that instead. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.msg_txt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgTxtItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the first missing
    // view, and the lookups after it are skipped.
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

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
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

      // The cast throws ClassCastException when the supplied root is not a RelativeLayout, even if
      // all eight children were found.
      return new MsgTxtItemBinding((RelativeLayout) rootView, idBack, idFront, idRemove, play,
          relat2, text1, text2, text3);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so a missing id_back
    // yields a message ending in ":id/id_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
