/*
 * Connects a FollowFansAdapter.MyViewHolder to its avatar, name, follow label and divider views.
 * unbind clears them again and may be called only once.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class FollowFansAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FollowFansAdapter.MyViewHolder target;

  public FollowFansAdapter$MyViewHolder_ViewBinding(FollowFansAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    // The divider is looked up as a plain View, so unlike the three fields above it gets no type
    // check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    FollowFansAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.name = null;
    target.follow = null;
    target.line = null;
  }
}
