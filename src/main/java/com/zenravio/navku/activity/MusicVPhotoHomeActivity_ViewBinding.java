/*
 * Binds a MusicVPhotoHomeActivity with the same ids and shape as the MusicPhotoHomeActivity
 * binding: a RecyclerView, four directional ImageViews that are also clickable, and separate save
 * and back views, with every click landing in the activity's onClick. The constructor must be
 * given a root that holds each of these ids, since every lookup is required. unbind clears the
 * activity's five view fields before it detaches the six listeners, and it refuses a second call.
 */
package com.zenravio.navku.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenravio.video.R;

public class MusicVPhotoHomeActivity_ViewBinding implements Unbinder {
  private MusicVPhotoHomeActivity target;

  /**
   * Every click view is kept here, including leftView through btmView that the activity also
   * holds, so unbind does not depend on the activity's fields.
   */
  private View viewLeft;

  private View viewTop;

  private View viewRight;

  private View viewBtm;

  private View viewSave;

  private View viewBack;

  public MusicVPhotoHomeActivity_ViewBinding(final MusicVPhotoHomeActivity target, View source) {
    this.target = target;

    View view;
    target.numRecyclerView = Utils.findRequiredViewAsType(source, R.id.numRecyclerView, "field 'numRecyclerView'", RecyclerView.class);
    // One find serves both the field and the listener; the description string appears in the
    // exception text if the id is missing.
    view = Utils.findRequiredView(source, R.id.leftView, "field 'leftView' and method 'onClick'");
    target.leftView = Utils.castView(view, R.id.leftView, "field 'leftView'", ImageView.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.topView, "field 'topView' and method 'onClick'");
    target.topView = Utils.castView(view, R.id.topView, "field 'topView'", ImageView.class);
    viewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightView, "field 'rightView' and method 'onClick'");
    target.rightView = Utils.castView(view, R.id.rightView, "field 'rightView'", ImageView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btmView, "field 'btmView' and method 'onClick'");
    target.btmView = Utils.castView(view, R.id.btmView, "field 'btmView'", ImageView.class);
    viewBtm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Save and back are bound for clicks only, so the binding's own fields are their sole stored
    // reference.
    view = Utils.findRequiredView(source, R.id.saveview, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MusicVPhotoHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest so that a repeated unbind is caught by the check above.
    this.target = null;

    target.numRecyclerView = null;
    target.leftView = null;
    target.topView = null;
    target.rightView = null;
    target.btmView = null;

    // Setting a null listener drops the captured activity from each view.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBtm.setOnClickListener(null);
    viewBtm = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
