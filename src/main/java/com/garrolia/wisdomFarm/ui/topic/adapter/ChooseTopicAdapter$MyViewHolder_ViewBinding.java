/*
 * Binds the two text views of a topic row holder by looking them up in the row view by id, and
 * clears them again on unbind. The constructor fills the holder's fields; unbind nulls them and
 * the stored holder, so a second unbind throws.
 */
package com.garrolia.wisdomFarm.ui.topic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class ChooseTopicAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChooseTopicAdapter.MyViewHolder target;

  public ChooseTopicAdapter$MyViewHolder_ViewBinding(ChooseTopicAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    target.tvTopicComment = Utils.findRequiredViewAsType(source, R.id.tv_topic_comment, "field 'tvTopicComment'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseTopicAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicTitle = null;
    target.tvTopicComment = null;
  }
}
