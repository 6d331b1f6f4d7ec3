/*
 * Finds MainActivity's four tab layouts by id and stores them in its fields. Each layout forwards
 * clicks to the activity's onViewClicked through a debounced listener. The views are also held in
 * this object so that unbind can remove their listeners. unbind nulls the activity fields and
 * throws IllegalStateException if it is called a second time.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * These hold the same views as the activity fields, so listeners can still be detached after
     * those fields are nulled.
     */
    private View view2131296663;
    private View view2131296620;
    private View view2131297058;
    private View view2131296836;

    /**
     * Uses the window's decor view, so setContentView must already have run; a missing id makes
     * the required lookup throw.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // The description text is used only in the exception message when the view is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.homeLinear, "field 'homeLinear' and method 'onViewClicked'");
        target.homeLinear = Utils.castView(view, R.id.homeLinear, "field 'homeLinear'", LinearLayout.class);
        view2131296663 = view;
        // All four tabs share one handler, and MainActivity tells them apart by view id in its
        // switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.friendLinear, "field 'friendLinear' and method 'onViewClicked'");
        target.friendLinear = Utils.castView(view, R.id.friendLinear, "field 'friendLinear'", LinearLayout.class);
        view2131296620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopLinear, "field 'shopLinear' and method 'onViewClicked'");
        target.shopLinear = Utils.castView(view, R.id.shopLinear, "field 'shopLinear'", LinearLayout.class);
        view2131297058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mineLinear, "field 'mineLinear' and method 'onViewClicked'");
        target.mineLinear = Utils.castView(view, R.id.mineLinear, "field 'mineLinear'", LinearLayout.class);
        view2131296836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Calling unbind twice fails fast because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeLinear = null;
        target.friendLinear = null;
        target.shopLinear = null;
        target.mineLinear = null;

        // Detaching the listeners releases the anonymous classes' reference to the activity.
        view2131296663.setOnClickListener(null);
        view2131296663 = null;
        view2131296620.setOnClickListener(null);
        view2131296620 = null;
        view2131297058.setOnClickListener(null);
        view2131297058 = null;
        view2131296836.setOnClickListener(null);
        view2131296836 = null;
    }
}
