// Stand-in for com.haibin.calendarview.BaseView (CalendarView): the paints and cell sizes the day cells are
// drawn with.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public abstract class BaseView extends View {

    /**
     * Colours are fixed and item sizes stay 0 here; CalendarView sets these paints and sizes from
     * its attributes and measured size.
     */
    protected Paint mCurMonthTextPaint = textPaint(0xFF111111);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFe1e1e1);
    protected Paint mCurMonthLunarTextPaint = textPaint(0xffe1e1e1);
    protected Paint mSelectedLunarTextPaint = textPaint(0xffe1e1e1);
    protected Paint mOtherMonthLunarTextPaint = textPaint(0xffe1e1e1);
    protected Paint mSchemeLunarTextPaint = textPaint(0xffe1e1e1);
    protected Paint mSchemePaint = fillPaint(0xFFefefef);
    protected Paint mSelectedPaint = fillPaint(0x80cfcfcf);
    protected Paint mSchemeTextPaint = textPaint(Color.RED);
    protected Paint mSelectTextPaint = textPaint(Color.RED);
    protected Paint mCurDayTextPaint = textPaint(Color.RED);
    protected Paint mCurDayLunarTextPaint = textPaint(Color.RED);

    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    public BaseView(Context context) {
        super(context);
    }

    protected void onPreviewHook() {
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setFakeBoldText(true);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        paint.setColor(color);
        return paint;
    }
}
