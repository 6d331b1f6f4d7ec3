/*
 * Wires a PrecisehealthActivity to its layout: the constructor looks up four clickable views and
 * one title view under a source view, stores them in the activity's fields, and routes every click
 * to the activity's single onViewClicked. The tapped view is passed along so the activity can tell
 * the four apart by id. The binding keeps its own references to the clickable views so unbind can
 * detach their listeners later. unbind may run once; a second call throws.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.wisdomFarm.R;

public class PrecisehealthActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how unbind tells live bindings from cleared ones.
     */
    private PrecisehealthActivity target;
    private View bgView;
    private View headLeftBackView;
    private View phssView;
    private View yiryyView;

    public PrecisehealthActivity_ViewBinding(PrecisehealthActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public PrecisehealthActivity_ViewBinding(PrecisehealthActivity target, View source) {
        this.target = target;
        // The description string is only used in the error thrown when the id is missing from the
        // layout, naming the field and method that needed it.
        View view = Utils.findRequiredView(source, R.id.yiryy_ImageView, "field 'yiryyImageViewx' and method 'onViewClicked'");
        target.yiryyImageViewx = Utils.castView(view, R.id.yiryy_ImageView, "field 'yiryyImageViewx'", ImageView.class);
        this.yiryyView = view;
        // Debounced listener, so a rapid second tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.phss_ImageView, "field 'phssImageView' and method 'onViewClicked'");
        target.phssImageView = Utils.castView(view2, R.id.phss_ImageView, "field 'phssImageView'", ImageView.class);
        this.phssView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.bg_ImageView, "field 'bgImageView' and method 'onViewClicked'");
        target.bgImageView = Utils.castView(view3, R.id.bg_ImageView, "field 'bgImageView'", ImageView.class);
        this.bgView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
        // headLeftBack gets only a click handler and no activity field, so this reference exists
        // solely so unbind can remove the listener.
        View view4 = Utils.findRequiredView(source, R.id.headLeftBack, "method 'onViewClicked'");
        this.headLeftBackView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target before anything else makes a repeat call skip this branch and reach the
        // exception below.
        PrecisehealthActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.yiryyImageViewx = null;
            target.phssImageView = null;
            target.bgImageView = null;
            target.headTitle = null;
            // Removing each listener drops the anonymous class that holds the activity, so the
            // views no longer reach it after unbinding.
            this.yiryyView.setOnClickListener(null);
            this.yiryyView = null;
            this.phssView.setOnClickListener(null);
            this.phssView = null;
            this.bgView.setOnClickListener(null);
            this.bgView = null;
            this.headLeftBackView.setOnClickListener(null);
            this.headLeftBackView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
