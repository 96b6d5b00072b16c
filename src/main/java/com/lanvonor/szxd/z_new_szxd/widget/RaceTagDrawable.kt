/*
 * Draws a small tag: white text centered on a filled, rounded rectangle. Its size comes from the
 * text's measured width plus horizontal padding, and from the font's full top-to-bottom height.
 * All measurements are taken once in init, so the text and size are fixed for the instance. draw
 * lays out against whatever bounds are current.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.util.DensityUtils

class RaceTagDrawable(private val text: String) : Drawable() {
    private val textSize = DensityUtils.sp2px(10f).toFloat()
    private val textPaint = Paint()
    private val backgroundPaint = Paint()
    private val horizontalPadding = DensityUtils.dp2px(5f)
    private val verticalPadding: Int = 0
    private val cornerRadius = DensityUtils.dp2px(1.5f).toFloat()
    private val textWidth: Float
    private val textHeight: Float
    private val fontMetrics: Paint.FontMetrics
    private val intrinsicWidth: Int
    private val intrinsicHeight: Int

    init {
        textPaint.color = Color.WHITE
        textPaint.textSize = textSize

        backgroundPaint.color = Color.parseColor("#ff514e")

        textWidth = textPaint.measureText(text)
        fontMetrics = textPaint.fontMetrics
        textHeight = fontMetrics.descent - fontMetrics.ascent
        // Example: text measuring 40px with 10px of padding on each side gives an intrinsic width
        // of 60.
        intrinsicWidth = (textWidth + horizontalPadding * 2).toInt()
        intrinsicHeight = ((fontMetrics.bottom - fontMetrics.top + verticalPadding * 2)).toInt()

        // 设置drawable的边界
        bounds.right = intrinsicWidth
        bounds.bottom = intrinsicHeight
    }

    override fun draw(canvas: Canvas) {
        // 计算文本绘制的起始位置
        val textOffsetX = (bounds.right - bounds.left) / 2f - textWidth / 2f
        // Baseline = vertical center + half the ascent-to-descent height - descent; with a height
        // of 30, ascent -10 and descent 3 this is 15 + 6.5 - 3 = 18.5, so the glyphs span 8.5 to
        // 21.5 around the center at 15.
        val textOffsetY = ((bounds.bottom - bounds.top) / 2).toFloat() + textHeight / 2f - fontMetrics.descent

        // 绘制背景
        drawBackground(canvas)
        // 绘制文本
        canvas.drawText(text, textOffsetX, textOffsetY, textPaint)
    }

    private fun drawBackground(canvas: Canvas) {
        val rectF = RectF(bounds)
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.OPAQUE

    override fun getIntrinsicWidth(): Int = this.intrinsicWidth

    override fun getIntrinsicHeight(): Int = this.intrinsicHeight
}
