// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView): wheels for the year, month,
// day, hour, minute and second that setType shows; hidden fields keep the values of the starting date.
// Submit reports the chosen date, kept within the range, to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar selected = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        start = pickerOptions.startDate;
        end = pickerOptions.endDate;
        for (int i = 0; i < 6; i++) {
            final int field = i;
            // Each field gets an Android NumberPicker here, not the drawn WheelView that the
            // library's time picker uses.
            wheels[i] = addWheel();
            wheels[i].setWrapSelectorWheel(pickerOptions.cyclic);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheel(field, newVal));
        }
        setDate(pickerOptions.date);
    }

    public void setDate(Calendar date) {
        selected.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        clamp();
        refreshWheels();
    }

    private void onWheel(int index, int value) {
        if (index == 2) {
            selected.set(Calendar.DAY_OF_MONTH, value);
        } else {
            if (index == 0 || index == 1) {
                selected.set(Calendar.DAY_OF_MONTH, 1);
            }
            selected.set(FIELDS[index], index == 1 ? value - 1 : value);
            if (index == 0 || index == 1) {
                selected.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(),
                        selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }
        refreshWheels();
    }

    private void clamp() {
        if (start != null && selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void refreshWheels() {
        String[] labels = {mPickerOptions.labelYear, mPickerOptions.labelMonth, mPickerOptions.labelDay,
                mPickerOptions.labelHours, mPickerOptions.labelMinutes, mPickerOptions.labelSeconds};
        int minYear = start == null ? 1900 : start.get(Calendar.YEAR);
        int maxYear = end == null ? 2100 : end.get(Calendar.YEAR);
        int[] min = {minYear, 1, 1, 0, 0, 0};
        int[] max = {maxYear, 12, selected.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            String[] items = new String[max[i] - min[i] + 1];
            for (int v = min[i]; v <= max[i]; v++) {
                String text = i == 0 ? String.valueOf(v) : String.format("%02d", v);
                items[v - min[i]] = labels[i] == null ? text : text + labels[i];
            }
            int value = i == 1 ? selected.get(FIELDS[i]) + 1 : selected.get(FIELDS[i]);
            NumberPicker wheel = wheels[i];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setDisplayedValues(items);
            wheel.setValue(Math.max(min[i], Math.min(value, max[i])));
            boolean shown = mPickerOptions.type == null || (i < mPickerOptions.type.length && mPickerOptions.type[i]);
            wheel.setVisibility(shown ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            clamp();
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), clickView);
        }
    }
}
