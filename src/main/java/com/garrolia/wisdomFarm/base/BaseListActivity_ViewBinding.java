/*
 * Adds the list and refresh views of BaseListActivity to the title-bar bindings of
 * BaseActivity_ViewBinding. The superclass constructor runs first, so the title views are required
 * as well. unbind clears this class's two fields, then hands off to the superclass, which removes
 * the title fields and their click listeners.
 */
package com.garrolia.wisdomFarm.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseListActivity target;

  /**
   * Searches the window's decor view, as the superclass does.
   */
  public BaseListActivity_ViewBinding(BaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRcvBaseListActivityList = Utils.findRequiredViewAsType(source, R.id.rcv_baseListActivity_list, "field 'mRcvBaseListActivityList'", RecyclerView.class);
    target.mSrlBaseListActivityRefresh = Utils.findRequiredViewAsType(source, R.id.srl_baseListActivity_refresh, "field 'mSrlBaseListActivityRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class keeps its own target, so a repeated unbind throws here before the superclass's
    // own check is reached.
    this.target = null;

    target.mRcvBaseListActivityList = null;
    target.mSrlBaseListActivityRefresh = null;

    // Must run after this class's cleanup; the superclass clears its own target and detaches the
    // title-bar click listeners.
    super.unbind();
  }
}
