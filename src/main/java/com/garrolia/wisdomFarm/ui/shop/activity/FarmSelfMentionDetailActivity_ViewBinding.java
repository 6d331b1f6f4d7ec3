/*
 * Looks up each view of the order detail screen inside a root view, stores it in the matching
 * activity field, and routes clicks on the two action buttons and the header back view to the
 * activity's onViewClicked with the clicked view as argument. The one-argument constructor
 * searches the window's decor view, so it only finds views after the activity has set its content
 * view. unbind undoes all of this by clearing the fields, detaching the three listeners and
 * dropping the target, so it can succeed only once.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class FarmSelfMentionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private FarmSelfMentionDetailActivity target;

  /**
   * Held separately from the activity field so unbind can still detach this button's listener
   * after it has nulled the field.
   */
  private View viewBtn1;

  private View viewBtn2;

  private View viewHeadLeftBack;

  public FarmSelfMentionDetailActivity_ViewBinding(FarmSelfMentionDetailActivity target) {
    // The decor view is the window's top-level view, so every id in the layout passed to
    // setContentView can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public FarmSelfMentionDetailActivity_ViewBinding(final FarmSelfMentionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // absent under source or the view is not of the requested type.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.mTvFarmSelfMentionOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_farmSelfMentionOrderDetail_status, "field 'mTvFarmSelfMentionOrderDetailStatus'", TextView.class);
    target.mIvFarmSubscribedDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_farmSubscribedDetail_pic, "field 'mIvFarmSubscribedDetailPic'", ImageView.class);
    target.mTvFarmSelfMentionOrderDetailName = Utils.findRequiredViewAsType(source, R.id.tv_farmSelfMentionOrderDetail_name, "field 'mTvFarmSelfMentionOrderDetailName'", TextView.class);
    target.mTvFarmSelfMentionOrderDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_farmSelfMentionOrderDetail_phone, "field 'mTvFarmSelfMentionOrderDetailPhone'", TextView.class);
    target.mTvFarmSelfMentionOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_farmSelfMentionOrderDetail_address, "field 'mTvFarmSelfMentionOrderDetailAddress'", TextView.class);
    target.mTvFarmSelfMentionOrderDetailOrderId = Utils.findRequiredViewAsType(source, R.id.tv_farmSelfMentionOrderDetail_orderId, "field 'mTvFarmSelfMentionOrderDetailOrderId'", TextView.class);
    target.mTvFarmSelfMentionOrderDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_farmSelfMentionOrderDetail_createTime, "field 'mTvFarmSelfMentionOrderDetailCreateTime'", TextView.class);
    target.mTvFarmSelfMentionOrderDetailFarmGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_farmSelfMentionOrderDetail_farmGoodsName, "field 'mTvFarmSelfMentionOrderDetailFarmGoodsName'", TextView.class);
    target.mTvFarmSelfMentionOrderDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_farmSelfMentionOrderDetail_num, "field 'mTvFarmSelfMentionOrderDetailNum'", TextView.class);
    target.tvFarmSelfMentionOrderDetailPic = Utils.findRequiredViewAsType(source, R.id.tv_farmSelfMentionOrderDetail_pic, "field 'tvFarmSelfMentionOrderDetailPic'", ImageView.class);
    // The button is first found as a plain View so that the same reference can be cast for the
    // field, kept for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_farmSelfMentionOrderDetail_btn1, "field 'mTvFarmSelfMentionOrderDetailBtn1' and method 'onViewClicked'");
    target.mTvFarmSelfMentionOrderDetailBtn1 = Utils.castView(view, R.id.tv_farmSelfMentionOrderDetail_btn1, "field 'mTvFarmSelfMentionOrderDetailBtn1'", TextView.class);
    viewBtn1 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's posted reset
    // has run, so a fast double tap on any bound view yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_farmSelfMentionOrderDetail_btn2, "field 'mTvFarmSelfMentionOrderDetailBtn2' and method 'onViewClicked'");
    target.mTvFarmSelfMentionOrderDetailBtn2 = Utils.castView(view, R.id.tv_farmSelfMentionOrderDetail_btn2, "field 'mTvFarmSelfMentionOrderDetailBtn2'", TextView.class);
    viewBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no activity field; only its listener reference is kept, so unbind has
    // nothing to null on the target for it.
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    viewHeadLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FarmSelfMentionDetailActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.mTvFarmSelfMentionOrderDetailStatus = null;
    target.mIvFarmSubscribedDetailPic = null;
    target.mTvFarmSelfMentionOrderDetailName = null;
    target.mTvFarmSelfMentionOrderDetailPhone = null;
    target.mTvFarmSelfMentionOrderDetailAddress = null;
    target.mTvFarmSelfMentionOrderDetailOrderId = null;
    target.mTvFarmSelfMentionOrderDetailCreateTime = null;
    target.mTvFarmSelfMentionOrderDetailFarmGoodsName = null;
    target.mTvFarmSelfMentionOrderDetailNum = null;
    target.tvFarmSelfMentionOrderDetailPic = null;
    target.mTvFarmSelfMentionOrderDetailBtn1 = null;
    target.mTvFarmSelfMentionOrderDetailBtn2 = null;

    // Removing the listeners releases the anonymous classes, each of which holds the final target
    // reference.
    viewBtn1.setOnClickListener(null);
    viewBtn1 = null;
    viewBtn2.setOnClickListener(null);
    viewBtn2 = null;
    viewHeadLeftBack.setOnClickListener(null);
    viewHeadLeftBack = null;
  }
}
