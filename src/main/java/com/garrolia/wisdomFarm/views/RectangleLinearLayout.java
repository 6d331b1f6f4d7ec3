/*
 * LinearLayout that sets its height to half its measured width, whatever height the parent offers.
 */
package com.garrolia.wisdomFarm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 长方形布局
 */
public class RectangleLinearLayout extends LinearLayout {


    public RectangleLinearLayout(Context context) {
        super(context);

    }

    public RectangleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public RectangleLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // Width comes from getDefaultSize, which is zero under an unspecified spec; e.g. width 600
        // makes the children measure against exactly 600 by 300.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize/2, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
