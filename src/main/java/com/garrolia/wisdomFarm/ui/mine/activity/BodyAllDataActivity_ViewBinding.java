/*
 * Looks up the five views that BodyAllDataActivity declares with @BindView and assigns them to its
 * fields. It also sends back-button taps to the activity's no-argument onViewClicked(). unbind()
 * clears those fields and detaches the back-button listener, and it may run only once.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class BodyAllDataActivity_ViewBinding implements Unbinder {
    private BodyAllDataActivity target;

    private View headLeftBackView;

    public BodyAllDataActivity_ViewBinding(BodyAllDataActivity target) {
        // Searches the whole window's decor view, so the activity must have set its content view
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BodyAllDataActivity_ViewBinding(final BodyAllDataActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is absent from source. The quoted text names the
        // field that needed it.
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
        target.mTvBodyOfDataHistoryUnit = Utils.findRequiredViewAsType(source, R.id.tv_bodyOfDataHistory_unit, "field 'mTvBodyOfDataHistoryUnit'", TextView.class);
        target.rcvBaseListActivityList = Utils.findRequiredViewAsType(source, R.id.rcv_baseListActivity_list, "field 'rcvBaseListActivityList'", RecyclerView.class);
        target.contentLinear = Utils.findRequiredViewAsType(source, R.id.contentLinear, "field 'contentLinear'", LinearLayout.class);
        target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.emptyLinear, "field 'emptyLinear'", LinearLayout.class);
        // The back button is bound only for its click. Its view is kept solely so unbind() can
        // detach the listener.
        view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
        headLeftBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument handler, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads and clears target first, so a second unbind() throws IllegalStateException rather
        // than running again.
        BodyAllDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headTitle = null;
        target.mTvBodyOfDataHistoryUnit = null;
        target.rcvBaseListActivityList = null;
        target.contentLinear = null;
        target.emptyLinear = null;

        // Removes the listener, which captures target, so the back view no longer keeps the
        // activity reachable.
        headLeftBackView.setOnClickListener(null);
        headLeftBackView = null;
    }
}
