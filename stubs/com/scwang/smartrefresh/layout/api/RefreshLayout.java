// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the refresh layout interface.
// This stand-in is not the real library.
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新布局（SmartRefreshLayout 实现）。
 */
public interface RefreshLayout {

    /** 是否在列表滚动到底部时自动加载更多 */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);
}
