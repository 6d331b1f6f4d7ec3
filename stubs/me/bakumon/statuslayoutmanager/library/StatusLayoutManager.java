// Stand-in for the StatusLayoutManager library (me.bakumon.statuslayoutmanager): swaps a content view with
// loading / empty / error layouts. This stand-in is not the real library.
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 状态布局管理：在内容视图的父布局里，用加载中 / 空数据 / 出错布局替换内容视图（同一位置、同样的布局参数），
 * showSuccessLayout 换回内容视图。空数据、出错布局中指定 id 的视图被点击时回调监听器。
 */
public class StatusLayoutManager {

    private final View mContentLayout;
    private final int mLoadingLayoutId;
    private final int mEmptyLayoutId;
    private final int mErrorLayoutId;
    private final int mEmptyClickViewId;
    private final int mErrorClickViewId;
    private final OnStatusChildClickListener mListener;

    private View mLoadingLayout;
    private View mEmptyLayout;
    private View mErrorLayout;
    private View mCurrentLayout;

    private StatusLayoutManager(Builder builder) {
        mContentLayout = builder.contentLayout;
        mLoadingLayoutId = builder.loadingLayoutId;
        mEmptyLayoutId = builder.emptyLayoutId;
        mErrorLayoutId = builder.errorLayoutId;
        mEmptyClickViewId = builder.emptyClickViewId;
        mErrorClickViewId = builder.errorClickViewId;
        mListener = builder.listener;
        mCurrentLayout = mContentLayout;
    }

    public void showLoadingLayout() {
        if (mLoadingLayout == null) {
            mLoadingLayout = inflate(mLoadingLayoutId);
        }
        replaceWith(mLoadingLayout);
    }

    public void showEmptyLayout() {
        if (mEmptyLayout == null) {
            mEmptyLayout = inflate(mEmptyLayoutId);
            if (mEmptyLayout != null) {
                bindClick(mEmptyLayout, mEmptyClickViewId, true);
            }
        }
        replaceWith(mEmptyLayout);
    }

    public void showErrorLayout() {
        if (mErrorLayout == null) {
            mErrorLayout = inflate(mErrorLayoutId);
            if (mErrorLayout != null) {
                bindClick(mErrorLayout, mErrorClickViewId, false);
            }
        }
        replaceWith(mErrorLayout);
    }

    public void showSuccessLayout() {
        replaceWith(mContentLayout);
    }

    private View inflate(int layoutId) {
        // When a layout id is not set, no layout is inflated and the matching show call does
        // nothing; the real StatusLayoutManager falls back to its own default loading, empty and
        // error layouts.
        if (layoutId == 0) {
            return null;
        }
        ViewGroup parent = currentParent();
        return LayoutInflater.from(mContentLayout.getContext()).inflate(layoutId, parent, false);
    }

    private void bindClick(View layout, int viewId, final boolean empty) {
        // When no click view id is set, no listener is bound; the real library uses the click view
        // id of its default layouts.
        View clickView = viewId != 0 ? layout.findViewById(viewId) : null;
        if (clickView == null) {
            return;
        }
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                // onCustomerChildClick is never called by this stub, which has no custom layouts;
                // the real library calls it for click views in layouts shown with
                // showCustomLayout.
                if (empty) {
                    mListener.onEmptyChildClick(v);
                } else {
                    mListener.onErrorChildClick(v);
                }
            }
        });
    }

    private ViewGroup currentParent() {
        return mCurrentLayout.getParent() instanceof ViewGroup ? (ViewGroup) mCurrentLayout.getParent() : null;
    }

    /** 用 target 占据当前显示的布局在父布局里的位置 */
    private void replaceWith(View target) {
        if (target == null || target == mCurrentLayout) {
            return;
        }
        ViewGroup parent = currentParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(mCurrentLayout);
        ViewGroup.LayoutParams params = mContentLayout.getLayoutParams();
        parent.removeViewAt(index);
        if (target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).removeView(target);
        }
        parent.addView(target, index, params);
        mCurrentLayout = target;
    }

    public static final class Builder {
        private final View contentLayout;
        private int loadingLayoutId;
        private int emptyLayoutId;
        private int errorLayoutId;
        private int emptyClickViewId;
        private int errorClickViewId;
        private OnStatusChildClickListener listener;

        /** @param contentLayout 要被状态布局替换的内容视图（须有父布局） */
        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setLoadingLayout(int loadingLayoutId) {
            this.loadingLayoutId = loadingLayoutId;
            return this;
        }

        public Builder setEmptyLayout(int emptyLayoutId) {
            this.emptyLayoutId = emptyLayoutId;
            return this;
        }

        public Builder setErrorLayout(int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
            return this;
        }

        public Builder setEmptyClickViewID(int emptyClickViewId) {
            this.emptyClickViewId = emptyClickViewId;
            return this;
        }

        public Builder setErrorClickViewID(int errorClickViewId) {
            this.errorClickViewId = errorClickViewId;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
