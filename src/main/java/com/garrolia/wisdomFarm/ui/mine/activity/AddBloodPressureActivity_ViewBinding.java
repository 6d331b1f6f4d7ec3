/*
 * Binds AddBloodPressureActivity's two input fields and its submit button to the layout, and
 * releases them again. The constructor looks up the views and sends submit clicks to onViewClicked
 * through a debouncing listener. unbind clears the fields and the listener once, and throws if
 * called again.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class AddBloodPressureActivity_ViewBinding extends BaseActivity_ViewBinding {

    private AddBloodPressureActivity target;
    /**
     * Only the submit button is kept, because it is the one view with a listener to remove in
     * unbind.
     */
    private View view2131231282;


    public AddBloodPressureActivity_ViewBinding(AddBloodPressureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddBloodPressureActivity_ViewBinding(final AddBloodPressureActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEdtTxtAddBloodPressureHigh = Utils.findRequiredViewAsType(source, R.id.edtTxt_addBloodPressure_high, "field 'mEdtTxtAddBloodPressureHigh'", EditText.class);
        target.mEdtTxtAddBloodPressureLow = Utils.findRequiredViewAsType(source, R.id.edtTxt_addBloodPressure_low, "field 'mEdtTxtAddBloodPressureLow'", EditText.class);
        // The submit view has no field in the activity, so it is looked up but not cast or
        // assigned there.
        view2131231282 = Utils.findRequiredView(source, R.id.tv_addBloodPressure_submit, "method 'onViewClicked'");
        view2131231282.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddBloodPressureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind call hit the check above and throw.
        this.target = null;

        target.mEdtTxtAddBloodPressureHigh = null;
        target.mEdtTxtAddBloodPressureLow = null;

        view2131231282.setOnClickListener(null);
        view2131231282 = null;

        super.unbind();
    }

}
