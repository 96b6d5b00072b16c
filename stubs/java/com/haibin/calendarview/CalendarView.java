// Stand-in for com.haibin.calendarview.CalendarView (CalendarView): keeps today, the selected day and the
// marked days, and tells the select listener about the selected day as the real one does in single-select
// mode; it draws no month grid.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final Calendar mCurrentDate = new Calendar();
    private Calendar mSelectedCalendar;
    private Map<String, Calendar> mSchemeDates = new HashMap<>();
    private OnCalendarSelectListener mCalendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurrentDate.setYear(now.get(java.util.Calendar.YEAR));
        mCurrentDate.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        mCurrentDate.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        mCurrentDate.currentMonth = true;
        mSelectedCalendar = mCurrentDate;
    }

    public int getCurYear() {
        return mCurrentDate.getYear();
    }

    public int getCurMonth() {
        return mCurrentDate.getMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(mSelectedCalendar, false);
        }
    }

    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        this.mSchemeDates = mSchemeDates == null ? new HashMap<String, Calendar>() : mSchemeDates;
        invalidate();
    }

    /**
     * Takes any date without checks, so onCalendarOutOfRange is never called; CalendarView returns
     * without scrolling for an invalid or out-of-range date.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.currentMonth = true;
        mSelectedCalendar = calendar;
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, false);
        }
    }
}
