/*
 * Wraps a wheel time picker around a fixed range. Both range ends and the start time are parsed
 * with one "yyyy-MM-dd HH:mm" format, and the chosen Date is formatted back with the same format
 * before it reaches the handler. Options set before show() are read only when show() builds the
 * picker.
 */
package com.lanvonor.szxd.view;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker between a first and a last time ("yyyy-MM-dd HH:mm"); the picked time goes to the
 * handler in the same form.
 */
public class CustomDatePicker {
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final Context context;
    private final ResultHandler handler;
    private final Calendar startCalendar;
    private final Calendar endCalendar;
    private boolean showSpecificTime;
    private boolean isLoop = true;

    public interface ResultHandler {
        void handle(String time);
    }

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        startCalendar = parse(startDate);
        endCalendar = parse(endDate);
    }

    public void showSpecificTime(boolean show) {
        showSpecificTime = show;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void show(String time) {
        // The type flags turn on year, month and day, turn hour and minute on together by
        // showSpecificTime, and always turn seconds off.
        new TimePickerBuilder(context, (date, v) -> handler.handle(sdf.format(date)))
                .setType(new boolean[]{true, true, true, showSpecificTime, showSpecificTime, false})
                .setRangDate(startCalendar, endCalendar)
                .setDate(parse(time))
                .setCyclic(isLoop)
                .build()
                .show();
    }

    /**
     * If the text cannot be parsed, the trace is printed and the calendar keeps the current time.
     * So a bad range end or start time falls back to now instead of failing.
     */
    private Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
