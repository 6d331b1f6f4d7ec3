/*
 * Connects ShoppingCarActivity's view fields to the inflated layout with ButterKnife and routes
 * clicks on the all-select and pay views to onViewClicked, then undoes both in unbind. The base
 * binding runs first, then this class fills its own fields, and unbind clears them before handing
 * off to the base unbind.
 */
package com.garrolia.wisdomFarm.market.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListActivity_ViewBinding;

public class ShoppingCarActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; it becomes null after unbind, which marks the
   * binding as released.
   */
  private ShoppingCarActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View allSelectView;
  private View payView;

  public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCarActivity_ViewBinding(final ShoppingCarActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView checks that the view is a
    // TextView; the message texts name the field and method for that error.
    target.mTvShoppingCarAllSelect = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_shoppingCar_allSelect, "field 'mTvShoppingCarAllSelect' and method 'onViewClicked'"), R.id.tv_shoppingCar_allSelect, "field 'mTvShoppingCarAllSelect'", TextView.class);
    allSelectView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvShoppingCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_price, "field 'mTvShoppingCarPrice'", TextView.class);
    target.mTvShoppingCarLogistics = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_logistics, "field 'mTvShoppingCarLogistics'", TextView.class);
    target.mTvShoppingCarPay = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_shoppingCar_pay, "field 'mTvShoppingCarPay' and method 'onViewClicked'"), R.id.tv_shoppingCar_pay, "field 'mTvShoppingCarPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvShoppingCarPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCar_priceTag, "field 'mTvShoppingCarPriceTag'", TextView.class);
    target.mLlShoppingCarContent = Utils.findRequiredViewAsType(source, R.id.ll_shoppingCar_content, "field 'mLlShoppingCarContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCarActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShoppingCarAllSelect = null;
    target.mTvShoppingCarPrice = null;
    target.mTvShoppingCarLogistics = null;
    target.mTvShoppingCarPay = null;
    target.mTvShoppingCarPriceTag = null;
    target.mLlShoppingCarContent = null;

    // Listeners are removed so the views no longer call into the released activity.
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    payView.setOnClickListener(null);
    payView = null;

    // The base class clears its own fields last.
    super.unbind();
  }
}
