/*
 * Draws a waveform from an int array as one stroked path, with y set to value / 200 of the view
 * height and x spaced according to OxyConfig.xScale. Before each draw it syncs pointCount from
 * OxyConfig and, if no array was set, allocates one through OxyConfig.newDataArray. It then builds
 * the path and leaves a gap at OxyConfig.currentIndex.
 */
package com.synonor.lepu.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import device.OxyConfig;

import com.synonor.lepu.R;

public class OxyView extends View {

    public Paint paint;
    public int viewWidth, viewHeight;
    public float yScale;
    public int pointCount;
    public int[] dataSrc = null;

    public OxyView(Context context) {
        super(context);
        // Each constructor reaches initPaint through readAttributes, so paint exists before the
        // first draw.
        readAttributes(null, 0);
    }

    public OxyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    public OxyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(resolveColor(R.color.colorPrimaryDark));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(32);
    }

    public final int resolveColor(int colorId) {
        return getResources().getColor(colorId);
    }

    public final void drawCurve(Canvas canvas) {
        Path path = new Path();
        for (int i = 0; i < pointCount; i += 1) {
            float y = 0f;
            float x = 0f;
            // 到达当前位置时跳过后面 4 个点，断开曲线
            if (i == OxyConfig.currentIndex && i < pointCount - 5) {
                i += 4;
                y = yScale * (dataSrc[i] / 200.f);
                x = (i / 5f) / OxyConfig.xScale;
                path.moveTo(x, y);
                continue;
            }

            // Example: value 100 lands at mid-height and value 0 at the top; x advances 1/5 unit
            // per point, divided by xScale.
            y = yScale * (dataSrc[i] / 200.f);
            x = (i / 5f) / OxyConfig.xScale;
            if (i == 0) {
                path.moveTo(0, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }

    public final void updateSize() {
        pointCount = OxyConfig.pointCount;
        if (dataSrc == null) {
            dataSrc = OxyConfig.newDataArray(pointCount);
        }
        // Clamps pointCount so a shorter array passed to setDataSrc is never read past its end.
        pointCount = Math.min(pointCount, dataSrc.length);

        viewWidth = getWidth();
        viewHeight = getHeight();
        yScale = viewHeight;
    }

    /**
     * Replaces the array that the next onDraw reads; this method does not request a redraw.
     */
    public void setDataSrc(int[] src) {
        this.dataSrc = src;
    }

    public final void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.OxyView, defStyleAttr, 0);
        // No attributes are read; the array is only recycled before the paint is built.
        array.recycle();
        initPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateSize();
        drawCurve(canvas);
    }
}
