/*
 * Draws the day cells of the one-row week view in the same style as the month view. Today is a
 * filled circle, a selected day an outlined circle, and other days plain or dimmed text, plus a
 * dot for days with a scheme. The week hooks give only x, so every vertical position is measured
 * from the top of the view.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import app.util.DensityUtils;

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

        // These are the same dp values as the month view, so the dot sits 9dp above the bottom
        // with a 2dp radius.
        dotOffset = DensityUtils.dp2px(3f);
        dotRadius = DensityUtils.dp2px(2f);
    }

    @Override
    protected void onPreviewHook() {
        // The radius uses the same truncating formula as the month view. A 90px cell gives 90 / 5
        // = 18, and 18 * 2.45 = 44.1, which becomes 44px.
        circleRadius = (Double.valueOf(Math.min(mItemWidth, mItemHeight) / 5 * 2.45)).intValue();
        // The selected ring is drawn as an outline, not a fill.
        mSelectedPaint.setStyle(Paint.Style.STROKE);

    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // This draws nothing, and onDrawText handles selection instead.
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Here y is missing, unlike the month view, because the single row starts at the top of
        // the view.
        int cy = mItemHeight / 2;
        int top = -mItemHeight / 20;
        // The current day wins over the selected state, which wins over the month-membership
        // coloring.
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
        // The dot is placed relative to the view bottom, mItemHeight - 3 * dotOffset.
        if (hasScheme) {
            //如果当前日期有事项分布,则打点
            canvas.drawCircle(cx, mItemHeight - dotOffset * 3, dotRadius, dotPaint);
        }
    }
}
