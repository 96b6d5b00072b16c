/*
 * Draws a horizontal rounded progress bar with a centred percentage label above it. The
 * constructor fixes scale as the pixel size of one unit of text. onMeasure uses scale to choose a
 * default size, then derives the pixel width of one percent (unitWidth) from the measured width.
 * onDraw paints the background track, then the label, then the filled part sized by progress times
 * unitWidth. Every setter stores its value and calls invalidate so the view redraws.
 */
package com.synonor.appupdate.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

public class ProgressView extends View {

    public int width = 0;
    public int height = 0;

    public int progress;

    public int barWidth = 0;
    public int barHeight = 20;

    /**
     * Pixels per text unit, set once in the constructor; padding, text size and default dimensions
     * are multiplied by it.
     */
    public float scale = 0;
    /**
     * Pixel width of one percent of the bar, computed in onMeasure; while it is still 0 the filled
     * part has no width.
     */
    public float unitWidth;

    public int padding = 0;
    public Paint reachedPaint = new Paint();

    public Paint unreachedPaint = new Paint();

    public int reachedColor = Color.parseColor("#00C8C3");

    public int unreachedColor = Color.parseColor("#E6FAF9");

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScale(context);
    }

    /**
     * Builds each BigDecimal from the double's decimal string and rounds half up to len places, so
     * 840/100 with len 2 gives 8.4. A zero d2 makes BigDecimal throw ArithmeticException.
     */
    public float divide(double d1, double d2, int len) {// 进行除法运算
        if (len < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or ");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.divide(b2, len, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 计算文本在不同分辨率下的缩放
     */
    public final float calculateTextScale(Context context) {
        // setTextSize takes sp units, so a size of 1 reads back as the pixels in one sp. On a
        // density-3 screen at default font scale, that is 3.0.
        TextView textView = new TextView(context);
        textView.setTextSize(1);
        return textView.getTextSize();
    }

    /**
     * 计算不同手机的缩放
     */
    public final void initScale(Context context) {
        this.scale = calculateTextScale(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //draw the background of progress
        unreachedPaint.setStyle(Paint.Style.FILL);
        unreachedPaint.setStrokeWidth(1);
        unreachedPaint.setAntiAlias(true);
        unreachedPaint.setColor(unreachedColor);
        // The track spans from padding*scale to width minus padding*scale. Its top is at
        // height/40, truncated, and it is barHeight pixels tall. A corner radius of 100 rounds the
        // ends fully.
        canvas.drawRoundRect(new RectF(padding * scale, (int) (height / 40.0f), width - padding * scale, (int) (height / 40.0f) + barHeight), (float) 100, (float) 100, unreachedPaint);

        //draw progressTextView
        reachedPaint.setAntiAlias(true);
        // reachedPaint colours both the label and the filled bar drawn after it, so the two always
        // share reachedColor.
        reachedPaint.setColor(reachedColor);
        reachedPaint.setTextSize(12 * scale);
        reachedPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("已经下载" + progress + "%", width / 2, 25 * scale, reachedPaint);

        //draw process
        canvas.drawRoundRect(new RectF(padding * scale, (int) (height / 40.0f), padding * scale + unitWidth * progress, (int) (height / 40.0f) + barHeight), (float) 100, (float) 100, reachedPaint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The defaults are 280 by 30 text units converted to pixels.
        int defaultWidth = (int) (280 * scale);
        int defaultHeight = (int) (30 * scale);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY takes the parent's size, AT_MOST caps the default at that size, and any other
        // mode uses the default.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(defaultWidth, widthSize);
        } else {
            width = defaultWidth;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(defaultHeight, heightSize);
        } else {
            height = defaultHeight;
        }
        setMeasuredDimension(width, height);
        // With width 840 and padding 0, barWidth is 840 and unitWidth is 8.4, so progress 100
        // fills the whole track. Progress is not clamped.
        barWidth = (int) (width - padding * scale * 2);
        unitWidth = divide(barWidth, 100, 2);
        Log.e("w + h:", width + "  " + height + "   " + unitWidth + "  " + barWidth);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }


    /**
     * This does the same as setReachedBarColor, because the label and the bar share one paint.
     */
    public void setProgressTextColor(int color) {
        this.reachedColor = color;
        reachedPaint.setColor(reachedColor);
        invalidate();
    }


    public void setReachedBarColor(int progressReachColor) {
        this.reachedColor = progressReachColor;
        reachedPaint.setColor(reachedColor);
        invalidate();
    }


    public void setUnreachedBarColor(int barUnreachedColor) {
        this.unreachedColor = barUnreachedColor;
        unreachedPaint.setColor(unreachedColor);
        invalidate();
    }

}
