/*
 * GridView that measures to the full height of all its rows and swallows move events, so it never
 * scrolls itself.
 */
package com.garrolia.wisdomFarm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Same unbounded AT_MOST height as the list views: the size Integer.MAX_VALUE >> 2 fits in
        // the spec's size bits.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE
                >> 2, MeasureSpec.AT_MOST));
    }

    // 解决触摸滑动冲突
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Only move events are consumed. Down and up still reach the grid, so item taps keep
            // working.
            return true; // 拦截滑动事件，GridView 不能滚动
        }
        return super.dispatchTouchEvent(ev);
    }
}
