/*
 * Draws the fixed background of a two-band chart: a column of right-aligned value labels, a
 * vertical axis line, and guide lines at the top, middle and bottom of the plot area. The first
 * series' labels (y1) fill the upper half and the second series' labels (y2) fill the lower half.
 * onSizeChanged stores the size and rebuilds both label lists, and onDraw only reads them, so
 * changing a min or max after layout changes no label until updateAxisValues runs again. All
 * drawing shares mPaint and mTextPaint, and each draw method sets colour and alignment before
 * drawing.
 */
package com.synonor.lepu.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.synonor.lepu.utils.TextMetrics

open class WaveViewBg @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var viewWidth: Int = 0 // View的宽度
    private var viewHeight: Int = 0 // View的高度
    private var contentWidth: Int = 0 // 内容宽度
    private var contentHeight: Int = 0 // 内容高度
    lateinit var mPaint: Paint // 画笔
    lateinit var mTextPaint: Paint // 文字画笔
    private var labelGap = 8     // 轴值标签与实线的间距
    private var bottomGap = 8 // 底部间隙
    private var minutesOffset: Int = 1 // 时间标签偏移量
    private var timeLabels: ArrayList<String> = arrayListOf() // X轴值
    /**
     * Labels come from these bounds only when updateAxisValues runs, so setting them alone does
     * not change what is drawn.
     */
    var y1MaxValue: Int = 100 // 第一个Y轴最大值
    var y1MinValue: Int = 70 // 第一个Y轴最小值
    /**
     * The step is (max − min) / (num − 1), so three labels split the range into two steps.
     */
    val y1LabelNum: Int = 3 // 第一个Y轴值数量
    private var y1Labels: MutableList<String> = mutableListOf() // 第一个Y轴的值
    var y2MaxValue: Int = 250 // 第二个Y轴最大值
    var y2MinValue: Int = 30 // 第二个Y轴最小值
    val y2LabelNum: Int = 3 // 第二个Y轴值数量
    private var y2Labels: MutableList<String> = mutableListOf() // 第二个Y轴的值

    val color1 = Color.parseColor("#007AFF")
    val color2 = Color.parseColor("#27D6C0")
    val color3 = Color.parseColor("#00A8CC")

    init {
        initPaints()
    }

    /**
     * 初始化画笔和颜色
     */
    fun initPaints() {
        mPaint = Paint()
        mPaint.strokeWidth = 2f
        mPaint.style = Paint.Style.STROKE

        mTextPaint = Paint()
        mTextPaint.color = Color.parseColor("#007AFF")
        mTextPaint.textSize = TextMetrics.spToPx(context, 14f).toFloat()
    }

    /**
     * 更新时间标签
     */
    fun updateTimeLabels() {
        timeLabels.clear()
        timeLabels.add("现在")
        timeLabels.add("$minutesOffset" + "分钟前")
    }

    /**
     * 更新轴值数据
     */
    fun updateAxisValues() {
        y1Labels.clear()
        // 间隔至少为1，避免死循环
        var valueGap = ((y1MaxValue - y1MinValue) / (y1LabelNum - 1)).coerceAtLeast(1)
        var value = y1MinValue
        // If max is below min, the loop never runs and the list stays empty, so that band draws no
        // labels.
        while (value <= y1MaxValue) {
            y1Labels.add(value.toString())
            value += valueGap
        }
        // Reversed so the largest value comes first and is drawn at the top of its band.
        y1Labels.reverse()

        y2Labels.clear()
        // Example with the defaults: (250 − 30) / 2 = 110, giving 30, 140, 250, then reversed to
        // 250, 140, 30.
        valueGap = ((y2MaxValue - y2MinValue) / (y2LabelNum - 1)).coerceAtLeast(1)
        value = y2MinValue
        while (value <= y2MaxValue) {
            y2Labels.add(value.toString())
            value += valueGap
        }
        y2Labels.reverse()
    }

    /**
     * 绘制Y轴值标签
     */
    fun drawYLabels(canvas: Canvas?) {
        val ascent = TextMetrics.getTextAscent(mTextPaint)
        val descent = TextMetrics.getTextDescent(mTextPaint)
        val textHeight = TextMetrics.getTextHeight(mTextPaint)
        // The label column is as wide as the larger of the two maxima, so both bands share one
        // right edge.
        val maxValueText = if (y1MaxValue > y2MaxValue) y1MaxValue else y2MaxValue
        val valueWidth = TextMetrics.getTextWidth(mTextPaint, maxValueText.toString())
        // With right alignment, startX is the right edge of every label.
        val startX = paddingLeft + valueWidth // 轴值标签起始X坐标
        val startY = (paddingTop).toFloat() // 轴值标签起始Y坐标
        // The same bottom formula appears in drawAxisLine and drawGuideLines, so all three must
        // change together to stay aligned.
        val endY =
            (viewHeight - paddingBottom - textHeight - bottomGap) // 轴值标签结束Y坐标
        // The midpoint between startY and endY divides the y1 band from the y2 band.
        val yIntervalEnd = (endY - startY) / 2 + startY
        val yIntervalHeight = yIntervalEnd
        // Middle labels are spaced by yIntervalEnd divided by (count − 1). With three labels, the
        // single middle label sits at startY + y1LabelGap.
        val y1LabelGap = yIntervalHeight * 1f / (y1Labels.size - 1)
        // 70~100的Y1轴值
        textPaint().color = Color.parseColor("#007AFF")
        var y = startY
        for (i in y1Labels.indices) {
            // The first label is pushed down by the ascent from the top edge. The last label is
            // lifted above the midpoint by the descent plus 20 pixels.
            y = if (i == 0) {
                mTextPaint.textAlign = Paint.Align.RIGHT
                startY + ascent
            } else if (i == y1Labels.size - 1) {
                mTextPaint.textAlign = Paint.Align.RIGHT
                yIntervalEnd - descent - 20
            } else {
                mTextPaint.textAlign = Paint.Align.RIGHT
                startY + y1LabelGap * i
            }
            canvas?.drawText(y1Labels[i], startX, y, mTextPaint)
        }
        // 30~250的Y2轴值
        mTextPaint.color = Color.parseColor("#27D6C0")
        val y2LabelGap = yIntervalHeight * 1f / (y2Labels.size - 1)
        y = yIntervalEnd
        for (i in y2Labels.indices) {
            y = if (i == 0) {
                mTextPaint.textAlign = Paint.Align.RIGHT
                // The first y2 label sits 20 pixels plus the ascent below the midpoint, and the
                // last label lands on endY.
                yIntervalEnd + (20 + ascent)
            } else if (i == y2Labels.size - 1) {
                mTextPaint.textAlign = Paint.Align.RIGHT
                endY
            } else {
                mTextPaint.textAlign = Paint.Align.RIGHT
                yIntervalEnd + y2LabelGap * i
            }
            canvas?.drawText(y2Labels[i], startX, y, mTextPaint)
        }
    }

    /**
     * Returns the same paint object, so a colour set through it changes mTextPaint itself.
     */
    private fun textPaint(): Paint = mTextPaint

    /**
     * 绘制属性轴
     */
    fun drawAxisLine(canvas: Canvas?) {
        val maxValueText = if (y1MaxValue > y2MaxValue) y1MaxValue else y2MaxValue
        val valueWidth = TextMetrics.getTextWidth(mTextPaint, maxValueText.toString())
        // The axis sits right of the label column by labelGap plus 8 pixels. drawGuideLines starts
        // from the same x.
        val startX = paddingLeft + valueWidth + labelGap + 8 // 轴线X坐标
        val startY = (paddingTop).toFloat() // 轴线起始Y坐标
        val textHeight = TextMetrics.getTextHeight(mTextPaint)
        val endY = (viewHeight - paddingBottom - textHeight - bottomGap) // 轴线结束Y坐标
        mPaint.color = Color.parseColor("#BDC2CE")
        canvas?.drawLine(startX, startY, startX, endY, mPaint)
    }

    /**
     * 绘制引导线
     */
    fun drawGuideLines(canvas: Canvas?) {
        val textHeight = TextMetrics.getTextHeight(mTextPaint)
        val maxValueText = if (y1MaxValue > y2MaxValue) y1MaxValue else y2MaxValue
        val valueWidth = TextMetrics.getTextWidth(mTextPaint, maxValueText.toString())
        val startX = (paddingLeft + valueWidth + labelGap + 8) // 引导线起始X坐标
        val startY = (paddingTop).toFloat() // 引导线起始Y坐标
        val endX = (viewWidth - paddingRight).toFloat() // 引导线结束X坐标
        val endY = (viewHeight - paddingBottom - textHeight - bottomGap) // 引导线结束Y坐标
        val yIntervalHeight = endY - startY
        // This short top tick uses whatever colour mPaint has at this point, which in onDraw is
        // the colour drawAxisLine just set.
        canvas?.drawLine(
            startX, startY,
            startX + 10, startY, mPaint
        ) // 最大值引导线
        mPaint.color = Color.parseColor("#007AFF")
        canvas?.drawLine(
            startX, startY + yIntervalHeight / 2f,
            endX, startY + yIntervalHeight / 2f, mPaint
        ) // 中间值引导线
        mPaint.color = Color.parseColor("#27D6C0")
        canvas?.drawLine(startX, endY, endX, endY, mPaint) // 最小值引导线
    }

    /**
     * The order matters: drawAxisLine sets the paint colour that drawGuideLines uses for its first
     * tick.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawYLabels(canvas)
        drawAxisLine(canvas)
        drawGuideLines(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // Inside onSizeChanged, width and height already equal w and h.
        contentWidth = width - paddingLeft - paddingRight
        contentHeight = height - paddingTop - paddingBottom

        updateTimeLabels()
        updateAxisValues()
    }

}
