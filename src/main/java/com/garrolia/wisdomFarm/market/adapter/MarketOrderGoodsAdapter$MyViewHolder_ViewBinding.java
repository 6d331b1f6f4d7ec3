/*
 * Looks up the goods picture view in a MarketOrderGoodsAdapter row and stores it in the holder's
 * mIvMarketOrderGoodsPic field. unbind drops that reference and the binder's own target, and it
 * may run only once.
 */
package com.garrolia.wisdomFarm.market.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class MarketOrderGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MarketOrderGoodsAdapter.MyViewHolder target;

  @UiThread
  public MarketOrderGoodsAdapter$MyViewHolder_ViewBinding(MarketOrderGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // This fails with an exception naming the field if the row has no such id or if the view there
    // is not an ImageView.
    target.mIvMarketOrderGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_marketOrderGoods_pic, "field 'mIvMarketOrderGoodsPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketOrderGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMarketOrderGoodsPic = null;
  }
}
