/*
 * Connects PersonInfoActivity's annotated fields and click handler to views found under a given
 * root view, and undoes that on unbind. The constructor looks up each required view, assigns six
 * fields on the target, and puts a debouncing listener on six clickable rows that all forward to
 * onViewClicked. Those rows are kept in the numbered fields so unbind can detach their listeners.
 * unbind clears the target fields and listeners and may run only once.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.thinkcool.circletextimageview.CircleTextImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private PersonInfoActivity target;

  /**
   * Each numbered field holds one clickable row found in the constructor, kept only so unbind can
   * remove its listener.
   */
  private View view2131296647;

  private View view2131296795;

  private View view2131296797;

  private View view2131296796;

  private View view2131296798;

  private View view2131296794;

  /**
   * Searches from the activity's decor view, so setContentView must have run before binding, as
   * onCreate does.
   */
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the quoted field when the view is absent or of another type.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
    target.ivPersonInfoIcon = Utils.findRequiredViewAsType(source, R.id.iv_personInfo_icon, "field 'ivPersonInfoIcon'", CircleTextImageView.class);
    target.tvPersonInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_personInfo_phone, "field 'tvPersonInfoPhone'", TextView.class);
    target.tvPersonInfoName = Utils.findRequiredViewAsType(source, R.id.tv_personInfo_name, "field 'tvPersonInfoName'", TextView.class);
    target.tvPersonInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_personInfo_sex, "field 'tvPersonInfoSex'", TextView.class);
    target.tvPersonInfoArea = Utils.findRequiredViewAsType(source, R.id.tv_personInfo_area, "field 'tvPersonInfoArea'", TextView.class);
    // The same local is reused for each row, so it is copied into its field before the next lookup
    // replaces it.
    view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
    view2131296647 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personInfo_icon, "method 'onViewClicked'");
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone row gets a listener too, though onViewClicked has no case for it.
    view = Utils.findRequiredView(source, R.id.ll_personInfo_phone, "method 'onViewClicked'");
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personInfo_name, "method 'onViewClicked'");
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personInfo_sex, "method 'onViewClicked'");
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personInfo_area, "method 'onViewClicked'");
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A second unbind throws, because target is the only record of whether the binding is still
    // live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.ivPersonInfoIcon = null;
    target.tvPersonInfoPhone = null;
    target.tvPersonInfoName = null;
    target.tvPersonInfoSex = null;
    target.tvPersonInfoArea = null;

    // Listeners are removed so the rows stop holding references back to the activity after
    // unbinding.
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
  }
}
