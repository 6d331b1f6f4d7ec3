/*
 * Connects a hot topic row holder's image and three text views to its fields by id. On unbind it
 * clears those references so the holder no longer points at the row views.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class TopicAdapter$MyViewHolder_ViewBinding implements Unbinder{
	private TopicAdapter.MyViewHolder target;

	public TopicAdapter$MyViewHolder_ViewBinding(TopicAdapter.MyViewHolder target, View source) {
		this.target = target;

		// A missing id or wrong view type throws, naming the field in the message.
		target.topicHotImg = Utils.findRequiredViewAsType(source, R.id.topic_hot_img, "field 'topicHotImg'", ImageView.class);
		target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
		target.tvTopicDescribe = Utils.findRequiredViewAsType(source, R.id.tv_topic_describe, "field 'tvTopicDescribe'", TextView.class);
		target.tvTopicComment = Utils.findRequiredViewAsType(source, R.id.tv_topic_comment, "field 'tvTopicComment'", TextView.class);
	}

	@Override
	public void unbind() {
		TopicAdapter.MyViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling the target first makes a repeat unbind fail at the check above.
		this.target = null;

		target.topicHotImg = null;
		target.tvTopicTitle = null;
		target.tvTopicDescribe = null;
		target.tvTopicComment = null;
	}
}
