/*
 * Wires MineFragment to its inflated layout. The constructor looks up nine views and stores them
 * in the fragment's fields. It attaches a click listener to twelve views, each forwarding to the
 * fragment's single onViewClicked handler. It keeps its own reference to every clickable view so
 * that unbind can later detach those listeners, clear the fragment's fields and drop the fragment
 * reference. A second unbind call throws.
 */
package com.garrolia.wisdomFarm.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.thinkcool.circletextimageview.CircleTextImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null state to detect a repeated
   * call.
   */
  private MineFragment target;

  /**
   * Held only so unbind can remove the click listener from this view without looking it up again.
   */
  private View livePlayerLinearView;
  private View settingView;
  private View mineInfoView;
  private View healthLinearView;
  private View followLinearView;
  private View fansLinearView;
  private View collectLinearView;
  private View dynamicLinearView;
  private View banlanceLinearView;
  private View orderLinearView;
  private View danganLinearView;
  private View contactLinearView;

  /**
   * Each lookup throws IllegalStateException naming the field or method if the id is missing from
   * source, so a layout without one of these ids fails when the fragment binds rather than later
   * on a click.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mineHeadPic = Utils.findRequiredViewAsType(source, R.id.mineHeadPic, "field 'mineHeadPic'", CircleTextImageView.class);
    target.mineNickName = Utils.findRequiredViewAsType(source, R.id.mineNickName, "field 'mineNickName'", TextView.class);
    target.healthCount = Utils.findRequiredViewAsType(source, R.id.healthCount, "field 'healthCount'", TextView.class);
    target.followAcount = Utils.findRequiredViewAsType(source, R.id.followAcount, "field 'followAcount'", TextView.class);
    target.fansAcount = Utils.findRequiredViewAsType(source, R.id.fansAcount, "field 'fansAcount'", TextView.class);
    target.dongtaiAcount = Utils.findRequiredViewAsType(source, R.id.dongtaiAcount, "field 'dongtaiAcount'", TextView.class);
    target.collectAcount = Utils.findRequiredViewAsType(source, R.id.collectAcount, "field 'collectAcount'", TextView.class);
    target.banlance = Utils.findRequiredViewAsType(source, R.id.banlance, "field 'banlance'", TextView.class);
    // livePlayerLinear is both a bound field and a click target, so it is found once as a plain
    // view and then cast. The cast throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.livePlayerLinear, "field 'livePlayerLinear' and method 'onViewClicked'");
    target.livePlayerLinear = Utils.castView(view, R.id.livePlayerLinear, "field 'livePlayerLinear'", LinearLayout.class);
    livePlayerLinearView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass. A rapid double tap, even across two different rows, therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining clickable views have no field in the fragment, so only the listener and the
    // local reference are set.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineInfo, "method 'onViewClicked'");
    mineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.healthLinear, "method 'onViewClicked'");
    healthLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.followLinear, "method 'onViewClicked'");
    followLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fansLinear, "method 'onViewClicked'");
    fansLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectLinear, "method 'onViewClicked'");
    collectLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamicLinear, "method 'onViewClicked'");
    dynamicLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banlanceLinear, "method 'onViewClicked'");
    banlanceLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderLinear, "method 'onViewClicked'");
    orderLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.danganLinear, "method 'onViewClicked'");
    danganLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactLinear, "method 'onViewClicked'");
    contactLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // target is cleared before any other work, so a second call sees null and throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields keeps the fragment from holding the destroyed view
    // hierarchy.
    target.mineHeadPic = null;
    target.mineNickName = null;
    target.healthCount = null;
    target.followAcount = null;
    target.fansAcount = null;
    target.dongtaiAcount = null;
    target.collectAcount = null;
    target.banlance = null;
    target.livePlayerLinear = null;

    // Removing each listener drops the anonymous listener's captured reference to the fragment,
    // and then the view reference itself is released.
    livePlayerLinearView.setOnClickListener(null);
    livePlayerLinearView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    mineInfoView.setOnClickListener(null);
    mineInfoView = null;
    healthLinearView.setOnClickListener(null);
    healthLinearView = null;
    followLinearView.setOnClickListener(null);
    followLinearView = null;
    fansLinearView.setOnClickListener(null);
    fansLinearView = null;
    collectLinearView.setOnClickListener(null);
    collectLinearView = null;
    dynamicLinearView.setOnClickListener(null);
    dynamicLinearView = null;
    banlanceLinearView.setOnClickListener(null);
    banlanceLinearView = null;
    orderLinearView.setOnClickListener(null);
    orderLinearView = null;
    danganLinearView.setOnClickListener(null);
    danganLinearView = null;
    contactLinearView.setOnClickListener(null);
    contactLinearView = null;
  }
}
