/*
 * Connects a FollowFriendAdapter.MyViewHolder to its avatar, name, follow label and divider by
 * view ID, and clears those fields again in unbind. The follow label must exist in the layout,
 * because the holder's constructor attaches a listener to it right after binding.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class FollowFriendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FollowFriendAdapter.MyViewHolder target;

  public FollowFriendAdapter$MyViewHolder_ViewBinding(FollowFriendAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    // Only the divider is fetched without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    FollowFriendAdapter.MyViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.name = null;
    target.follow = null;
    target.line = null;
  }
}
