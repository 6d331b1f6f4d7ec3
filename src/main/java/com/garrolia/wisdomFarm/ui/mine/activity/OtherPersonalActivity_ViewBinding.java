/*
 * Binds OtherPersonalActivity's view fields and click handlers in the ButterKnife style. The
 * constructor looks up each required view by id, casts it into the activity's field, and routes
 * clicks on the follow and back views to onViewClicked through DebouncingOnClickListener. unbind
 * clears the fields and listeners, and can be called only once.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;
import com.thinkcool.circletextimageview.CircleTextImageView;

public class OtherPersonalActivity_ViewBinding implements Unbinder {
  private OtherPersonalActivity target;

  /**
   * The two click targets are kept so unbind can remove their listeners.
   */
  private View view7f090187;

  private View view7f09015e;

  public OtherPersonalActivity_ViewBinding(OtherPersonalActivity target) {
    // Defaults the search root to the window's decor view, so any id in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public OtherPersonalActivity_ViewBinding(final OtherPersonalActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.personalHeadImage = Utils.findRequiredViewAsType(source, R.id.personalHeadImage, "field 'personalHeadImage'", CircleTextImageView.class);
    target.personalName = Utils.findRequiredViewAsType(source, R.id.personalName, "field 'personalName'", TextView.class);
    // Looked up once and then cast, so the same view is both the follow field and a click target.
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClicked'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
    view7f09015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fans'", TextView.class);
    target.dynamicTitle = Utils.findRequiredViewAsType(source, R.id.dynamicTitle, "field 'dynamicTitle'", TextView.class);
    target.circleRecycle = Utils.findRequiredViewAsType(source, R.id.circleRecycle, "field 'circleRecycle'", MaxRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OtherPersonalActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.personalHeadImage = null;
    target.personalName = null;
    target.follow = null;
    target.fans = null;
    target.dynamicTitle = null;
    target.circleRecycle = null;
    target.refreshLayout = null;

    // Clearing listeners drops their references to the activity through target.
    view7f09015e.setOnClickListener(null);
    view7f09015e = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
  }
}
