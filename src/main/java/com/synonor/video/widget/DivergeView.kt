/*
 * Collects values passed to startDiverges as strings and, on the next draw, turns the part of each
 * one before "=" into an Int key for the provider. It draws the returned bitmap centred
 * horizontally on the end point, top edge at the end point's y. While no end point is set the
 * queue is kept; otherwise it is emptied after every draw, even for entries the provider gave no
 * bitmap for.
 */
package com.synonor.video.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

/**
 * 点赞飘心：每次发射一个由 "图片序号=发射id" 标识的图标，从底部中间飘向终点
 */
class DivergeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    fun interface DivergeViewProvider {
        fun getBitmap(value: Any): Bitmap?
    }

    private var endPoint: PointF? = null
    private var provider: DivergeViewProvider? = null
    private var divergeId = 0
    private val diverges = mutableListOf<String>()

    var userClick = false

    fun setEndPoint(point: PointF) {
        endPoint = point
    }

    fun setDivergeViewProvider(provider: DivergeViewProvider) {
        this.provider = provider
    }

    /**
     * Returns the current id, then advances it: 0, 1, 2 on successive calls.
     */
    fun nextDivergeId(): Int = divergeId++

    fun startDiverges(diverge: Any) {
        diverges.add(diverge.toString())
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val end = endPoint ?: return
        diverges.forEach {
            // For "3=7" the key is 3. A string without "=" is parsed whole, and a key that is not
            // an integer throws NumberFormatException.
            val bitmap = provider?.getBitmap(it.substringBefore("=").toInt()) ?: return@forEach
            canvas.drawBitmap(bitmap, end.x - bitmap.width / 2f, end.y, null)
        }
        diverges.clear()
    }
}
