// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the kernel given to a footer.
// This stand-in is not the real library.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新布局交给 footer 的操作接口。
 */
public interface RefreshKernel {

    RefreshLayout getRefreshLayout();

    /** 改变刷新布局的状态；None / LoadFinish 使布局回到静止位置 */
    RefreshKernel setState(RefreshState state);
}
