/*
 * Fills a CommentAdapter.MyViewHolder's fields from one inflated row and clears them again in
 * unbind. It only looks up views: the click handling for these views is set up in MyViewHolder's
 * own constructor. Each id must exist in the row layout with the expected type, or the constructor
 * throws.
 */
package com.garrolia.wisdomFarm.ui.circle.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.CircleImageGroup;

public class CommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null on unbind to mark the binding as cleared.
   */
  private CommentAdapter.MyViewHolder target;

  public CommentAdapter$MyViewHolder_ViewBinding(CommentAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.circleHeadImage = Utils.findRequiredViewAsType(source, R.id.circleHeadImage, "field 'circleHeadImage'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    // The field followTextViewx is bound from the id follow_TextView; the names differ, so keep
    // both in step when renaming.
    target.followTextViewx = Utils.findRequiredViewAsType(source, R.id.follow_TextView, "field 'followTextViewx'", TextView.class);
    target.moreImageview = Utils.findRequiredViewAsType(source, R.id.more_imageview, "field 'moreImageview'", ImageView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_TextView, "field 'timeTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_TextView, "field 'contentTextView'", TextView.class);
    target.loveTv = Utils.findRequiredViewAsType(source, R.id.loveTv, "field 'loveTv'", TextView.class);
    target.circleImageGroup = Utils.findRequiredViewAsType(source, R.id.circleImageGroup, "field 'circleImageGroup'", CircleImageGroup.class);
    target.videoFrame = Utils.findRequiredViewAsType(source, R.id.videoFrame, "field 'videoFrame'", FrameLayout.class);
    target.videoThumb = Utils.findRequiredViewAsType(source, R.id.videoThumb, "field 'videoThumb'", ImageView.class);
    // The divider is kept as a plain View, so no cast or type check applies to it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    CommentAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleHeadImage = null;
    target.nameTextView = null;
    target.followTextViewx = null;
    target.moreImageview = null;
    target.timeTextView = null;
    target.contentTextView = null;
    target.loveTv = null;
    target.circleImageGroup = null;
    target.videoFrame = null;
    target.videoThumb = null;
    target.line = null;
  }
}
