/*
 * Wraps the customeadview layout: a RelativeLayout root with one required NpcAdView child. The
 * root is also exposed as apponclik. inflate builds the tree and passes its root to bind. bind
 * looks up only npcAdview and throws a NullPointerException naming its id if it is absent.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmelix.view.NpcAdView;
import com.zenravio.video.R;

public final class CustomeadviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout apponclik;

  @NonNull
  public final NpcAdView npcAdview;

  private CustomeadviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout apponclik, @NonNull NpcAdView npcAdview) {
    this.rootView = rootView;
    this.apponclik = apponclik;
    this.npcAdview = npcAdview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; the manual addView below keeps bind working on the
    // inflated root, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customeadview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeadviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root itself, cast rather than looked up, so it cannot be reported missing; a root of
      // another type throws ClassCastException here before any lookup.
      RelativeLayout apponclik = (RelativeLayout) rootView;

      id = R.id.npcAdview;
      // findChildViewById is generic, so a view under this id that is not an NpcAdView throws
      // ClassCastException here.
      NpcAdView npcAdview = ViewBindings.findChildViewById(rootView, id);
      if (npcAdview == null) {
        break missingId;
      }

      return new CustomeadviewBinding((RelativeLayout) rootView, apponclik, npcAdview);
    }
    // npcAdview is the only lookup, so the message always names that id, in the form
    // package:id/npcAdview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
