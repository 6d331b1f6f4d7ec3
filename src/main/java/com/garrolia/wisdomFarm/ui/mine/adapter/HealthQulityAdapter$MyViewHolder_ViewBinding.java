/*
 * Connects the three TextView fields of HealthQulityAdapter.MyViewHolder to views in a row layout
 * and clears them again, and ButterKnife.bind in the holder's constructor is what creates this
 * binding.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class HealthQulityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HealthQulityAdapter.MyViewHolder target;

  /**
   * Each lookup throws if its id is missing from source or the view is not a TextView, so a holder
   * cannot be built from a layout that lacks one of these views.
   */
  public HealthQulityAdapter$MyViewHolder_ViewBinding(HealthQulityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.acount = Utils.findRequiredViewAsType(source, R.id.acount, "field 'acount'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target before the fields means a second unbind throws IllegalStateException instead
    // of clearing twice.
    HealthQulityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.acount = null;
    target.time = null;
  }
}
