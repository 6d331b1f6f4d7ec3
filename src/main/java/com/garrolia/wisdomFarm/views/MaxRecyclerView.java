/*
 * RecyclerView that measures itself at the full height of its content, so it can sit inside a
 * scrolling parent and show every item at once. It also never intercepts touches from its
 * children.
 */
package com.garrolia.wisdomFarm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 扩展的MaxRecyclerView，用于嵌套在ScrollView中，一次性显示
 * RecyclerView中所有条目
 */
public class MaxRecyclerView extends RecyclerView {

    public MaxRecyclerView(Context context) {
        super(context);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The height spec is AT_MOST with a size of Integer.MAX_VALUE >> 2, which is 536870911.
        // That fits in the 30 size bits of a MeasureSpec without touching the mode bits, so the
        // list can take as much height as its items need.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE
                >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Always returns false, so gestures that start on a child are never taken over by this
        // view.
        return false;
    }
}
