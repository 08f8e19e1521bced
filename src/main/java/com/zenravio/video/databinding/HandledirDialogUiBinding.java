/*
 * Binds the handledir_dialog_ui layout, a ScrollView root with a CardView and four TextViews, to
 * typed fields. inflate creates the tree and delegates to bind. bind resolves the five children in
 * a fixed order and throws on the first one that is absent, so a returned binding holds only
 * non-null views.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class HandledirDialogUiBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type rather than LinearLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView filename;

  @NonNull
  public final TextView sizetag;

  @NonNull
  public final TextView upname;

  /**
   * Private, so callers obtain instances only through inflate or bind.
   */
  private HandledirDialogUiBinding(@NonNull ScrollView rootView, @NonNull CardView cardview,
      @NonNull TextView delete, @NonNull TextView filename, @NonNull TextView sizetag,
      @NonNull TextView upname) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.delete = delete;
    this.filename = filename;
    this.sizetag = sizetag;
    this.upname = upname;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HandledirDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandledirDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached below only when requested.
    View root = inflater.inflate(R.layout.handledir_dialog_ui, parent, false);
    // A true flag with a null parent fails with NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandledirDialogUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks cardview, delete, filename, sizetag and upname in that order; the first one absent
    // decides the ID in the exception.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.sizetag;
      TextView sizetag = ViewBindings.findChildViewById(rootView, id);
      if (sizetag == null) {
        break missingId;
      }

      id = R.id.upname;
      TextView upname = ViewBindings.findChildViewById(rootView, id);
      if (upname == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView, for example when bind is called
      // on a tree from another layout.
      return new HandledirDialogUiBinding((ScrollView) rootView, cardview, delete, filename,
          sizetag, upname);
    }
    // Looks up the resource name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
