/*
 * Binds the share_video_buttom layout, a LinearLayout root with TextViews httpaddress and
 * httpcode, to final fields. inflate builds the tree and passes it to bind. bind looks up
 * httpaddress, then httpcode, and returns a binding only when both are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

import com.zenravio.video.R;

/**
 * ViewBinding for R.layout.share_video_buttom.
 */
public final class ShareVideoButtomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView httpaddress;

  @NonNull
  public final TextView httpcode;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, which both verify
   * the children.
   */
  private ShareVideoButtomBinding(@NonNull LinearLayout rootView, @NonNull TextView httpaddress,
      @NonNull TextView httpcode) {
    this.rootView = rootView;
    this.httpaddress = httpaddress;
    this.httpcode = httpcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareVideoButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareVideoButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. addView below attaches the root when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.share_video_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareVideoButtomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If httpaddress is present but httpcode is not, id ends as R.id.httpcode and that name
    // appears in the exception.
    missingId: {
      id = R.id.httpaddress;
      TextView httpaddress = ViewBindings.findChildViewById(rootView, id);
      if (httpaddress == null) {
        break missingId;
      }

      id = R.id.httpcode;
      TextView httpcode = ViewBindings.findChildViewById(rootView, id);
      if (httpcode == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type fails this cast with
      // ClassCastException.
      return new ShareVideoButtomBinding((LinearLayout) rootView, httpaddress, httpcode);
    }
    // Runs only after a break, turning the stored id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
