/*
 * Draws a pulsing radar: five rings grow from a center dot of radius minRadius out to maxRadius
 * and fade from full to zero alpha, under a faint halo. Each ring's state is one progress value in
 * rippleProgress, which onDraw advances by 0.008 and wraps back to 0 after it reaches 1.
 * onSizeChanged supplies the center and maxRadius, which stay 0 until it runs. Frames repeat only
 * while animating is true, because each onDraw then posts the next invalidate.
 */
package com.lanvonor.szxd.z_new_szxd.ui.peripherals.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanvonor.szxd.R;

import java.util.ArrayList;

public class RadarView extends View {
    public int accentColor = getResources().getColor(R.color.colorAccent);
    public Paint strokePaint;
    public ArrayList<Float> rippleProgress;
    public int alpha = 0xFF;
    public int primaryColor = getResources().getColor(R.color.colorPrimary);
    public Paint ripplePaint;
    public Paint centerPaint;
    public Paint haloPaint;
    public float maxRadius;
    public float minRadius = 50;
    public float radius = 0f;
    public float centerX;
    public float centerY;
    public float offset = 0.0F;
    public int[] gradientColors;
    public float[] gradientStops;
    public Boolean animating = false;
    public float ringOffset = 0.0F;


    public RadarView(Context context) {

        this(context, null);
    }

    /**
     * Linear interpolation: progression 0 gives startValue and 1 gives endValue, so lerp(255, 0,
     * 0.4) is 153.
     */
    public final float lerp(float startValue, float endValue, float progression) {
        return (startValue + progression * (endValue - startValue));
    }

    public final void initPaints(Context context, AttributeSet attrs, int defStyleAttr) {
        this.rippleProgress = new ArrayList<Float>();
        // Starting the five rings at 0, 0.2, 0.4, 0.6 and 0.8 spaces them evenly across one
        // grow-and-fade cycle.
        for (int i = 0; i < 5; i++) {
            this.rippleProgress.add((float) i * 0.2F);
        }

        this.gradientColors = new int[]{Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, primaryColor};
        this.gradientStops = new float[]{0.0F, 0.2F, 0.4F, 0.6F, 0.8F, 0.9F, 1.0F};


        ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ripplePaint.setDither(true);
        ripplePaint.setColor(primaryColor);
        ripplePaint.setStyle(Paint.Style.FILL);
        ripplePaint.setStyle(Paint.Style.FILL);
        ripplePaint.setStrokeWidth(4F);

        // 圆心
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setDither(true);
        haloPaint.setDither(true);
        centerPaint.setStyle(Paint.Style.FILL);
        haloPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(accentColor);
        haloPaint.setColor(accentColor);
        // Alpha 10 out of 255 keeps the halo a faint tint over the whole ring area.
        haloPaint.setAlpha(10);

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context,attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < rippleProgress.size(); i++) {
            // Progress 0.5 gives alpha (int) 127.5 = 127 and a radius halfway between minRadius
            // and maxRadius.
            alpha = (int) lerp(255, 0, rippleProgress.get(i));
            radius = lerp(minRadius, maxRadius, rippleProgress.get(i));
            ripplePaint.setAlpha(alpha);
            canvas.drawCircle(centerX, centerY, radius, ripplePaint);
            // At 0.008 per frame a ring needs 125 frames to grow from 0 to 1 and then restarts at
            // 0. Progress advances on every draw, even when animating is false.
            if (rippleProgress.get(i) < 1) {
                rippleProgress.set(i, rippleProgress.get(i) + 0.008f);
            } else {
                rippleProgress.set(i, 0f);
            }
        }
        // 两个圆 (圆心 光晕)
        canvas.drawCircle(centerX, centerY, minRadius, centerPaint);
        // The halo radius equals maxRadius, so it covers the full reach of the rings.
        canvas.drawCircle(centerX, centerY, Math.min(centerX, centerY), haloPaint);
        if(this.animating) {
            this.postInvalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // w / 2 is integer division before widening to float, so a width of 101 gives centerX 50.
        centerX = w / 2;
        centerY = h / 2;
        maxRadius = Math.min(centerX, centerY);
    }
}
