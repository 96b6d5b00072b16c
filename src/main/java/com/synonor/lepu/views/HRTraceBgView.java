/*
 * Draws the frame behind a heart-rate trace: a low and a high threshold line with value labels,
 * the top and bottom Y-axis labels, and the two ends of the time axis. A value maps to a height
 * linearly, from maxLimit at the top to minLimit at lineOriginY. Each onDraw first runs
 * updateGeometry, which sets lineEndX and lineOriginY from the size stored by onSizeChanged and
 * the time span from the length of EcgDataHolder.hrDataList at curModel. The label and threshold
 * methods then draw, each shifting the canvas by the left padding plus indicatorRadius and
 * shifting it back afterwards. onDraw schedules another draw one second later, so the span keeps
 * following the list.
 */
package com.synonor.lepu.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.synonor.lepu.R;

import app.storage.EcgDataHolder;

/**
 * 心率数据背景View
 */
public class HRTraceBgView extends View {
    public Paint backgroundPaint;
    public Paint textPaint;
    /**
     * Its colour is reset before each line in drawThresholdLines, so every line uses the current
     * h1Color or h2Color.
     */
    public Paint thresholdPaint;
    public Paint timePaint;

    /**
     * Set in onSizeChanged; both are 0 until the first size change.
     */
    public int plotWidth, plotHeight;

    /**
     * Indexes EcgDataHolder.hrDataList, and mode 8 shows bare numbers in the threshold labels. The
     * setter does not invalidate; the redraw scheduled every second picks up the change.
     */
    public int curModel;//当前模式

    public int minLimit = 30;//Y轴坐标最小值
    public int lowValue = 120;//心率下限值
    public int highValue = 170;//心率上限值
    public int maxLimit = 230;//Y轴坐标最大值
    public boolean hrLabelVisible;

    /**
     * Pixel gap between labels and their lines or edges; at 0, labels touch them.
     */
    public int labelOffset = 0;//刻度文字偏移像素

    /**
     * lineEndX and lineOriginY are set by updateGeometry on every draw and give the plot's width
     * and height in translated coordinates.
     */
    public float lineEndX = 0;
    public float lineOriginY = 0;

    /**
     * Number of 60-entry groups in the current data list, never below 1. It is shown with the
     * minutes-ago string.
     */
    public int totalHours = 1;// 横轴上显示的总时长

    //region 配置属性
    public int backgroundColor = 0xFFFFFFFF;
    public int gridColorH = Color.parseColor("#9599CCCC");//网格线颜色
    public int gridColorV = Color.parseColor("#9599CCCC");//网格线颜色
    public int labelColor = Color.parseColor("#CCFFFFFF");//刻度尺颜色
    public int xLabelColor = Color.parseColor("#FFFFFF");//刻度尺颜色
    public int yLabelColor = Color.parseColor("#7C8086");//刻度尺颜色
    public int normalColor = Color.parseColor("#42BE8D");
    public int h1Color = Color.parseColor("#F5AF36");
    public int h2Color = Color.parseColor("#F25555");

    /**
     * initPaints copies this into textPaint once, so readAttributes must override it before then;
     * changing it later does not resize the text.
     */
    public int textSize = 36;
    public int indicatorRadius = 8;
    //endregion

    public void setCurModel(int curModel) {
        this.curModel = curModel;
    }

    public final void updateGeometry(Canvas canvas) {
        float plotDrawWidth = plotWidth;
        // Leaves one text line plus labelOffset at the bottom for the X labels; measureTextHeight
        // ignores the string it is given.
        float plotDrawHeight = plotHeight - measureTextHeight(textPaint, getContext().getString(R.string.public_now)) - labelOffset;
        lineEndX = plotDrawWidth;
        lineOriginY = plotDrawHeight;

        if (EcgDataHolder.hrDataList.get(curModel).length == 0) {
            setTotalTime(1);
        } else {
            // Worked examples: 0 entries give 1 (branch above), 60 give 1, 61 give 2 and 121 give
            // 3.
            setTotalTime((EcgDataHolder.hrDataList.get(curModel).length - 1) / 60 + 1);
        }
    }

