/*
 * Binds BodyOfDataHistoryActivity's unit label by id after the parent list binding has run. unbind
 * clears that field and then calls super. A repeat call throws IllegalStateException, because
 * target is set to null the first time.
 */
package com.garrolia.wisdomFarm.health.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListActivity_ViewBinding;

public class BodyOfDataHistoryActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BodyOfDataHistoryActivity target;

  @UiThread
  public BodyOfDataHistoryActivity_ViewBinding(BodyOfDataHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyOfDataHistoryActivity_ViewBinding(BodyOfDataHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception if tv_bodyOfDataHistory_unit is missing or is not a TextView.
    // initData later writes the unit text into it.
    target.mTvBodyOfDataHistoryUnit = Utils.findRequiredViewAsType(source, R.id.tv_bodyOfDataHistory_unit, "field 'mTvBodyOfDataHistoryUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyOfDataHistoryActivity target = this.target;
    // Detects a second unbind through the target that the first call cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBodyOfDataHistoryUnit = null;

    super.unbind();
  }
}
