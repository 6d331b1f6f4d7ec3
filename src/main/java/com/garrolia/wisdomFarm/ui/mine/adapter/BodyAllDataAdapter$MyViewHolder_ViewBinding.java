/*
 * Connects a BodyAllDataAdapter.MyViewHolder to the value and date text views of its row, then
 * disconnects them. The constructor fills the holder's fields by view ID. unbind clears them and
 * may run only once per instance.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class BodyAllDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private BodyAllDataAdapter.MyViewHolder target;

  public BodyAllDataAdapter$MyViewHolder_ViewBinding(BodyAllDataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the ID is absent from source or
    // the view is not a TextView.
    target.mTvBodyOfDataHistoryValue = Utils.findRequiredViewAsType(source, R.id.tv_bodyOfDataHistory_value, "field 'mTvBodyOfDataHistoryValue'", TextView.class);
    target.mTvBodyOfDataHistoryDate = Utils.findRequiredViewAsType(source, R.id.tv_bodyOfDataHistory_date, "field 'mTvBodyOfDataHistoryDate'", TextView.class);
  }

  @Override
  public void unbind() {
    BodyAllDataAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBodyOfDataHistoryValue = null;
    target.mTvBodyOfDataHistoryDate = null;
  }
}
