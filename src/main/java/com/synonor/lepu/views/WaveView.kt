/*
 * Custom Android view that plots two series read from OxySmartData: SpO2 bytes in the upper half
 * and pulse-rate shorts in the lower half, with the newest sample at the right edge and older ones
 * stepping left. onSizeChanged must run before drawing, because it fixes the pixel geometry
 * (firstLabelX, leftX, topY, bottomY, y1Origin and the unit heights) and fills the label lists
 * that the draw methods read. Each onDraw works out the visible time span from the sample count
 * and derives the horizontal step from it. It then draws the bottom dots, the time labels and,
 * when redraw is set, both curves with gradient fills, and schedules itself again a second later.
 * Values outside a series' range break its line into separate segments, and each segment is shaded
 * down to its own baseline.
 */
package com.synonor.lepu.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.synonor.lepu.R
import com.synonor.lepu.data.OxySmartData
import com.synonor.lepu.utils.TextMetrics
import org.apache.commons.lang3.ArrayUtils
import kotlin.math.max

class WaveView : View {

    /**
     * Fill paints for the SpO2 and pulse-rate shadows; each one's shader is replaced with a new
     * vertical gradient for every segment drawn.
     */
    lateinit var shadowPaint1 : Paint
    lateinit var shadowPaint2 : Paint
    var shadowList: ArrayList<Array<Any>>? = null

    private var viewWidth = 0 //视图宽度
    private var viewHeight = 0 //视图高度

    private var contentWidth = 0
    private var contentHeight = 0

    lateinit var mPaint: Paint
    lateinit var mTextPaint : Paint
    lateinit var mPointPaint: Paint

    /**
     * Points whose x falls left of this are rejected by isValidPoint, so samples older than the
     * visible span become gaps.
     */
    private var leftX : Float = 0f //左边X坐标
    private var firstLabelX : Float = 0f //右边X坐标（这是X坐标轴上第一个点）
    private var plotWidth : Float = 0f //绘制的宽度

    private var topY : Float = 0f//文字上方（y坐标）
    private var bottomY : Float = 0f//文字下方（y坐标）
    private var labelGap = 8 //文字到线的距离

    /**
     * Vertical middle of the plot: SpO2 at y1MinValue sits here and reaches topY at y1MaxValue,
     * while pulse rate rises from bottomY to this line.
     */
    private var y1Origin : Float = 0f //y1轴起点
    private var y1Unit : Float = 0f //单位y1值
    private var y2Unit : Float = 0f//单位y2值

    private var gridDivisor = 1

    private val xLabels = ArrayList<String>()
    private var totalTime = 1 //横轴显示的总时间（分钟），默认1分钟

    var y1MaxValue = 100
    var y1MinValue = 70
    val y1LabelNum = 3
    private val y1Labels = ArrayList<String>()

    var y2MaxValue = 250
    var y2MinValue = 30
    val y2LabelNum = 3
    private val y2Labels = ArrayList<String>()

    private var bottomGap = 8
    private var spo2Color = Color.parseColor("#3B85ED")
    private var prColor = Color.parseColor("#27D6C0")
    private var thirdColor = Color.parseColor("#242A38")

    /**
     * Horizontal pixels between consecutive samples; updateTotalTime sets it on every draw.
     */
    private var xStep = 1f
    /**
     * When false, onDraw still draws the dots and labels but skips both curves; setRedraw does not
     * invalidate, so a change shows on the next scheduled redraw.
     */
    private var redraw : Boolean = true

    /**
     * Without an AttributeSet the default colours are kept.
     */
    constructor(context: Context) : super(context) {
        initPaints()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        // Attributes are read before initPaints so the text and point paints start with the themed
        // colours.
        readAttributes(context, attributeSet, 0, 0)
        initPaints()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        readAttributes(context, attributeSet, defStyleAttr, 0)
        initPaints()
    }

    /**
     * 设置总时间
     *
     * @param time 单位(分钟)
     */
    private fun setTotalTime(time: Int) {
        // Labels and a redraw are triggered only when the span actually changes, so repeated calls
        // with the same value do nothing.
        if (totalTime != time) {
            totalTime = time
            updateXLabels()
            invalidate()
        }
    }

    fun setRedraw(redraw: Boolean) {
        this.redraw = redraw
    }

