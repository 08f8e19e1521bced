/*
 * Binds the npc_dynamic_item_text layout, whose LinearLayout root holds one required TextView:
 * inflate creates the tree and passes its root to bind, which finds the TextView by ID and returns
 * a holder for both, or throws if it is absent.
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

public final class NpcDynamicItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivChangeText;

  private NpcDynamicItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivChangeText) {
    this.rootView = rootView;
    this.ivChangeText = ivChangeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpcDynamicItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpcDynamicItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater, so the root still
    // gets layout params from a non-null parent, while a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.npc_dynamic_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpcDynamicItemTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_changeText;
      TextView ivChangeText = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeText == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new NpcDynamicItemTextBinding((LinearLayout) rootView, ivChangeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
