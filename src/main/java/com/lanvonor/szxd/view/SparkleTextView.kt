/*
 * Draws a TextView's text through a colour gradient and sweeps a mask bitmap across it. At
 * construction it reads which gradient to use. onSizeChanged builds that gradient for the new size
 * and starts the sweep animator, which moves currentX and invalidates. onDraw renders the text
 * into an offscreen layer, composites a view-sized bitmap at currentX over it, and then merges the
 * layer back.
 */
package com.lanvonor.szxd.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView

import com.lanvonor.szxd.R

class SparkleTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs){
    /**
     * Horizontal offset of the mask bitmap, animated from 0 to the view width.
     */
    private var currentX = 1f
    private lateinit var bitmapBg : Bitmap
    private lateinit var linearGradient : LinearGradient

    /**
     * Integer read from the first attribute of the SparkleTextView styleable; 1 selects the green
     * gradient and any other value the pale one.
     */
    private var colorNum: Int? = null

    init {
        val typedArray =  context.obtainStyledAttributes(attrs, R.styleable.SparkleTextView)
        colorNum = typedArray.getInt(0,0)
    }
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onDraw(canvas: Canvas?) {
        paint.isAntiAlias = true
        // Text drawn by super.onDraw takes this gradient as its colour.
        paint.shader = linearGradient
        //离屏绘制
        val saverLayer = canvas?.saveLayer(RectF(0f, 0f, width.toFloat(), height.toFloat()), null)
        super.onDraw(canvas)
        if (visibility != View.GONE) {
            //用 PorterDuff.Mode.SRC_OUT 模式绘制上面图片，与下面渐变文字混合
            val porterDuffXfermode =
                PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            // Bitmap sizes must be positive, so a zero width or height falls back to 1.
            bitmapBg = Bitmap.createBitmap(if (width > 0) width else 1, if (height > 0) height else 1, Bitmap.Config.ALPHA_8 )
            paint.xfermode = porterDuffXfermode
            // With SRC_OUT, each pixel the bitmap covers becomes the bitmap's value scaled by one
            // minus the text's alpha there. The layer therefore changes only from currentX
            // rightwards.
            canvas?.drawBitmap(bitmapBg, currentX,0.toFloat(), paint)
        }
        // Merges the offscreen layer back onto the view's canvas.
        canvas?.restoreToCount(saverLayer!!)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        linearGradient = when(colorNum) {
            1 -> {
                LinearGradient(
                    0f,
                    0f,
                    w.toFloat(),
                    h.toFloat(),
                    0xFFAAFFA9.toInt(),
                    0xFF11FFBD.toInt(),
                    Shader.TileMode.MIRROR
                )
            }
            else -> {
                LinearGradient(
                    0f,
                    0f,
                    w.toFloat(),
                    h.toFloat(),
                    0xFFF3E7E9.toInt(),
                    0xFFE3EEFF.toInt(),
                    Shader.TileMode.MIRROR
                )
            }
        }

        // Starts the sweep after the gradient exists, since onDraw reads linearGradient.
        startSparkle()
    }

    fun startSparkle() {
        // Eases currentX from 0 to the width over 1.5 s and redraws each frame; width is already
        // set because this runs from onSizeChanged.
        val animator = ValueAnimator.ofFloat(0f, width.toFloat())
        animator.addUpdateListener {
            currentX = it.animatedValue as Float
            invalidate()
        }
        animator.duration = 1500
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }
}
