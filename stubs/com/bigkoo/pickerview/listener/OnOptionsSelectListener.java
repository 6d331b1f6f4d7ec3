// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): the options picker's listener.
// This stand-in is not the real library.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** 点“确定”后回调三级选项各自选中的位置；v 为触发显示的视图（可能为 null） */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
