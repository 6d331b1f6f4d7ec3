/*
 * Connects ApplyForAfterSalesActivity's fields and click handler to views in its inflated layout,
 * and later detaches them. The constructor looks up both option TextViews, the remark edit view
 * and the submit view. All three clickable views forward to the activity's onViewClicked. The
 * clickable views are kept in fields only so that unbind can remove their listeners. unbind clears
 * the activity's fields and listeners and then lets the base binding release its own.
 */
package com.garrolia.wisdomFarm.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;
import com.garrolia.wisdomFarm.weight.LimitCountEditTextView;

public class ApplyForAfterSalesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApplyForAfterSalesActivity target;

  private View returnView;

  private View otherView;

  private View submitView;

  public ApplyForAfterSalesActivity_ViewBinding(ApplyForAfterSalesActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyForAfterSalesActivity_ViewBinding(final ApplyForAfterSalesActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws and includes this description string in the
    // message, which names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_applyForAfterSales_return, "field 'mTvApplyForAfterSalesReturn' and method 'onViewClicked'");
    target.mTvApplyForAfterSalesReturn = Utils.castView(view, R.id.tv_applyForAfterSales_return, "field 'mTvApplyForAfterSalesReturn'", TextView.class);
    returnView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous click
    // has been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_applyForAfterSales_other, "field 'mTvApplyForAfterSalesOther' and method 'onViewClicked'");
    target.mTvApplyForAfterSalesOther = Utils.castView(view, R.id.tv_applyForAfterSales_other, "field 'mTvApplyForAfterSalesOther'", TextView.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEdtTxtApplyForAfterSalesRemark = Utils.findRequiredViewAsType(source, R.id.edtTxt_applyForAfterSales_remark, "field 'mEdtTxtApplyForAfterSalesRemark'", LimitCountEditTextView.class);
    // The submit view has no field on the activity, only a click listener, which is why its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_applyForAfterSales_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyForAfterSalesActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvApplyForAfterSalesReturn = null;
    target.mTvApplyForAfterSalesOther = null;
    target.mEdtTxtApplyForAfterSalesRemark = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    returnView.setOnClickListener(null);
    returnView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The subclass clears its own bindings first, and the base class runs its unbind last.
    super.unbind();
  }
}
