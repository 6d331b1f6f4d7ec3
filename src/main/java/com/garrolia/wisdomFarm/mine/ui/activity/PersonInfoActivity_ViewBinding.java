/*
 * Connects PersonInfoActivity's annotated fields to views in its layout and routes clicks on the
 * icon, the name row and the sex row to onViewClicked. Each click view is kept so that unbind can
 * remove its listener and null the activity's fields. unbind may run only once and throws on a
 * second call.
 */
package com.garrolia.wisdomFarm.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity_ViewBinding;

public class PersonInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private PersonInfoActivity target;

    /**
     * These click views are held only so unbind can detach their listeners.
     */
    private View iconView;
    private View nameItemView;
    private View sexItemView;

    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        // Binds against the window's decor view, so the layout must already be set. Any missing id
        // throws during binding.
        this(target, target.getWindow().getDecorView());
    }

    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not an
        // ImageView. The description string names the field and method in those errors.
        view = Utils.findRequiredView(source, R.id.iv_personInfo_icon, "field 'mIvPersonInfoIcon' and method 'onViewClicked'");
        target.mIvPersonInfoIcon = Utils.castView(view, R.id.iv_personInfo_icon, "field 'mIvPersonInfoIcon'", ImageView.class);
        iconView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // released, so a quick double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPersonInfoName = Utils.findRequiredViewAsType(source, R.id.tv_personInfo_name, "field 'mTvPersonInfoName'", TextView.class);
        target.mTvPersonInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_personInfo_sex, "field 'mTvPersonInfoSex'", TextView.class);
        target.mTvPersonInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_personInfo_phone, "field 'mTvPersonInfoPhone'", TextView.class);
        // The name and sex rows have no field, only a click binding.
        view = Utils.findRequiredView(source, R.id.ll_personInfo_name, "method 'onViewClicked'");
        nameItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_personInfo_sex, "method 'onViewClicked'");
        sexItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the field and nulling it first makes any later call fail the null check.
        PersonInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mIvPersonInfoIcon = null;
        target.mTvPersonInfoName = null;
        target.mTvPersonInfoSex = null;
        target.mTvPersonInfoPhone = null;
        // Detaches each listener so the views no longer call into the activity.
        iconView.setOnClickListener(null);
        iconView = null;
        nameItemView.setOnClickListener(null);
        nameItemView = null;
        sexItemView.setOnClickListener(null);
        sexItemView = null;

        // The base binding then releases whatever it bound.
        super.unbind();
    }
}
