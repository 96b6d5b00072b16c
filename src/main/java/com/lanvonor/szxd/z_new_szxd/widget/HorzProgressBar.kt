/*
 * Draws one rectangle from the left edge whose width is progress/max of the view width, in the
 * paint colour given to setUpperstrataColor; both setters invalidate to redraw.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Horizontal bar filled from the left to progress/max in the upper-layer colour.
 */
class HorzProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress = 0f
    private var max = 100f

    fun setProgress(progress: Int, max: Float) {
        this.progress = progress.toFloat()
        this.max = max
        invalidate()
    }

    fun setUpperstrataColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A max of zero or less draws nothing and avoids a division by zero; progress is not
        // clamped.
        if (max > 0) {
            canvas.drawRect(0f, 0f, width * progress / max, height.toFloat(), paint)
        }
    }
}
