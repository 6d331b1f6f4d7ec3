/*
 * Wraps another RecyclerView adapter with header and footer views through XRecyclerAdapter. When
 * it is attached to a grid, it makes those extra rows span the full width.
 */
package com.garrolia.wisdomFarm.weight;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.weight.recyclerview.XRecyclerAdapter;

import java.util.List;

public class MyXRecycleAdapter extends XRecyclerAdapter {

    public MyXRecycleAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    public MyXRecycleAdapter(RecyclerView.Adapter adapter, List<View> headers, List<View> footers) {
        super(adapter, headers, footers);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only grid layouts need a span lookup; other layout managers are left untouched.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: with a span count of 3, a position the superclass reports as header
                    // or footer returns 3 and fills its row, while an ordinary item returns 1 and
                    // shares the row with two others.
                    boolean header = isHeaderOrFooter(position);
                    boolean footer = isHeaderOrFooter(position);

                    if (!header && !footer) {
                        return 1;
                    }

                    return gridLayoutManager.getSpanCount();
                }
            });
        }
    }
}
