/*
 * Binds BodyOfDataFragment's seven view fields to the views with matching ids in its layout and
 * sends clicks on addData and allData to onViewClicked. The listeners are
 * DebouncingOnClickListener instances, which ButterKnife uses to drop rapid repeated clicks. The
 * two clicked views are kept in fields so that unbind can detach their listeners. unbind nulls
 * every field and can succeed only once.
 */
package com.garrolia.wisdomFarm.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class BodyOfDataFragment_ViewBinding implements Unbinder {
  private BodyOfDataFragment target;

  /**
   * The addData view, kept so that unbind can remove its listener.
   */
  private View view2131296326;

  /**
   * The allData view, kept for the same reason.
   */
  private View view2131296335;

  public BodyOfDataFragment_ViewBinding(final BodyOfDataFragment target, View source) {
    this.target = target;

    // Reused for both click-bound views before each is stored in its own field.
    View view;
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.bloodPressure = Utils.findRequiredViewAsType(source, R.id.bloodPressure, "field 'bloodPressure'", LinearLayout.class);
    target.topData = Utils.findRequiredViewAsType(source, R.id.topData, "field 'topData'", TextView.class);
    target.bottomData = Utils.findRequiredViewAsType(source, R.id.bottomData, "field 'bottomData'", TextView.class);
    target.fillDate = Utils.findRequiredViewAsType(source, R.id.fillDate, "field 'fillDate'", TextView.class);
    target.addDataHint = Utils.findRequiredViewAsType(source, R.id.addDataHint, "field 'addDataHint'", TextView.class);
    target.addDataMore = Utils.findRequiredViewAsType(source, R.id.addDataMore, "field 'addDataMore'", ImageView.class);
    // The lookup throws when the layout lacks the id, and the message names the method that needed
    // the view.
    view = Utils.findRequiredView(source, R.id.addData, "method 'onViewClicked'");
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allData, "method 'onViewClicked'");
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BodyOfDataFragment target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unit = null;
    target.bloodPressure = null;
    target.topData = null;
    target.bottomData = null;
    target.fillDate = null;
    target.addDataHint = null;
    target.addDataMore = null;

    // Removing the listeners drops their reference to the fragment held by the anonymous classes.
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
