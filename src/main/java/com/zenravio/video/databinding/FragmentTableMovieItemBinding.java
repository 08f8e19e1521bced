/*
 * Wraps the fragment_table_movie_item layout, a LinearLayout holding an NpcGridView and a title
 * TextView, as typed fields. Callers use inflate, which builds the view tree and passes it to
 * bind, or they call bind directly on a tree that is already inflated. bind looks up every child
 * and then either returns a complete binding or throws, so a returned instance never holds a null
 * view.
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

import com.zenravio.navku.widget.NpcGridView;
import com.zenravio.video.R;

public final class FragmentTableMovieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NpcGridView gridView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances are created only by bind, once both children have been found.
   */
  private FragmentTableMovieItemBinding(@NonNull LinearLayout rootView,
      @NonNull NpcGridView gridView, @NonNull TextView title) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, but attaching is left to
    // the next step; passing true would make inflate return the parent instead of the root.
    View root = inflater.inflate(R.layout.fragment_table_movie_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableMovieItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the shared error path, and id still holds the ID that was just
    // searched, so the message names the first missing view.
    missingId: {
      id = R.id.gridView;
      NpcGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentTableMovieItemBinding((LinearLayout) rootView, gridView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