    /**
     * 绘制曲线
     *
     * @param canvas Canvas
     */
    fun drawSpo2Curves(canvas: Canvas?) {
        // Both series are required; if either array is empty, nothing is drawn.
        val d = OxySmartData
        if(d.spo2Array.isEmpty()){
            return
        }
        if(d.prArray.isEmpty()){
            return
        }

        // The newest sample gets a dot at firstLabelX. Values above the top are clamped and values
        // below y1MinValue get no dot. Example with the 70..100 range and a 400-pixel plot
        // starting at 0: y1Origin is 200 and y1Unit is 200, so 85 maps to 200 - 15*200/30 = 100.
        var y1Last : Byte = d.spo2Array.last()
        var y2Last : Short = d.prArray.last()

        if(y1Last > y1MaxValue) y1Last = y1MaxValue.toByte()
        Log.d("WaveView", "drawLinePath: y1Last == "+y1Last)
        if(y1Last > y1MinValue-1){
            val newY : Float = y1Origin - ((y1Last.toInt()-y1MinValue) * y1Unit / (y1MaxValue-y1MinValue))
            mPointPaint.color = spo2Color
            canvas?.drawCircle(firstLabelX, newY, 8f, mPointPaint)
        }

        //-----------------------y1

        val y1ValuesTemp: ByteArray = ArrayUtils.clone(d.spo2Array)
        // 倒序：最新的数据画在最右侧
        val y1Values: ByteArray = y1ValuesTemp.reversedArray()
        // Largest y coordinate among the line points, i.e. the lowest point on screen; the shadow
        // gradient starts here.
        var y1MaxAxis : Float = 0.0f
        var lastPoint : FloatArray = floatArrayOf(
            firstLabelX,
            y1Origin - ((y1Last - y1MinValue) * y1Unit / (y1MaxValue - y1MinValue))
        )
        var curPoint : FloatArray
        // 每段连续曲线的起点和终点
        var splitPointList1 = ArrayList<FloatArray>()
        // True while the previous iteration extended a line; a false-to-true change records a
        // segment start and a true-to-false change records its end, so splitPointList1 fills with
        // start/end pairs.
        var preX = false
        var i: Int = 0
        // Every point reached by lineTo, in drawing order; the shadow paths walk it between a
        // pair's start and end indexes.
        var allPointList1 = ArrayList<FloatArray>()
        var lastLinePoint : FloatArray? = null
        val path = Path()
        val length = y1Values.size
        // Index i counts back from the newest sample, so x moves left by xStep per sample.
        while(i < length){
            var y1 : Byte = y1Values[i]
            // (-1,-1) marks a sample outside the range; its negative y fails isValidPoint.
            curPoint = floatArrayOf(
                -1.0f,
                -1.0f
            )
            if(y1 > y1MaxValue) y1 = y1MaxValue.toByte()
            if(y1 > y1MinValue-1) {
                curPoint  = floatArrayOf(
                    firstLabelX - i * xStep,
                    y1Origin - ((y1 - y1MinValue) * y1Unit / (y1MaxValue - y1MinValue))
                )
            }

            // A move instead of a line is made for the first sample and whenever this point or the
            // previous one is invalid, which leaves a gap; if a segment was open, the previous
            // point closes it.
            if (i <= 0 || !isValidPoint(lastPoint) || !isValidPoint(curPoint)) {
                path.moveTo(curPoint[0], curPoint[1])
                if (preX) {
                    splitPointList1.add(lastPoint)
                }
                preX = false
            } else {
                path.lineTo(curPoint[0], curPoint[1])
                allPointList1.add(curPoint)
                if (curPoint[1] > y1MaxAxis) y1MaxAxis = curPoint[1]
                // The recorded start is the first point reached by lineTo, not the move point just
                // before it.
                if (!preX) splitPointList1.add(curPoint)
                lastLinePoint = curPoint
                preX = true
            }

            i += 1
            // Updated even for invalid samples, so the next iteration sees the gap.
            lastPoint = curPoint
        }
        mPaint.color = spo2Color
        canvas?.drawPath(path, mPaint)
        // 为每段连续曲线填充渐变阴影
        if (splitPointList1.size > 0) {
            // A segment still open when the loop ends has no recorded end, so the last line point
            // closes it and keeps the list in pairs.
            if (splitPointList1.size % 2 != 0 && lastLinePoint != null) splitPointList1.add(lastLinePoint)
            for (j in 0..splitPointList1.lastIndex step 2) {
                val pathR = Path()
                pathR.moveTo(splitPointList1[j][0], splitPointList1[j][1])
                pathR.lineTo(splitPointList1[j][0], splitPointList1[j][1])
                // indexOf matches FloatArray by identity, which works because each split point is
                // the same array object that was stored in allPointList1.
                var index : Int = allPointList1.indexOf(splitPointList1[j])
                var rIndex : Int = allPointList1.indexOf(splitPointList1[j + 1])
                while(index < rIndex){
                    pathR.lineTo(allPointList1[index][0], allPointList1[index][1])
                    index += 1
                }
                pathR.lineTo(splitPointList1[j+1][0], splitPointList1[j+1][1])
                // The outline drops to the baseline y1Origin and returns under the start point, so
                // closing it encloses the area beneath the segment.
                pathR.lineTo(splitPointList1[j+1][0], y1Origin)
                pathR.lineTo(splitPointList1[j][0], y1Origin)
                pathR.close()
                // The gradient runs from the lowest curve point down to the baseline and fades to
                // fully transparent.
                shadowPaint1.shader = LinearGradient(0f, y1MaxAxis, 0f, y1Origin, Color.parseColor("#263b85ed"), Color.parseColor("#003b85ed"), Shader.TileMode.CLAMP)
                canvas?.drawPath(pathR, shadowPaint1)
            }
        }

        //-----------------------y2
        if(y2Last > y2MaxValue) y2Last = y2MaxValue.toShort()
        // Pulse rate uses the same mapping against bottomY; with 30..250 and y2Unit 200, a rate of
        // 140 sits 110*200/220 = 100 pixels above bottomY.
        if(y2Last > y2MinValue-1){
            val newY : Float = bottomY - ((y2Last-y2MinValue) * y2Unit / (y2MaxValue-y2MinValue))
            mPointPaint.color = prColor
            canvas?.drawCircle(firstLabelX, newY, 8f, mPointPaint)
        }
        val y2ValuesTemp: ShortArray = ArrayUtils.clone(d.prArray)
        val y2Values: ShortArray = y2ValuesTemp.reversedArray()
        var y2MaxAxis : Float = 0.0f
        lastPoint = floatArrayOf(
            firstLabelX,
            bottomY - (y2Last - y2MinValue) * y2Unit / (y2MaxValue - y2MinValue)
        )
        splitPointList1 = ArrayList<FloatArray>()
        preX = false
        i = 0
        allPointList1 = ArrayList<FloatArray>()
        lastLinePoint = null
        val path2 = Path()
        val length2 = y2Values.size
        while(i < length2){
            var y2 : Short = y2Values[i]
            curPoint = floatArrayOf(
                -1.0f,
                -1.0f
            )
            // Unlike SpO2, pulse values above y2MaxValue are not clamped here but become gaps;
            // only the newest dot is clamped.
            if(y2 < y2MaxValue+1){
                if(y2 > y2MinValue-1) {
                    curPoint = floatArrayOf(
                        firstLabelX - i * xStep ,
                        bottomY - ((y2 - y2MinValue) * y2Unit / (y2MaxValue - y2MinValue))
                    )
                }
            }
            if (i <= 0 || !isValidPoint(lastPoint) || !isValidPoint(curPoint)) {
                path2.moveTo(curPoint[0], curPoint[1])
                if (preX) {
                    splitPointList1.add(lastPoint)
                }
                preX = false
            } else {
                path2.lineTo(curPoint[0], curPoint[1])
                allPointList1.add(curPoint)
                if (curPoint[1] > y2MaxAxis) y2MaxAxis = curPoint[1]
                if (!preX) splitPointList1.add(curPoint)
                lastLinePoint = curPoint
                preX = true
            }

            i += 1
            lastPoint = curPoint
        }
        mPaint.color = prColor
        canvas?.drawPath(path2, mPaint)
        // Same pairing and shading as for SpO2, filled down to bottomY.
        if (splitPointList1.size > 0) {
            if (splitPointList1.size % 2 != 0 && lastLinePoint != null) splitPointList1.add(lastLinePoint)
            for (j in 0..splitPointList1.lastIndex step 2) {
                val pathR = Path()
                pathR.moveTo(splitPointList1[j][0], splitPointList1[j][1])
                pathR.lineTo(splitPointList1[j][0], splitPointList1[j][1])
                var index : Int = allPointList1.indexOf(splitPointList1[j])
                var rIndex : Int = allPointList1.indexOf(splitPointList1[j + 1])
                while(index < rIndex){
                    pathR.lineTo(allPointList1[index][0], allPointList1[index][1])
                    index += 1
                }
                pathR.lineTo(splitPointList1[j+1][0], splitPointList1[j+1][1])
                pathR.lineTo(splitPointList1[j+1][0], bottomY)
                pathR.lineTo(splitPointList1[j][0], bottomY)
                pathR.close()
                shadowPaint2.shader = LinearGradient(0f, y2MaxAxis, 0f, bottomY, Color.parseColor("#2603cea4"), Color.parseColor("#0003cea4"), Shader.TileMode.CLAMP)
                canvas?.drawPath(pathR, shadowPaint2)
            }
        }
    }

