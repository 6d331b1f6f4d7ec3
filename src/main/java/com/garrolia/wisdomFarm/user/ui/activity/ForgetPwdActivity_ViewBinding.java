/*
 * Binds the phone field of ForgetPwdActivity and routes clicks on the next-step button through a
 * DebouncingOnClickListener to onViewClicked; unbind undoes both and fails if called a second
 * time.
 */
package com.garrolia.wisdomFarm.user.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class ForgetPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ForgetPwdActivity target;

    /**
     * Kept only so unbind can remove the next-step listener.
     */
    private View view7f0802d2;

    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // Looks views up in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEdtTxtForgetPwdPhone = Utils.findRequiredViewAsType(source, R.id.edtTxt_forgetPwd_phone, "field 'mEdtTxtForgetPwdPhone'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_forgetPwd_nextStep, "method 'onViewClicked'");
        view7f0802d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtTxtForgetPwdPhone = null;

        // Removing the listener drops its reference to the activity.
        view7f0802d2.setOnClickListener(null);
        view7f0802d2 = null;

        super.unbind();
    }
}
