/*
 * Custom View that draws a line chart of values over dates on a Canvas. It shows six grid lines
 * with axis labels, date labels under the plot, and one or two coloured polylines with a value
 * label at each point. The setters only store data and never call invalidate(). onDraw() computes
 * the plot rectangle and the x step that both lines share. drawLine() then maps each value through
 * valueToY(), up to the number of points that progress allows; the animator moves progress from 0
 * to 1.
 */
package com.garrolia.wisdomFarm.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 身体数据折线图：横轴是日期（setTimes），纵轴从 min 到 max（setMaxAndMin）分五格，
 * 画一条（setValues）或两条（再加 setValues2，如血压的收缩压和舒张压）折线，每个点标出数值。
 * 数据设好后调 StartAnimationRunnable()，折线从左到右画出来。
 */
public class BrokenLineChart extends View {
    private static final int ROWS = 5;
    private static final long ANIMATION_DURATION = 1000;

    private double maxValue = 100;
    private double minValue = 0;
    /**
     * The setters keep the caller's lists as given, without copying, so later changes to those
     * lists appear on the next draw.
     */
    private List<String> times = new ArrayList<>();
    private List<Double> values = new ArrayList<>();
    private List<Double> values2 = new ArrayList<>();
    /** 画出的比例：0 到 1 */
    private float progress = 1f;
    private ValueAnimator animator;

    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private static final int COLOR_LINE = Color.parseColor("#3CB371");
    private static final int COLOR_LINE2 = Color.parseColor("#FF8C00");

    public BrokenLineChart(Context context) {
        this(context, null);
    }

    public BrokenLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrokenLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridPaint.setColor(Color.parseColor("#E1E1E3"));
        gridPaint.setStrokeWidth(1);
        labelPaint.setColor(Color.parseColor("#8F8F8F"));
        labelPaint.setTextSize(sp(10));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(2));
        pointPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 纵轴的上下限；max 不大于 min 时按 min + 1 算。
     */
    public void setMaxAndMin(double max, double min) {
        this.maxValue = max;
        this.minValue = min;
    }

    public void setTimes(List<String> times) {
        this.times = times == null ? new ArrayList<>() : times;
    }

    public void setValues(List<Double> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    /**
     * 第二条折线（没有就不画）。
     */
    public void setValues2(List<Double> values2) {
        this.values2 = values2 == null ? new ArrayList<>() : values2;
    }

    /**
     * 让折线从左到右重新画出来。
     */
    public void StartAnimationRunnable() {
        // Cancels any running animation first so two animators never compete over progress.
        // progress then restarts at 0, and each frame over 1000 ms calls invalidate().
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets are 36 dp on the left for axis labels, 24 dp at the bottom for dates and 16 dp at
        // top and right. Nothing is drawn when the padding leaves no room.
        float left = getPaddingLeft() + dp(36);
        float right = getWidth() - getPaddingRight() - dp(16);
        float top = getPaddingTop() + dp(16);
        float bottom = getHeight() - getPaddingBottom() - dp(24);
        if (right <= left || bottom <= top) {
            return;
        }
        // Guards the division in valueToY(); for example, max 50 with min 50 becomes a 50 to 51
        // axis.
        double max = maxValue > minValue ? maxValue : minValue + 1;

        // 横格线和纵轴刻度
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= ROWS; i++) {
            // Row i sits i/5 of the plot height above the bottom; with min 0 and max 100 the
            // labels read 0, 20, 40, 60, 80, 100 upward. Adding a third of the text size lowers
            // the baseline so each label roughly centres on its line.
            float y = bottom - (bottom - top) * i / ROWS;
            canvas.drawLine(left, y, right, y, gridPaint);
            double label = minValue + (max - minValue) * i / ROWS;
            canvas.drawText(format(label), left - dp(4), y + labelPaint.getTextSize() / 3, labelPaint);
        }

        // The x step comes from values or times, whichever is longer, and values2 does not affect
        // it; for example, 7 points across 300 px give a 50 px step.
        int count = Math.max(values.size(), times.size());
        if (count == 0) {
            return;
        }
        // 只有一个点时画在中间
        float step = count > 1 ? (right - left) / (count - 1) : 0;
        float startX = count > 1 ? left : (left + right) / 2;

        labelPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < times.size(); i++) {
            canvas.drawText(times.get(i), startX + step * i, bottom + dp(16), labelPaint);
        }

        drawLine(canvas, values, COLOR_LINE, startX, step, top, bottom, max);
        drawLine(canvas, values2, COLOR_LINE2, startX, step, top, bottom, max);
    }

    private void drawLine(Canvas canvas, List<Double> data, int color, float startX, float step,
                          float top, float bottom, double max) {
        if (data.isEmpty()) {
            return;
        }
        // 动画进行中只画到 progress 对应的点
        int shown = Math.max(1, (int) Math.ceil(data.size() * progress));
        linePaint.setColor(color);
        pointPaint.setColor(color);
        // labelPaint is shared with the axis labels, so it takes the line colour here and is set
        // back to grey at the end of the method.
        labelPaint.setColor(color);
        path.reset();
        for (int i = 0; i < shown; i++) {
            float x = startX + step * i;
            float y = valueToY(data.get(i), top, bottom, max);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
        // Points and labels are drawn after the path so they sit on top of the line. Each label
        // shows the real value even when its point is clamped to the plot edge.
        for (int i = 0; i < shown; i++) {
            float x = startX + step * i;
            float y = valueToY(data.get(i), top, bottom, max);
            canvas.drawCircle(x, y, dp(3), pointPaint);
            canvas.drawText(format(data.get(i)), x, y - dp(6), labelPaint);
        }
        labelPaint.setColor(Color.parseColor("#8F8F8F"));
    }

    private float valueToY(double value, float top, float bottom, double max) {
        // Clamps the value into [min, max] and then maps it linearly. With min 0, max 100, top 16
        // and bottom 216, the value 25 maps to 216 - 200 * 0.25 = 166, and 150 lands on the top
        // edge at 16.
        double v = Math.max(minValue, Math.min(max, value));
        return (float) (bottom - (bottom - top) * (v - minValue) / (max - minValue));
    }

    private static String format(double value) {
        // Rounds to one decimal place half-up and drops trailing zeros: 36.25 gives "36.3", and
        // 120.0 gives "120" because toPlainString() avoids the 1.2E+2 form. NaN or infinity makes
        // BigDecimal.valueOf throw NumberFormatException.
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
