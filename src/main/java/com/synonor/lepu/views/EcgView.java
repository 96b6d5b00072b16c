/*
 * Draws an ECG wave from a float buffer, scaled by the shared settings in EcgDataUtils
 * (mmPerPixel, the gain table and index, speedFactor, pointCount and writeIndex). Each onDraw
 * first runs updateLayout, which sizes the sample count, creates the buffer if there is none and
 * finds the vertical centre. It then draws a calibration bar and the wave. Callers pass an array
 * to setDataSrc, write samples into it and call refresh; the view keeps that reference, so each
 * frame shows the array's contents at draw time. clear drops the array, and the next draw
 * allocates a zero-filled one, which shows as a flat line at mid-height.
 */
package com.synonor.lepu.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import device.EcgDataUtils;

import com.synonor.lepu.R;

/**
 * 心电波形View
 */
public class EcgView extends View {

    /**
     * Every constructor reaches initPaints through readAttributes, so all of these paints exist
     * before the first draw.
     */
    public Paint calibrationPaint;//用于绘制标定线
    public Paint ecgPaint;//用于绘制波形
    public Paint gridPaint;//用于绘制网格
    public Paint axisPaint;//坐标系画笔
    public Paint gridMinorPaint;//用于绘制细网格
    public Paint gridMajorPaint;//用于绘制粗网格
    public TextPaint textPaint;

    /**
     * updateLayout sets this to the smaller of EcgDataUtils.pointCount and the buffer length, and
     * it bounds the loop in drawEcgWave.
     */
    public int sampleCount; //数据点数
    public int viewWidth, viewHeight;
    /**
     * upperY and lowerY lie 20 mm above and below centerY, converted to pixels; they are
     * recomputed on every draw.
     */
    public float upperY;
    public float lowerY;
    public int centerY;

    public EcgView(Context context) {
        super(context);
        readAttributes(null, 0);
    }

    public void refresh() {
        invalidate();
    }

    //绘制lead定标
    public final void drawCalibration(Canvas canvas) {
        // UNIT is the width of 0.2 mm in pixels, 1 / (5 × mmPerPixel); the bar sits 10 px to the
        // right of that.
        float UNIT = (float) (1.0 / (5.0 * EcgDataUtils.mmPerPixel));
        float startX = UNIT + 10;
        // The bar reaches half the gain in mm above and below the centre, so its full length
        // equals the rise drawn for a sample value of 1. For example, gain 10 and mmPerPixel 0.1
        // give 50 px each side, 100 px in total.
        float start = centerY - EcgDataUtils.gainArray[EcgDataUtils.gainIndex] * 0.5f / EcgDataUtils.mmPerPixel;
        float stop = centerY + EcgDataUtils.gainArray[EcgDataUtils.gainIndex] * 0.5f / EcgDataUtils.mmPerPixel;
        canvas.drawLine(startX, start, startX, stop, calibrationPaint);
        canvas.drawText("1mV", startX + 5, stop + 20, textPaint);
    }

    public final void drawEcgWave(Canvas canvas) {
        Path path = new Path();
        // The path starts at the left edge at mid-height, so the first lineTo draws from there to
        // sample 0.
        path.moveTo(0, centerY);
        for (int i = 0; i < sampleCount; i++) {
            // Worked example: writeIndex 100 with sampleCount 1000 makes i jump to 104 and moveTo
            // sample 104. Samples 100 to 103 are not drawn, leaving a gap between 99 and 104. When
            // writeIndex falls in the last five samples, no gap is made.
            if (i == EcgDataUtils.writeIndex && i < (sampleCount - 5)) {
                // 在当前写入位置断开波形，跳过其后的几个点
                i += 4;
                // x is i/5 mm divided by speedFactor, converted to pixels; with mmPerPixel 0.1 and
                // speedFactor 1, sample 50 lands at 100 px. y subtracts gain × value in mm from
                // centerY, so positive values rise.
                path.moveTo(i / 5.0f / EcgDataUtils.mmPerPixel / EcgDataUtils.speedFactor, centerY - EcgDataUtils.gainArray[EcgDataUtils.gainIndex] * dataSrc[i] / EcgDataUtils.mmPerPixel);
            } else {
                path.lineTo(i / 5.0f / EcgDataUtils.mmPerPixel / EcgDataUtils.speedFactor, centerY - EcgDataUtils.gainArray[EcgDataUtils.gainIndex] * dataSrc[i] / EcgDataUtils.mmPerPixel);
            }
        }

        canvas.drawPath(path, ecgPaint);
    }


