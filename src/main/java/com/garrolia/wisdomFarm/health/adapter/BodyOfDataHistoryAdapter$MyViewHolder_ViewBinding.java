/*
 * Binds and unbinds the two TextViews of a history row holder. The constructor finds each view by
 * id in the row view and stores it in the holder's fields. unbind clears those fields and the
 * stored target, so a second unbind throws.
 */
package com.garrolia.wisdomFarm.health.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class BodyOfDataHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BodyOfDataHistoryAdapter.MyViewHolder target;

  public BodyOfDataHistoryAdapter$MyViewHolder_ViewBinding(
      BodyOfDataHistoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvBodyOfDataHistoryValue = Utils.findRequiredViewAsType(source, R.id.tv_bodyOfDataHistory_value, "field 'mTvBodyOfDataHistoryValue'", TextView.class);
    target.mTvBodyOfDataHistoryDate = Utils.findRequiredViewAsType(source, R.id.tv_bodyOfDataHistory_date, "field 'mTvBodyOfDataHistoryDate'", TextView.class);
  }

  @Override
  public void unbind() {
    BodyOfDataHistoryAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so repeated unbinding fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBodyOfDataHistoryValue = null;
    target.mTvBodyOfDataHistoryDate = null;
  }
}
