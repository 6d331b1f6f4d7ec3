/*
 * Connects AddHealthRecordNextActivity to its layout. It looks up a title text and nine tappable
 * text rows inside a view tree and stores them in the activity's fields. Taps on those rows, the
 * back button and the next button all go to the activity's single onViewClicked(View) handler.
 * Each listener is a ButterKnife DebouncingOnClickListener, which drops repeat clicks that arrive
 * in quick succession. Create it once, after the activity's layout is set. unbind() may run only
 * once: it clears the fields and detaches every listener, and a second call throws.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class AddHealthRecordNextActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind() sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private AddHealthRecordNextActivity target;

    /**
     * Only views that get a click listener are kept here, so that unbind() can detach them. The
     * title view has no listener and is not stored.
     */
    private View industryView;
    private View drugAllergyView;
    private View foodAllergyView;
    private View historyOfIllnessView;
    private View familyMedicalHistoryView;
    private View biteAndSupView;
    private View smokeView;
    private View drinkView;
    private View stayUpLateView;
    private View headLeftBackView;
    private View nextView;

    /**
     * Uses the window's decor view as the search root, so the ids are found anywhere in the
     * activity window. The content view must already be set, or the required lookups fail.
     */
    public AddHealthRecordNextActivity_ViewBinding(AddHealthRecordNextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. If an id is missing from source, ButterKnife throws, and the
     * quoted description in the message names the field or method that needed it.
     */
    public AddHealthRecordNextActivity_ViewBinding(final AddHealthRecordNextActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view in turn. Each view is then copied into
        // its own field before the reference is overwritten.
        View view;
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
        // Finding and casting are two steps, so the view is kept as a plain View for the listener
        // bookkeeping while the field gets the TextView type.
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_industry, "field 'tvAddNewRecordSecondIndustry' and method 'onViewClicked'");
        target.tvAddNewRecordSecondIndustry = Utils.castView(view, R.id.tv_addNewRecordSecond_industry, "field 'tvAddNewRecordSecondIndustry'", TextView.class);
        industryView = view;
        // The clicked view is passed through, so onViewClicked has to tell the rows apart by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_drugAllergy, "field 'tvAddNewRecordSecondDrugAllergy' and method 'onViewClicked'");
        target.tvAddNewRecordSecondDrugAllergy = Utils.castView(view, R.id.tv_addNewRecordSecond_drugAllergy, "field 'tvAddNewRecordSecondDrugAllergy'", TextView.class);
        drugAllergyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_foodAllergy, "field 'tvAddNewRecordSecondFoodAllergy' and method 'onViewClicked'");
        target.tvAddNewRecordSecondFoodAllergy = Utils.castView(view, R.id.tv_addNewRecordSecond_foodAllergy, "field 'tvAddNewRecordSecondFoodAllergy'", TextView.class);
        foodAllergyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_historyOfIllness, "field 'tvAddNewRecordSecondHistoryOfIllness' and method 'onViewClicked'");
        target.tvAddNewRecordSecondHistoryOfIllness = Utils.castView(view, R.id.tv_addNewRecordSecond_historyOfIllness, "field 'tvAddNewRecordSecondHistoryOfIllness'", TextView.class);
        historyOfIllnessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_familyMedicalHistory, "field 'tvAddNewRecordSecondFamilyMedicalHistory' and method 'onViewClicked'");
        target.tvAddNewRecordSecondFamilyMedicalHistory = Utils.castView(view, R.id.tv_addNewRecordSecond_familyMedicalHistory, "field 'tvAddNewRecordSecondFamilyMedicalHistory'", TextView.class);
        familyMedicalHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This row's field name uses underscores, unlike its neighbours. Both the description
        // string and the assignment use that exact name.
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_biteAndSup, "field 'tv_addNewRecordSecond_biteAndSup' and method 'onViewClicked'");
        target.tv_addNewRecordSecond_biteAndSup = Utils.castView(view, R.id.tv_addNewRecordSecond_biteAndSup, "field 'tv_addNewRecordSecond_biteAndSup'", TextView.class);
        biteAndSupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_smoke, "field 'tvAddNewRecordSecondSmoke' and method 'onViewClicked'");
        target.tvAddNewRecordSecondSmoke = Utils.castView(view, R.id.tv_addNewRecordSecond_smoke, "field 'tvAddNewRecordSecondSmoke'", TextView.class);
        smokeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_drink, "field 'tvAddNewRecordSecondDrink' and method 'onViewClicked'");
        target.tvAddNewRecordSecondDrink = Utils.castView(view, R.id.tv_addNewRecordSecond_drink, "field 'tvAddNewRecordSecondDrink'", TextView.class);
        drinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordSecond_stayUpLate, "field 'tvAddNewRecordSecondStayUpLate' and method 'onViewClicked'");
        target.tvAddNewRecordSecondStayUpLate = Utils.castView(view, R.id.tv_addNewRecordSecond_stayUpLate, "field 'tvAddNewRecordSecondStayUpLate'", TextView.class);
        stayUpLateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back and next views are bound for clicks only. No activity field receives them, so
        // unbind() only detaches their listeners and drops the local references.
        view = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
        headLeftBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next button's id contains addNewRecordFirst rather than Second. It is still looked
        // up in this activity's view tree, so the layout must contain it.
        view = Utils.findRequiredView(source, R.id.tv_addNewRecordFirst_next, "method 'onViewClicked'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads and clears target before doing anything else. A second call therefore sees null
        // and throws IllegalStateException instead of clearing everything twice.
        AddHealthRecordNextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so the activity stops referring to the views once
        // bindings are cleared.
        target.headTitle = null;
        target.tvAddNewRecordSecondIndustry = null;
        target.tvAddNewRecordSecondDrugAllergy = null;
        target.tvAddNewRecordSecondFoodAllergy = null;
        target.tvAddNewRecordSecondHistoryOfIllness = null;
        target.tvAddNewRecordSecondFamilyMedicalHistory = null;
        target.tv_addNewRecordSecond_biteAndSup = null;
        target.tvAddNewRecordSecondSmoke = null;
        target.tvAddNewRecordSecondDrink = null;
        target.tvAddNewRecordSecondStayUpLate = null;

        // Detaching the listeners matters because each anonymous listener captures target. A view
        // that outlives the binding would otherwise keep the activity reachable.
        industryView.setOnClickListener(null);
        industryView = null;
        drugAllergyView.setOnClickListener(null);
        drugAllergyView = null;
        foodAllergyView.setOnClickListener(null);
        foodAllergyView = null;
        historyOfIllnessView.setOnClickListener(null);
        historyOfIllnessView = null;
        familyMedicalHistoryView.setOnClickListener(null);
        familyMedicalHistoryView = null;
        biteAndSupView.setOnClickListener(null);
        biteAndSupView = null;
        smokeView.setOnClickListener(null);
        smokeView = null;
        drinkView.setOnClickListener(null);
        drinkView = null;
        stayUpLateView.setOnClickListener(null);
        stayUpLateView = null;
        headLeftBackView.setOnClickListener(null);
        headLeftBackView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