    /**
     * 颜色
     */
    public final int resolveColor(int color) {
        // Turns a colour resource id into a colour value, so every paint takes its colour from
        // resources.
        return getResources().getColor(color);
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        //标注信息
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Text sizes and stroke widths here are raw pixels and are not scaled by screen density.
        textPaint.setTextSize(24);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(1.5f);
        textPaint.setColor(resolveColor(R.color.lepu_Black));

        //设置网格画笔大方格
        gridMajorPaint = new Paint();
        gridMajorPaint.setColor(resolveColor(R.color.lepu_red_m));
        gridMajorPaint.setStyle(Paint.Style.STROKE);
        gridMajorPaint.setStrokeWidth(4.0f);

        //设置小格
        gridPaint = new Paint();
        gridPaint.setColor(resolveColor(R.color.lepu_red_b));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(2.0f);

        //设置细网格画笔
        gridMinorPaint = new Paint();
        gridMinorPaint.setColor(resolveColor(R.color.lepu_red_b));
        gridMinorPaint.setStyle(Paint.Style.STROKE);
        gridMinorPaint.setStrokeWidth(1.0f);

        //设置标定画笔
        calibrationPaint = new Paint();
        calibrationPaint.setAntiAlias(true);
        calibrationPaint.setTextSize(15);
        calibrationPaint.setStyle(Paint.Style.FILL);
        calibrationPaint.setStrokeWidth(4);
        calibrationPaint.setColor(resolveColor(R.color.lepu_Black));

        //设置心电数据画笔
        ecgPaint = new Paint();
        ecgPaint.setColor(resolveColor(R.color.lepu_color_ecg_line));
        ecgPaint.setStyle(Paint.Style.STROKE);
        ecgPaint.setStrokeWidth(4);
        ecgPaint.setTextAlign(Paint.Align.LEFT);
        ecgPaint.setTextSize(32);

        // 坐标系
        axisPaint = new Paint();
        axisPaint.setTextAlign(Paint.Align.LEFT);
        axisPaint.setTextSize(32);
        axisPaint.setColor(resolveColor(R.color.lepu_Black));
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(4);
    }

    public final void updateLayout() {
        // Runs on every draw, so a change to pointCount or to the view's height shows on the next
        // frame.
        int xLength = EcgDataUtils.pointCount;
        sampleCount = xLength;
        // The buffer is made only when none was set; a shorter one set earlier limits the samples
        // drawn, so drawEcgWave never indexes past it.
        if (dataSrc == null) {
            dataSrc = new float[sampleCount];
        }
        sampleCount = Math.min(sampleCount, dataSrc.length);

        viewWidth = getWidth();
        viewHeight = getHeight();

        // An integer half of the height; it is both the wave's zero line and the middle of the
        // calibration bar.
        centerY = viewHeight / 2;

        upperY = centerY - 20.0f / EcgDataUtils.mmPerPixel;
        lowerY = centerY + 20.0f / EcgDataUtils.mmPerPixel;
    }

    public final void readAttributes(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.EcgView, defStyle, 0);
        // The array is recycled without reading any value. The paints are built here because
        // initPaints needs getResources, which the constructors can call only after super().
        a.recycle();

        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Must come before both draw calls, which read centerY and sampleCount and index the
        // buffer that updateLayout may create.
        updateLayout();
        drawCalibration(canvas);
        drawEcgWave(canvas);

    }

    public int sampleIndex = 0;
    public float[] dataSrc = null;

    public void setDataSrc(float[] data) {
        // Stores the reference without copying it. Later writes into the array appear on the next
        // refresh, and a shorter array trims sampleCount at the next draw.
        dataSrc = data;
    }

    public void clear() {
        // The next draw allocates a zero buffer of pointCount samples, which draws as a flat line
        // at centerY.
        dataSrc = null;
    }

    public EcgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    public EcgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, defStyle);

    }
}
