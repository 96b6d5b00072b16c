/*
 * Draws a rounded horizontal progress bar with a centred "已经下载N%" caption, sizing everything in
 * multiples of one sp converted to pixels. The constructor measures that sp-to-pixel factor into
 * scale. onMeasure then fixes viewWidth and viewHeight and derives percentWidth, the pixel width
 * of one percent. onDraw multiplies percentWidth by progress to size the filled bar, so a
 * meaningful draw needs a measure pass first. The setters only store values and call invalidate to
 * schedule a redraw.
 */
package com.telvalio.appupdate.dialog;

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

    public int viewWidth = 0;
    public int viewHeight = 0;
    public int contentWidth = 0;

    // 当前进度
    public int progress;
    /**
     * Bar thickness in raw pixels; unlike the margin and the text size, it is never multiplied by
     * scale.
     */
    public int barHeight = 20;
    // 屏幕密度
    public float scale = 0;
    // 预留边距
    public int margin = 0;

    /**
     * textPaint draws both the caption and the reached part of the bar, so the two always share
     * reachedColor.
     */
    public Paint textPaint = new Paint();
    public Paint backgroundPaint = new Paint();

    public int reachedColor = Color.parseColor("#00B377");
    public int unreachedColor = Color.parseColor("#EBEBEB");

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initScale(context);
    }

    /**
     * Pixel width of one percent of the content width, set in onMeasure; it stays 0 before the
     * first measure, so the filled bar then has no width.
     */
    public float percentWidth;

    /**
     * Builds each BigDecimal from the double's decimal string, divides to the given number of
     * decimal places with rounding mode 4 (BigDecimal.ROUND_HALF_UP), then narrows the result to
     * float; the scale parameter shadows the field, and a negative value throws. Example: 840 /
     * 100 at 2 places gives 8.40.
     */
    public float divideToFloat(double number, double divisor, int scale) {
        int savePoint = 4;
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or ");
        }
        BigDecimal b = new BigDecimal(Double.toString(number));
        BigDecimal b1 = new BigDecimal(Double.toString(divisor));
        return b.divide(b1, scale, savePoint).floatValue();
    }

    /**
     * 计算 sp转为px
     */
    public final float measureTextSize(Context context) {
        // A TextView set to size 1 in its default sp unit reports getTextSize in pixels, which is
        // one sp under the current density and font scale; for example, 3.0 on a density-3 screen
        // at normal font size.
        TextView textView = new TextView(context);
        textView.setTextSize(1);
        return textView.getTextSize();
    }

    /**
     * 计算 sp转为px
     */
    public final void initScale(Context context) {
        scale = measureTextSize(context);
    }

    @Override
    public void onDraw(Canvas canvas) {

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeWidth(1);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(unreachedColor);
        // The unreached track spans the width inside the two horizontal margins, starting at
        // viewHeight / 40 (integer division, so 0 for heights under 40) and running barHeight
        // pixels down; a 100 px corner radius fully rounds the short ends.
        canvas.drawRoundRect(new RectF(margin * scale, (int) (float) viewHeight / 40, viewWidth - margin * scale, (int) (float) viewHeight / 40 + (float) barHeight), 100f, 100f, backgroundPaint);

        textPaint.setAntiAlias(true);
        textPaint.setColor(reachedColor);
        textPaint.setTextSize(12 * scale);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Caption is centred on the horizontal midpoint, with its baseline 25 sp below the top.
        canvas.drawText("已经下载" +progress + "%", viewWidth / 2, 25 * scale, textPaint);
        // Filled width grows linearly with progress: with viewWidth 840 and margin 0, percentWidth
        // is 8.4, so progress 50 gives 420 px.
        float persentW = percentWidth * progress;
        // Same top and height as the track and drawn after it, so the fill covers the track's left
        // part.
        canvas.drawRoundRect(new RectF(margin * scale, (int) (float) viewHeight / 40, margin * scale + persentW, (int) (float) viewHeight / 40 + (float) barHeight), 100f, 100f, textPaint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 默认视图大小
        int defaultWidth = (int) (280 * scale);
        // Defaults are 280 x 30 sp expressed in pixels.
        int defaultHeight = (int) (30 * scale);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthSpecMode == View.MeasureSpec.EXACTLY) {// math_parent/fill_parent/0确切值都是这个模式
            viewWidth = widthSpecSize;
        }
        else if (widthSpecMode == View.MeasureSpec.AT_MOST) {
            viewWidth = Math.min(defaultWidth, widthSpecSize);// wrap_content
        }
        else {
            // UNSPECIFIED mode sets no limit, so the default size is used as is.
            viewWidth = defaultWidth;
        }
        if (heightSpecMode == View.MeasureSpec.EXACTLY) {
            viewHeight = heightSpecSize;
        }
        else if (heightSpecMode == View.MeasureSpec.AT_MOST) {
            viewHeight = Math.min(defaultHeight, heightSpecSize);// wrap_content
        }
        else {
            viewHeight = defaultHeight;
        }
        setMeasuredDimension(viewWidth, viewHeight);

        // Subtracts one margin from each side; percentWidth is recomputed on every measure because
        // onDraw only reads it.
        contentWidth = (int) (viewWidth - margin * scale * 2);
        percentWidth = divideToFloat(contentWidth, 100, 2);

        Log.e("w + h:", viewWidth + "  " + viewHeight+ "   " + percentWidth + "  " + contentWidth );
    }

    /**
     * 进度0~100
     */
    public void setProgress(int progress) {
        // Stored as given without clamping; the fill width is simply percentWidth times this
        // value.
        this.progress = progress;
        invalidate();
    }

    /**
     * 进度百分比颜色
     */
    public void setProgressTextColor(int progressTextColor) {
        // Also recolours the reached bar, since caption and bar share textPaint.
        this.reachedColor = progressTextColor;
        this.textPaint.setColor(progressTextColor);
        invalidate();
    }

    /**
     * 已加载进度条颜色
     */
    public void setReachedBarColor(int reachedBarColor) {
        // Also recolours the caption, for the same shared-paint reason.
        this.reachedColor = reachedBarColor;
        this.textPaint.setColor(reachedBarColor);
        invalidate();
    }

    /**
     * 未加载进度条颜色
     */
    public void setUnreachedBarColor(int unreachedBarColor) {
        // Only the unreached track uses backgroundPaint.
        this.unreachedColor = unreachedBarColor;
        this.backgroundPaint.setColor(unreachedBarColor);
        invalidate();
    }

}
