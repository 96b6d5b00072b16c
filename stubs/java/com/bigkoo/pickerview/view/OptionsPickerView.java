// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView): up to three wheels of
// options, either linked (each wheel lists the children of the item chosen on its left) or independent
// (setNPicker); submit reports the chosen positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wv1;
    private final NumberPicker wv2;
    private final NumberPicker wv3;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    private List<T> mN2Items;
    private List<T> mN3Items;
    private boolean linkage;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        // The wheels are Android NumberPickers here, whereas the library draws its own WheelView
        // wheels.
        wv1 = addWheel();
        wv2 = addWheel();
        wv3 = addWheel();
        wv1.setWrapSelectorWheel(pickerOptions.cyclic1);
        wv2.setWrapSelectorWheel(pickerOptions.cyclic2);
        wv3.setWrapSelectorWheel(pickerOptions.cyclic3);
        wv1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linkage) {
                // Every first-wheel change resets the second and third wheels to their first row.
                // By default the library instead keeps the second wheel's row, capped at the last
                // row of the new list.
                setWheelItems(wv2, texts(child(mOptions2Items, newVal), mPickerOptions.label2), 0);
                setWheelItems(wv3, texts(child(child(mOptions3Items, newVal), 0), mPickerOptions.label3), 0);
            }
            notifyChanged();
        });
        wv2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linkage) {
                setWheelItems(wv3, texts(child(child(mOptions3Items, wv1.getValue()), newVal), mPickerOptions.label3), 0);
            }
            notifyChanged();
        });
        wv3.setOnValueChangedListener((picker, oldVal, newVal) -> notifyChanged());
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linkage = true;
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        applySelection();
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linkage = false;
        mOptions1Items = options1Items;
        mN2Items = options2Items;
        mN3Items = options3Items;
        applySelection();
    }

    public void setOnCancelClickListener(android.view.View.OnClickListener cancelListener) {
        mPickerOptions.cancelListener = cancelListener;
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        applySelection();
    }

    public void setSelectOptions(int option1, int option2) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        applySelection();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        applySelection();
    }

    private void applySelection() {
        setWheelItems(wv1, texts(mOptions1Items, mPickerOptions.label1), mPickerOptions.option1);
        if (linkage) {
            setWheelItems(wv2, texts(child(mOptions2Items, wv1.getValue()), mPickerOptions.label2), mPickerOptions.option2);
            setWheelItems(wv3, texts(child(child(mOptions3Items, wv1.getValue()), wv2.getValue()), mPickerOptions.label3),
                    mPickerOptions.option3);
        } else {
            setWheelItems(wv2, texts(mN2Items, mPickerOptions.label2), mPickerOptions.option2);
            setWheelItems(wv3, texts(mN3Items, mPickerOptions.label3), mPickerOptions.option3);
        }
    }

    private void notifyChanged() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                    wv1.getValue(), position(wv2), position(wv3));
        }
    }

    private static int position(NumberPicker wheel) {
        return wheel.getVisibility() == android.view.View.GONE ? 0 : wheel.getValue();
    }

    private static <E> List<E> child(List<List<E>> items, int index) {
        if (items == null || index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    private static String[] texts(List<?> items, String label) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            texts[i] = label == null ? text : text + label;
        }
        return texts;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wv1.getValue(), position(wv2), position(wv3), clickView);
        }
    }
}
