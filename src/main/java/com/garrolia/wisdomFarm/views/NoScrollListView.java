/*
 * ListView measured at the full height of its content, so every row shows when it is placed inside
 * a scrolling parent.
 */
package com.garrolia.wisdomFarm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListView extends ListView {
    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 1 is 1073741823, the largest size a MeasureSpec's 30 size bits can
        // hold. With AT_MOST, the list can grow to fit all its rows.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE
                >> 1, MeasureSpec.AT_MOST));
    }
}
