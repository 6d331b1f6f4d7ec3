/*
 * Binds the three text fields and the code button of MessageChangePwdActivity, and sends clicks on
 * the code and submit buttons through DebouncingOnClickListener to onViewClicked. The button views
 * are kept so unbind can remove their listeners; unbind also clears the activity's fields and
 * refuses a second call.
 */
package com.garrolia.wisdomFarm.user.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class MessageChangePwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MessageChangePwdActivity target;

    /**
     * Holds the code button, which is also the field mTvMessageChangePwdGetCode, for unbind.
     */
    private View view7f08033a;

    /**
     * Holds the submit button for unbind.
     */
    private View view7f08033b;

    public MessageChangePwdActivity_ViewBinding(MessageChangePwdActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public MessageChangePwdActivity_ViewBinding(final MessageChangePwdActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEdtTxtMessageChangePwdPwd = Utils.findRequiredViewAsType(source, R.id.edtTxt_messageChangePwd_pwd, "field 'mEdtTxtMessageChangePwdPwd'", EditText.class);
        target.mEdtTxtMessageChangePwdPwdAgain = Utils.findRequiredViewAsType(source, R.id.edtTxt_messageChangePwd_pwdAgain, "field 'mEdtTxtMessageChangePwdPwdAgain'", EditText.class);
        target.mEdtTxtMessageChangePwdCode = Utils.findRequiredViewAsType(source, R.id.edtTxt_messageChangePwd_code, "field 'mEdtTxtMessageChangePwdCode'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_messageChangePwd_getCode, "field 'mTvMessageChangePwdGetCode' and method 'onViewClicked'");
        // The code button is cast into its field as well as given a listener, since the activity
        // changes its text, colour and clickability.
        target.mTvMessageChangePwdGetCode = Utils.castView(view, R.id.tv_messageChangePwd_getCode, "field 'mTvMessageChangePwdGetCode'", TextView.class);
        view7f08033a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_messageChangePwd_submit, "method 'onViewClicked'");
        view7f08033b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageChangePwdActivity target = this.target;
        // A second unbind fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtTxtMessageChangePwdPwd = null;
        target.mEdtTxtMessageChangePwdPwdAgain = null;
        target.mEdtTxtMessageChangePwdCode = null;
        target.mTvMessageChangePwdGetCode = null;

        // Detaching the listeners drops their reference to the activity.
        view7f08033a.setOnClickListener(null);
        view7f08033a = null;
        view7f08033b.setOnClickListener(null);
        view7f08033b = null;

        super.unbind();
    }
}
