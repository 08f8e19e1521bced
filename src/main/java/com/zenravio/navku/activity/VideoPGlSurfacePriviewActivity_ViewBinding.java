/*
 * Binds VideoPGlSurfacePriviewActivity with the same ids as the other preview bindings: five view
 * fields, one of them a RecyclerView, plus a delete view whose clicks go to onClick. unbind clears
 * the fields and the listener once, and it throws on a repeat.
 */
package com.zenravio.navku.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenravio.video.R;

public class VideoPGlSurfacePriviewActivity_ViewBinding implements Unbinder {
  private VideoPGlSurfacePriviewActivity target;

  private View viewDelete;

  public VideoPGlSurfacePriviewActivity_ViewBinding(final VideoPGlSurfacePriviewActivity target,
      View source) {
    this.target = target;

    View view;
    // These plain lookups only require the id to be present; the field type is not checked here.
    target.musicLayout = Utils.findRequiredView(source, R.id.musicLayout, "field 'musicLayout'");
    target.svgaViewLayout = Utils.findRequiredView(source, R.id.svgaViewLayout, "field 'svgaViewLayout'");
    target.landscapesvgaViewLayout = Utils.findRequiredView(source, R.id.landscapesvgaViewLayout, "field 'landscapesvgaViewLayout'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.musicview = Utils.findRequiredView(source, R.id.musicview, "field 'musicview'");
    // deleteView is not stored on the activity; viewDelete keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.deleteView, "method 'onClick'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPGlSurfacePriviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musicLayout = null;
    target.svgaViewLayout = null;
    target.landscapesvgaViewLayout = null;
    target.mRecyclerView = null;
    target.musicview = null;

    // Detaching the listener stops the view from keeping the activity reachable through it.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
