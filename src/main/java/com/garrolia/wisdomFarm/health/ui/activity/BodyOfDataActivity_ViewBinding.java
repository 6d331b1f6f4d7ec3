/*
 * Binds BodyOfDataActivity's tab layout, view pager and content layout by id, after the parent
 * binding runs with the same target and source. No click listeners are set. unbind nulls the three
 * fields and then calls super. A second call throws IllegalStateException because target is
 * cleared on the first call.
 */
package com.garrolia.wisdomFarm.health.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class BodyOfDataActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BodyOfDataActivity target;

  @UiThread
  public BodyOfDataActivity_ViewBinding(BodyOfDataActivity target) {
    // Searches the whole activity window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyOfDataActivity_ViewBinding(BodyOfDataActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception if any of these ids is missing or has the wrong view type.
    target.mTbBodyOfDataType = Utils.findRequiredViewAsType(source, R.id.tb_bodyOfData_type, "field 'mTbBodyOfDataType'", XTabLayout.class);
    target.mVpBodyOfDataContent = Utils.findRequiredViewAsType(source, R.id.vp_bodyOfData_content, "field 'mVpBodyOfDataContent'", ViewPager.class);
    target.mLlBodyOfDataContent = Utils.findRequiredViewAsType(source, R.id.ll_bodyOfData_content, "field 'mLlBodyOfDataContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyOfDataActivity target = this.target;
    // Refuses a repeat unbind, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbBodyOfDataType = null;
    target.mVpBodyOfDataContent = null;
    target.mLlBodyOfDataContent = null;

    // The parent is unbound after this class's own fields are cleared.
    super.unbind();
  }
}
