/*
 * Draws a ring whose sweep follows value, plus two centred text lines. Every setter stores its
 * input and calls invalidate so onDraw repaints with the new state. Sizes come from the view's own
 * width and height at draw time.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆环进度：目标跑的完成度（0–100），圈内上方一行数值文字、下方一行单位文字
 */
class CircleProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var value: Float = 0f
        set(v) {
            // Values outside the range are clamped: 150 becomes 100 and -5 becomes 0.
            field = v.coerceIn(0f, 100f)
            invalidate()
        }

    private var unitValue: String = ""
    private var unit: String = ""
    private var unitValueColor = Color.WHITE
    private var unitColor = Color.GRAY
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arc = RectF()

    fun setUnitValue(text: String?) {
        unitValue = text ?: ""
        invalidate()
    }

    fun getUnitValue(): String = unitValue

    fun setUnit(text: String?) {
        unit = text ?: ""
        invalidate()
    }

    fun getUnit(): String = unit

    fun setUnitValueColor(color: Int) {
        unitValueColor = color
        invalidate()
    }

    fun setUnitColor(color: Int) {
        unitColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For a 200 px wide view, the stroke is 10 px and the ring is inset by one stroke on each
        // side. The arc starts at twelve o'clock and sweeps clockwise, 90 degrees for value 25,
        // drawn in the unit colour.
        val stroke = width / 20f
        arc.set(stroke, stroke, width - stroke, height - stroke)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = unitColor
        canvas.drawArc(arc, -90f, 360f * value / 100f, false, paint)
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = height / 6f
        paint.color = unitValueColor
        canvas.drawText(unitValue, width / 2f, height / 2f, paint)
        paint.textSize = height / 10f
        paint.color = unitColor
        canvas.drawText(unit, width / 2f, height / 2f + paint.textSize * 1.5f, paint)
    }
}
