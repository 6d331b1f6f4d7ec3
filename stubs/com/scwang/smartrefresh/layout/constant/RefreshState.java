// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the refresh states.
// This stand-in is not the real library.
package com.scwang.smartrefresh.layout.constant;

/**
 * 刷新布局的状态。
 */
public enum RefreshState {
    /** 静止 */
    None,
    /** 正在下拉 */
    PullDownToRefresh,
    /** 正在上拉 */
    PullUpToLoad,
    /** 上拉已释放，交给 footer 处理 */
    LoadReleased,
    /** 正在刷新 */
    Refreshing,
    /** 正在加载更多 */
    Loading,
    /** 加载结束 */
    LoadFinish
}
