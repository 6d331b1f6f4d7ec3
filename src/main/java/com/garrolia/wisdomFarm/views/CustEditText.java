/*
 * EditText that draws a coloured underline along its bottom edge and a short upright tick at the
 * right, then draws the normal text over them. The colour comes from R.color.main_color and can be
 * changed with setBGColorId.
 */
package com.garrolia.wisdomFarm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.garrolia.wisdomFarm.R;

/**
 * 自定义EditTxt 带的下划线！！
 */
public class CustEditText extends AppCompatEditText {

    private int color;

    public CustEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        color = getResources().getColor(R.color.main_color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        int right = getPaddingRight();
        //获取画笔，方便设置
        Paint paint = getPaint();
        paint.setColor(color);
        paint.setStrokeWidth(6);
        canvas.drawLine(0, height, getWidth() - right, height, paint);
        // The tick is 15 px tall and stands where the right padding begins. Both lines use a 6 px
        // stroke centred on the bottom edge.
        canvas.drawLine(getWidth() - right, height - 15, getWidth() - right, height, paint);
        canvas.translate(0, 0);
        super.onDraw(canvas);
    }

    /**
     * Takes a color resource id, not a color value, and redraws at once.
     */
    public void setBGColorId(int colorId) {
        this.color = getResources().getColor(colorId);
        invalidate();
    }
}
