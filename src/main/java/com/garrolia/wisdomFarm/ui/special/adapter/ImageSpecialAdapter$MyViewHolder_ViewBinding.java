/*
 * Fills an ImageSpecialAdapter.MyViewHolder's four view fields from its row view and clears them
 * in unbind. unbind may be called only once: it nulls the stored holder first, so a repeat call
 * throws.
 */
package com.garrolia.wisdomFarm.ui.special.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.RoundImageView;

public class ImageSpecialAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ImageSpecialAdapter.MyViewHolder target;

  public ImageSpecialAdapter$MyViewHolder_ViewBinding(ImageSpecialAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws at holder creation if the layout lacks the id or the view is not a RoundImageView.
    // The three text lookups below check for TextView the same way.
    target.topicHotImgx = Utils.findRequiredViewAsType(source, R.id.topic_hot_imgx, "field 'topicHotImgx'", RoundImageView.class);
    target.tvTopicTitlex = Utils.findRequiredViewAsType(source, R.id.tv_topic_titlex, "field 'tvTopicTitlex'", TextView.class);
    target.tvTopicDescribex = Utils.findRequiredViewAsType(source, R.id.tv_topic_describex, "field 'tvTopicDescribex'", TextView.class);
    target.tvTopicCommentx = Utils.findRequiredViewAsType(source, R.id.tv_topic_commentx, "field 'tvTopicCommentx'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageSpecialAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicHotImgx = null;
    target.tvTopicTitlex = null;
    target.tvTopicDescribex = null;
    target.tvTopicCommentx = null;
  }
}
