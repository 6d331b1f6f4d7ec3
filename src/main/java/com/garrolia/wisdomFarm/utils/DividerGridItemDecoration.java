/*
 * Spaces grid items by setting offsets for each item in getItemOffsets, then fills those strips
 * with the paint in onDraw. Offsets come from the item's span index, span size and row, read from
 * the GridLayoutManager's span lookup. Any other layout manager counts as one column, where each
 * position is its own row. onDraw reads each child's bounds with offsets included, so the painted
 * strips match the offsets already set.
 */
package com.garrolia.wisdomFarm.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：相邻两项之间留出 dividerWidth 宽的间隔并涂上 dividerColor，四周外边不留。
 * 每列的宽度相同（间隔在各列之间平均分摊）。
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerWidth;
    private final Paint paint;
    /**
     * Reused for every child in onDraw, so drawing makes no new objects.
     */
    private final Rect decorated = new Rect();

    public DividerGridItemDecoration(Context context, int dividerWidth, int dividerColor) {
        this.dividerWidth = dividerWidth;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // Items without an adapter position, such as ones being removed, get no spacing.
            outRect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        // For non-grid managers each position is its own row, so every item except the first gets
        // a top gap.
        int row = position;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            // The span group index is the row number. Row 0 gets no top gap.
            row = lookup.getSpanGroupIndex(position, spanCount);
        }
        // 第 i 条列边界左侧分到 i*w/n，使每列占去的间隔相同
        int left = spanIndex * dividerWidth / spanCount;
        // Example with w=30 and n=3: column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // column 2 gets 20 and 0. Each column gives up 20 px, and neighbouring offsets add up to
        // 30. An item spanning two columns from index 0 gets right 30-60/3=10.
        int right = dividerWidth - (spanIndex + spanSize) * dividerWidth / spanCount;
        int top = row > 0 ? dividerWidth : 0;
        // Bottom is always 0. The next row's top offset makes the gap between rows.
        outRect.set(left, top, right, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // These bounds include offsets and margins, so the space between them and the child's
            // edges is the gap.
            layoutManager.getDecoratedBoundsWithMargins(child, decorated);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // 子项四周的间隔区域（上、左、右）
            if (top > decorated.top) {
                // The top strip spans the full width including offsets, so the corners where gaps
                // cross are filled too.
                c.drawRect(decorated.left, decorated.top, decorated.right, top, paint);
            }
            if (left > decorated.left) {
                c.drawRect(decorated.left, top, left, bottom, paint);
            }
            if (decorated.right > right) {
                c.drawRect(right, top, decorated.right, bottom, paint);
            }
        }
    }
}
