/*
 * Holds the item_user_layout row: one ImageView and three TextViews for id, name and sex, under a
 * LinearLayout root. The inflate overloads and direct calls to bind share one path. bind searches
 * the four children by id in a set order and builds the binding only when all are found. The first
 * absent child stops the search and causes a NullPointerException naming that id.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class ItemUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSex;

  private ItemUserLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextView userId, @NonNull TextView userName, @NonNull TextView userSex) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.userId = userId;
    this.userName = userName;
    this.userSex = userSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but with attach false the inflater returns the row itself
    // for bind to use. Adding it to the parent is a separate step that runs only when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is imageView2, user_id, user_name, user_sex. For example, if user_name is
    // absent, id is left at R.id.user_name and user_sex is never checked.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      TextView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      // All four children exist at this point. The root still has to be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemUserLayoutBinding((LinearLayout) rootView, imageView2, userId, userName,
          userSex);
    }
    // Resolving id through getResourceName gives a message with the full resource name rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