    public final void drawThresholdLines(Canvas canvas) {
        // The matching translate at the end undoes this, so the next draw method starts from the
        // unshifted origin.
        canvas.translate(getPaddingStart() + indicatorRadius, getPaddingTop());
        thresholdPaint.setColor(h2Color);
        // y = (maxLimit − v) × lineOriginY / (maxLimit − minLimit); with the defaults and
        // lineOriginY 400, high 170 gives 60 × 400 / 200 = 120 px.
        canvas.drawLine(0, (maxLimit - highValue) * lineOriginY * 1.0f / (maxLimit - minLimit), lineEndX, (maxLimit - highValue) * lineOriginY * 1.0f / (maxLimit - minLimit), thresholdPaint);
        // Concatenation gives the value, then the target string and the digit 2 in parentheses.
        String lableRightH = highValue + "(" + getContext().getString(R.string.public_target) + 2 + ")";
        if (curModel == 8 ) {
            lableRightH = highValue + "";
        }

        textPaint.setColor(h2Color);
        // Alignment comes from the last setter: in onDraw, drawYLabels runs just before and leaves
        // RIGHT, so the label ends at lineEndX − labelOffset.
        canvas.drawText(lableRightH, lineEndX - labelOffset, (maxLimit - highValue) * lineOriginY * 1.0f / (maxLimit - minLimit) - labelOffset, textPaint);

        //画出H1
        thresholdPaint.setColor(h1Color);
        canvas.drawLine(0, (maxLimit - lowValue) * lineOriginY * 1.0f / (maxLimit - minLimit), lineEndX, (maxLimit - lowValue) * lineOriginY * 1.0f / (maxLimit - minLimit), thresholdPaint);
        //画出H1文字
        textPaint.setColor(h1Color);
        // With the defaults and lineOriginY 400, this is 220 − 120 = 100 px.
        float hGap = Math.abs((maxLimit - highValue) * lineOriginY * 1.0f / (maxLimit - minLimit) - (maxLimit - lowValue) * lineOriginY * 1.0f / (maxLimit - minLimit));
        String lableRightL = lowValue + "(" + getContext().getString(R.string.public_target) + 1 + ")";
        if (curModel == 8) {
            lableRightL = "" + lowValue;
        }
        // The gap is compared with the font ascent |fm.top|. For example, an ascent of 34 px with
        // a 30 px gap moves the low label's baseline one ascent below its line.
        if (hGap < getAscent(textPaint, lableRightL)) { //当H1与H2靠的很近的时候，将H1的提示显示在下面，防止相互重合
            canvas.drawText(lableRightL, lineEndX - labelOffset, (maxLimit - lowValue) * lineOriginY * 1.0f / (maxLimit - minLimit) + getAscent(textPaint, lableRightL) + labelOffset, textPaint);
        } else {
            canvas.drawText(lableRightL, lineEndX - labelOffset, (maxLimit - lowValue) * lineOriginY * 1.0f / (maxLimit - minLimit) - labelOffset, textPaint);
        }
        canvas.translate((-getPaddingStart() - indicatorRadius), -getPaddingTop());

    }

