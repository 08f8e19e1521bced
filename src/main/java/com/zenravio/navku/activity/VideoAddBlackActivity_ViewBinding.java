/*
 * Binds a VideoAddBlackActivity. A PxFramLayout root, a DragImageView, a title, a load layout and
 * a ProgressBar are stored on the activity, while the next, resVideo, save and back views forward
 * clicks to onClick. next and resVideo are both stored and clickable; save and back are clickable
 * only. Lookups run in the order shown, so a missing id leaves earlier fields set and stops before
 * later listeners are attached. unbind clears the seven activity fields and then the four
 * listeners, and it throws if called twice.
 */
package com.zenravio.navku.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenravio.navku.widget.DragImageView;
import com.zenravio.navku.widget.PxFramLayout;
import com.zenravio.video.R;

public class VideoAddBlackActivity_ViewBinding implements Unbinder {
  private VideoAddBlackActivity target;

  private View viewNext;

  private View viewResVideo;

  private View viewSave;

  private View viewBack;

  public VideoAddBlackActivity_ViewBinding(final VideoAddBlackActivity target, View source) {
    this.target = target;

    View view;
    // The root and drag view are checked against the app's own widget types, so the layout must
    // use those classes under these ids.
    target.mContentRootView = Utils.findRequiredViewAsType(source, R.id.rl_content_root, "field 'mContentRootView'", PxFramLayout.class);
    target.dragImageView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragImageView'", DragImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'nextView' and method 'onClick'");
    // The view with id next is cast to Button for the field, while the uncast view is used for the
    // listener.
    target.nextView = Utils.castView(view, R.id.next, "field 'nextView'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resVideo, "field 'resVideo' and method 'onClick'");
    // resVideo is stored as a plain View without a type check.
    target.resVideo = view;
    viewResVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two lookups sit between click bindings; if either is missing, the save and back
    // listeners are never attached.
    target.loadLayout = Utils.findRequiredView(source, R.id.loadLayout, "field 'loadLayout'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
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
    VideoAddBlackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentRootView = null;
    target.dragImageView = null;
    target.titleView = null;
    target.nextView = null;
    target.resVideo = null;
    target.loadLayout = null;
    target.mProgressBar = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewResVideo.setOnClickListener(null);
    viewResVideo = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
