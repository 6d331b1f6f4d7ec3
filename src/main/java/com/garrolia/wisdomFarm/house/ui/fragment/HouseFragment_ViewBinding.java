/*
 * Binds the fragment's site spinner from the inflated view after the base binding handles its own
 * views, and clears it again on unbind.
 */
package com.garrolia.wisdomFarm.house.ui.fragment;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListFragment_ViewBinding;

public class HouseFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private HouseFragment target;

  public HouseFragment_ViewBinding(HouseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSpHouseSite = Utils.findRequiredViewAsType(source, R.id.sp_house_site, "field 'mSpHouseSite'", Spinner.class);
  }

  @Override
  public void unbind() {
    HouseFragment target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpHouseSite = null;

    super.unbind();
  }
}
