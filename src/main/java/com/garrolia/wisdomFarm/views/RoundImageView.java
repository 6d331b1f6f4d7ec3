/*
 * Image view that clips its drawing to a rounded rectangle with corner radius radis, using the
 * size recorded at each layout pass.
 */
package com.garrolia.wisdomFarm.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    float width, height;
    float radis = 20;

    public RoundImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Below API 18 clipPath does not work on hardware-accelerated canvases, so the view falls back
     * to a software layer; the chained constructors run this more than once and set the same layer
     * type each time.
     */
    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
            setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Views 20 pixels or smaller on a side draw without clipping; each corner is a quadratic
        // curve whose control point is the rectangle's own corner.
        if (width >= 20 && height > 20) {
            Path path = new Path();
            //rounded rectangle
            path.moveTo(radis, 0);
            path.lineTo(width - radis, 0);
            path.quadTo(width, 0, width, radis);
            path.lineTo(width, height - radis);
            path.quadTo(width, height, width - radis, height);
            path.lineTo(radis, height);
            path.quadTo(0, height, 0, height - radis);
            path.lineTo(0, radis);
            path.quadTo(0, 0, radis, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the image on detach, so a view that is attached again shows nothing until an
        // image is set again.
        setImageDrawable(null);
    }
}
