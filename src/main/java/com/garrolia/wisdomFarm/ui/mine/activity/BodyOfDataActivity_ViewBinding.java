/*
 * Looks up the title text, tab layout and view pager that BodyOfDataActivity declares with
 * @BindView and assigns them to its fields. Back-button taps go to the activity's onViewClicked().
 * unbind() may run only once: it nulls the three fields and detaches the back-button listener.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garrolia.wisdomFarm.R;

public class BodyOfDataActivity_ViewBinding implements Unbinder {
    private BodyOfDataActivity target;

    private View headLeftBackView;

    public BodyOfDataActivity_ViewBinding(BodyOfDataActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public BodyOfDataActivity_ViewBinding(final BodyOfDataActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing, naming the field in the message.
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
        headLeftBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a second unbind() throws IllegalStateException.
        BodyOfDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headTitle = null;
        target.tabLayout = null;
        target.viewpager = null;

        // Detaching the listener drops its captured reference to the activity.
        headLeftBackView.setOnClickListener(null);
        headLeftBackView = null;
    }
}
