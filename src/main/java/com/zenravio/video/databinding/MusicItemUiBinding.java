/*
 * Gives typed access to the music_item_ui layout: a LinearLayout root holding a RelativeLayout,
 * two TextViews and an ImageView, each required. inflate builds the tree and delegates to bind.
 * bind resolves the four IDs in field order and stops at the first one that is missing. The
 * private constructor is reached only after all four lookups succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class MusicItemUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout R1;

  @NonNull
  public final TextView name;

  /**
   * An ImageView in this layout, unlike the play Button in other item bindings, so casting it to
   * Button or reading it as one fails.
   */
  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView size;

  private MusicItemUiBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout R1,
      @NonNull TextView name, @NonNull ImageView play, @NonNull TextView size) {
    this.rootView = rootView;
    this.R1 = R1;
    this.name = name;
    this.play = play;
    this.size = size;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicItemUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicItemUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams to the inflater, but the root is added only by the explicit
    // addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.music_item_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicItemUiBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception can name the view that failed.
    int id;
    missingId: {
      id = R.id.R1;
      RelativeLayout R1 = ViewBindings.findChildViewById(rootView, id);
      if (R1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play;
      // The result is assigned to ImageView, so a view with ID play of another type throws
      // ClassCastException here instead of breaking to the missing-ID path.
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      return new MusicItemUiBinding((LinearLayout) rootView, R1, name, play, size);
    }
    // For example, if R1 is found but name is absent, id holds the name ID and the message ends in
    // ":id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
