/*
 * Draws a faint 210-degree track and, over it, a white arc whose sweep is creditValue's share of
 * the range 350 to 950. Both setters clamp the value to that range and invalidate. The animated
 * setter runs a ValueAnimator whose every frame goes through setCreditValue.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Credit-style gauge: an arc from 350 to 950 filled up to the credit value, which moves to a new
 * value with an animation.
 */
public class DashboardView extends View {

    private static final int MIN = 350;
    private static final int MAX = 950;
    private static final float START_ANGLE = 165f;
    private static final float SWEEP_ANGLE = 210f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int creditValue = MIN;

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getCreditValue() {
        return creditValue;
    }

    public void setCreditValue(int value) {
        creditValue = Math.max(MIN, Math.min(MAX, value));
        invalidate();
    }

    public void setCreditValueWithAnim(int value) {
        // The animation always starts from MIN rather than the current value, and runs for one
        // second to a target clamped the same way as in setCreditValue.
        ValueAnimator animator = ValueAnimator.ofInt(MIN, Math.max(MIN, Math.min(MAX, value)));
        animator.setDuration(1000L);
        animator.addUpdateListener(animation -> setCreditValue((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 20f;
        paint.setStrokeWidth(stroke);
        // The arc is inset by a whole stroke width on each side, so the round-capped stroke, which
        // is centred on the arc line, stays inside the view.
        arcRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.argb(60, 255, 255, 255));
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, paint);
        paint.setColor(Color.WHITE);
        // The sweep scales linearly, so a value of 650 gives 210 * 300 / 600 = 105 degrees, and
        // MIN gives an empty arc.
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * (creditValue - MIN) / (MAX - MIN), false, paint);
    }
}
