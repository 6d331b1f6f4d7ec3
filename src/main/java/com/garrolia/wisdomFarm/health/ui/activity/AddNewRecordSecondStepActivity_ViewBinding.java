/*
 * Wires ten TextViews in the second-step record screen's layout to fields of the activity and
 * sends every click on them to the activity's one onViewClicked handler. The two-argument
 * constructor looks up each view by id under a root view, casts it, stores it both in the activity
 * and in a private viewN field, and attaches a debouncing click listener. unbind later nulls the
 * activity fields, detaches each listener through its viewN field, and then hands off to the base
 * binding's unbind. Each binding instance must be unbound at most once.
 */
package com.garrolia.wisdomFarm.health.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class AddNewRecordSecondStepActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; a null value marks bindings already cleared, which
     * the null check in unbind relies on.
     */
    private AddNewRecordSecondStepActivity target;

    /**
     * Uses the activity window's decor view as the lookup root, so the content view must be set
     * before this runs or the required lookups fail.
     */
    public AddNewRecordSecondStepActivity_ViewBinding(AddNewRecordSecondStepActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddNewRecordSecondStepActivity_ViewBinding(AddNewRecordSecondStepActivity target, View source) {
        // The base binding runs first, so bindings declared for the base activity are in place
        // before these ten.
        super(target, source);

        this.target = target;

        // Reused for each of the ten lookups in turn; each value is copied into its own viewN
        // field before the next lookup overwrites it.
        View view;
        // findRequiredView throws if no view with this id exists under source; the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_industry, "field 'mTvAddNewRecordSecondIndustry' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView.
        target.mTvAddNewRecordSecondIndustry = Utils.castView(view, R.id.tv_addNewRecordSecond_industry, "field 'mTvAddNewRecordSecondIndustry'", TextView.class);
        // Keeping the view here lets unbind remove the listener even after the activity field has
        // been nulled.
        view0 = view;
        // The debouncing listener drops repeat clicks that land before the previous click has been
        // released, and forwards the clicked view so onViewClicked can tell the ten views apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured constructor parameter, not this.target, so nulling
                // this.target in unbind does not stop the call; removing the listener in unbind
                // does.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_drugAllergy, "field 'mTvAddNewRecordSecondDrugAllergy' and method 'onViewClicked'");
        target.mTvAddNewRecordSecondDrugAllergy = Utils.castView(view, R.id.tv_addNewRecordSecond_drugAllergy, "field 'mTvAddNewRecordSecondDrugAllergy'", TextView.class);
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_foodAllergy, "field 'mTvAddNewRecordSecondFoodAllergy' and method 'onViewClicked'");
        target.mTvAddNewRecordSecondFoodAllergy = Utils.castView(view, R.id.tv_addNewRecordSecond_foodAllergy, "field 'mTvAddNewRecordSecondFoodAllergy'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_historyOfIllness, "field 'mTvAddNewRecordSecondHistoryOfIllness' and method 'onViewClicked'");
        target.mTvAddNewRecordSecondHistoryOfIllness = Utils.castView(view, R.id.tv_addNewRecordSecond_historyOfIllness, "field 'mTvAddNewRecordSecondHistoryOfIllness'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_familyMedicalHistory, "field 'mTvAddNewRecordSecondFamilyMedicalHistory' and method 'onViewClicked'");
        target.mTvAddNewRecordSecondFamilyMedicalHistory = Utils.castView(view, R.id.tv_addNewRecordSecond_familyMedicalHistory, "field 'mTvAddNewRecordSecondFamilyMedicalHistory'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_biteAndSup, "field 'mTvAddNewRecordSecondBiteAndSup' and method 'onViewClicked'");
        target.mTvAddNewRecordSecondBiteAndSup = Utils.castView(view, R.id.tv_addNewRecordSecond_biteAndSup, "field 'mTvAddNewRecordSecondBiteAndSup'", TextView.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_smoke, "field 'mTvAddNewRecordSecondSmoke' and method 'onViewClicked'");
        target.mTvAddNewRecordSecondSmoke = Utils.castView(view, R.id.tv_addNewRecordSecond_smoke, "field 'mTvAddNewRecordSecondSmoke'", TextView.class);
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_drink, "field 'mTvAddNewRecordSecondDrink' and method 'onViewClicked'");
        target.mTvAddNewRecordSecondDrink = Utils.castView(view, R.id.tv_addNewRecordSecond_drink, "field 'mTvAddNewRecordSecondDrink'", TextView.class);
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_stayUpLate, "field 'mTvAddNewRecordSecondStayUpLate' and method 'onViewClicked'");
        target.mTvAddNewRecordSecondStayUpLate = Utils.castView(view, R.id.tv_addNewRecordSecond_stayUpLate, "field 'mTvAddNewRecordSecondStayUpLate'", TextView.class);
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The save view shares onViewClicked with the nine field views, so the handler must branch
        // on the id to run the save path.
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_save, "field 'mTvAddNewRecordSecondSave' and method 'onViewClicked'");
        target.mTvAddNewRecordSecondSave = Utils.castView(view, R.id.tv_addNewRecordSecond_save, "field 'mTvAddNewRecordSecondSave'", TextView.class);
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddNewRecordSecondStepActivity target = this.target;
        // A second unbind call fails here instead of dereferencing the already-nulled viewN fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first makes any later unbind call hit the check above.
        this.target = null;
        // Nulling the activity's fields keeps a retained activity from holding views of a
        // torn-down layout.
        target.mTvAddNewRecordSecondIndustry = null;
        target.mTvAddNewRecordSecondDrugAllergy = null;
        target.mTvAddNewRecordSecondFoodAllergy = null;
        target.mTvAddNewRecordSecondHistoryOfIllness = null;
        target.mTvAddNewRecordSecondFamilyMedicalHistory = null;
        target.mTvAddNewRecordSecondBiteAndSup = null;
        target.mTvAddNewRecordSecondSmoke = null;
        target.mTvAddNewRecordSecondDrink = null;
        target.mTvAddNewRecordSecondStayUpLate = null;
        target.mTvAddNewRecordSecondSave = null;

        // Each listener holds the activity through its captured reference, so detaching it
        // releases that link from the view.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;

        // Runs last so the base binding tears down only after this class has cleared its own
        // fields and listeners.
        super.unbind();
    }

    /**
     * One field per bound view, in the order bound in the constructor; they are assigned there and
     * read only by unbind.
     */
    private View view0;
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;
}
