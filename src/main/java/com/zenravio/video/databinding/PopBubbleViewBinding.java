/*
 * Binds the pop_bubble_view layout, a LinearLayout root with eight required LinearLayout children
 * named by ordinal words: inflate creates the tree and hands the root to bind, which resolves the
 * eight IDs in turn and returns a holder with each one set, or throws for the first that is
 * absent.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.video.R;

public final class PopBubbleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBubbleEight;

  @NonNull
  public final LinearLayout llBubbleFive;

  @NonNull
  public final LinearLayout llBubbleFour;

  @NonNull
  public final LinearLayout llBubbleOne;

  @NonNull
  public final LinearLayout llBubbleSeven;

  @NonNull
  public final LinearLayout llBubbleSix;

  @NonNull
  public final LinearLayout llBubbleThree;

  @NonNull
  public final LinearLayout llBubbleTwo;

  /**
   * Parameters follow the alphabetical order of the words (eight, five, four, one, seven, six,
   * three, two), not numeric order, and since all share one type, swapping two arguments would
   * compile and bind the wrong containers.
   */
  private PopBubbleViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBubbleEight,
      @NonNull LinearLayout llBubbleFive, @NonNull LinearLayout llBubbleFour,
      @NonNull LinearLayout llBubbleOne, @NonNull LinearLayout llBubbleSeven,
      @NonNull LinearLayout llBubbleSix, @NonNull LinearLayout llBubbleThree,
      @NonNull LinearLayout llBubbleTwo) {
    this.rootView = rootView;
    this.llBubbleEight = llBubbleEight;
    this.llBubbleFive = llBubbleFive;
    this.llBubbleFour = llBubbleFour;
    this.llBubbleOne = llBubbleOne;
    this.llBubbleSeven = llBubbleSeven;
    this.llBubbleSix = llBubbleSix;
    this.llBubbleThree = llBubbleThree;
    this.llBubbleTwo = llBubbleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added through addView rather than by the inflater, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBubbleViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the same alphabetical order, so the reported ID is the alphabetically first
    // missing one: with ll_bubble_two and ll_bubble_three both absent, the break happens at three
    // and the message names ll_bubble_three.
    missingId: {
      id = R.id.ll_bubble_eight;
      // Every child here is a LinearLayout, so the typed lookup cannot tell two of these
      // containers apart; only a missing ID or a view of another type makes binding fail.
      LinearLayout llBubbleEight = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleEight == null) {
        break missingId;
      }

      id = R.id.ll_bubble_five;
      LinearLayout llBubbleFive = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleFive == null) {
        break missingId;
      }

      id = R.id.ll_bubble_four;
      LinearLayout llBubbleFour = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleFour == null) {
        break missingId;
      }

      id = R.id.ll_bubble_one;
      LinearLayout llBubbleOne = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleOne == null) {
        break missingId;
      }

      id = R.id.ll_bubble_seven;
      LinearLayout llBubbleSeven = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleSeven == null) {
        break missingId;
      }

      id = R.id.ll_bubble_six;
      LinearLayout llBubbleSix = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleSix == null) {
        break missingId;
      }

      id = R.id.ll_bubble_three;
      LinearLayout llBubbleThree = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleThree == null) {
        break missingId;
      }

      id = R.id.ll_bubble_two;
      LinearLayout llBubbleTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleTwo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new PopBubbleViewBinding((LinearLayout) rootView, llBubbleEight, llBubbleFive,
          llBubbleFour, llBubbleOne, llBubbleSeven, llBubbleSix, llBubbleThree, llBubbleTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
