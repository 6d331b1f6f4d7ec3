/*
 * Wires AddNewRecordFirstStepActivity's annotated fields to its layout views and undoes that
 * wiring on unbind. The constructor looks up each view in the source view and assigns it to the
 * matching activity field. For the four clickable views it also attaches a listener that forwards
 * to onViewClicked, and it keeps those four views in fields here. unbind clears the activity's
 * fields and removes the listeners, so it must run once, after the constructor, and not again.
 */
package com.garrolia.wisdomFarm.health.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class AddNewRecordFirstStepActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set in the constructor and cleared in unbind. A null value marks the bindings as already
     * released.
     */
    private AddNewRecordFirstStepActivity target;
    /**
     * Kept only so that unbind can detach the click listener set on this view.
     */
    private View view2131231285;
    private View view2131231286;
    private View view2131231283;
    private View view2131231284;


    public AddNewRecordFirstStepActivity_ViewBinding(AddNewRecordFirstStepActivity target) {
        // Without an explicit source, the window's decor view is searched, so this form works only
        // once the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public AddNewRecordFirstStepActivity_ViewBinding(final AddNewRecordFirstStepActivity target, View source) {
        // The base binding runs first, so inherited fields are bound before this class's own.
        super(target, source);

        this.target = target;

        // If the layout lacks this id, findRequiredView fails with an error naming this field and
        // method rather than leaving the field null.
        View view = Utils.findRequiredView(source, R.id.tv_addNewRecordFirst_relation, "field 'mTvAddNewRecordFirstRelation' and method 'onViewClicked'");
        target.mTvAddNewRecordFirstRelation = Utils.castView(view, R.id.tv_addNewRecordFirst_relation, "field 'mTvAddNewRecordFirstRelation'", TextView.class);
        view2131231285 = view;
        // The debouncing listener drops a click that arrives before the main thread has handled
        // the previous one. It then forwards to the activity's single handler, which switches on
        // the view id.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The name field has no click handler, so it is looked up and cast in one step and no view
        // reference is kept here.
        target.mEdtTxtAddNewRecordFirstName = Utils.findRequiredViewAsType(source, R.id.edtTxt_addNewRecordFirst_name, "field 'mEdtTxtAddNewRecordFirstName'", EditText.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_addNewRecordFirst_sex, "field 'mTvAddNewRecordFirstSex' and method 'onViewClicked'");
        target.mTvAddNewRecordFirstSex = Utils.castView(view1, R.id.tv_addNewRecordFirst_sex, "field 'mTvAddNewRecordFirstSex'", TextView.class);
        view2131231286 = view1;
        view1.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_addNewRecordFirst_birthday, "field 'mTvAddNewRecordFirstBirthday' and method 'onViewClicked'");
        target.mTvAddNewRecordFirstBirthday = Utils.castView(view2, R.id.tv_addNewRecordFirst_birthday, "field 'mTvAddNewRecordFirstBirthday'", TextView.class);
        view2131231283 = view2;
        view2.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEdtTxtAddNewRecordFirstPhone = Utils.findRequiredViewAsType(source, R.id.edtTxt_addNewRecordFirst_phone, "field 'mEdtTxtAddNewRecordFirstPhone'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_addNewRecordFirst_next, "field 'mTvAddNewRecordFirstNext' and method 'onViewClicked'");
        target.mTvAddNewRecordFirstNext = Utils.castView(view3, R.id.tv_addNewRecordFirst_next, "field 'mTvAddNewRecordFirstNext'", TextView.class);
        view2131231284 = view3;
        view3.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddNewRecordFirstStepActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAddNewRecordFirstRelation = null;
        target.mEdtTxtAddNewRecordFirstName = null;
        target.mTvAddNewRecordFirstSex = null;
        target.mTvAddNewRecordFirstBirthday = null;
        target.mEdtTxtAddNewRecordFirstPhone = null;
        target.mTvAddNewRecordFirstNext = null;

        // Listeners are removed so the views stop calling into the released activity.
        view2131231285.setOnClickListener(null);
        view2131231285 = null;
        view2131231286.setOnClickListener(null);
        view2131231286 = null;
        view2131231283.setOnClickListener(null);
        view2131231283 = null;
        view2131231284.setOnClickListener(null);
        view2131231284 = null;

        // The base class is released last, after this class's own bindings.
        super.unbind();
    }

}
