/*
 * Binds the handlefile_dialog_ui layout, a ScrollView root holding a CardView and ten TextViews,
 * to typed fields. inflate builds the view tree and hands it to bind. bind walks all eleven IDs in
 * a fixed order and returns a binding only when every view was found; otherwise it throws and
 * names the first missing ID. The view set differs from HandledirDialogUiBinding, which needs only
 * five of these IDs, so the two bindings cannot be used in place of each other.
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

public final class HandlefileDialogUiBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type.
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
  public final TextView filepath;

  @NonNull
  public final TextView filesize;

  @NonNull
  public final TextView sizetag;

  @NonNull
  public final TextView sizetag1;

  @NonNull
  public final TextView sizetag2;

  @NonNull
  public final TextView sizetag3;

  @NonNull
  public final TextView updatime;

  @NonNull
  public final TextView upname;

  /**
   * Private and takes all eleven children, so a binding exists only after every lookup in bind has
   * succeeded.
   */
  private HandlefileDialogUiBinding(@NonNull ScrollView rootView, @NonNull CardView cardview,
      @NonNull TextView delete, @NonNull TextView filename, @NonNull TextView filepath,
      @NonNull TextView filesize, @NonNull TextView sizetag, @NonNull TextView sizetag1,
      @NonNull TextView sizetag2, @NonNull TextView sizetag3, @NonNull TextView updatime,
      @NonNull TextView upname) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.delete = delete;
    this.filename = filename;
    this.filepath = filepath;
    this.filesize = filesize;
    this.sizetag = sizetag;
    this.sizetag1 = sizetag1;
    this.sizetag2 = sizetag2;
    this.sizetag3 = sizetag3;
    this.updatime = updatime;
    this.upname = upname;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HandlefileDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandlefileDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params to the root; attaching happens in the following step, so the
    // root is what gets bound and returned.
    View root = inflater.inflate(R.layout.handlefile_dialog_ui, parent, false);
    // When this is true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandlefileDialogUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from cardview down to upname; with several IDs absent, only the first in this
    // order appears in the message.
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

      id = R.id.filepath;
      TextView filepath = ViewBindings.findChildViewById(rootView, id);
      if (filepath == null) {
        break missingId;
      }

      id = R.id.filesize;
      TextView filesize = ViewBindings.findChildViewById(rootView, id);
      if (filesize == null) {
        break missingId;
      }

      id = R.id.sizetag;
      TextView sizetag = ViewBindings.findChildViewById(rootView, id);
      if (sizetag == null) {
        break missingId;
      }

      // sizetag1, sizetag2 and sizetag3 are separate IDs, and each is required; dropping any one
      // of them from the layout makes bind throw.
      id = R.id.sizetag1;
      TextView sizetag1 = ViewBindings.findChildViewById(rootView, id);
      if (sizetag1 == null) {
        break missingId;
      }

      id = R.id.sizetag2;
      TextView sizetag2 = ViewBindings.findChildViewById(rootView, id);
      if (sizetag2 == null) {
        break missingId;
      }

      id = R.id.sizetag3;
      TextView sizetag3 = ViewBindings.findChildViewById(rootView, id);
      if (sizetag3 == null) {
        break missingId;
      }

      id = R.id.updatime;
      TextView updatime = ViewBindings.findChildViewById(rootView, id);
      if (updatime == null) {
        break missingId;
      }

      id = R.id.upname;
      TextView upname = ViewBindings.findChildViewById(rootView, id);
      if (upname == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; all views after filepath
      // are TextViews, so a swap would still compile.
      return new HandlefileDialogUiBinding((ScrollView) rootView, cardview, delete, filename,
          filepath, filesize, sizetag, sizetag1, sizetag2, sizetag3, updatime, upname);
    }
    // Reached only through a break; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
