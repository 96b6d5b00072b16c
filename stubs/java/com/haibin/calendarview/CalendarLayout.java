// Stand-in for com.haibin.calendarview.CalendarLayout (CalendarView): the layout holding the calendar and the
// content below it; it only stacks its children.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
