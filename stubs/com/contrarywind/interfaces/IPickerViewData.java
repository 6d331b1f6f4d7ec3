// Stand-in for the Android-PickerView wheel library (com.contrarywind:wheelview): the item text interface.
// This stand-in is not the real library.
package com.contrarywind.interfaces;

/**
 * 选择器条目：实现它的对象在选择器里显示 getPickerViewText() 的文字。
 */
public interface IPickerViewData {
    String getPickerViewText();
}
