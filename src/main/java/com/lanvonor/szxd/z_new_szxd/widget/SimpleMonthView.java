package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import util.DensityUtilsP;

/**
 * Month cell painter: a filled circle for today, a ring for the selected day, colored day numbers,
 * and a dot for days that have a scheme.
 */
public class SimpleMonthView extends MonthView {
    /**
     * 当前日期背景
     */
    public Paint currentDayPaint;
    public float dotRadius;
    public Paint dotPaint;
    public int dotOffset;
    /**
     * 日期背景圆半径
     */
    public int circleRadius;

    public SimpleMonthView(Context context) {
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

        // Offsets are converted from dp so the dot sits at the same visual spot on every screen
        // density.
        dotOffset = DensityUtilsP.dp2px(3f);
        dotRadius = DensityUtilsP.dp2px(2f);
    }

    @Override
    public void n(int x, int y) {

    }

    @Override
    public void o() {
        // Integer division happens first: with min(r, q) = 100, 100 / 5 = 20, then 20 * 2.45 = 49
        // px.
        circleRadius = (Double.valueOf(Math.min(r, q) / 5 * 2.45)).intValue();
        // Turns the selected-day paint into an outline, so line 259 draws a ring where line 256
        // draws a filled disc.
        i.setStyle(Paint.Style.STROKE);

    }

    @Override
    public void s(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public boolean t(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return false;
    }

    @Override
    public void u(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + r / 2;
        int cy = y + q / 2;
        // Shifts the text up by a twentieth of q; at q = 100 that is 5 px above the cell's y.
        int top = y - q / 20;
        if (calendar.isCurrentDay()) {
            // This paint is shared by every cell, so each branch has to set its own color before
            // drawing.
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
            canvas.drawCircle(cx, y + q - dotOffset * 3, dotRadius, dotPaint);
        }
    }
}
