// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the footer interface.
// This stand-in is not the real library.
package com.scwang.smartrefresh.layout.api;

/**
 * 上拉加载的底部视图。放在 SmartRefreshLayout 里的这种子视图被当作 footer。
 */
public interface RefreshFooter {

    /** footer 与刷新布局相连时调用 */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** 上拉到位后手指释放时调用 */
    void onReleased(RefreshLayout layout, int footerHeight, int maxDragHeight);
}
