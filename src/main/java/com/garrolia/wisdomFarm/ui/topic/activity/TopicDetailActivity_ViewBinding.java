/*
 * Connects TopicDetailActivity's view fields to the views in its layout and routes their clicks to
 * onViewClicked. The constructor looks up each view by id, casts it into the matching field, and
 * gives the five clickable views a DebouncingOnClickListener that calls target.onViewClicked.
 * Those five views are also kept here so unbind can detach their listeners. unbind clears the
 * fields and listeners and throws if it is called a second time.
 */
package com.garrolia.wisdomFarm.ui.topic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  private View headRightIconView;
  private View followView;
  private View cancleFollowView;
  private View headLeftBackView;
  private View talkLinearView;

  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    // The description string becomes part of the error raised if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.headRightIcon, "field 'headRightIcon' and method 'onViewClicked'");
    target.headRightIcon = Utils.castView(view, R.id.headRightIcon, "field 'headRightIcon'", ImageView.class);
    headRightIconView = view;
    // The debouncing listener drops a click that arrives before an earlier click's handling has
    // been re-enabled, so a double tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topicImage = Utils.findRequiredViewAsType(source, R.id.topicImage, "field 'topicImage'", ImageView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topicTitle, "field 'topicTitle'", TextView.class);
    target.topicDetail = Utils.findRequiredViewAsType(source, R.id.topicDetail, "field 'topicDetail'", TextView.class);
    target.topicTalkAmount = Utils.findRequiredViewAsType(source, R.id.topicTalkAmount, "field 'topicTalkAmount'", TextView.class);
    target.circleRecycle = Utils.findRequiredViewAsType(source, R.id.circleRecycle, "field 'circleRecycle'", MaxRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClicked'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancleFollow, "field 'cancleFollow' and method 'onViewClicked'");
    target.cancleFollow = Utils.castView(view, R.id.cancleFollow, "field 'cancleFollow'", TextView.class);
    cancleFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    // headLeftBack and talkLinear have no field in the activity; only the click listener is set,
    // and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.talkLinear, "method 'onViewClicked'");
    talkLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.headRightIcon = null;
    target.topicImage = null;
    target.topicTitle = null;
    target.topicDetail = null;
    target.topicTalkAmount = null;
    target.circleRecycle = null;
    target.follow = null;
    target.cancleFollow = null;
    target.refreshLayout = null;

    // Removing the listeners drops their reference to the activity held by these views.
    headRightIconView.setOnClickListener(null);
    headRightIconView = null;
    followView.setOnClickListener(null);
    followView = null;
    cancleFollowView.setOnClickListener(null);
    cancleFollowView = null;
    headLeftBackView.setOnClickListener(null);
    headLeftBackView = null;
    talkLinearView.setOnClickListener(null);
    talkLinearView = null;
  }
}
