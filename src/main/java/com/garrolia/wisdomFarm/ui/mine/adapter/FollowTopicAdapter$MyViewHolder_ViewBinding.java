/*
 * Connects a FollowTopicAdapter.MyViewHolder to its title and comment text views by view ID.
 * unbind clears both and throws IllegalStateException if repeated.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class FollowTopicAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FollowTopicAdapter.MyViewHolder target;

  public FollowTopicAdapter$MyViewHolder_ViewBinding(FollowTopicAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the ID is missing or the view is not a TextView. The quoted text names the field
    // in the message.
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    target.tvTopicComment = Utils.findRequiredViewAsType(source, R.id.tv_topic_comment, "field 'tvTopicComment'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowTopicAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicTitle = null;
    target.tvTopicComment = null;
  }
}
