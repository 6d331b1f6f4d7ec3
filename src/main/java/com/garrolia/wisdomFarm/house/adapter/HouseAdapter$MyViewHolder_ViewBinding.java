/*
 * Looks up each row view by id in the given source view, checks its type, and stores it in the
 * matching field of a house row holder; unbind later clears those fields again.
 */
package com.garrolia.wisdomFarm.house.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.youth.banner.Banner;

public class HouseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HouseAdapter.MyViewHolder target;

  /**
   * Each lookup fails with an exception naming the field when the id is absent from source or the
   * view has another type, so the row layout must contain all nine views with these types.
   */
  public HouseAdapter$MyViewHolder_ViewBinding(HouseAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mBnHouseBanner = Utils.findRequiredViewAsType(source, R.id.bn_house_banner, "field 'mBnHouseBanner'", Banner.class);
    target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'mTvHouseName'", TextView.class);
    target.mTvHouseDistance = Utils.findRequiredViewAsType(source, R.id.tv_house_distance, "field 'mTvHouseDistance'", TextView.class);
    target.mTvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'mTvHouseAddress'", TextView.class);
    target.mLlHouseLabel = Utils.findRequiredViewAsType(source, R.id.ll_house_label, "field 'mLlHouseLabel'", LinearLayout.class);
    target.mIvHouseNavigation = Utils.findRequiredViewAsType(source, R.id.iv_house_navigation, "field 'mIvHouseNavigation'", ImageView.class);
    target.mTvHouseCollect = Utils.findRequiredViewAsType(source, R.id.tv_house_collect, "field 'mTvHouseCollect'", TextView.class);
    target.mTvHouseLeaveMessage = Utils.findRequiredViewAsType(source, R.id.tv_house_leaveMessage, "field 'mTvHouseLeaveMessage'", TextView.class);
    target.mTvHouseShare = Utils.findRequiredViewAsType(source, R.id.tv_house_share, "field 'mTvHouseShare'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the nine fields drops the holder's references to the row views.
    target.mBnHouseBanner = null;
    target.mTvHouseName = null;
    target.mTvHouseDistance = null;
    target.mTvHouseAddress = null;
    target.mLlHouseLabel = null;
    target.mIvHouseNavigation = null;
    target.mTvHouseCollect = null;
    target.mTvHouseLeaveMessage = null;
    target.mTvHouseShare = null;
  }
}
