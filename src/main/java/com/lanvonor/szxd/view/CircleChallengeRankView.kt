/*
 * Shows the image set on this ImageView cropped to a circle inside a ring-shaped progress bar.
 * onDraw paints a full background ring, then a gradient arc whose sweep is currentProgress of a
 * full turn. When the drawable is a BitmapDrawable, it then draws a circular copy that
 * getCroppedBitmap builds on each draw.
 */
package com.lanvonor.szxd.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.AttributeSet

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView

/**
 * 自定义头像圆形，外圈进度条view
 * progress 改变   currentProgress
 */
class CircleChallengeRankView(context: Context?, attrs: AttributeSet?) : AppCompatImageView(context!!, attrs) {
    private var progressPaint = Paint()
    private var bgPaint = Paint()
    /**
     * Fraction of the ring that is filled, from 0 to 1; 0.98 sweeps 360 × 0.98 = 352.8°.
     */
    private var currentProgress = 0.98f

    init {
        progressPaint.apply {
            shader = LinearGradient(0f, 0f, width.toFloat(), height.toFloat(), 0xffff9966.toInt(), 0xffff5e62.toInt(), Shader.TileMode.MIRROR)
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            style = Paint.Style.STROKE
            strokeWidth = 10f
            isAntiAlias = true
        }
        bgPaint.apply {
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeWidth = 10f
            isAntiAlias = true
        }
    }

    /**
     * The drawArc overload that takes four floats needs API 21.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onDraw(canvas: Canvas?) {
        if (width == 0 && height == 0) {
            return
        }
        // Insetting by 5 px, half the 10 px stroke width, keeps the ring inside the view. Arcs
        // start at the 3 o'clock position and go clockwise.
        canvas?.drawArc(5f,5f,width.toFloat() -5f,height.toFloat() - 5f,0f,360f,false, bgPaint)
        canvas?.drawArc(5f, 5f, width.toFloat() - 5f , height.toFloat() - 5f, 0f, 360 * currentProgress, false, progressPaint)
        val drawable = drawable
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // The side is 90% of the width, truncated: a 200 px wide view gives 180, drawn from 7
            // px to 187 px.
            val roundBp = getCroppedBitmap(bitmap, (width * 0.9).toInt())
            roundBp?.run {
                canvas?.drawBitmap(this, 7.toFloat(), 7.toFloat(), progressPaint)
            }
        }
    }
    /**
     * 根据原图和边长绘制圆形图片
     *
     * @param bmp    原图
     * @param radius 边长
     * @return 绘制的圆形图片
     */
    fun getCroppedBitmap(bmp: Bitmap, radius: Int): Bitmap? {
        // The value named radius is used as the side length of the square the image is scaled to.
        var bmp = bmp
        if (bmp.width != radius || bmp.height != radius) bmp = Bitmap.createScaledBitmap(bmp, radius, radius, false)
        val output = Bitmap.createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bmp.width, bmp.height)
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither= true
        // Clears the output to fully transparent, so only the circle drawn next holds any pixels.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = Color.parseColor("#BAB399")
        // The centre is the integer half-width plus a small offset: a 180 px side gives centre
        // 90.7 and radius 90.1. Only the paint's opaque alpha matters for the mask.
        canvas.drawCircle(bmp.width / 2 + 0.7f, bmp.height / 2 + 0.7f, bmp.width / 2 + 0.1f, paint)
        // SRC_IN keeps image pixels only where the circle was drawn, which masks the square bitmap
        // to a disc.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bmp, rect, rect, paint)
        return output
    }
}
