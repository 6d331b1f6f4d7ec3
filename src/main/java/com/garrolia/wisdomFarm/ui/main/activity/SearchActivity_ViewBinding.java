/*
 * Binds SearchActivity's input field, result list, refresh layout and empty view, and sends taps
 * on the left icon and right text to onViewClicked with the tapped view, which the activity tells
 * apart by id. The two tappable views are kept here so unbind can detach their listeners. unbind
 * clears every field and listener once and throws on a second call.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;
    private View searchRightTvView;
    private View searchLeftIconView;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // Lookups are rooted at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class, naming the field in its message.
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
        target.searchRecycle = Utils.findRequiredViewAsType(source, R.id.searchRecycle, "field 'searchRecycle'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
        target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.emptyLinear, "field 'emptyLinear'", LinearLayout.class);
        // The two tappable views have no field in the activity; only their listeners are bound.
        View view2 = Utils.findRequiredView(source, R.id.searchLeftIcon, "method 'onViewClicked'");
        this.searchLeftIconView = view2;
        // Debounced so a quick double tap reaches onViewClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.searchRightTv, "method 'onViewClicked'");
        this.searchRightTvView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target != null) {
            // Clearing target first is what lets a second unbind call reach the exception.
            this.target = null;
            target.searchContent = null;
            target.searchRecycle = null;
            target.refreshLayout = null;
            target.emptyLinear = null;
            // Each listener is removed before the reference is dropped, so the views stop pointing
            // back at the activity.
            this.searchLeftIconView.setOnClickListener(null);
            this.searchLeftIconView = null;
            this.searchRightTvView.setOnClickListener(null);
            this.searchRightTvView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
