/*
 * Finds the checkbox in a variety row view and stores it on the holder; unbind clears it and
 * refuses a repeat call.
 */
package com.garrolia.wisdomFarm.market.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class MarkerScreenVarietyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MarkerScreenVarietyAdapter.MyViewHolder target;

  public MarkerScreenVarietyAdapter$MyViewHolder_ViewBinding(
      MarkerScreenVarietyAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if cb_screen_item is missing from the layout or is not a CheckBox.
    target.mCbScreenItem = Utils.findRequiredViewAsType(source, R.id.cb_screen_item, "field 'mCbScreenItem'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MarkerScreenVarietyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so the check above catches a second call.
    this.target = null;

    target.mCbScreenItem = null;
  }
}
