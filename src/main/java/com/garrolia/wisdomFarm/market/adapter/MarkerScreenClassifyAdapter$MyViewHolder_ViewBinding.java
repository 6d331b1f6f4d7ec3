/*
 * Looks up the checkbox in a classify row view and stores it on the holder, then clears that
 * reference on unbind; unbind may run only once.
 */
package com.garrolia.wisdomFarm.market.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class MarkerScreenClassifyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MarkerScreenClassifyAdapter.MyViewHolder target;

  public MarkerScreenClassifyAdapter$MyViewHolder_ViewBinding(
      MarkerScreenClassifyAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no cb_screen_item view or that view is not a CheckBox.
    target.mCbScreenItem = Utils.findRequiredViewAsType(source, R.id.cb_screen_item, "field 'mCbScreenItem'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MarkerScreenClassifyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbScreenItem = null;
  }
}
