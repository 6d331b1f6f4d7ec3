/*
 * Connects GoodsDetailActivity's annotated fields to views under a root view, routes clicks on six
 * of those views to onViewClicked, and undoes both in unbind. Each lookup goes through
 * ButterKnife's Utils, which throws an exception naming the field or method when the id is missing
 * or the view has the wrong type. The clickable views are held in this class's view fields only so
 * unbind can detach their listeners. headRightIcon is both a bound field and a click source.
 * Calling unbind a second time throws.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garrolia.wisdomFarm.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  private View view2131296647;
  private View view2131297063;
  private View view2131296330;
  private View view2131296434;
  private View view2131296649;
  private View view2131296807;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // With only the activity given, lookups start from its window's decor view, so this must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception raised when the view is missing.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headRightIcon, "field 'headRightIcon' and method 'onViewClicked'");
    // castView checks the view found for headRightIcon against ImageView before storing it in the
    // field.
    target.headRightIcon = Utils.castView(view, R.id.headRightIcon, "field 'headRightIcon'", ImageView.class);
    view2131296649 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding them; every click
    // source here shares onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.goodsDes = Utils.findRequiredViewAsType(source, R.id.goodsDes, "field 'goodsDes'", TextView.class);
    target.goodsTransfree = Utils.findRequiredViewAsType(source, R.id.goodsTransfree, "field 'goodsTransfree'", TextView.class);
    target.goodsOriginPrice = Utils.findRequiredViewAsType(source, R.id.goodsOriginPrice, "field 'goodsOriginPrice'", TextView.class);
    target.goodsDiscountPrice = Utils.findRequiredViewAsType(source, R.id.goodsDiscountPrice, "field 'goodsDiscountPrice'", TextView.class);
    target.goodsMessageLeft = Utils.findRequiredViewAsType(source, R.id.goodsMessageLeft, "field 'goodsMessageLeft'", TextView.class);
    target.goodsMessageRight = Utils.findRequiredViewAsType(source, R.id.goodsMessageRight, "field 'goodsMessageRight'", TextView.class);
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", LinearLayout.class);
    target.shoppingCarAmount = Utils.findRequiredViewAsType(source, R.id.shoppingCarAmount, "field 'shoppingCarAmount'", TextView.class);
    target.goodsLinear = Utils.findRequiredViewAsType(source, R.id.goodsLinear, "field 'goodsLinear'", LinearLayout.class);
    // Views bound only for clicks, such as the back button, get no activity field, just a holder
    // field in this class.
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookGoods, "method 'onViewClicked'");
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingCar, "method 'onViewClicked'");
    view2131297063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addShopCar, "method 'onViewClicked'");
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyNow, "method 'onViewClicked'");
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying and then clearing target first means a second unbind call hits the exception instead
    // of running twice.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.headRightIcon = null;
    target.banner = null;
    target.goodsName = null;
    target.goodsDes = null;
    target.goodsTransfree = null;
    target.goodsOriginPrice = null;
    target.goodsDiscountPrice = null;
    target.goodsMessageLeft = null;
    target.goodsMessageRight = null;
    target.picView = null;
    target.shoppingCarAmount = null;
    target.goodsLinear = null;

    // Listeners are removed through the held references, because the activity's fields were just
    // nulled and the back, trace, cart, add and buy views have no activity field at all.
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
  }
}
