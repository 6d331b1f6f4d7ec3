// Stand-in for the StatusLayoutManager library (me.bakumon.statuslayoutmanager): the click listener of the status
// layouts. This stand-in is not the real library.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {

    /** 空数据布局里的点击视图被点击 */
    void onEmptyChildClick(View view);

    /** 出错布局里的点击视图被点击 */
    void onErrorChildClick(View view);

    /** 自定义布局里的点击视图被点击 */
    void onCustomerChildClick(View view);
}
