/*
 * Fills the views of a LivexPlayListAdapter row holder by id from its item view, and unbind nulls
 * them all again. Each lookup is required, so a row layout missing any of these ids fails when the
 * holder is created.
 */
package com.garrolia.wisdomFarm.livex.audience;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class LivexPlayListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LivexPlayListAdapter.MyViewHolder target;

  public LivexPlayListAdapter$MyViewHolder_ViewBinding(LivexPlayListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.circleHeadImage = Utils.findRequiredViewAsType(source, R.id.circleHeadImage, "field 'circleHeadImage'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
    target.praise = Utils.findRequiredViewAsType(source, R.id.praise, "field 'praise'", ImageView.class);
    target.videoThumb = Utils.findRequiredViewAsType(source, R.id.videoThumb, "field 'videoThumb'", ImageView.class);
    target.watchNum = Utils.findRequiredViewAsType(source, R.id.watchNum, "field 'watchNum'", TextView.class);
    // The divider is looked up as a plain View with no type cast, because only its visibility is
    // used.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    LivexPlayListAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleHeadImage = null;
    target.nickName = null;
    target.time = null;
    target.videoTitle = null;
    target.praise = null;
    target.videoThumb = null;
    target.watchNum = null;
    target.line = null;
  }
}
