/*
 * Connects the four view fields of MarketOrderFragment to the views of its layout and clears them
 * again. ButterKnife.bind in onCreateView constructs this class and returns it as the fragment's
 * Unbinder, and each lookup fails with the quoted field name if the id is absent or the view has
 * another type.
 */
package com.garrolia.wisdomFarm.ui.shop.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.garrolia.wisdomFarm.R;

public class MarketOrderFragment_ViewBinding implements Unbinder {
    private MarketOrderFragment target;

    public MarketOrderFragment_ViewBinding(MarketOrderFragment target, View source) {
        this.target = target;
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
        target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.emptyLinear, "field 'emptyLinear'", LinearLayout.class);
        target.emptyTv= Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MarketOrderFragment target = this.target;
        // unbind can run only once: target is cleared first, so a second call throws instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.refreshLayout = null;
        target.emptyLinear = null;
        target.emptyTv = null;
    }
}
