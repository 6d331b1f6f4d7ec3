package com.garrolia.wisdomFarm.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 时间线：竖直排列的子项，左边一条竖线把各子项连起来，每个子项旁一个圆点（第一个圆点高亮）。
 */
public class UnderLineLinearLayout extends LinearLayout {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineMarginLeft;
    private final float dotRadius;

    public UnderLineLinearLayout(Context context) {
        this(context, null);
    }

    public UnderLineLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderLineLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // LinearLayout skips onDraw() unless this flag is cleared, and without it no line would be
        // drawn.
        setWillNotDraw(false);
        lineMarginLeft = dp(15);
        dotRadius = dp(4);
        linePaint.setColor(Color.parseColor("#E1E1E3"));
        linePaint.setStrokeWidth(dp(1));
        // 左边留出画线的位置
        if (getPaddingLeft() < lineMarginLeft * 2) {
            setPadding(lineMarginLeft * 2, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing here, before the children are drawn, keeps the line and dots behind child
        // content. With a single child the line has zero length and only the dot shows.
        super.onDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        View first = getChildAt(0);
        View last = getChildAt(count - 1);
        float firstY = first.getTop() + first.getHeight() / 2f;
        float lastY = last.getTop() + last.getHeight() / 2f;
        canvas.drawLine(lineMarginLeft, firstY, lineMarginLeft, lastY, linePaint);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            dotPaint.setColor(i == 0 ? Color.parseColor("#FF5000") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(lineMarginLeft, child.getTop() + child.getHeight() / 2f, dotRadius, dotPaint);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
