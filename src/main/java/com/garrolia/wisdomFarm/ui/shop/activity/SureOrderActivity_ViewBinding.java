/*
 * Connects SureOrderActivity to its layout. It looks up every bound view by id, stores it in the
 * activity's field, and attaches click listeners to the submit button and both address rows; each
 * listener forwards to onViewClicked. unbind undoes all of this: it sets the fields to null,
 * removes the listeners, then lets the base class release its own bindings. It may run only once
 * per binding.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class SureOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set back to null by unbind, so a second unbind finds null and throws.
   */
  private SureOrderActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view7f080306;

  private View view7f0801b2;

  private View view7f0801b3;

  @UiThread
  public SureOrderActivity_ViewBinding(SureOrderActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureOrderActivity_ViewBinding(SureOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // text names the field in that error message.
    target.mTvMarketEditOrderName = Utils.findRequiredViewAsType(source, R.id.tv_marketEditOrder_name, "field 'mTvMarketEditOrderName'", TextView.class);
    target.mTvMarketEditOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_marketEditOrder_phone, "field 'mTvMarketEditOrderPhone'", TextView.class);
    target.mTvMarketEditOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_marketEditOrder_address, "field 'mTvMarketEditOrderAddress'", TextView.class);
    target.mRcvMarketEditOrderGoodList = Utils.findRequiredViewAsType(source, R.id.rcv_marketEditOrder_goodList, "field 'mRcvMarketEditOrderGoodList'", RecyclerView.class);
    target.mTvMarketEditOrderPriceSum = Utils.findRequiredViewAsType(source, R.id.tv_marketEditOrder_priceSum, "field 'mTvMarketEditOrderPriceSum'", TextView.class);
    target.mTvMarketEditOrderFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketEditOrder_freightPrice, "field 'mTvMarketEditOrderFreightPrice'", TextView.class);
    target.mTvMarketEditOrderShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_marketEditOrder_should_pay, "field 'mTvMarketEditOrderShouldPay'", TextView.class);
    target.mTvMarketEditOrderPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketEditOrder_payPrice, "field 'mTvMarketEditOrderPayPrice'", TextView.class);
    // The submit view both fills a field and gets a listener, so it is found once with
    // findRequiredView and then cast to its type.
    view = Utils.findRequiredView(source, R.id.tv_marketEditOrder_submitOrder, "field 'mTvMarketEditOrderSubmitOrder' and method 'onViewClicked'");
    target.mTvMarketEditOrderSubmitOrder = Utils.castView(view, R.id.tv_marketEditOrder_submitOrder, "field 'mTvMarketEditOrderSubmitOrder'", TextView.class);
    view7f080306 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a double tap does not start two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_marketEditOrder_addAddress, "field 'mRlMarketEditOrderAddAddress' and method 'onViewClicked'");
    target.mRlMarketEditOrderAddAddress = Utils.castView(view, R.id.rl_marketEditOrder_addAddress, "field 'mRlMarketEditOrderAddAddress'", RelativeLayout.class);
    view7f0801b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_marketEditOrder_chooseAddress, "field 'mRlMarketEditOrderChooseAddress' and method 'onViewClicked'");
    target.mRlMarketEditOrderChooseAddress = Utils.castView(view, R.id.rl_marketEditOrder_chooseAddress, "field 'mRlMarketEditOrderChooseAddress'", RelativeLayout.class);
    view7f0801b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SureOrderActivity target = this.target;
    // Reads target into a local before nulling the field, so that the fields below can still be
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMarketEditOrderName = null;
    target.mTvMarketEditOrderPhone = null;
    target.mTvMarketEditOrderAddress = null;
    target.mRcvMarketEditOrderGoodList = null;
    target.mTvMarketEditOrderPriceSum = null;
    target.mTvMarketEditOrderFreightPrice = null;
    target.mTvMarketEditOrderShouldPay = null;
    target.mTvMarketEditOrderPayPrice = null;
    target.mTvMarketEditOrderSubmitOrder = null;
    target.mRlMarketEditOrderAddAddress = null;
    target.mRlMarketEditOrderChooseAddress = null;

    // Removing the listeners means that a click after unbind no longer reaches the activity.
    view7f080306.setOnClickListener(null);
    view7f080306 = null;
    view7f0801b2.setOnClickListener(null);
    view7f0801b2 = null;
    view7f0801b3.setOnClickListener(null);
    view7f0801b3 = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
