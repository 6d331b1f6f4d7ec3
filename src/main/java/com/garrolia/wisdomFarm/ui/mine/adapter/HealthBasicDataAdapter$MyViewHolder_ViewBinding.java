/*
 * Connects a HealthBasicDataAdapter.MyViewHolder to its single option view, looked up as a
 * TextView. unbind nulls it and may run only once per binding.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class HealthBasicDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HealthBasicDataAdapter.MyViewHolder target;

  public HealthBasicDataAdapter$MyViewHolder_ViewBinding(HealthBasicDataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the ID is missing or the view is not a TextView.
    target.mCbHealthBasicDataItem = Utils.findRequiredViewAsType(source, R.id.cb_healthBasicData_item, "field 'mCbHealthBasicDataItem'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthBasicDataAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbHealthBasicDataItem = null;
  }
}
