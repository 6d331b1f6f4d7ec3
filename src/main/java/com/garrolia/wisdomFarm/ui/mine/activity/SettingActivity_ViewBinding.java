/*
 * Connects SettingActivity's six TextView fields to its layout. Each of the six rows is both a
 * field and a click target, and every click is routed to onViewClicked, which picks the action by
 * view id. The views are also kept in this binding's own fields so that unbind can detach each
 * listener after clearing the activity's references. A second unbind throws.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind, and serves as the guard against clearing
     * twice.
     */
    private SettingActivity target;

    /**
     * These duplicate the activity's row fields so listeners can still be removed after those
     * fields are nulled.
     */
    private View myAddressView;
    private View changePwdView;
    private View payPwdView;
    private View suggestionsView;
    private View aboutView;
    private View loginOutView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the decor view as the search root, so the content view must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // Calling super first lets the base binding attach its own views before these six rows are
        // bound.
        super(target, source);

        this.target = target;

        View view;
        // Throws if the address row is missing, and castView throws if it is not a TextView. Every
        // block below follows this same lookup, cast, store and listen pattern.
        view = Utils.findRequiredView(source, R.id.tv_setting_myAddress, "field 'mTvSettingMyAddress' and method 'onViewClicked'");
        target.mTvSettingMyAddress = Utils.castView(view, R.id.tv_setting_myAddress, "field 'mTvSettingMyAddress'", TextView.class);
        myAddressView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // released, so a double tap cannot open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_changePwd, "field 'mTvSettingChangePwd' and method 'onViewClicked'");
        target.mTvSettingChangePwd = Utils.castView(view, R.id.tv_setting_changePwd, "field 'mTvSettingChangePwd'", TextView.class);
        changePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_payPwd, "field 'mTvSettingPayPwd' and method 'onViewClicked'");
        target.mTvSettingPayPwd = Utils.castView(view, R.id.tv_setting_payPwd, "field 'mTvSettingPayPwd'", TextView.class);
        payPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_suggestions, "field 'mTvSettingSuggestions' and method 'onViewClicked'");
        target.mTvSettingSuggestions = Utils.castView(view, R.id.tv_setting_suggestions, "field 'mTvSettingSuggestions'", TextView.class);
        suggestionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_about, "field 'mTvSettingAbout' and method 'onViewClicked'");
        target.mTvSettingAbout = Utils.castView(view, R.id.tv_setting_about, "field 'mTvSettingAbout'", TextView.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The logout row is bound the same way, and its click reaches the confirm dialog in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_setting_loginOut, "field 'mTvSettingLoginOut' and method 'onViewClicked'");
        target.mTvSettingLoginOut = Utils.castView(view, R.id.tv_setting_loginOut, "field 'mTvSettingLoginOut'", TextView.class);
        loginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the target's fields be cleared after this.target is set to null.
        SettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvSettingMyAddress = null;
        target.mTvSettingChangePwd = null;
        target.mTvSettingPayPwd = null;
        target.mTvSettingSuggestions = null;
        target.mTvSettingAbout = null;
        target.mTvSettingLoginOut = null;
        // Each listener is removed before the view reference is dropped, so the rows stop calling
        // into a torn-down activity.
        myAddressView.setOnClickListener(null);
        myAddressView = null;
        changePwdView.setOnClickListener(null);
        changePwdView = null;
        payPwdView.setOnClickListener(null);
        payPwdView = null;
        suggestionsView.setOnClickListener(null);
        suggestionsView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        loginOutView.setOnClickListener(null);
        loginOutView = null;

        // Runs after this class has finished its own cleanup.
        super.unbind();
    }
}
