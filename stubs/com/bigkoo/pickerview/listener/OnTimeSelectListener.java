// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): the date picker's listener.
// This stand-in is not the real library.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** 点“确定”后回调选中的时间；v 为触发显示的视图（可能为 null） */
    void onTimeSelect(Date date, View v);
}
