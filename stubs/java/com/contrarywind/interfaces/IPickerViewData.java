// Stand-in for com.contrarywind.interfaces.IPickerViewData (Android-PickerView's wheel view): the text an
// item shows in a picker wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
