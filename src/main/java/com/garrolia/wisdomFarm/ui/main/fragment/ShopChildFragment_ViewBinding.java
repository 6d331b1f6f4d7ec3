/*
 * Binds ShopChildFragment's four annotated view fields to views in its inflated layout and clears
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type; unbind nulls the fields and may run only once.
 */
package com.garrolia.wisdomFarm.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;

public class ShopChildFragment_ViewBinding implements Unbinder {
  private ShopChildFragment target;

  public ShopChildFragment_ViewBinding(ShopChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, with a
    // message naming the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    target.foundRecycle = Utils.findRequiredViewAsType(source, R.id.foundRecycle, "field 'foundRecycle'", MaxRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopChildFragment target = this.target;
    // target is nulled just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.indicator = null;
    target.foundRecycle = null;
    target.refreshLayout = null;
  }
}
