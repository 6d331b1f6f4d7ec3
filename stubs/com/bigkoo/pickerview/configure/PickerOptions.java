// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): the settings the builders collect.
// This stand-in is not the real library.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 构建器收集的选择器设置。
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** 年月日时分秒是否显示 */
    public boolean[] type = new boolean[]{true, true, true, true, true, true};
    public Calendar date;
    public String[] labels = new String[]{"", "", "", "", "", ""};
    public boolean isCenterLabel = true;

    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSizeContent = 18;
    /**
     * No stub view reads this multiplier, while the library spaces the wheel rows by it.
     */
    public float lineSpacingMultiplier = 1.6f;

    public boolean cyclic = false;
    public boolean cancelable = true;
    public boolean isDialog = false;
    public ViewGroup decorView;
}
