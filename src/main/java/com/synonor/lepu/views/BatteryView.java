/*
 * Draws a battery icon at a fixed size in dp: a gray rounded outline with a terminal nub on the
 * right, a fill whose width follows power, and either a centred percentage or a charging bitmap.
 * setState marks states 1 and 2 as charged and then calls updateAnimation. For state 1 that method
 * starts an endless sweep of power through setPower; otherwise it stops any sweep. setPower clamps
 * to 0..100 and pins 100 while state is 2, and every setter invalidates so onDraw rereads power,
 * state and color.
 */
package com.synonor.lepu.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.synonor.lepu.R;

import app.util.DensityUtils;

/**
 * 自定义的表示设备电池信息的View
 *
 */
public class BatteryView extends View {
    /**
     * 电量
     */
    public int power = 100;
    /**
     * 状态
     */
    public int state = 0;
    /**
     * 颜色
     */
    public int color = Color.parseColor("#36D8C0");
    /**
     * Replaces the fill colour only when isLowBattery() holds and charged is false, so a charging
     * battery keeps the normal colour even below 10.
     */
    public int lowColor = Color.rgb(255, 0, 0);
    /**
     * 标识充电中或已充满
     */
    public boolean charged;
    /**
     * Drives the "power" property by reflection through setPower and getPower, so every animation
     * frame passes through setPower's clamping and its invalidate.
     */
    public ObjectAnimator animator;

    //region get set

    public boolean isCharged() {
        return charged;
    }

    public boolean isLowBattery() {
        // Low means state 3 at any level, or power from 0 to 9; power 10 in state 0 is not low.
        return state == 3 || power <10;
    }

    /**
     * 充电中时，电量动画每2s循环一遍，
     * 其他充电状态下电量保持满格
     */
    public void updateAnimation() {
        if (charged) {
            if (state == 1) {
                if (animator == null || !animator.isRunning()) {
                    // The keyframes are 0, the power at creation time, and 100, so the fill sweeps
                    // from empty through that level to full every 2000 ms. The running check above
                    // keeps a repeated call from restarting a sweep in progress.
                    animator = ObjectAnimator.ofInt(this, "power", 0, power, 100);
                    animator.setDuration(2000);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.start();
                }
            } else {
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                // Assigned directly rather than through setPower, so a full bar shows even if a
                // cancelled sweep left power part-way.
                power = 100;
            }
        } else {
            // After cancel, power keeps the last animated value until setPower is called again.
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }
        invalidate();
    }

    public int getColor() {
        return color;
    }

    public int getPower() {
        return power;
    }

    //endregion

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All sizes are fixed dp rather than derived from the view's measured size, so the drawing
        // needs about 49 × 20 dp (45 body plus 4 nub).
        int WIDTH = DensityUtils.dp2px(45.0f);
        int HEIGHT = DensityUtils.dp2px(20.0f);
        int NUM_WIDTH = DensityUtils.dp2px(4.0f);
        int NUM_HEIGHT = DensityUtils.dp2px(7.0f);
        int CURVE = DensityUtils.dp2px(4.0f);
        int CURVE_HEIGHT = DensityUtils.dp2px(6.0f);
        int PADDING = DensityUtils.dp2px(1.0f);
        Paint rectPaint = new Paint();
        rectPaint.setColor(Color.GRAY);
        rectPaint.setAntiAlias(true);
        rectPaint.setStrokeWidth(2);
        rectPaint.setStyle(Paint.Style.STROKE);

        RectF rect = new RectF(0, 0, 0 + WIDTH, 0 + HEIGHT);
        canvas.drawRoundRect(rect, CURVE, CURVE_HEIGHT, rectPaint);
        // Fill fraction; power 37 gives 0.37.
        float q = (float) power / 100;
        //电池电量填充
        Paint fillPaint = new Paint(rectPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        Paint fillPaintPower = new Paint(rectPaint);
        fillPaintPower.setStyle(Paint.Style.FILL);
        fillPaintPower.setColor(color);

        if (q != 0) {
            // Worked example with 2 px per dp: WIDTH 90, HEIGHT 40 and PADDING 2 at power 50 give
            // left 2, top 2, right (int)(88 × 0.5) = 44 and bottom 38. At power 100 the right edge
            // is 88, leaving a 2 px gap inside the outline.
            RectF rectFill = new RectF(0 + PADDING, 0 + PADDING,
                    (int) (0 + (WIDTH - PADDING) * q) - PADDING + PADDING, 0 + PADDING + HEIGHT - PADDING * 2);
            if (isLowBattery() && !isCharged()) {//设定低电量颜色
                fillPaintPower.setColor(lowColor);
            }
            canvas.drawRoundRect(rectFill, CURVE, CURVE_HEIGHT, fillPaintPower);
        }
        //画百分比字符串
        if (!isCharged()) {
            Paint textPaint = new Paint();
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(DensityUtils.dp2px(12.0f));
            textPaint.setColor(Color.BLACK);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseY = rect.centerY();
            float textHeight = fm.bottom - fm.top;
            String text = power + "%";
            float textWidth = textPaint.measureText(text);
            float textX = rect.centerX() - textWidth / 2;
            // Puts the baseline so the span from fm.top to fm.bottom is centred on the body; top
            // −30, bottom 8 and centerY 20 give textY = 20 − 19 + 30 = 31.
            float textY = baseY - textHeight / 2 - fm.top;
            canvas.drawText(text, textX, textY, textPaint);
        }

        // The nub starts at the body's right edge and is centred vertically; HEIGHT 40 and
        // NUM_HEIGHT 14 give rows 13 to 27. fillPaint copies rectPaint's gray with a FILL style.
        int numLeft = 0 + WIDTH;
        int numTop = 0 + HEIGHT / 2 - NUM_HEIGHT / 2;

        canvas.drawRect(new Rect(numLeft, numTop, numLeft + NUM_WIDTH, numTop + NUM_HEIGHT),
                fillPaint);
        if (isCharged()) {
            // The icon is inset by CURVE on every side, and the bitmap is scaled to fill that
            // rectangle.
            RectF rectFIcon = new RectF(0 + CURVE, 0 + CURVE, rect.right - CURVE, rect.bottom - CURVE);
            int iconId = R.drawable.lepu_charged;
            Drawable drawable = getResources().getDrawable(iconId);
            // The cast needs the resource to load as a BitmapDrawable; any other drawable type
            // throws ClassCastException.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            canvas.drawBitmap(bitmap, null, rectFIcon, rectPaint);
        }
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /**
     * 设置power，范围[0,100]
     * 负值按0计算，
     * 正值大于100的按100计算
     *
     * @param power 电量， %
     */
    public void setPower(int power) {
        // While state is 2, any requested value is stored as 100; otherwise −5 becomes 0 and 140
        // becomes 100.
        if (state != 2)
            this.power = power < 0 ? 0 : (power > 100 ? 100 : power);
        else
            this.power = 100;
        invalidate();
    }


    public void setState(int state) {
        this.state = state;
        // Both fields are set before updateAnimation runs because that method reads state and
        // charged.
        charged = (state == 1) || (state == 2);
        updateAnimation();
    }
}
