/*
 * Image view whose height is the given width times the drawable's height-to-width ratio, so the
 * picture keeps its proportions. Without a drawable it measures normally.
 */
package com.garrolia.wisdomFarm.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片等比放大
 */
public class AutoScaleWidthImageView extends AppCompatImageView {

    public AutoScaleWidthImageView(Context context, AttributeSet paramAttributeSet) {
        super(context, paramAttributeSet);
    }

    public AutoScaleWidthImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable localDrawable = getDrawable();
        if (localDrawable != null) {
            int i = localDrawable.getMinimumWidth();
            // Worked example: a 400x300 drawable gives 300 / 400 = 0.75. A 1080 px width spec then
            // gives an exact height of 810 px.
            float f1 = (float) localDrawable.getMinimumHeight() / i;//图片高宽比
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * f1);//计算图片固定后的高，宽高比不变
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//重新设置图片大小
    }
}
