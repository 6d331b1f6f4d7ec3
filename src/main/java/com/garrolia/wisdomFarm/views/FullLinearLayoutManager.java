/*
 * Fixes the list to vertical, top-to-bottom order and reports auto-measure as always on, which
 * lets an unbounded parent size it to all its items.
 */
package com.garrolia.wisdomFarm.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 放在 ScrollView / NestedScrollView 里的竖直列表用：列表按全部内容的高度测量，由外层滚动。
 * 外层给的高度不限（UNSPECIFIED）时，自动测量（isAutoMeasureEnabled，默认开启）会摆放出全部子项，
 * 列表的高度就是所有子项之和；给定了确切高度时与 LinearLayoutManager 相同。
 */
public class FullLinearLayoutManager extends LinearLayoutManager {

    public FullLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
