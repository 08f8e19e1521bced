/*
 * Binds the activity_sharevideo_ui layout, which has thirteen required children. They are a
 * button, a change-picture text, a close view, size and time texts, an image, a bottom layout, a
 * recycler view, three LabelsView widgets, an editable title and a titp text. inflate produces the
 * tree and passes its root to bind. bind resolves each child by id in declaration order, failing
 * on the first absent one. Then it stores them through the private constructor. The fields are
 * final, so the holder always refers to the same views as the tree returned by getRoot.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.navku.widget.LabelsView;
import com.zenravio.video.R;

public final class ActivitySharevideoUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView changePic;

  /**
   * Typed as plain View, so whatever view class the layout places under R.id.closeView binds
   * without a cast failure.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final TextView filesizeView;

  @NonNull
  public final TextView filetimeView;

  @NonNull
  public final ImageView image0;

  @NonNull
  public final LinearLayout layoutBtm;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * tableLables, tablebuyLables and typeLables are all LabelsView instances from the navku widget
   * package and are looked up in that order.
   */
  @NonNull
  public final LabelsView tableLables;

  @NonNull
  public final LabelsView tablebuyLables;

  /**
   * An EditText, so its text can be read back after the user edits it; a non-EditText under
   * R.id.title throws ClassCastException in bind.
   */
  @NonNull
  public final EditText title;

  @NonNull
  public final TextView titp;

  @NonNull
  public final LabelsView typeLables;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private ActivitySharevideoUiBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView changePic, @NonNull View closeView, @NonNull TextView filesizeView,
      @NonNull TextView filetimeView, @NonNull ImageView image0,
      @NonNull LinearLayout layoutBtm, @NonNull RecyclerView mRecyclerView,
      @NonNull LabelsView tableLables, @NonNull LabelsView tablebuyLables, @NonNull EditText title,
      @NonNull TextView titp, @NonNull LabelsView typeLables) {
    this.rootView = rootView;
    this.button = button;
    this.changePic = changePic;
    this.closeView = closeView;
    this.filesizeView = filesizeView;
    this.filetimeView = filetimeView;
    this.image0 = image0;
    this.layoutBtm = layoutBtm;
    this.mRecyclerView = mRecyclerView;
    this.tableLables = tableLables;
    this.tablebuyLables = tablebuyLables;
    this.title = title;
    this.titp = titp;
    this.typeLables = typeLables;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharevideoUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharevideoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; parent only sets layout params, and the
    // branch below attaches explicitly, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_sharevideo_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharevideoUiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching; a missing view breaks out with that id, so with
    // image0 and title both absent the exception names image0, which is searched first.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.changePic;
      TextView changePic = ViewBindings.findChildViewById(rootView, id);
      if (changePic == null) {
        break missingId;
      }

      id = R.id.closeView;
      // Because the declared type is View, a missing closeView is the only way this step can fail.
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.filesizeView;
      TextView filesizeView = ViewBindings.findChildViewById(rootView, id);
      if (filesizeView == null) {
        break missingId;
      }

      id = R.id.filetimeView;
      TextView filetimeView = ViewBindings.findChildViewById(rootView, id);
      if (filetimeView == null) {
        break missingId;
      }

      id = R.id.image0;
      ImageView image0 = ViewBindings.findChildViewById(rootView, id);
      if (image0 == null) {
        break missingId;
      }

      id = R.id.layoutBtm;
      LinearLayout layoutBtm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtm == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tableLables;
      LabelsView tableLables = ViewBindings.findChildViewById(rootView, id);
      if (tableLables == null) {
        break missingId;
      }

      id = R.id.tablebuyLables;
      LabelsView tablebuyLables = ViewBindings.findChildViewById(rootView, id);
      if (tablebuyLables == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titp;
      TextView titp = ViewBindings.findChildViewById(rootView, id);
      if (titp == null) {
        break missingId;
      }

      id = R.id.typeLables;
      // The last lookup; passing it means all thirteen children exist.
      LabelsView typeLables = ViewBindings.findChildViewById(rootView, id);
      if (typeLables == null) {
        break missingId;
      }

      // Casting the root after the lookups means a root other than a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new ActivitySharevideoUiBinding((LinearLayout) rootView, button, changePic, closeView,
          filesizeView, filetimeView, image0, layoutBtm, mRecyclerView, tableLables, tablebuyLables,
          title, titp, typeLables);
    }
    // Looks up the resource name for the recorded id, giving a message like Missing required view
    // with ID: package:id/typeLables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