    public final void drawXLabels(Canvas canvas) {
        canvas.translate(getPaddingStart() + indicatorRadius, getPaddingTop());
        textPaint.setColor(xLabelColor);
        // i × lineEndX / 3 gives x positions 0, a third, two thirds and lineEndX; only the first
        // and last are drawn.
        for (int i = 0; i < 1 + 3; i++) {
            if (i == 0 && hrLabelVisible) {
                String label = String.valueOf(totalHours).concat(" ").concat(getContext().getString(R.string.public_minutes_ago));
                textPaint.setTextAlign(Paint.Align.LEFT);
                // Baseline at lineOriginY + labelOffset + ascent, so the text starts just below
                // the plot, inside the band kept by updateGeometry.
                canvas.drawText(label, i * lineEndX / 3, lineOriginY + labelOffset + getAscent(textPaint, getContext().getString(R.string.public_now)), textPaint);
            } else if (i == 3) {
                String label1 = getContext().getString(R.string.public_now);
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label1, i * lineEndX / 3, lineOriginY + labelOffset + getAscent(textPaint, label1), textPaint);

            }
        }
        canvas.translate((-getPaddingStart() - indicatorRadius), -getPaddingTop());

    }

    public final void drawYLabels(Canvas canvas) {
        canvas.translate(getPaddingStart() + indicatorRadius, getPaddingTop());
        // Integer step; the defaults give (230 − 30) / 10 = 20, so i = 0 labels 230 and i = 10
        // labels 30.
        int num = (maxLimit - minLimit) / 10;
        textPaint.setColor(yLabelColor);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < 1 + 10; i++) {
            String label = String.valueOf(maxLimit - i * num);
            if (i == 0) {
                // The top label gets a "≥" prefix, and its baseline moves down by the ascent so
                // the text sits below the top edge.
                label = "\u2265" + label;
                canvas.drawText(label, lineEndX - labelOffset, (i * num) * 1.0f / (maxLimit - minLimit) * lineOriginY + getAscent(textPaint, label) + labelOffset, textPaint);
            } else if (i == 10) {
                // Baseline at lineOriginY − labelOffset, just above the bottom of the plot.
                canvas.drawText(label, lineEndX - labelOffset, (i * num) * 1.0f / (maxLimit - minLimit) * lineOriginY - labelOffset, textPaint);
            }
        }
        canvas.translate(-getPaddingStart() - indicatorRadius, -getPaddingTop());
    }

    public final float measureTextHeight(Paint paint, String text) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Depends only on font metrics, so every string has the same height for a given paint.
        return Math.abs(fm.top) + Math.abs(fm.bottom);
    }

    public final float getAscent(Paint paint, String text) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // fm.top is negative above the baseline, so abs gives the full ascent as a positive pixel
        // count.
        return Math.abs(fm.top);
    }

    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        // Reads backgroundColor, so readAttributes must already have run; the constructors call it
        // first.
        backgroundPaint.setColor(backgroundColor);

        thresholdPaint = new Paint();
        thresholdPaint.setStyle(Paint.Style.STROKE);
        thresholdPaint.setStrokeWidth(2);

        textPaint = new Paint();
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(textSize);

        timePaint = new Paint();
        timePaint.setTypeface(Typeface.DEFAULT);
        timePaint.setStyle(Paint.Style.FILL);
        timePaint.setTextAlign(Paint.Align.LEFT);
        timePaint.setTextSize(36);
    }

    public void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final Resources.Theme theme = context.getTheme();
        final TypedArray a = theme.obtainStyledAttributes(
                attrs, R.styleable.HRTraceBgView, defStyleAttr, defStyleRes);
        try {
            // Each attribute falls back to the field's current value when absent, and the finally
            // block recycles the array even if a read throws.
            textSize = a.getDimensionPixelSize(R.styleable.HRTraceBgView_textSize, textSize);
            indicatorRadius = a.getDimensionPixelSize(R.styleable.HRTraceBgView_indicatorRadius, indicatorRadius);
            backgroundColor = a.getColor(R.styleable.HRTraceBgView_backgroundColor, backgroundColor);
            gridColorH = a.getColor(R.styleable.HRTraceBgView_gridColorH, gridColorH);
            gridColorV = a.getColor(R.styleable.HRTraceBgView_gridColorV, gridColorV);
            xLabelColor = a.getColor(R.styleable.HRTraceBgView_xLabelColor, xLabelColor);
            yLabelColor = a.getColor(R.styleable.HRTraceBgView_yLabelColor, yLabelColor);
            h1Color = a.getColor(R.styleable.HRTraceBgView_h1Color, h1Color);
            h2Color = a.getColor(R.styleable.HRTraceBgView_h2Color, h2Color);
        } finally {
            a.recycle();
        }
    }

    public void setThresholds(int lowValue, int highValue) {
        // With the defaults min 30 and max 230: (120, 170) is accepted; (150, 150) and (100, 230)
        // are refused here; (30, 100) is refused below. A refused call leaves both fields
        // unchanged.
        if (highValue <= lowValue || highValue >= this.maxLimit) {
            return;
        }
        if (lowValue <= this.minLimit) {
            return;
        }
        this.lowValue = lowValue;
        this.highValue = highValue;
        invalidate();
    }

    public HRTraceBgView(Context context) {
        super(context);
        initPaints();
    }

    public HRTraceBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before initPaints so that textSize and backgroundColor from XML reach the paints.
        readAttributes(context, attrs, 0, 0);
        initPaints();
    }

    public HRTraceBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
        initPaints();
    }

    public void setHighValue(int highValue) {
        // Checked against the current lowValue, so order matters. To move from 120/170 to 180/200,
        // call setHighValue(200) first, because setLowValue(180) is refused while high is 170.
        if (highValue <= this.lowValue || highValue >= this.maxLimit) {
            return;
        }
        this.highValue = highValue;
        invalidate();
    }

    public void setHrLabelVisible(boolean hrLabelVisible) {
        this.hrLabelVisible = hrLabelVisible;
        invalidate();
    }

    public void setLowValue(int lowValue) {
        if (lowValue >= this.highValue || lowValue <= this.minLimit) {
            return;
        }
        this.lowValue = lowValue;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Must come first because every draw method reads lineEndX and lineOriginY.
        updateGeometry(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas);
        drawThresholdLines(canvas);
        // Each draw schedules the next, so the view redraws about once a second for as long as it
        // keeps drawing.
        postInvalidateDelayed(1000);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Subtracts indicatorRadius from both sides to match the translate in the draw methods;
        // width 1080 with no padding and radius 8 gives 1064.
        plotWidth = (getWidth() - getPaddingStart() - getPaddingEnd()) - indicatorRadius * 2;
        plotHeight = (getHeight() - getPaddingTop() - getPaddingBottom());
    }

    public void setTotalTime(int totalHours) {
        // Invalidates only on a change; since onDraw calls this through updateGeometry, a changed
        // span triggers one extra draw.
        if (this.totalHours != totalHours) {
            this.totalHours = totalHours;
            invalidate();
        }
    }

}
