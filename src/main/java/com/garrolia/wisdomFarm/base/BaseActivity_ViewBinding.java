/*
 * Binds the title-bar views of a BaseActivity to its fields and sends clicks on the back view, the
 * right text and the right image to the activity's one onViewClicked handler. The constructor
 * looks up each view under the source view and fails with an error naming the field if a required
 * view is missing. It keeps the three clickable views so their listeners can be detached later,
 * and unbind undoes all of it. unbind may run once; the target is cleared first, so a second call
 * throws.
 */
package com.garrolia.wisdomFarm.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private BaseActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their click listeners.
   */
  private View ivTitleBackView;

  private View tvTitleRightView;

  private View ivTitleRightView;

  /**
   * Searches the window's decor view, so the activity's content layout must already be set when
   * this runs or the required lookups fail.
   */
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    target.mRltitleLay = Utils.findRequiredViewAsType(source, R.id.rl_title_lay, "field 'mRltitleLay'", RelativeLayout.class);
    View view;
    // This view is both a field and a click source, so it is fetched untyped first, then cast to
    // the field's type, then kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'mIvTitleBack' and method 'onViewClicked'");
    target.mIvTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'mIvTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same handler with the clicked view, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitleTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_titleName, "field 'mTvTitleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onViewClicked'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight' and method 'onViewClicked'");
    target.mIvTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'mIvTitleRight'", ImageView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind fail at once
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRltitleLay = null;
    target.mIvTitleBack = null;
    target.mTvTitleTitleName = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
  }
}
