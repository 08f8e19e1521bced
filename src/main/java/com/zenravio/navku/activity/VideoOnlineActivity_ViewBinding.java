/*
 * Stores the view with id next in the activity's nextPublishView as a Button and nulls it on
 * unbind; no click handling is set.
 */
package com.zenravio.navku.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenravio.video.R;

public class VideoOnlineActivity_ViewBinding implements Unbinder {
  private VideoOnlineActivity target;

  public VideoOnlineActivity_ViewBinding(VideoOnlineActivity target, View source) {
    this.target = target;

    // Throws if next is missing or is not a Button.
    target.nextPublishView = Utils.findRequiredViewAsType(source, R.id.next, "field 'nextPublishView'", Button.class);
  }

  @Override
  public void unbind() {
    VideoOnlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextPublishView = null;
  }
}
