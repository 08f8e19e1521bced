/*
 * Holds the views of the title_bar_ui layout: a back icon, a more icon, a message tag, a next
 * button, a progress bar, a title and an inner LinearLayout. inflate produces the layout and
 * passes it to bind. bind resolves the children by id in order and throws with the first missing
 * id's name. headView is taken from the root itself instead of being looked up. The finished
 * binding is immutable and getRoot returns the LinearLayout root.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class TitleBarUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Same object as the one getRoot returns.
   */
  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView msgTagView;

  @NonNull
  public final Button next;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout viewid;

  /**
   * Private and assignment-only; bind supplies every argument after its checks.
   */
  private TitleBarUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull LinearLayout headView, @NonNull ImageView more, @NonNull TextView msgTagView,
      @NonNull Button next, @NonNull ProgressBar progressBar1, @NonNull TextView titleView,
      @NonNull LinearLayout viewid) {
    this.rootView = rootView;
    this.backView = backView;
    this.headView = headView;
    this.more = more;
    this.msgTagView = msgTagView;
    this.next = next;
    this.progressBar1 = progressBar1;
    this.titleView = titleView;
    this.viewid = viewid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarUiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and, if requested, attached below with addView, which requires parent to
    // be non-null then.
    View root = inflater.inflate(R.layout.title_bar_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarUiBinding bind(@NonNull View rootView) {
    // After a break this still holds the id whose lookup returned null, which the error path turns
    // into a name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so all failures end at the
    // same throw.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // The root layout doubles as the head view.
      LinearLayout headView = (LinearLayout) rootView;

      // id is not touched by the headView step, so it still moves straight from backView to more
      // without a gap.
      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.msgTagView;
      TextView msgTagView = ViewBindings.findChildViewById(rootView, id);
      if (msgTagView == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewid;
      // Looked up separately from headView, so this is a nested LinearLayout, not the root.
      LinearLayout viewid = ViewBindings.findChildViewById(rootView, id);
      if (viewid == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root was already cast once for headView, so
      // a non-LinearLayout root throws ClassCastException before the more lookup even runs.
      return new TitleBarUiBinding((LinearLayout) rootView, backView, headView, more, msgTagView,
          next, progressBar1, titleView, viewid);
    }
    // Example: if progressBar1 is missing, the message names that id. headView can never be the
    // reported view because it has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
