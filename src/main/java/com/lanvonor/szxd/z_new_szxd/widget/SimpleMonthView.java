/*
 * Draws each day cell of a month grid for the calendar library. The current day is a filled circle
 * with white text. A selected day is an outlined circle with colored text. Other days are plain
 * text, dimmed when they fall outside the shown month. onPreviewHook sets the circle radius before
 * drawing, and onDrawText does all painting, since the scheme and selected hooks draw nothing.
 * Days that have a scheme get a small dot near the bottom of the cell.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import app.util.DensityUtils;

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

        // The dot sits 3 * dotOffset, which is 9dp, above the cell bottom, with a radius of 2dp.
        dotOffset = DensityUtils.dp2px(3f);
        dotRadius = DensityUtils.dp2px(2f);
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiply. For a 103px cell, 103 / 5 = 20 and 20 * 2.45
        // = 49, so the radius is 49px.
        circleRadius = (Double.valueOf(Math.min(mItemWidth, mItemHeight) / 5 * 2.45)).intValue();
        // The stroke style makes the selected day an outlined ring rather than a filled disc.
        mSelectedPaint.setStyle(Paint.Style.STROKE);

    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Nothing is drawn here, because selection is painted in onDrawText using its isSelected
        // flag.
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // (cx, cy) is the cell center. The text is raised by one twentieth of the cell height, so
        // a 100px cell shifts it up 5px.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        int top = y - mItemHeight / 20;
        // The current day is checked first, so it keeps its filled look even when it is selected.
        if (calendar.isCurrentDay()) {
            mCurDayTextPaint.setColor(0xffffffff);
            canvas.drawCircle(cx, cy, circleRadius, currentDayPaint);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mCurDayTextPaint);
        } else if (isSelected) {
            canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
            mCurDayTextPaint.setColor(0xFFFF514E);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mCurDayTextPaint);
        } else {
            if (calendar.isCurrentMonth()) {
                mCurDayTextPaint.setColor(0xFF252631);
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mCurDayTextPaint);
            } else {
                mCurDayTextPaint.setColor(0xFF9B9EB0);
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mCurDayTextPaint);
            }
        }
        // Any cell with a scheme gets the dot, whatever branch drew its text.
        if (hasScheme) {
            //如果当前日期有事项分布,则打点
            canvas.drawCircle(cx, y + mItemHeight - dotOffset * 3, dotRadius, dotPaint);
        }
    }
}
