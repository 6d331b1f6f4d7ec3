/*
 * LinearLayout that sets its height equal to its measured width, giving its children a square
 * area.
 */
package com.garrolia.wisdomFarm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 正方形布局
 */
public class SquareLinearLayout extends LinearLayout {


    public SquareLinearLayout(Context context) {
        super(context);

    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override  
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);  
        // Width comes from getDefaultSize, which is zero under an unspecified spec; e.g. width 320
        // makes the children measure against exactly 320 by 320.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);  
    }  
      
}
