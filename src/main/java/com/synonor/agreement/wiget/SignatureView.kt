/*
 * Signature pad. The stroke in progress lives in path and is drawn over a white backing bitmap;
 * when the finger lifts, the path is drawn into that bitmap and reset. bounds grows to cover every
 * touched point, so save can crop to the ink plus a margin before writing the bitmap as JPEG.
 */
package com.synonor.agreement.wiget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.FileOutputStream
import java.io.IOException

/**
 * 手写签名板：记录手指划出的笔迹，保存为图片
 */
class SignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 10f
        color = Color.BLACK
    }
    private val path = Path()
    private val bounds = RectF()
    private var lastX = 0f
    private var lastY = 0f
    private var cacheBitmap: Bitmap? = null
    private var cacheCanvas: Canvas? = null
    private var touched = false

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) return
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        cacheCanvas = Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            // On a resize the old content is copied into the new bitmap at the top-left, so a
            // signature survives a size change and is cut off if the view shrank.
            cacheBitmap?.let { drawBitmap(it, 0f, 0f, null) }
        }
        cacheBitmap = bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cacheBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(x, y)
                // The first touch sets bounds to that point, which keeps RectF.union from merging
                // in the empty rectangle's origin.
                if (!touched && bounds.isEmpty) bounds.set(x, y, x, y) else bounds.union(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                // Curves to the midpoint between the previous and current points, using the
                // previous point as control, which smooths the line; lastX and lastY are updated
                // after the switch.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                bounds.union(x, y)
                // Only a move marks the pad as signed, so a bare tap counts neither for
                // hasSignature nor for cropping.
                touched = true
            }
            MotionEvent.ACTION_UP -> {
                cacheCanvas?.drawPath(path, paint)
                path.reset()
            }
        }
        lastX = x
        lastY = y
        invalidate()
        return true
    }

    fun clear() {
        cacheCanvas?.drawColor(Color.WHITE)
        path.reset()
        bounds.setEmpty()
        touched = false
        invalidate()
    }

    fun hasSignature(): Boolean = touched

    /**
     * @param clearBlank 是否裁掉笔迹外的空白
     * @param blank 裁剪后四周保留的边距
     */
    fun save(path: String, clearBlank: Boolean, blank: Int): Boolean {
        var bitmap = cacheBitmap ?: return false
        if (clearBlank && touched) {
            // Example: a blank of 20 and a stroke width of 10 leave a 25px margin around the ink.
            // Each edge is clamped inside the bitmap, and right and bottom stay at least one pixel
            // past left and top, so the crop is never empty.
            val pad = blank + paint.strokeWidth / 2
            val left = (bounds.left - pad).toInt().coerceIn(0, bitmap.width - 1)
            val top = (bounds.top - pad).toInt().coerceIn(0, bitmap.height - 1)
            val right = (bounds.right + pad).toInt().coerceIn(left + 1, bitmap.width)
            val bottom = (bounds.bottom + pad).toInt().coerceIn(top + 1, bitmap.height)
            bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        }
        return try {
            // Writes a quality-100 JPEG and returns compress's result, or false when the file
            // cannot be opened or written.
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: IOException) {
            false
        }
    }
}
