package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import util.DensityUtilsP;

/**
 * Week-row version of SimpleMonthView; the cell always starts at y = 0, so only x is passed in.
 */
public class SimpleWeekView extends WeekView {

    /**
     * 当前日期背景
     */
    public Paint currentDayPaint;

    public float dotRadius;
    public Paint dotPaint;
    public int dotOffset;
    public int circleRadius;

    /**
     * 构造函数
     *
     * @param context context
     */
    public SimpleWeekView(Context context) {
        super(context);
        currentDayPaint = new Paint();
        currentDayPaint.setAntiAlias(true);
        currentDayPaint.setStyle(Paint.Style.FILL);
        currentDayPaint.setColor(0xFFFF514E);
        //事项分布
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(0xFF5266FF);

        dotOffset = DensityUtilsP.dp2px(3f);
        dotRadius = DensityUtilsP.dp2px(2f);
    }

    @Override
    public void n() {
        // Same radius rule as the month view; integer division first, so min(r, q) = 100 gives 49
        // px.
        circleRadius = (Double.valueOf(Math.min(r, q) / 5 * 2.45)).intValue();
        // The selected-day paint becomes an outline, which gives a ring rather than a filled
        // circle.
        i.setStyle(Paint.Style.STROKE);

    }

    @Override
    public void s(Canvas canvas, Calendar calendar, int x) {

    }

    @Override
    public boolean t(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        return false;
    }

    @Override
    public void u(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + r / 2;
        // The row has a single line, so the vertical center is q / 2 without any y offset.
        int cy = q / 2;
        int top = -q / 20;
        if (calendar.isCurrentDay()) {
            // The shared text paint is recolored in every branch; leaving one out would carry over
            // the previous cell's color.
            l.setColor(0xffffffff);
            canvas.drawCircle(cx, cy, circleRadius, currentDayPaint);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, s + top, l);
        } else if (isSelected) {
            canvas.drawCircle(cx, cy, circleRadius, j);
            l.setColor(0xFFFF514E);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, s + top, l);
        } else {
            if (calendar.isCurrentMonth()) {
                l.setColor(0xFF252631);
                canvas.drawText(String.valueOf(calendar.getDay()), cx, s + top, l);
            } else {
                l.setColor(0xFF9B9EB0);
                canvas.drawText(String.valueOf(calendar.getDay()), cx, s + top, l);
            }
        }
        if (hasScheme) {
            //如果当前日期有事项分布,则打点
            canvas.drawCircle(cx, q - dotOffset * 3, dotRadius, dotPaint);
        }
    }
}
