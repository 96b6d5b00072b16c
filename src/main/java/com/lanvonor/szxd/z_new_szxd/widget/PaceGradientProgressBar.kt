/*
 * Draws a horizontal bar filled with a fixed three-colour gradient running left to right, centred
 * vertically and clipped by two exclusion rectangles. The init block reads sizes, colours and
 * label text from XML attributes by numeric index, falls back to dp and sp defaults converted
 * through dpToPx and spToPx, and applies the text values to two text paints. onMeasure keeps the
 * offered width and uses 15dp for the height unless the height is exact. onDraw then rebuilds the
 * shader and the bar rectangle from the current size on every pass.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.lanvonor.szxd.R

/**
 * Pace Gradient Progress Bar with AttributeSet support
 * title: "慢" (Slow) and "快" (Fast)
 * Supports XML layout customization via attrs.xml
 */
class PaceGradientProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // Configurable properties (default values)
    private var primaryTextSize = 0f // 主文本尺寸
    private var primaryTextColor = 0 // 主文本颜色
    private var secondaryTextSize = 0f // 次要文本尺寸
    private var secondaryTextColor = 0 // 次要文本颜色
    private var progressWidth = 0f // 进度条宽度（避让区域）
    private var progressHeight = 0f // 进度条高度（避让区域）
    private var leftInset = 0f // 左侧避让边距
    private var rightInset = 0f // 右侧避让边距
    private var topInset = 0f // 顶部避让边距
    private var bottomInset = 0f // 底部避让边距
    private var barThickness = 0f // 进度条厚度
    private var cornerRadius = 0f // 圆角半径
    private var startLabel = ""   // 起点标签
    private var endLabel = ""     // 终点标签
    // Paint objects
    private val gradientPaint = Paint()
    /**
     * Reused on every draw; its bounds are rewritten from width, height and barThickness.
     */
    private val progressRect = RectF()
    /**
     * This rectangle and the next are subtracted from the clip region in drawGradientBar, so the
     * bar is not painted where they lie.
     */
    private val excludeRectLeft = Rect() // 左侧避让区域（复用对象）
    private val excludeRectRight = Rect() // 右侧避让区域（复用对象）
    private val primaryTextPaint = Paint() // 主文本画笔

    private val secondaryTextPaint = Paint() // 次要文本画笔
    // Labels
    private var leftLabelDefault = ""
    private var rightLabelDefault = ""

    init {
        // 1. 读取XML属性集
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.PaceGradientProgressBar
        )

        // 2. 加载自定义属性（使用默认值作为备用），索引对应 R.styleable.PaceGradientProgressBar
        primaryTextSize = typedArray.getDimension(
            4,
            spToPx(11f) // 默认11sp
        )
        primaryTextColor = typedArray.getColor(
            3,
            Color.parseColor("#00DAFF") // 默认天蓝色
        )
        secondaryTextSize = typedArray.getDimension(
            1,
            spToPx(11f) // 默认11sp
        )
        secondaryTextColor = typedArray.getColor(
            0,
            Color.parseColor("#FC3C58") // 默认红色
        )
        progressWidth = typedArray.getDimension(
            11,
            dpToPx(24f) // 默认24dp
        )
        progressHeight = typedArray.getDimension(
            8,
            dpToPx(24f) // 默认24dp
        )
        leftInset = typedArray.getDimension(
            12,
            dpToPx(2f) // 默认2dp
        )
        rightInset = typedArray.getDimension(
            13,
            dpToPx(2f) // 默认2dp
        )
        topInset = typedArray.getDimension(
            9,
            dpToPx(2f) // 默认2dp
        )
        bottomInset = typedArray.getDimension(
            10,
            dpToPx(2f) // 默认2dp
        )
        // These settings must come after the reads above, because the paints take the field values
        // at this point and are not updated later.
        primaryTextPaint.apply {
            textSize = primaryTextSize
            color = primaryTextColor
        }

        secondaryTextPaint.apply {
            textSize = secondaryTextSize
            color = secondaryTextColor
        }
        barThickness = typedArray.getDimension(
            5,
            dpToPx(4f) // 默认4dp
        )
        cornerRadius = typedArray.getDimension(
            6,
            dpToPx(1f) // 默认1dp
        )
        // 读取标签文本属性（未配置时为空字符串）
        startLabel = typedArray.getString(7) ?: ""
        endLabel = typedArray.getString(2) ?: ""

        // 3. 设置默认标签
        leftLabelDefault = "慢"
        rightLabelDefault = "快"
        // 4. 回收 typedArray
        typedArray.recycle()
    }

    // 辅助方法：dp转px
    fun dpToPx(dp: Float): Float {
        // Uses the system display density, not this view's resources. The added 0.5 makes a later
        // toInt round to nearest: 15dp at density 3 gives 45.5, which truncates to 45.
        return dp * Resources.getSystem().displayMetrics.density + 0.5f
    }

    // 辅助方法：sp转px
    fun spToPx(sp: Float): Float {
        // Same rounding offset as dpToPx, but scaledDensity makes the result follow the user's
        // font scale.
        return sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            drawGradientBar(it)
        }
    }

    fun drawGradientBar(canvas: Canvas) {
        // 1. 预设渐变：蓝→橙→红
        val presetColors = intArrayOf(
            Color.parseColor("#00DAFF"),
            Color.parseColor("#FD5E3E"),
            Color.parseColor("#FC3C58")
        )
        // The gradient spans x 0 to the full view width. Passing null positions spaces the three
        // colours evenly, and CLAMP holds the end colours past either edge.
        val shader: Shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f, presetColors, null, Shader.TileMode.CLAMP
        )
        gradientPaint.shader = shader
        progressRect.apply {
            left = 0f
            right = width.toFloat()
            // height / 2 is integer division done before the float subtraction: height 45 and
            // barThickness 12.5 give top 22 - 6.25 = 15.75 and bottom 28.25.
            top = (height / 2) - (barThickness / 2f)
            bottom = (height / 2) + (barThickness / 2f)
        }

        // save and restore confine the DIFFERENCE clips to this bar, so later drawing on the same
        // canvas is not clipped.
        canvas.save()
        canvas.clipRect(excludeRectRight, Region.Op.DIFFERENCE)
        canvas.clipRect(excludeRectLeft, Region.Op.DIFFERENCE)
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, gradientPaint)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size set by super.onMeasure is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)

        // 处理宽度测量模式
        when (wMode) {
            // All three standard modes keep the size the parent offered, so under AT_MOST or
            // UNSPECIFIED the bar takes the whole offered width.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED, MeasureSpec.EXACTLY -> {
                // 保持测量宽度
            }

            else -> width = 0
        }

        // 处理高度测量模式
        when (hMode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                // A wrap-content or unconstrained height becomes 15dp, rounded through dpToPx.
                height = dpToPx(15f).toInt() // 高度默认15dp
            }

            MeasureSpec.EXACTLY -> {
                // 保持测量高度
            }

            else -> height = 0
        }

        setMeasuredDimension(width, height)
    }
}
