/*
 * Draws a signal-strength meter: barCount vertical lines, each centered in an equal slot of the
 * view width. The first signalLevel bars use activeColor and the rest inactiveColor, and a
 * diagonal stroke is added when not connected. XML attributes are read before the paint is built,
 * because initPaint checks shadowEnabled. onDraw recomputes slot width and height every time,
 * replacing the values the constructor gets before layout (both 0). setConnected and
 * setSignalLevel redraw only when the value actually changes.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanvonor.szxd.R;

public class SignalView extends View {
    public Context context;
    /**
     * Must not be 0, since updateSizes divides the width by it.
     */
    public int barCount = 4;
    public int signalLevel = 0;
    public int inactiveColor = 0xFF000000;
    public int activeColor = 0xFFFFFFFF;
    /**
     * Pixels added to every bar's x position, shifting the whole set sideways.
     */
    public int offsetX = 0;
    public Paint paint;
    public float strokeWidth = 6;
    public Boolean connected = true;
    public int shadowColor = 0;
    public Boolean shadowEnabled = false;
    /**
     * viewHeight and barSpacing are refreshed from the real size at each onDraw; measureHeight
     * also writes viewHeight.
     */
    public int viewHeight = 0;
    public int barSpacing = 0;

    public SignalView(Context context) {
        super(context);
        this.context = context;
        // No attributes are read on this path, so shadowEnabled stays false and no shadow is set.
        initPaint();
    }

    /**
     * Runs the three-argument constructor, so attributes are read; the one-argument constructor
     * skips that and keeps the default values.
     */
    public SignalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;

    }

    public SignalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        readAttributes(context, attrs);
        initPaint();
        updateSizes();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);

        if (shadowEnabled) {
            // Shadow offset is a fifth of the stroke, e.g. 1.2 px for the default 6, with a 5 px
            // blur; the software layer is set so the paint's shadow is drawn.
            float offset = (float) (strokeWidth * 0.2);
            paint.setShadowLayer(5, offset, offset, shadowColor);
            setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        }
    }

    // 更新viewHeight，barSpacing属性
    public final void updateSizes() {
        viewHeight = this.getHeight();
        // Integer division: a width of 80 with 4 bars gives slots of 20 px.
        barSpacing = this.getWidth() / barCount;
    }

    public final int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specHeight = MeasureSpec.getSize(measureSpec);
        // 10 dp in pixels, rounded to the nearest, e.g. density 2.0 gives 20.
        int defaultHeight = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        int result;

        // EXACTLY takes the given size, AT_MOST takes the default capped at the limit, and
        // UNSPECIFIED takes the default.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specHeight;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = defaultHeight;
            if (result > specHeight) {
                result = specHeight;
            }
        } else {
            result = defaultHeight;
        }

        viewHeight = result;
        return result;
    }

    public final int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specWidth = MeasureSpec.getSize(measureSpec);
        // A fixed 80 pixels, not scaled by density; the spec modes are handled as in
        // measureHeight.
        int defaultWidth = 80;
        int result;

        if (specMode == MeasureSpec.EXACTLY) {
            result = specWidth;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = defaultWidth;

            if (result > specWidth) {
                result = specWidth;
            }
        } else {
            result = defaultWidth;
        }

        return result;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Indices are literal positions in R.styleable.SignalView; each default is the field's
        // current value, so unset attributes keep the values declared above.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SignalView);


        barCount = attributes.getInt(6, barCount);
        signalLevel = attributes.getInt(5, signalLevel);
        inactiveColor = attributes.getColor(2, inactiveColor);
        activeColor = attributes.getColor(1, activeColor);
        offsetX = attributes.getInt(7, offsetX);
        // Read as a plain float, not a dimension, so the width is in pixels with no density
        // scaling.
        strokeWidth = attributes.getFloat(8, strokeWidth);
        connected = attributes.getBoolean(0, connected);
        shadowColor = attributes.getColor(3, shadowColor);
        shadowEnabled = attributes.getBoolean(4, shadowEnabled);

        attributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateSizes();

        paint.setStrokeWidth(strokeWidth);

        // 根据遍历的index绘制每个bar
        for (int i = 0; i < barCount; i++) {
            // Bars with an index below signalLevel are active, e.g. level 2 of 4 lights bars 0 and
            // 1.
            if (i < signalLevel) {
                paint.setColor(activeColor);
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setColor(inactiveColor);
                paint.setStyle(Paint.Style.FILL);
            }

            // With 20 px slots, bar i sits at 20·(i+0.5) + offsetX, i.e. 10, 30, 50 and 70 with no
            // offset; each line runs the full height, from bottom to top.
            float x = (float) (barSpacing * (i + 0.5) + offsetX);
            canvas.drawLine(x, viewHeight, x, 0, paint);
        }

        if (!connected) {
            paint.setColor(inactiveColor);
            paint.setStyle(Paint.Style.FILL);
            // Crossing stroke from 20% to 80% of the width and from 10% to 60% of the height,
            // drawn in inactiveColor over the bars.
            canvas.drawLine((float) (getWidth() * 0.2), (float) (getHeight() * 0.1),
                    (float) (getWidth() * 0.8), (float) (getHeight() * 0.6), paint);
        }
    }

    // 测量本组件的长宽
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by super.onMeasure is replaced by the sizes computed here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec), height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);

    }

    // 设置该组建是否连接
    public void setConnected(boolean connected) {
        if (!(this.connected == connected)) {
            this.connected = connected;
            updateSizes();
            invalidate();
        }
    }

    public void setSignalLevel(int signalLevel) {
        // Only the upper bound is clamped, e.g. 7 with 4 bars becomes 4; a negative level passes
        // through and lights no bars.
        if (signalLevel > barCount) {
            signalLevel = barCount;
        }

        if (this.signalLevel != signalLevel) {
            this.signalLevel = signalLevel;
            updateSizes();
            invalidate();
        }
    }
}
