/*
 * Picker item whose shown label and numeric value are set separately. setRepeat does not update
 * the label, so callers set both, e.g. a label of "10" with repeat 10.
 */
package com.lanvonor.szxd.bean;

import com.contrarywind.interfaces.IPickerViewData;

/** A count choice of the task pickers (repeats, cadence, stride, floors): label and value. */
public class RepeatsBean implements IPickerViewData {
    private String repeatStr;
    private int repeat;

    public void setRepeatStr(String repeatStr) {
        this.repeatStr = repeatStr;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    @Override
    public String getPickerViewText() {
        return repeatStr;
    }
}