    /**
     * 绘制横轴
     */
    fun drawXLabels(canvas: Canvas?) {

        // 第一个标签（最右侧）
        var labelWidth = TextMetrics.getTextWidth(mTextPaint, xLabels.get(0))
        // Needs xLabels to be filled, which onSizeChanged does before the first draw; centring at
        // viewWidth minus half the text width puts the label's right edge on the view's edge,
        // matching firstLabelX.
        val x1 = viewWidth - labelWidth / 2f
        val textHeight = TextMetrics.getBaselineOffset(mTextPaint)
        val y = viewHeight.toFloat()-paddingBottom-textHeight
        mTextPaint.color = prColor
        mTextPaint.setTextAlign(Paint.Align.CENTER)
        canvas?.drawText(xLabels[0], x1, y, mTextPaint)

        // 最后一个标签（最左侧）
        labelWidth = TextMetrics.getTextWidth(mTextPaint, max(y1MaxValue, y2MaxValue).toString())
        // The left-hand label starts after room for the widest y value text, close to leftX.
        val x2 = paddingLeft +labelWidth + 8
        mTextPaint.setTextAlign(Paint.Align.LEFT)
        canvas?.drawText(xLabels[xLabels.size - 1], x2, y, mTextPaint)
    }

    fun drawBottomDots(canvas: Canvas?) {
        val labelWidth = TextMetrics.getTextWidth(mTextPaint, xLabels[0])
        val x1 = viewWidth - labelWidth / 2f
        val x2 = paddingLeft + TextMetrics.getTextWidth(mTextPaint, max(y1MaxValue, y2MaxValue).toString())+labelGap+8
        // With two dots the step equals the whole span, so one dot lands at firstLabelX and the
        // other at the same x as leftX.
        val step = (x1-x2)/(2 - 1)
        val textHeight = TextMetrics.getTextHeight(mTextPaint)
        // Dots sit above the label text by bottomGap, on the same line as bottomY.
        val y = viewHeight.toFloat()-paddingBottom-textHeight-bottomGap
        mPointPaint.color = prColor
        var i=0
        while(i<2){
            canvas?.drawCircle(x1-i*step, y, 8f, mPointPaint)
            i += 1
        }
    }

