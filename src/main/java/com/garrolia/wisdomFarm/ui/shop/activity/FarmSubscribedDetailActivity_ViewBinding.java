/*
 * Wires FarmSubscribedDetailActivity to its layout. Twenty-five views, covering the title,
 * picture, status, crop, subscription, payment and validity fields, are assigned directly to
 * activity fields. Four views get a debounced listener that calls onViewClicked(View): the
 * title-bar right text, the two bottom buttons and back. Three of those four are also activity
 * fields. Every lookup is required. The constructor needs an inflated layout, and unbind undoes
 * both kinds of step and may run only once.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

/**
 * Binds the order fields of FarmSubscribedDetailActivity and routes back, the title-bar action
 * and the two order buttons to onViewClicked.
 */
public class FarmSubscribedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats that null as the already-released marker.
   */
  private FarmSubscribedDetailActivity target;

  /**
   * Kept for unbind only. The activity's headRightTv field points to the same object but is
   * cleared separately, before this copy is used.
   */
  private View headRightTvView;

  /**
   * The same object as mTvFarmSubscribedDetailBtn1. unbind needs this copy because it clears the
   * activity field before removing listeners. The next field plays the same role for the second
   * button.
   */
  private View tvFarmSubscribedDetailBtn1View;

  private View tvFarmSubscribedDetailBtn2View;

  /**
   * headLeftBack has no activity field, so this is the only reference the binding keeps to it.
   */
  private View headLeftBackView;

  public FarmSubscribedDetailActivity_ViewBinding(FarmSubscribedDetailActivity target) {
    // Looks up against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public FarmSubscribedDetailActivity_ViewBinding(final FarmSubscribedDetailActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    // Found once as a View and then cast, so the field and the listener share one object. A view
    // of another widget type makes castView throw.
    view = Utils.findRequiredView(source, R.id.headRightTv, "field 'headRightTv' and method 'onViewClicked'");
    target.headRightTv = Utils.castView(view, R.id.headRightTv, "field 'headRightTv'", TextView.class);
    headRightTvView = view;
    // The listener is debounced: a click that arrives while another debounced click is still
    // pending in the same main-loop pass is dropped, even if it comes from a different view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup from here on throws IllegalStateException naming the field if its id is missing
    // or belongs to another widget type. The whole binding then fails instead of leaving some
    // fields null.
    target.mIvFarmSubscribedDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_farmSubscribedDetail_pic, "field 'mIvFarmSubscribedDetailPic'", ImageView.class);
    target.mTvFarmSubscribedDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_status, "field 'mTvFarmSubscribedDetailStatus'", TextView.class);
    // Bound as a LinearLayout, unlike the text fields around it, so the layout must declare this
    // id as a LinearLayout or a subclass of it.
    target.otherOderMessage = Utils.findRequiredViewAsType(source, R.id.otherOderMessage, "field 'otherOderMessage'", LinearLayout.class);
    target.mTvFarmSubscribedDetailName = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_name, "field 'mTvFarmSubscribedDetailName'", TextView.class);
    target.mTvFarmSubscribedDetailCategory = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_category, "field 'mTvFarmSubscribedDetailCategory'", TextView.class);
    target.mTvFarmSubscribedDetailVariety = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_variety, "field 'mTvFarmSubscribedDetailVariety'", TextView.class);
    target.mTvFarmSubscribedDetailPlantPlace = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_plantPlace, "field 'mTvFarmSubscribedDetailPlantPlace'", TextView.class);
    target.mTvFarmSubscribedDetailGrowthStage = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_growthStage, "field 'mTvFarmSubscribedDetailGrowthStage'", TextView.class);
    target.mTvFarmSubscribedDetailServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_serviceCharge, "field 'mTvFarmSubscribedDetailServiceCharge'", TextView.class);
    target.mTvFarmSubscribedDetailMaxSubscribePeriods = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_maxSubscribePeriods, "field 'mTvFarmSubscribedDetailMaxSubscribePeriods'", TextView.class);
    target.mTvFarmSubscribedDetailMinSubscribePeriods = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_minSubscribePeriods, "field 'mTvFarmSubscribedDetailMinSubscribePeriods'", TextView.class);
    target.mTvFarmSubscribedDetailOutput = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_output, "field 'mTvFarmSubscribedDetailOutput'", TextView.class);
    target.mTvFarmSubscribedDetailEstimateOutput = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_estimateOutput, "field 'mTvFarmSubscribedDetailEstimateOutput'", TextView.class);
    target.mTvFarmSubscribedDetailPackPeriods = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_packPeriods, "field 'mTvFarmSubscribedDetailPackPeriods'", TextView.class);
    target.mTvFarmSubscribedDetailBelongFarm = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_belongFarm, "field 'mTvFarmSubscribedDetailBelongFarm'", TextView.class);
    target.mTvFarmSubscribedDetailOrderId = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_orderId, "field 'mTvFarmSubscribedDetailOrderId'", TextView.class);
    target.mTvFarmSubscribedDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_createTime, "field 'mTvFarmSubscribedDetailCreateTime'", TextView.class);
    target.mTvFarmSubscribedDetailSubscribedNum = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_subscribedNum, "field 'mTvFarmSubscribedDetailSubscribedNum'", TextView.class);
    target.mTvFarmSubscribedDetailPeriods = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_periods, "field 'mTvFarmSubscribedDetailPeriods'", TextView.class);
    target.mTvFarmSubscribedDetailPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_payMoney, "field 'mTvFarmSubscribedDetailPayMoney'", TextView.class);
    target.mTvFarmSubscribedDetailPayTime = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_payTime, "field 'mTvFarmSubscribedDetailPayTime'", TextView.class);
    target.mTvFarmSubscribedDetailPayWay = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_payWay, "field 'mTvFarmSubscribedDetailPayWay'", TextView.class);
    target.mTvFarmSubscribedDetailPaySerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_paySerialNumber, "field 'mTvFarmSubscribedDetailPaySerialNumber'", TextView.class);
    target.mTvFarmSubscribedDetailValidity = Utils.findRequiredViewAsType(source, R.id.tv_farmSubscribedDetail_validity, "field 'mTvFarmSubscribedDetailValidity'", TextView.class);
    // Both order buttons share onViewClicked with the title action and back, so the handler has to
    // switch on the view id to tell the four apart.
    view = Utils.findRequiredView(source, R.id.tv_farmSubscribedDetail_btn1, "field 'mTvFarmSubscribedDetailBtn1' and method 'onViewClicked'");
    target.mTvFarmSubscribedDetailBtn1 = Utils.castView(view, R.id.tv_farmSubscribedDetail_btn1, "field 'mTvFarmSubscribedDetailBtn1'", TextView.class);
    tvFarmSubscribedDetailBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_farmSubscribedDetail_btn2, "field 'mTvFarmSubscribedDetailBtn2' and method 'onViewClicked'");
    target.mTvFarmSubscribedDetailBtn2 = Utils.castView(view, R.id.tv_farmSubscribedDetail_btn2, "field 'mTvFarmSubscribedDetailBtn2'", TextView.class);
    tvFarmSubscribedDetailBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last. If an earlier lookup throws, this listener is never set, while the listeners
    // already set stay on their views.
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FarmSubscribedDetailActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before the listeners are removed. This order works because
    // the removal below uses the binding's own copies, not these fields.
    target.headTitle = null;
    target.headRightTv = null;
    target.mIvFarmSubscribedDetailPic = null;
    target.mTvFarmSubscribedDetailStatus = null;
    target.otherOderMessage = null;
    target.mTvFarmSubscribedDetailName = null;
    target.mTvFarmSubscribedDetailCategory = null;
    target.mTvFarmSubscribedDetailVariety = null;
    target.mTvFarmSubscribedDetailPlantPlace = null;
    target.mTvFarmSubscribedDetailGrowthStage = null;
    target.mTvFarmSubscribedDetailServiceCharge = null;
    target.mTvFarmSubscribedDetailMaxSubscribePeriods = null;
    target.mTvFarmSubscribedDetailMinSubscribePeriods = null;
    target.mTvFarmSubscribedDetailOutput = null;
    target.mTvFarmSubscribedDetailEstimateOutput = null;
    target.mTvFarmSubscribedDetailPackPeriods = null;
    target.mTvFarmSubscribedDetailBelongFarm = null;
    target.mTvFarmSubscribedDetailOrderId = null;
    target.mTvFarmSubscribedDetailCreateTime = null;
    target.mTvFarmSubscribedDetailSubscribedNum = null;
    target.mTvFarmSubscribedDetailPeriods = null;
    target.mTvFarmSubscribedDetailPayMoney = null;
    target.mTvFarmSubscribedDetailPayTime = null;
    target.mTvFarmSubscribedDetailPayWay = null;
    target.mTvFarmSubscribedDetailPaySerialNumber = null;
    target.mTvFarmSubscribedDetailValidity = null;
    target.mTvFarmSubscribedDetailBtn1 = null;
    target.mTvFarmSubscribedDetailBtn2 = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the activity.
    headRightTvView.setOnClickListener(null);
    headRightTvView = null;
    tvFarmSubscribedDetailBtn1View.setOnClickListener(null);
    tvFarmSubscribedDetailBtn1View = null;
    tvFarmSubscribedDetailBtn2View.setOnClickListener(null);
    tvFarmSubscribedDetailBtn2View = null;
    headLeftBackView.setOnClickListener(null);
    headLeftBackView = null;
  }
}
