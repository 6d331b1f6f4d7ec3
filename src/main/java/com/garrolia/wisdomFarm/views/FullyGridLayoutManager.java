/*
 * Keeps GridLayoutManager's default vertical orientation with the given span count and reports
 * auto-measure as always on, so an unbounded parent gets the full height.
 */
package com.garrolia.wisdomFarm.views;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在 ScrollView / NestedScrollView 里的网格列表用：网格按全部行的高度测量，由外层滚动。
 * 外层给的高度不限（UNSPECIFIED）时，自动测量会摆放出全部子项，列表的高度就是所有行之和。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
