/*
 * Draws a scrolling heart-rate trace from the byte samples in EcgDataHolder.dataList at index
 * curModel, on a vertical scale from rangeMin to rangeMax, with the last stored sample at the
 * right edge. onSizeChanged works out the plot area and the threshold gradient. Each onDraw
 * recomputes the time span and x step, draws the grid, fills and strokes the trace, marks the
 * current value with a circle, and schedules another draw a second later, so the view keeps
 * refreshing once it has been drawn. Each drawing step shifts the canvas to the plot origin
 * (padding plus indicatorRadius) and shifts it back before returning.
 */
package com.synonor.lepu.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.synonor.lepu.R;

import app.storage.EcgDataHolder;
import app.util.DensityUtils;

import org.apache.commons.lang3.ArrayUtils;

public class HRTraceView extends View {

    /**
     * A value of rangeMax maps to the top of the plot and rangeMin to its bottom (drawHeight), so
     * with the defaults 200 units span drawHeight; lowValue and highValue only feed
     * createGradient's stop positions.
     */
    public int rangeMin = 30;
    public int lowValue = 120;
    public int highValue = 170;
    public int rangeMax = 230;

    public int labelMargin = 10;
    public int gridSteps = 5;
    public float drawWidth = 0, drawHeight = 0;

    public float xStep = 1.0f;
    public int totalTime = 1;//分钟
    public int backgroundColor = Color.parseColor("#293145");
    public int lineColor = Color.parseColor("#FFFFFFFF");
    public float textSize = 36.0f;
    //右侧当前点标识半径(px)
    public int indicatorRadius = 8;
    public int axisColor = Color.parseColor("#252D38");
    public int cautionColor = Color.parseColor("#F5AF36");
    public int alarmColor = Color.parseColor("#F25555");

    //背景
    public Paint backgroundPaint;
    //心率波形
    public Paint tracePaint;
    public Path tracePath;
    //网格
    public Paint gridPaint;
    //渐变色
    public LinearGradient gradient;
    //文字测量
    public Paint textMeasurePaint;
    public Paint labelPaint;
    /**
     * Set in onSizeChanged as the view size minus padding (and, for width, indicatorRadius on each
     * side); drawWidth and drawHeight are derived from them.
     */
    public int plotWidth;
    public int plotHeight;

    /**
     * Index into EcgDataHolder.dataList that selects which sample series is drawn.
     */
    public int curModel;

