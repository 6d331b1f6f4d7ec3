/*
 * Binds ImageSpecialDetailActivity's view fields by id under a source view. It routes clicks on
 * collect, cancleCollect, headLeftBack and talkLinear to onViewClicked(View). The clicked view is
 * passed along so the activity can switch on its id. collect and cancleCollect are stored as
 * fields and also listen for clicks, while headLeftBack and talkLinear only listen. unbind nulls
 * the fields and detaches all four listeners, and it throws if called a second time.
 */
package com.garrolia.wisdomFarm.ui.special.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;
import com.tencent.smtt.sdk.WebView;

public class ImageSpecialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null value is how a repeated unbind is detected.
   */
  private ImageSpecialDetailActivity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can detach its listener.
   */
  private View view7f0900d0;

  private View view7f0900b5;

  private View view7f090187;

  private View view7f090361;

  public ImageSpecialDetailActivity_ViewBinding(ImageSpecialDetailActivity target) {
    // The decor view is the search root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ImageSpecialDetailActivity_ViewBinding(final ImageSpecialDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detailTitle, "field 'detailTitle'", TextView.class);
    target.detailTime = Utils.findRequiredViewAsType(source, R.id.detailTime, "field 'detailTime'", TextView.class);
    target.detailDes = Utils.findRequiredViewAsType(source, R.id.detailDes, "field 'detailDes'", WebView.class);
    target.commentSize = Utils.findRequiredViewAsType(source, R.id.commentSize, "field 'commentSize'", TextView.class);
    target.commentRecycle = Utils.findRequiredViewAsType(source, R.id.commentRecycle, "field 'commentRecycle'", MaxRecyclerView.class);
    // The same view found once serves both as the field and as the click source. The description
    // string names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", TextView.class);
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's switch can tell collect from cancleCollect,
        // although both lead to the same request.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancleCollect, "field 'cancleCollect' and method 'onViewClicked'");
    target.cancleCollect = Utils.castView(view, R.id.cancleCollect, "field 'cancleCollect'", TextView.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    view7f090187 = view;
    // headLeftBack has no field here; it exists only to call onViewClicked, where the activity
    // finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.talkLinear, "method 'onViewClicked'");
    view7f090361 = view;
    // talkLinear is likewise click-only. The activity opens PublishActivity from it, or the login
    // screen when offline.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageSpecialDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second call fail at the check above.
    this.target = null;

    target.headTitle = null;
    target.detailTitle = null;
    target.detailTime = null;
    target.detailDes = null;
    target.commentSize = null;
    target.commentRecycle = null;
    target.collect = null;
    target.cancleCollect = null;
    target.refreshLayout = null;

    // Detaching each listener drops the anonymous classes' references to the activity.
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
    view7f090361.setOnClickListener(null);
    view7f090361 = null;
  }
}
