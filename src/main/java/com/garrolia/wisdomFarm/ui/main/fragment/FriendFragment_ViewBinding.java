/*
 * Implements ButterKnife's Unbinder for FriendFragment. The constructor looks up each view in
 * source, stores the typed views in the fragment's fields, and attaches debouncing click listeners
 * that all forward to target.onViewClicked. unbind reverses this by clearing those fields and
 * detaching the listeners through views held in this class's own fields. unbind may run only once
 * after construction, because a second call finds target already null.
 */
package com.garrolia.wisdomFarm.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;

/**
 * Binds the search bar, the three lists and the refresh layout of FriendFragment. The click on
 * the literal id has no R name and no case in onViewClicked, so it is looked up as optional.
 */
public class FriendFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that bindings are already cleared.
   */
  private FriendFragment target;

  /**
   * Views that carry a click listener are kept here so unbind can detach them.
   */
  private View searchLeftIconView;

  private View searchRightTvView;

  private View searchLinearView;

  private View dailyHealthView;

  private View hotTopicView;

  /**
   * Stays null when the layout has no view with that id.
   */
  private View view2131296619;

  public FriendFragment_ViewBinding(final FriendFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the view is missing or has the wrong type, and the message
    // names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    // Looked up and cast in two steps because the same view is both a fragment field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.searchLeftIcon, "field 'searchLeftIcon' and method 'onViewClicked'");
    target.searchLeftIcon = Utils.castView(view, R.id.searchLeftIcon, "field 'searchLeftIcon'", ImageView.class);
    searchLeftIconView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before forwarding the
    // click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", TextView.class);
    target.searchRightIcon = Utils.findRequiredViewAsType(source, R.id.searchRightIcon, "field 'searchRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.searchRightTv, "field 'searchRightTv' and method 'onViewClicked'");
    target.searchRightTv = Utils.castView(view, R.id.searchRightTv, "field 'searchRightTv'", TextView.class);
    searchRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.healthRecycle = Utils.findRequiredViewAsType(source, R.id.healthRecycle, "field 'healthRecycle'", MaxRecyclerView.class);
    target.topicRecycle = Utils.findRequiredViewAsType(source, R.id.topicRecycle, "field 'topicRecycle'", MaxRecyclerView.class);
    target.circleRecycle = Utils.findRequiredViewAsType(source, R.id.circleRecycle, "field 'circleRecycle'", MaxRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // This view has no fragment field; only the click is bound, so searchLinearView holds the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.searchLinear, "method 'onViewClicked'");
    searchLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dailyHealth, "method 'onViewClicked'");
    dailyHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotTopic, "method 'onViewClicked'");
    hotTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is a bare number with no R name and no case in onViewClicked, so it is bound the way
    // @Optional is: a layout without it still binds.
    view = source.findViewById(2131296619);
    // The listener is attached and the view recorded only when the lookup found it.
    if (view != null) {
      view2131296619 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    FriendFragment target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.refreshLayout = null;
    target.searchLeftIcon = null;
    target.searchContent = null;
    target.searchRightIcon = null;
    target.searchRightTv = null;
    target.healthRecycle = null;
    target.topicRecycle = null;
    target.circleRecycle = null;
    target.scrollView = null;

    // The five required views are non-null after the constructor, so they are detached without
    // null checks.
    searchLeftIconView.setOnClickListener(null);
    searchLeftIconView = null;
    searchRightTvView.setOnClickListener(null);
    searchRightTvView = null;
    searchLinearView.setOnClickListener(null);
    searchLinearView = null;
    dailyHealthView.setOnClickListener(null);
    dailyHealthView = null;
    hotTopicView.setOnClickListener(null);
    hotTopicView = null;
    // The null check matches the optional lookup in the constructor.
    if (view2131296619 != null) {
      view2131296619.setOnClickListener(null);
      view2131296619 = null;
    }
  }
}
