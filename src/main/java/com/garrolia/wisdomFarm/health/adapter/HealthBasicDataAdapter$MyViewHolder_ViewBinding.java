/*
 * Binds the option CheckBox of a basic-data row holder. The constructor finds it by id in the row
 * view and stores it. unbind nulls it and the stored target, so a second unbind throws
 * IllegalStateException instead of passing silently.
 */
package com.garrolia.wisdomFarm.health.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class HealthBasicDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HealthBasicDataAdapter.MyViewHolder target;

  public HealthBasicDataAdapter$MyViewHolder_ViewBinding(HealthBasicDataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mCbHealthBasicDataItem = Utils.findRequiredViewAsType(source, R.id.cb_healthBasicData_item, "field 'mCbHealthBasicDataItem'", CheckBox.class);
  }

  @Override
  public void unbind() {
    HealthBasicDataAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbHealthBasicDataItem = null;
  }
}
