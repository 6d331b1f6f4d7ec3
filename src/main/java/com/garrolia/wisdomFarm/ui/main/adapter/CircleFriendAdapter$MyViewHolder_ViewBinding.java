/*
 * Connects the fourteen views of one circle-feed row to CircleFriendAdapter.MyViewHolder fields
 * through ButterKnife, each looked up by id under the item view. The constructor assigns the
 * fields in turn and fails as soon as an id is missing or has the wrong type. unbind nulls the
 * same fields and the target, so the holder stops referencing those views, and a second unbind
 * throws.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.CircleImageGroup;

public class CircleFriendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CircleFriendAdapter.MyViewHolder target;

  public CircleFriendAdapter$MyViewHolder_ViewBinding(CircleFriendAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup also checks the view's class against the field type, so a layout that
    // swaps a widget for another kind fails here rather than at first use.
    target.circleHeadImage = Utils.findRequiredViewAsType(source, R.id.circleHeadImage, "field 'circleHeadImage'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.followTextViewx = Utils.findRequiredViewAsType(source, R.id.follow_TextView, "field 'followTextViewx'", TextView.class);
    target.moreImageview = Utils.findRequiredViewAsType(source, R.id.more_imageview, "field 'moreImageview'", ImageView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_TextView, "field 'timeTextView'", TextView.class);
    target.huatiTextView = Utils.findRequiredViewAsType(source, R.id.huati_TextView, "field 'huatiTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_TextView, "field 'contentTextView'", TextView.class);
    target.circleImageGroup = Utils.findRequiredViewAsType(source, R.id.circleImageGroup, "field 'circleImageGroup'", CircleImageGroup.class);
    target.videoFrame = Utils.findRequiredViewAsType(source, R.id.videoFrame, "field 'videoFrame'", FrameLayout.class);
    target.videoThumb = Utils.findRequiredViewAsType(source, R.id.videoThumb, "field 'videoThumb'", ImageView.class);
    target.loveTv = Utils.findRequiredViewAsType(source, R.id.loveTv, "field 'loveTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.shareTv, "field 'shareTv'", TextView.class);
    // line is the only field taken as a plain View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    CircleFriendAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the guard above reject any later call.
    this.target = null;

    target.circleHeadImage = null;
    target.nameTextView = null;
    target.followTextViewx = null;
    target.moreImageview = null;
    target.timeTextView = null;
    target.huatiTextView = null;
    target.contentTextView = null;
    target.circleImageGroup = null;
    target.videoFrame = null;
    target.videoThumb = null;
    target.loveTv = null;
    target.commentTv = null;
    target.shareTv = null;
    target.line = null;
  }
}
