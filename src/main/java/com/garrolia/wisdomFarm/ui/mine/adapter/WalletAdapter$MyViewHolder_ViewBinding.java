/*
 * Wires a wallet row holder's four TextView fields to the views with matching ids in the row's
 * root view, and clears them again on unbind. The constructor fills every field at once, and
 * unbind can succeed only once, because it nulls target first and a second call throws.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class WalletAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind so that a repeated unbind can be
   * detected.
   */
  private WalletAdapter.MyViewHolder target;

  public WalletAdapter$MyViewHolder_ViewBinding(WalletAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvWalletParticularsUse = Utils.findRequiredViewAsType(source, R.id.tv_walletParticulars_use, "field 'mTvWalletParticularsUse'", TextView.class);
    target.mTvWalletParticularsBalance = Utils.findRequiredViewAsType(source, R.id.tv_walletParticulars_balance, "field 'mTvWalletParticularsBalance'", TextView.class);
    target.mTvWalletParticularsPrice = Utils.findRequiredViewAsType(source, R.id.tv_walletParticulars_price, "field 'mTvWalletParticularsPrice'", TextView.class);
    target.mTvWalletParticularsDate = Utils.findRequiredViewAsType(source, R.id.tv_walletParticulars_date, "field 'mTvWalletParticularsDate'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWalletParticularsUse = null;
    target.mTvWalletParticularsBalance = null;
    target.mTvWalletParticularsPrice = null;
    target.mTvWalletParticularsDate = null;
  }
}
