/*
 * Connects LoginActivity to its layout: the constructor looks up each bound view under source,
 * stores it in the activity's fields and gives every clickable view a DebouncingOnClickListener
 * that forwards to onViewClicked. The clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners later. unbind clears the activity's fields and those
 * listeners, then lets the base class finish; a second call fails.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private LoginActivity target;

    /**
     * Held only so unbind can remove the login button's listener; the next three fields do the
     * same for the register, mode-switch and forgot-password views.
     */
    private View view7f0802ec;

    private View view7f0802ee;

    private View view7f0802ed;

    private View view7f0802eb;

    /**
     * Holds the code button for the same purpose.
     */
    private View getCodeView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Binds against the window's decor view, so every id is looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the id is absent or of another type; the string names
        // the field in that failure.
        target.mEdtTxtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edtTxt_login_phone, "field 'mEdtTxtLoginPhone'", EditText.class);
        target.mEdtTxtLoginPwd = Utils.findRequiredViewAsType(source, R.id.edtTxt_login_pwd, "field 'mEdtTxtLoginPwd'", EditText.class);
        target.mEdtTxtLoginCode = Utils.findRequiredViewAsType(source, R.id.edtTxt_login_code, "field 'mEdtTxtLoginCode'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_login_login, "method 'onViewClicked'");
        view7f0802ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'onViewClicked'");
        view7f0802ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The mode switch is both a field and a click target, so the found view is cast into the
        // field and also gets a listener; the code button below is handled the same way.
        view = Utils.findRequiredView(source, R.id.tv_login_messageLogin, "field 'mTvLoginMessageLogin' and method 'onViewClicked'");
        target.mTvLoginMessageLogin = Utils.castView(view, R.id.tv_login_messageLogin, "field 'mTvLoginMessageLogin'", TextView.class);
        view7f0802ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_forgetPwd, "method 'onViewClicked'");
        view7f0802eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_getCode, "field 'mTvLoginGetCode' and method 'onViewClicked'");
        target.mTvLoginGetCode = Utils.castView(view, R.id.tv_login_getCode, "field 'mTvLoginGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtTxtLoginPhone = null;
        target.mEdtTxtLoginPwd = null;
        target.mEdtTxtLoginCode = null;
        target.mTvLoginGetCode = null;
        target.mTvLoginMessageLogin = null;

        // Removing the listeners drops their reference to the activity, which each listener holds
        // through target.
        view7f0802ec.setOnClickListener(null);
        view7f0802ec = null;
        view7f0802ee.setOnClickListener(null);
        view7f0802ee = null;
        view7f0802ed.setOnClickListener(null);
        view7f0802ed = null;
        view7f0802eb.setOnClickListener(null);
        view7f0802eb = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;

        // The base class is unbound last, after this class has cleared its own bindings.
        super.unbind();
    }
}
