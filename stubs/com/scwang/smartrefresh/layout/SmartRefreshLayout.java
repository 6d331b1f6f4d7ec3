// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a small working
// pull-to-refresh / pull-up-to-load layout with the members the app uses. This stand-in is not the real library.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 包住一个内容视图：内容到顶后下拉、到底后上拉，松手超过阈值即进入刷新 / 加载状态并回调监听；
 * finishRefresh / finishLoadMore 结束状态并把内容弹回。
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private RefreshState mState = RefreshState.None;
    private OnRefreshLoadMoreListener mListener;

    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnablePureScrollMode = false;
    private boolean mNoMoreData = false;

    private View mContent;
    private View mFooter;
    private boolean mCustomFooter;
    private final ProgressBar mHeader;

    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;

    private float mDownX;
    private float mDownY;
    private int mDragDirection; // 1 下拉，-1 上拉，0 未拖动
    private float mOffset;

    private final RefreshKernel mKernel = new Kernel();

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            checkAutoLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The pull-down threshold is 60dp here, while the library's default header height is
        // 100dp.
        mHeaderHeight = dp(60);
        mFooterHeight = dp(60);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A plain spinning ProgressBar stands in for the header, where the library's default
        // header is its BezierRadarHeader.
        mHeader = new ProgressBar(context);
        mHeader.setIndeterminate(true);
        mHeader.setVisibility(INVISIBLE);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupChildren();
    }

    private void setupChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mHeader || child == mFooter) {
                continue;
            }
            if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = child;
                mCustomFooter = true;
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                if (lp instanceof LayoutParams) {
                    ((LayoutParams) lp).gravity = Gravity.BOTTOM;
                }
                int height = lp != null && lp.height > 0 ? lp.height : mFooterHeight;
                ((RefreshFooter) child).onInitialized(mKernel, height, (int) (height * 2.5f));
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader.getParent() == null) {
            int size = dp(36);
            addView(mHeader, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        if (mFooter == null) {
            // Without a RefreshFooter child, a plain ProgressBar is used, where the library's
            // default footer is its BallPulseFooter.
            ProgressBar footer = new ProgressBar(getContext());
            footer.setIndeterminate(true);
            footer.setVisibility(INVISIBLE);
            int size = dp(36);
            mFooter = footer;
            addView(footer, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mContent == null) {
            setupChildren();
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    // ------------------------------------------------------------------ 设置

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        if (!mManualLoadMore) {
            // Passing null here switches load-more off unless setEnableLoadMore was called first;
            // the library only turns it on when a listener is set and never clears it this way.
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /** 纯滚动模式：可以弹性拖动，但不刷新也不加载 */
    public SmartRefreshLayout setEnablePureScrollMode(boolean enabled) {
        mEnablePureScrollMode = enabled;
        return this;
    }

    public RefreshState getState() {
        return mState;
    }

    // ------------------------------------------------------------------ 结束

    public SmartRefreshLayout finishRefresh() {
        // The content springs back at once; the library's no-argument finishRefresh can wait up to
        // a short delay after the refresh started before finishing.
        if (mState == RefreshState.Refreshing) {
            mNoMoreData = false;
            resetState();
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            resetState();
        }
        return this;
    }

    /** 结束加载并标记没有更多数据，之后上拉不再加载（下次刷新完成后恢复） */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore();
    }

    private void resetState() {
        mState = RefreshState.None;
        animateOffset(0);
    }

    // ------------------------------------------------------------------ 触发

    private boolean canRefresh() {
        return !mEnablePureScrollMode;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && !mEnablePureScrollMode;
    }

    private void startRefresh() {
        mState = RefreshState.Refreshing;
        animateOffset(mHeaderHeight);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = RefreshState.LoadReleased;
        if (mCustomFooter) {
            ((RefreshFooter) mFooter).onReleased(this, footerHeight(), (int) (footerHeight() * 2.5f));
        }
        // footer 可能已经把状态改掉（例如直接结束加载）
        if (mState != RefreshState.LoadReleased) {
            return;
        }
        mState = RefreshState.Loading;
        animateOffset(-footerHeight());
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    private void checkAutoLoadMore() {
        if (mState != RefreshState.None || !mEnableAutoLoadMore || !canLoadMore() || mContent == null) {
            return;
        }
        View target = findScrollableTarget(mContent);
        // 内容可以上滚（确实滚动过）且已到底部
        if (target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    // ------------------------------------------------------------------ 拖动

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Drags are caught only by intercepting touches; the library also implements nested
        // scrolling with its content, which this layout does not handle.
        if (mContent == null || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState != RefreshState.None) {
                    return false;
                }
                float dy = ev.getY() - mDownY;
                float dx = ev.getX() - mDownX;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && (canRefresh() || mEnablePureScrollMode) && !canChildScroll(mContent, -1, mDownX, mDownY)) {
                        mDragDirection = 1;
                    } else if (dy < 0 && (mEnableLoadMore || mEnablePureScrollMode) && !canChildScroll(mContent, 1, mDownX, mDownY)) {
                        mDragDirection = -1;
                    }
                    if (mDragDirection != 0) {
                        mDownY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragDirection == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = (ev.getY() - mDownY) * DRAG_RATE;
                if (mDragDirection > 0) {
                    offset = Math.max(0, Math.min(offset, mHeaderHeight * 2.5f));
                    mState = RefreshState.PullDownToRefresh;
                } else {
                    offset = Math.min(0, Math.max(offset, -footerHeight() * 2.5f));
                    mState = RefreshState.PullUpToLoad;
                }
                mOffset = offset;
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = mDragDirection;
                mDragDirection = 0;
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && direction > 0 && canRefresh() && mOffset >= mHeaderHeight) {
                    startRefresh();
                } else if (released && direction < 0 && canLoadMore() && -mOffset >= footerHeight()) {
                    startLoadMore();
                } else {
                    resetState();
                }
                return true;
            default:
                return true;
        }
    }

    private int footerHeight() {
        return mCustomFooter && mFooter.getHeight() > 0 ? mFooter.getHeight() : mFooterHeight;
    }

    /** 触点下的视图（或其子视图）能否朝 direction 方向滚动 */
    private static boolean canChildScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x - view.getLeft() + view.getScrollX();
            float localY = y - view.getTop() + view.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (localX >= child.getLeft() && localX < child.getRight()
                        && localY >= child.getTop() && localY < child.getBottom()
                        && canChildScroll(child, direction, localX, localY)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 内容里第一个可以竖直滚动的视图 */
    private static View findScrollableTarget(View view) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollableTarget(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ 位移

    private void animateOffset(float target) {
        mOffset = target;
        if (mContent != null) {
            mContent.animate().cancel();
            mContent.animate().translationY(target).setDuration(250).start();
        }
        updateIndicators(target);
    }

    private void applyOffset() {
        if (mContent != null) {
            mContent.animate().cancel();
            mContent.setTranslationY(mOffset);
        }
        updateIndicators(mOffset);
    }

    private void updateIndicators(float offset) {
        mHeader.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        mHeader.setTranslationY(Math.max(0, offset - mHeader.getHeight()) / 2f);
        if (mFooter != null) {
            int height = mFooter.getHeight();
            if (mCustomFooter) {
                mFooter.setTranslationY(height + Math.min(0, offset));
            } else {
                mFooter.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
                mFooter.setTranslationY(Math.min(0, offset + height) / 2f);
            }
        }
    }

    /** 交给 footer 的内核 */
    private class Kernel implements RefreshKernel {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(RefreshState state) {
            if (state == RefreshState.None || state == RefreshState.LoadFinish) {
                resetState();
            } else {
                mState = state;
            }
            return this;
        }
    }
}
