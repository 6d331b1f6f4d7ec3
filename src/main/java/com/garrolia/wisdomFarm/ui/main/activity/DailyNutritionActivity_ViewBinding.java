/*
 * Connects views in the DailyNutritionActivity layout to that activity's fields and sends clicks
 * from four views to its single onViewClicked method. The constructor looks up each view by id
 * under a source view, casts it to the field's type and stores it on the activity. The four
 * clickable views are also kept in this object so that unbind can remove their listeners later.
 * unbind may run only once after construction; it nulls the activity fields and detaches the
 * listeners, and a second call throws.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.views.ObservableScrollView;

public class DailyNutritionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that bindings are already cleared.
     */
    private DailyNutritionActivity target;

    /**
     * These four fields keep the views that received click listeners, so unbind can detach them;
     * only headRightIcon is also stored on the activity.
     */
    private View view2131296608;
    private View view2131296623;
    private View view2131296721;
    private View view2131296638;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set; a
     * required id that cannot be found makes the lookup throw.
     */
    public DailyNutritionActivity_ViewBinding(DailyNutritionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DailyNutritionActivity_ViewBinding(final DailyNutritionActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description appears only in the exception message when the id is missing or
        // the view has the wrong type.
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
        // headRightIcon is both a field and a click target, so it is found once, cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.headRightIcon, "field 'headRightIcon' and method 'onViewClicked'");
        target.headRightIcon = Utils.castView(view, R.id.headRightIcon, "field 'headRightIcon'", ImageView.class);
        view2131296623 = view;
        // A debouncing listener drops a rapid repeat click that arrives before the previous one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method, so onViewClicked must tell the views
                // apart by id.
                target.onViewClicked(p0);
            }
        });
        target.mSpDailyNutritionName = Utils.findRequiredViewAsType(source, R.id.sp_dailyNutrition_name, "field 'mSpDailyNutritionName'", Spinner.class);
        target.dailyEnergy = Utils.findRequiredViewAsType(source, R.id.dailyEnergy, "field 'dailyEnergy'", TextView.class);
        target.dailyProtein = Utils.findRequiredViewAsType(source, R.id.dailyProtein, "field 'dailyProtein'", TextView.class);
        target.dailyFat = Utils.findRequiredViewAsType(source, R.id.dailyFat, "field 'dailyFat'", TextView.class);
        target.dailyCompound = Utils.findRequiredViewAsType(source, R.id.dailyCompound, "field 'dailyCompound'", TextView.class);
        target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.emptyLinear, "field 'emptyLinear'", LinearLayout.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
        target.mTvDailyNutritionBreakFast = Utils.findRequiredViewAsType(source, R.id.tv_dailyNutrition_breakFast, "field 'mTvDailyNutritionBreakFast'", TextView.class);
        target.mTvDailyNutritionLunch = Utils.findRequiredViewAsType(source, R.id.tv_dailyNutrition_lunch, "field 'mTvDailyNutritionLunch'", TextView.class);
        target.mTvDailyNutritionDessert = Utils.findRequiredViewAsType(source, R.id.tv_dailyNutrition_dessert, "field 'mTvDailyNutritionDessert'", TextView.class);
        target.mTvDailyNutritionDinner = Utils.findRequiredViewAsType(source, R.id.tv_dailyNutrition_dinner, "field 'mTvDailyNutritionDinner'", TextView.class);
        // headLeftBack is bound only for clicks and gets no field on the activity.
        view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
        view2131296608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personDailyMess, "method 'onViewClicked'");
        view2131296721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dailyRefresh, "method 'onViewClicked'");
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DailyNutritionActivity target = this.target;
        // A second unbind finds target null and fails fast instead of touching views that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headTitle = null;
        target.headRightIcon = null;
        target.mSpDailyNutritionName = null;
        target.dailyEnergy = null;
        target.dailyProtein = null;
        target.dailyFat = null;
        target.dailyCompound = null;
        target.emptyLinear = null;
        target.emptyTv = null;
        target.scrollView = null;
        target.mTvDailyNutritionBreakFast = null;
        target.mTvDailyNutritionLunch = null;
        target.mTvDailyNutritionDessert = null;
        target.mTvDailyNutritionDinner = null;

        // Removing the listeners drops the anonymous classes' hold on the activity once it is
        // released.
        view2131296623.setOnClickListener(null);
        view2131296623 = null;
        view2131296608.setOnClickListener(null);
        view2131296608 = null;
        view2131296721.setOnClickListener(null);
        view2131296721 = null;
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
    }
}
