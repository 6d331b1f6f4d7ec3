// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): the options (one to three level) picker.
// This stand-in is not the real library.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 条件选择器：一到三级联动的滚轮，点“确定”把三级各自选中的位置交给 OnOptionsSelectListener。
 * 条目实现 IPickerViewData 时显示 getPickerViewText()，否则显示 toString()。
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;

    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private int mSelect1;
    private int mSelect2;
    private int mSelect3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel1 = addWheel(null);
        mWheel2 = addWheel(null);
        mWheel3 = addWheel(null);
        mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mSelect1 = newVal;
                fill2();
            }
        });
        mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mSelect2 = newVal;
                fill3();
            }
        });
        mWheel3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mSelect3 = newVal;
            }
        });
    }

    /** 设置三级联动的数据：options2.get(i) 是 options1 第 i 项的下级，options3.get(i).get(j) 同理 */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mSelect1 = 0;
        mSelect2 = 0;
        mSelect3 = 0;
        mWheel1.setVisibility(fill(mWheel1, mOptions1, 0) ? View.VISIBLE : View.GONE);
        fill2();
    }

    private void fill2() {
        List<T> list = mOptions2 != null && mSelect1 < mOptions2.size() ? mOptions2.get(mSelect1) : null;
        mSelect2 = list == null ? 0 : Math.min(mSelect2, Math.max(0, list.size() - 1));
        mWheel2.setVisibility(fill(mWheel2, list, mSelect2) ? View.VISIBLE : View.GONE);
        fill3();
    }

    private void fill3() {
        List<T> list = null;
        if (mOptions3 != null && mSelect1 < mOptions3.size()) {
            List<List<T>> sub = mOptions3.get(mSelect1);
            if (sub != null && mSelect2 < sub.size()) {
                list = sub.get(mSelect2);
            }
        }
        mSelect3 = list == null ? 0 : Math.min(mSelect3, Math.max(0, list.size() - 1));
        mWheel3.setVisibility(fill(mWheel3, list, mSelect3) ? View.VISIBLE : View.GONE);
    }

    /** 把条目文字填进滚轮；列表为空时返回 false（滚轮隐藏） */
    private boolean fill(NumberPicker wheel, List<T> items, int select) {
        if (items == null || items.isEmpty()) {
            setWheelValues(wheel, new String[0], 0, false);
            return false;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        setWheelValues(wheel, texts, select, mPickerOptions.cyclic);
        return true;
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The view argument is always null here, while the library passes the view given to
            // show(View).
            mPickerOptions.optionsSelectListener.onOptionsSelect(mSelect1, mSelect2, mSelect3, null);
        }
    }
}
