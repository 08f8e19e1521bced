/*
 * Connects the activity_camera_layout layout to fourteen typed child fields plus a RelativeLayout
 * root. inflate builds the tree and passes its root to bind. bind checks the children one by one
 * in a fixed order and stops at the first one absent, so callers get either a holder whose fields
 * are all non-null or an exception. Several fields hold widgets from the com.zenravio.navku.widget
 * package. Their lookup works the same way as for the platform views, by id and with the declared
 * type assumed.
 */
package com.zenravio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenravio.navku.widget.ShotCameraBtn;
import com.zenravio.navku.widget.TablePagerView;
import com.zenravio.video.R;

public final class ActivityCameraLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flashView;

  @NonNull
  public final TablePagerView mTableView;

  @NonNull
  public final LinearLayout menuLinearLayout;

  @NonNull
  public final ImageView modeView;

  @NonNull
  public final ImageView modeView1;

  @NonNull
  public final ImageView modeView2;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final Button picBtn;

  @NonNull
  public final ShotCameraBtn shotcamerabtn;

  @NonNull
  public final ImageView swtchView;

  @NonNull
  public final Button takePicBtn;

  @NonNull
  public final Button takehotPicBtn;

  @NonNull
  public final ImageView testImage;

  @NonNull
  public final Button voideBtn;

  /**
   * Takes the root and the fourteen views in the order bind found them. It is private, so only
   * bind can create an instance, and only after every lookup has succeeded.
   */
  private ActivityCameraLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flashView, @NonNull TablePagerView mTableView,
      @NonNull LinearLayout menuLinearLayout, @NonNull ImageView modeView,
      @NonNull ImageView modeView1, @NonNull ImageView modeView2, @NonNull TextView nameView,
      @NonNull Button picBtn, @NonNull ShotCameraBtn shotcamerabtn, @NonNull ImageView swtchView,
      @NonNull Button takePicBtn, @NonNull Button takehotPicBtn, @NonNull ImageView testImage,
      @NonNull Button voideBtn) {
    this.rootView = rootView;
    this.flashView = flashView;
    this.mTableView = mTableView;
    this.menuLinearLayout = menuLinearLayout;
    this.modeView = modeView;
    this.modeView1 = modeView1;
    this.modeView2 = modeView2;
    this.nameView = nameView;
    this.picBtn = picBtn;
    this.shotcamerabtn = shotcamerabtn;
    this.swtchView = swtchView;
    this.takePicBtn = takePicBtn;
    this.takehotPicBtn = takehotPicBtn;
    this.testImage = testImage;
    this.voideBtn = voideBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attach, so the returned root has no layout params
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, and passes the parent only so the inflater can derive layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_camera_layout, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent fails here with a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The lookups run in the order below. Which id the exception reports depends on that order,
    // not on the order in the layout.
    missingId: {
      id = R.id.flashView;
      ImageView flashView = ViewBindings.findChildViewById(rootView, id);
      if (flashView == null) {
        break missingId;
      }

      // The lookup assumes that the view with this id is a TablePagerView. A view of another type
      // under this id would fail the assignment with a ClassCastException rather than the
      // missing-view error.
      id = R.id.mTableView;
      TablePagerView mTableView = ViewBindings.findChildViewById(rootView, id);
      if (mTableView == null) {
        break missingId;
      }

      id = R.id.menuLinearLayout;
      LinearLayout menuLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLinearLayout == null) {
        break missingId;
      }

      id = R.id.modeView;
      ImageView modeView = ViewBindings.findChildViewById(rootView, id);
      if (modeView == null) {
        break missingId;
      }

      // The field name is the camel-cased id, so modeView_1 becomes modeView1 and modeView_2
      // becomes modeView2. Renaming an id in the layout changes both the R.id constant and the
      // field.
      id = R.id.modeView_1;
      ImageView modeView1 = ViewBindings.findChildViewById(rootView, id);
      if (modeView1 == null) {
        break missingId;
      }

      id = R.id.modeView_2;
      ImageView modeView2 = ViewBindings.findChildViewById(rootView, id);
      if (modeView2 == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.picBtn;
      Button picBtn = ViewBindings.findChildViewById(rootView, id);
      if (picBtn == null) {
        break missingId;
      }

      // As with mTableView, the assignment assumes that the view with this id is the ShotCameraBtn
      // type.
      id = R.id.shotcamerabtn;
      ShotCameraBtn shotcamerabtn = ViewBindings.findChildViewById(rootView, id);
      if (shotcamerabtn == null) {
        break missingId;
      }

      id = R.id.swtchView;
      ImageView swtchView = ViewBindings.findChildViewById(rootView, id);
      if (swtchView == null) {
        break missingId;
      }

      id = R.id.takePicBtn;
      Button takePicBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePicBtn == null) {
        break missingId;
      }

      id = R.id.takehotPicBtn;
      Button takehotPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (takehotPicBtn == null) {
        break missingId;
      }

      id = R.id.testImage;
      ImageView testImage = ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      id = R.id.voideBtn;
      Button voideBtn = ViewBindings.findChildViewById(rootView, id);
      if (voideBtn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast then needs the layout's
      // top view to be a RelativeLayout.
      return new ActivityCameraLayoutBinding((RelativeLayout) rootView, flashView, mTableView,
          menuLinearLayout, modeView, modeView1, modeView2, nameView, picBtn, shotcamerabtn,
          swtchView, takePicBtn, takehotPicBtn, testImage, voideBtn);
    }
    // id still holds the constant of the failed lookup. For example, if flashView through nameView
    // are present but picBtn is absent, the message names the picBtn entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