    /**
     * 初始化画笔
     */
    private fun initPaints(){
        // 曲线画笔
        mPaint = Paint()
        // Curve paint strokes only, so paths are outlined and not filled.
        mPaint.strokeWidth = 4f
        mPaint.style = Paint.Style.STROKE

        // 文本画笔
        mTextPaint = Paint()
        mTextPaint.color = spo2Color
        // Text size also decides the label widths that onSizeChanged uses to place firstLabelX and
        // leftX.
        mTextPaint.textSize = TextMetrics.spToPx(context, 14f)

        // 点画笔
        mPointPaint = Paint()
        mPointPaint.color = prColor
        mPointPaint.strokeWidth = 4f
        mPointPaint.style = Paint.Style.FILL_AND_STROKE

        shadowPaint1 = Paint()
        shadowPaint2 = Paint()
    }

    /**
     * 检查点坐标是否有效
     *
     * @param point 点坐标 [x, y]
     * @return 坐标是否有效
     */
    private fun isValidPoint(point: FloatArray?): Boolean {
        if (point == null) {
            return false
        }

        return if (point.size != 2) {
            // Rejects the (-1,-1) marker and any point left of leftX, which is where samples older
            // than the visible span land.
            false
        } else point.get(0) >= leftX && point.get(1) >= 0f
    }