    /**
     * Constructors call this after readAttributes, because backgroundPaint takes backgroundColor,
     * which XML attributes may override; drawTrace resets tracePaint's style and color on each
     * draw.
     */
    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);

        tracePaint = new Paint();
        tracePaint.setStyle(Paint.Style.STROKE);
        tracePaint.setStrokeWidth(4f);
        tracePaint.setColor(lineColor);
        tracePath = new Path();

        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(4f);

        textMeasurePaint = new Paint();
        textMeasurePaint.setStyle(Paint.Style.FILL);
        textMeasurePaint.setTextSize(DensityUtils.dp2px(15f));

        labelPaint = new Paint();
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(DensityUtils.dp2px(15f));
    }

    /**
     * Keeps the field defaults, since no XML attributes are read here.
     */
    public HRTraceView(Context context) {
        super(context);
        initPaints();
    }

    public final int resolveColor(int colorId) {
        return getContext().getResources().getColor(colorId);
    }

    public HRTraceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
        initPaints();
    }

    public HRTraceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
        initPaints();
    }

    /**
     * drawTrace marks a zero sample as (-1, -1), so any segment touching one fails here and the
     * trace breaks at that point.
     */
    public final boolean isValidPoint(float[] point) {
        if (point == null) {
            return false;
        }

        if (point.length != 2) {
            return false;
        }

        if (point[0] < 0 || point[1] < 0) {
            return false;
        }

        return true;
    }

    /**
     * @param measuredStr
     * @param paint       画笔相关的
     */
    public final float measureTextHeight(Paint paint, String measuredStr) {
        // The height comes only from the paint's font metrics, |top| + |bottom|, so measuredStr
        // has no effect on the result.
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return Math.abs(metrics.top) + Math.abs(metrics.bottom);
    }

    /**
     * 绘制心率曲线
     *
     * @param canvas
     */
    public final void drawTrace(Canvas canvas) {
        // The shift happens before the empty check, so the early return below must undo it.
        canvas.translate(getPaddingStart() + indicatorRadius, getPaddingTop());
        // Pixels per heart-rate unit: with drawHeight 400 and the default range, yScale = 400 /
        // 200 = 2.
        float yScale = (drawHeight * 1.0f) / (rangeMax - rangeMin);

        byte[] bytes = ArrayUtils.toPrimitive(
                EcgDataHolder.dataList.get(curModel)
        );
        // After reversing, index 0 is the last stored sample; it sits at x = drawWidth and each
        // later index moves xStep further left.
        ArrayUtils.reverse(bytes);
        if (bytes.length == 0) {
            canvas.translate(-getPaddingStart() - indicatorRadius, -getPaddingTop());
            return;
        }

        float[] point1 = new float[2];
        float[] point2 = new float[2];

        // Samples are read unsigned (0 to 255) and clamped to rangeMax, so anything above it is
        // drawn at the top edge.
        int intPrev = bytes[0] & 0xff;
        if (intPrev > rangeMax) {
            intPrev = rangeMax;
        }
        point1[0] = drawWidth;
        point1[1] = (rangeMax - intPrev) * yScale;
        boolean shouldMoveTo = false;

        Path fillPath = new Path();
        // Each pass turns sample index into point2 and joins it to point1 from the previous pass.
        // Index 0 draws nothing but sets shouldMoveTo, so index 1 opens with moveTo. After an
        // invalid point the next valid segment starts a new subpath.
        for (int index = 0; index < bytes.length; ++index) {
            int intCur = bytes[index] & 0xff;
            point2[0] = -1;
            point2[1] = -1;
            if (intCur > rangeMax) {
                intCur = rangeMax;
            }
            if (intCur > 0) {
                point2[0] = drawWidth - index * xStep;
                // Example: sample 130 with yScale 2 gives y = (230 - 130) * 2 = 200; samples
                // between 1 and rangeMin - 1 land below drawHeight.
                point2[1] = (rangeMax - intCur) * yScale;
            }

            if (index > 0 && isValidPoint(point1) && isValidPoint(point2)) {
                if (index != 1 && !shouldMoveTo) {
                    tracePath.lineTo(point1[0], point1[1]);
                } else {
                    tracePath.moveTo(point1[0], point1[1]);
                }
                // The final segment is left out of the stroke but is still filled below.
                if (index != bytes.length - 1) {
                    tracePath.lineTo(point2[0], point2[1]);
                }
                // Each segment adds a strip from the plot bottom up to both points, and the fill
                // is the union of these strips.
                fillPath.moveTo(point1[0], drawHeight * 1.0f);
                fillPath.lineTo(point1[0], point1[1]);
                fillPath.lineTo(point2[0], point2[1]);
                fillPath.lineTo(point2[0], drawHeight * 1.0f);
                shouldMoveTo = false;
            } else {
                shouldMoveTo = true;
            }
            point1[0] = point2[0];
            point1[1] = point2[1];
        }

        fillPath.close();
        tracePaint.setStyle(Paint.Style.FILL);
        tracePaint.setColor(resolveColor(R.color.lepu_hr_trace_fill_green));
        canvas.drawPath(fillPath, tracePaint);

        tracePaint.setStyle(Paint.Style.STROKE);
        tracePaint.setColor(resolveColor(R.color.lepu_hr_trace_line_green));
        canvas.drawPath(tracePath, tracePaint);
        // Clears the shared path for the next frame while keeping its storage.
        tracePath.rewind();
        int intCurrent = bytes[0] & 0xff;
        //当前点
        if (intCurrent > rangeMin - 1 && intCurrent < rangeMax) {
            point1[0] = drawWidth;
            point1[1] = (rangeMax - intCurrent) * yScale;
            tracePaint.setShader(null);
            tracePaint.setColor(resolveColor(R.color.lepu_hr_trace_line_green));
            canvas.drawCircle(point1[0], point1[1], indicatorRadius - 4, tracePaint);
            tracePaint.setColor(Color.WHITE);
            tracePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(point1[0], point1[1], indicatorRadius - 7, tracePaint);
            tracePaint.setStrokeWidth(4f);
        }
        canvas.translate(-getPaddingStart() - indicatorRadius, -getPaddingTop());
    }

    /**
     * Reads textSize, indicatorRadius and backgroundColor from the styleable attributes, with the
     * current field values as defaults; the finally block recycles the TypedArray even if a read
     * throws.
     */
    public void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        //1 读取属性
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HRTraceView, defStyleAttr, defStyleRes);
        try {
            textSize = a.getDimension(R.styleable.HRTraceView_textSize, textSize);
            indicatorRadius = a.getDimensionPixelSize(R.styleable.HRTraceView_indicatorRadius, indicatorRadius);
            backgroundColor = a.getColor(R.styleable.HRTraceView_backgroundColor, backgroundColor);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // updateTotalTime uses drawWidth from the previous layout or draw, and drawGrid refreshes
        // drawWidth and drawHeight before drawTrace uses them.
        updateTotalTime();
        drawLabel(canvas);
        drawGrid(canvas);
        drawTrace(canvas);
        // Requests the next redraw, so the trace refreshes about once a second without outside
        // calls.
        postInvalidateDelayed(1000);
    }

    public final void updateTotalTime() {
        // totalTime = (length - 1) / 60 + 1, capped at 15: 60 samples give 1, 61 give 2, and 2000
        // give 15.
        if (EcgDataHolder.dataList.size() == 0) return;
        if (EcgDataHolder.dataList.get(curModel).length == 0) {
            setTotalTime(1);
        } else {
            int totalTime = (EcgDataHolder.dataList.get(curModel).length - 1) / 60 + 1;
            if (totalTime < 16) {
                setTotalTime(totalTime);
            }else{
                setTotalTime(15);
            }
        }
        // Reads the field, because the local above is out of scope here; with totalTime 1 and
        // drawWidth 590, xStep = 590 / 59 = 10, so 60 samples span exactly the width.
        xStep = drawWidth / (totalTime * 60f - 1f);
    }

    /**
     * 绘制网格
     *
     * @param canvas
     */
    public final void drawGrid(Canvas canvas) {
        // textMeasurePaint has the same 15dp text size as labelPaint, which onSizeChanged uses, so
        // drawHeight comes out the same when the font metrics match.
        drawWidth = plotWidth;
        //时间高度
        float textHeight = measureTextHeight(textMeasurePaint, getContext().getString(R.string.public_now));
        drawHeight = plotHeight - textHeight - labelMargin;

        // Recomputes totalTime from the data length without the 15 cap that updateTotalTime
        // applies; setTotalTime invalidates only when the value changes.
        if (EcgDataHolder.dataList.get(curModel).length == 0) {
            setTotalTime(1);
        } else {
            int totalTime = (EcgDataHolder.dataList.get(curModel).length - 1) / 60 + 1;
            setTotalTime(totalTime);
        }

        canvas.translate(getPaddingStart() + indicatorRadius, getPaddingTop());
        gridPaint.setStrokeWidth(2f);
        gridPaint.setColor(getResources().getColor(R.color.lepu_color_vb_dashboard_ecg_grid_5mm));

        //横
        gridPaint.setStyle(Paint.Style.STROKE);
        // Two horizontal lines, one at the top and one at the bottom of the plot area.
        for (int index = 0; index <= 1; index++) {
            float y = drawHeight * index / 1f;

            canvas.drawLine(0f, y, drawWidth, y, gridPaint);
        }

        gridPaint.setColor(getResources().getColor(R.color.lepu_color_vb_dashboard_ecg_grid_5mm));
        // Six vertical lines split the width into five equal columns.
        for (int index = 0; index <= 5; index++) {
            float x = drawWidth * index / 5f;
            canvas.drawLine(x, 0f, x, drawHeight, gridPaint);
        }

        canvas.translate(-getPaddingStart() - indicatorRadius, -getPaddingTop());
    }

    /**
     * Stops are fractions of drawHeight from the top: with the defaults, highValue 170 gives (230
     * - 170) / 200 = 0.3, lowValue 120 gives 0.55, and 80 gives 0.75.
     */
    public final void createGradient() {
        float yScale = drawHeight;
        int[] colors = new int[]{
                getResources().getColor(R.color.lepu_color_vb_GreenLight),
                getResources().getColor(R.color.lepu_color_vb_GreenLight),
                getResources().getColor(R.color.lepu_color_vb_GreenLight),
                getResources().getColor(R.color.lepu_color_vb_GreenLight),
                getResources().getColor(R.color.lepu_color_vb_GreenLight)
        };
        float[] positions = new float[]{
                0f,
                (rangeMax - highValue) * 1.0f / (rangeMax - rangeMin),
                (rangeMax - lowValue) * 1.0f / (rangeMax - rangeMin),
                (rangeMax - 80) * 1.0f / (rangeMax - rangeMin),
                1.0f
        };
        gradient = new LinearGradient(0, 0, 0, yScale, colors, positions, Shader.TileMode.CLAMP);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reserves indicatorRadius on both sides so the current-value marker at x = drawWidth fits
        // inside the view.
        plotWidth = getWidth() - getPaddingStart() - getPaddingEnd() - indicatorRadius * 2;
        plotHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setColor(lineColor);
        drawWidth = plotWidth;
        float textHeight = measureTextHeight(labelPaint, getContext().getString(R.string.public_now));
        // Leaves room below the plot for one line of text plus labelMargin.
        drawHeight = plotHeight - textHeight - labelMargin;
        createGradient();
    }

    /**
     * Does not invalidate; the periodic redraw started by onDraw picks up the new index.
     */
    public void setCurModel(int curModel) {
        this.curModel = curModel;
    }

    /**
     * 标签区域，目前不绘制文字
     *
     * @param canvas canvas
     */
    public final void drawLabel(Canvas canvas) {
        // The measured height is discarded and the two translations cancel, so this method draws
        // nothing.
        measureTextHeight(labelPaint, getContext().getString(R.string.public_now));
        canvas.translate(getPaddingStart() + indicatorRadius, getPaddingTop());
        canvas.translate(-getPaddingStart() - indicatorRadius, -getPaddingTop());
    }

    public void setRange(int low, int high) {
        // Accepts only rangeMin < low < high < rangeMax, then rebuilds the gradient so its stops
        // follow the new thresholds.
        if (high <= low || high >= rangeMax || low <= rangeMin) {
            return;
        }

        lowValue = low;
        highValue = high;
        createGradient();
        invalidate();
    }

    public void setLowValue(int value) {
        // The value must stay above rangeMin and below highValue.
        if (value >= highValue || value <= rangeMin) {
            return;
        }

        lowValue = value;
        invalidate();
    }

    public void setHighValue(int value) {
        // The value must stay above lowValue and below rangeMax.
        if (value <= lowValue || value >= rangeMax) {
            return;
        }

        highValue = value;
        invalidate();
    }

    public void setTotalTime(int totalTime) {
        // Skips invalidate when the value is unchanged, since onDraw calls this on every frame.
        if (this.totalTime == totalTime) {
            return;
        }

        this.totalTime = totalTime;
        invalidate();
    }

}
