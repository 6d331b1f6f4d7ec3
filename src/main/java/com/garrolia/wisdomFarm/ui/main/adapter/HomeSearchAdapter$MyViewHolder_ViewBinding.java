/*
 * Assigns the name and type text views of a HomeSearchAdapter row to the holder. unbind nulls both
 * fields and the target, and a second call throws IllegalStateException because the target is
 * already cleared.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class HomeSearchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeSearchAdapter.MyViewHolder target;

  public HomeSearchAdapter$MyViewHolder_ViewBinding(HomeSearchAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv_home_name = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tv_home_name'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSearchAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_home_name = null;
    target.tvType = null;
  }
}