    /**
     * 读取自定义属性
     */
    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.WaveView, defStyleAttr, defStyleRes)
        try {
            // Each colour falls back to its current value when the attribute is not set.
            spo2Color = typedArray!!.getColor(R.styleable.WaveView_wv_color_01, spo2Color)
            prColor = typedArray.getColor(R.styleable.WaveView_wv_color_02, prColor)
            thirdColor = typedArray.getColor(R.styleable.WaveView_wv_color_03, thirdColor)
        } finally {
            // recycle sits in finally so the TypedArray is released even if reading fails.
            typedArray!!.recycle()
        }
    }

    /**
     * 更新总时间
     */
    private fun updateTotalTime(){
        val d = OxySmartData
        if(d.spo2Array.isEmpty()){
            setTotalTime(1);
        }else{
            // One sample is counted per second: minutes = (size - 1)/60 + 1, capped at 15.
            // Example: 61 samples give 60 seconds and 2 minutes, while 60 samples give 1 minute.
            val seconds = d.spo2Array.size-1
            val minutes = seconds/60+1   //保留至分钟
            if(minutes<16){
                setTotalTime(minutes)
            }else{
                setTotalTime(15)
            }
        }

        //将时间转换为点数
        xStep = plotWidth / (totalTime*60.0f-1)
    }

    /**
     * 更新横轴标签
     */
    fun updateXLabels(){
        // Index 0 is the right-hand "now" label and the last index is the left-hand "minutes ago"
        // label; drawXLabels reads only these two.
        xLabels.clear()
        xLabels.add("现在")
        xLabels.add("" + totalTime + "分钟前")
    }

    fun updateAxisLabels(){
        y1Labels.clear()
        // Steps use integer division: the defaults give 70, 85, 100 and 30, 140, 250. Max minus
        // min must be at least labelNum - 1, or the step is zero and the loop never ends.
        val y1sTep = (y1MaxValue-y1MinValue)/(y1LabelNum-1)
        var lable1 = y1MinValue
        while(lable1<=y1MaxValue){
            y1Labels.add(lable1.toString())
            lable1 += y1sTep
        }
        y1Labels.sort()

        y2Labels.clear()
        val y2sTep = (y2MaxValue-y2MinValue)/(y2LabelNum-1)
        var lable2 = y2MinValue
        while(lable2<=y2MaxValue){
            y2Labels.add(lable2.toString())
            lable2 += y2sTep
        }
        y2Labels.sort()
    }

    /**
     * 绘制
     *
     * @param canvas Canvas
     */
    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Order matters: updateTotalTime must run before the curves so xStep matches the current
        // span, and before drawXLabels so the minutes label is current.
        drawBottomDots(canvas)
        updateTotalTime() //绘制过程中会自动更新横轴时间
        drawXLabels(canvas)

        if (redraw) {
            drawSpo2Curves(canvas)
        }

        // Scheduling the next frame a second later keeps the view polling OxySmartData without any
        // caller invalidating it.
        postInvalidateDelayed(1000)
    }

    /**
     * 尺寸变化
     *
     * @param w Int
     * @param h Int
     * @param oldw Int
     * @param oldh Int
     */
    protected override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h

        contentWidth = width - paddingLeft - paddingRight
        contentHeight = height - paddingTop - paddingBottom

        // The labels are filled first because the geometry below measures xLabels[0].
        updateXLabels()
        updateAxisLabels()

        //x,y的对应关系
        //第一个刻度（最右侧），考虑左右边距
        var labelWidth = TextMetrics.getTextWidth(mTextPaint, xLabels.get(0))
        firstLabelX = viewWidth - labelWidth / 2f
        //最后一个刻度（最左侧）
        val t1 = TextMetrics.getTextWidth(mTextPaint, max(y1MaxValue, y2MaxValue).toString())
        // Reserves room for the widest y value text plus labelGap and 8 pixels; this is computed
        // only on resize, so later changes to the max values do not move it.
        leftX= paddingLeft +t1+labelGap+8
        //绘制的宽度和高度
        plotWidth = firstLabelX - leftX
        //文字图像上方（y坐标）

        topY = paddingTop.toFloat()
        //文字图像下方（y坐标）
        val textHeight = TextMetrics.getTextHeight(mTextPaint)
        // Leaves room below for the label text and bottomGap; this is the pulse-rate baseline.
        bottomY = viewHeight-paddingBottom-textHeight-bottomGap
        //y1轴原点
        val plotHeight: Float = bottomY - topY
        // The plot height is split in two: the SpO2 band runs from topY to y1Origin and the
        // pulse-rate band from y1Origin to bottomY, each plotHeight/2 tall.
        y1Unit = plotHeight / 2f
        y1Origin = topY + plotHeight / 2f
        //单位y2值
        y2Unit = plotHeight / 2f
    }

}
