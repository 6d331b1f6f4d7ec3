// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the base view of headers and footers.
// This stand-in is not the real library.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * header / footer 的基类：默认不做任何事，子类覆写需要的回调。
 */
public abstract class InternalAbstract extends RelativeLayout {

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {
    }
}
