/*
 * Connects MyHouseActivity's @BindView fields and its back-button @OnClick method to views looked
 * up by id in a root view, and clears them again in unbind.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class MyHouseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call throws IllegalStateException.
     */
    private MyHouseActivity target;

    /**
     * Keeps the back button so unbind can remove its click listener.
     */
    private View view2131296647;

    public MyHouseActivity_ViewBinding(MyHouseActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MyHouseActivity_ViewBinding(final MyHouseActivity target, View source) {
        this.target = target;

        View view;
        // Throws when a view with this id is missing or has the wrong type; the string names the
        // field in that error.
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
        target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.emptyLinear, "field 'emptyLinear'", LinearLayout.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.headRightSure = Utils.findRequiredViewAsType(source, R.id.headRightSure, "field 'headRightSure'", TextView.class);
        view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
        view2131296647 = view;
        // The debouncing listener filters out rapid repeat clicks before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headTitle = null;
        target.emptyTv = null;
        target.emptyLinear = null;
        target.recycleview = null;
        target.headRightSure = null;

        view2131296647.setOnClickListener(null);
        view2131296647 = null;
    }
}
