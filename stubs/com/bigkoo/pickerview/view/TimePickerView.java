// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): the date/time picker.
// This stand-in is not the real library.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

/**
 * 时间选择器：按 type 显示年、月、日、时、分、秒滚轮，点“确定”把选中的时间交给 OnTimeSelectListener。
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final Calendar mCalendar = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) {
            mCalendar.setTimeInMillis(options.date.getTimeInMillis());
        }
        mCalendar.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 6; i++) {
            if (options.type != null && i < options.type.length && options.type[i]) {
                mWheels[i] = addWheel(options.isCenterLabel ? label(i) : null);
            }
        }
        for (int i = 0; i < 6; i++) {
            fillWheel(i);
            if (mWheels[i] != null) {
                final int index = i;
                mWheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        onWheelChanged(index, newVal);
                    }
                });
            }
        }
    }

    private String label(int index) {
        String[] labels = mPickerOptions.labels;
        return labels != null && index < labels.length && labels[index] != null ? labels[index] : "";
    }

    private int minOf(int index) {
        switch (index) {
            case 0:
                return START_YEAR;
            case 1:
                return 1;
            case 2:
                return 1;
            default:
                return 0;
        }
    }

    private int maxOf(int index) {
        switch (index) {
            case 0:
                return END_YEAR;
            case 1:
                return 12;
            case 2:
                return mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** 日历字段的值在滚轮上的显示值（月份从 1 起） */
    private int valueOf(int index) {
        int value = mCalendar.get(FIELDS[index]);
        return index == 1 ? value + 1 : value;
    }

    private void fillWheel(int index) {
        NumberPicker wheel = mWheels[index];
        if (wheel == null) {
            return;
        }
        int min = minOf(index);
        int max = maxOf(index);
        String suffix = mPickerOptions.isCenterLabel ? "" : label(index);
        String[] texts = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            texts[v - min] = (index == 0 ? String.valueOf(v) : String.format(Locale.US, "%02d", v)) + suffix;
        }
        int current = Math.max(min, Math.min(valueOf(index), max));
        setWheelValues(wheel, texts, current - min, mPickerOptions.cyclic);
    }

    private void onWheelChanged(int index, int position) {
        int value = minOf(index) + position;
        if (index == 0 || index == 1) {
            // 年或月变化后，日不能超过该月的天数
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            mCalendar.set(FIELDS[index], index == 1 ? value - 1 : value);
            mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            fillWheel(2);
        } else {
            mCalendar.set(FIELDS[index], value);
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // The view argument is always null here, while the library passes the view given to
            // show(View).
            mPickerOptions.timeSelectListener.onTimeSelect(mCalendar.getTime(), null);
        }
    }
}
