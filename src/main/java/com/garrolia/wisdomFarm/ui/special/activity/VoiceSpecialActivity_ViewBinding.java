/*
 * Wires VoiceSpecialActivity's annotated fields and click handler: the constructor finds each
 * required view by id in a root view, stores it in the activity's field, and gives the four
 * clickable views debouncing listeners that forward to onViewClicked. Those four views are kept in
 * fields so unbind can remove their listeners. unbind nulls every field it set and may run once
 * only.
 */
package com.garrolia.wisdomFarm.ui.special.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.ui.special.view.JzvdStdMp3X;
import com.garrolia.wisdomFarm.views.MaxRecyclerView;

public class VoiceSpecialActivity_ViewBinding implements Unbinder {
  private VoiceSpecialActivity target;

  private View collectClickView;
  private View cancleCollectClickView;
  private View headLeftBackClickView;
  private View talkLinearClickView;

  public VoiceSpecialActivity_ViewBinding(VoiceSpecialActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceSpecialActivity_ViewBinding(final VoiceSpecialActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // one of these ids fails at bind time.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.playerViewShow = Utils.findRequiredViewAsType(source, R.id.playerViewShow, "field 'playerViewShow'", JzvdStdMp3X.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
    target.videoDetail = Utils.findRequiredViewAsType(source, R.id.videoDetail, "field 'videoDetail'", TextView.class);
    target.subRecycle = Utils.findRequiredViewAsType(source, R.id.subRecycle, "field 'subRecycle'", RecyclerView.class);
    target.commentSize = Utils.findRequiredViewAsType(source, R.id.commentSize, "field 'commentSize'", TextView.class);
    target.commentRecycle = Utils.findRequiredViewAsType(source, R.id.commentRecycle, "field 'commentRecycle'", MaxRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    // collect is both a field and a click target, so the view is found once, cast for the field
    // and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", TextView.class);
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancleCollect, "field 'cancleCollect' and method 'onViewClicked'");
    target.cancleCollect = Utils.castView(view, R.id.cancleCollect, "field 'cancleCollect'", TextView.class);
    cancleCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button and the talk area are click targets only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    headLeftBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.talkLinear, "method 'onViewClicked'");
    talkLinearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceSpecialActivity target = this.target;
    // A second call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.playerViewShow = null;
    target.videoTitle = null;
    target.videoDetail = null;
    target.subRecycle = null;
    target.commentSize = null;
    target.commentRecycle = null;
    target.refreshLayout = null;
    target.collect = null;
    target.cancleCollect = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    cancleCollectClickView.setOnClickListener(null);
    cancleCollectClickView = null;
    headLeftBackClickView.setOnClickListener(null);
    headLeftBackClickView = null;
    talkLinearClickView.setOnClickListener(null);
    talkLinearClickView = null;
  }
}
