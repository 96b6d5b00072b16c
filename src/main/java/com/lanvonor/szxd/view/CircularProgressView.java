/*
 * Draws a ring progress indicator and two lines of text. The two setters store colours and sizes,
 * converting sp to px, and call invalidate. onDraw derives the ring geometry from the current size
 * on every pass.
 */
package com.lanvonor.szxd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring filled to a value out of a maximum, with the value in its middle and a title below it.
 */
public class CircularProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String title = "";
    private int titleColor;
    private float titleSize;
    private float value;
    /**
     * The default maximum is 100; setProgressValue replaces it together with the value.
     */
    private float max = 100;
    private int valueColor;
    private float valueSize;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgressTitle(String title, int color, int sizeSp) {
        this.title = title;
        this.titleColor = color;
        this.titleSize = sp(sizeSp);
        invalidate();
    }

    public void setProgressValue(float value, float max, int color, int sizeSp) {
        this.value = value;
        this.max = max;
        this.valueColor = color;
        this.valueSize = sp(sizeSp);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is 4 dp, so 12 px at density 3. The arc's box is inset by one stroke width on
        // each side, so the ring stays inside the view.
        float stroke = getResources().getDisplayMetrics().density * 4;
        // Only the top-left square of the shorter side is used, so in a non-square view the ring
        // sits in the top-left corner, not the center.
        float size = Math.min(getWidth(), getHeight());
        oval.set(stroke, stroke, size - stroke, size - stroke);
        ringPaint.setStrokeWidth(stroke);
        // A translucent white full circle is drawn first as the track under the value arc.
        ringPaint.setColor(0x33FFFFFF);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(valueColor);
        // The arc starts at the top (-90°) and runs clockwise. For value 30 and max 120 the sweep
        // is 360·30/120 = 90°. A value above max fills the whole ring, and max ≤ 0 draws no arc,
        // which avoids dividing by zero.
        canvas.drawArc(oval, -90, max > 0 ? 360 * Math.min(value, max) / max : 0, false, ringPaint);
        textPaint.setColor(valueColor);
        textPaint.setTextSize(valueSize);
        // The number is truncated to int, so 72.9 shows as 72. Its baseline is at the square's
        // center.
        canvas.drawText(String.valueOf((int) value), size / 2, size / 2, textPaint);
        textPaint.setColor(titleColor);
        textPaint.setTextSize(titleSize);
        // The title's baseline sits 1.5 title sizes below the center.
        canvas.drawText(title, size / 2, size / 2 + titleSize * 1.5f, textPaint);
    }

    /**
     * sp is converted to px with the display metrics, so the text follows the user's font-size
     * setting.
     */
    private float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    }
}
