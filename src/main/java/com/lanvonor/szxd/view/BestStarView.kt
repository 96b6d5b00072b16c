/*
 * Draws a five-pointed star whose outline is traced bit by bit and then shown filled. Once the
 * view has a size, onSizeChanged builds the gradient, then the paint that uses it, then the star
 * path with its PathMeasure, and then starts the animator, which reads the path length. Each
 * animation frame stores a length in currentLength and invalidates, and onDraw strokes only that
 * much of the outline. When the animation ends, bestEnd flips and onDraw fills the whole star. The
 * paint's style is shared state that switches between these two phases.
 */
package com.lanvonor.szxd.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class BestStarView(context: Context, attrs: AttributeSet) : View(context,attrs){
    //五角星图形
    private var starPath = Path()
    private lateinit var linearGradient : LinearGradient

    private var paint = Paint()
    private lateinit var pathMeasure: PathMeasure

    private var currentScale = 1f

    /**
     * Length of outline drawn so far, from 0 up to pathMeasure.length, set by the animator.
     */
    private var currentLength = 0f

    /**
     * False while tracing and true after the animation ends; onDraw uses it to choose between a
     * partial stroke and a full fill.
     */
    private var bestEnd = false

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        if (!bestEnd) {
            val pathStates = Path()
            // Copies the first currentLength units of the outline into a fresh path, starting it
            // with a moveTo so it is drawn as its own contour.
            pathMeasure.getSegment(0f, currentLength, pathStates, true)
            canvas?.drawPath(pathStates,paint)
        }else {
            // The style goes back to STROKE in onAnimationStart, so a restarted animation traces
            // the outline again.
            paint.style = Paint.Style.FILL_AND_STROKE
            canvas?.drawPath(starPath, paint)
        }
    }

    /**
     * Builds the star by joining every second vertex of five points spaced 72° apart on a circle,
     * so one closed stroke gives the pentagram. The radius halves in integers before scaling: a
     * 301×500 view gives 301/2 = 150, then 150 × 0.8 = 120.
     */
    private fun initStarPath() {
        //外接圆半径
        val r = min(height,width) /2 * 0.8
        //外接圆心x,y
        val cX = width / 2f
        val cY = height / 2f
        val a36 = Math.toRadians(36.0).toFloat()
        //3, 4角星角顶点x坐标
        val xP34 = (r * 0.951).toFloat()
        //0,1角星角顶点y坐标
        val yP0 = (sqrt(r.pow(2) - (r * 0.951).pow(2))).toFloat()
        // Points run top, lower right, upper left, upper right, lower left, then close back to
        // top. With r = 100, xP34 = 95.1 and yP0 = sqrt(10000 − 9044.01) ≈ 30.92.
        starPath.moveTo(cX,cY-r.toFloat())
        var capX = cX + (sin(a36) * r.toFloat())
        var capY = cY + (cos(a36) * r.toFloat())
        starPath.lineTo(capX,capY)
        starPath.lineTo(cX - xP34,cY - yP0)
        starPath.lineTo(cX + xP34,cY - yP0)
        capX = cX - (sin(a36) * r.toFloat())
        capY = cY + (cos(a36) * r.toFloat())
        starPath.lineTo(capX,capY)
        starPath.close()
        // Measured after close(), so the length includes the last edge back to the top; the
        // animator's end value is this length.
        pathMeasure = PathMeasure(starPath, false)
        startBestAnimation()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs diagonally across the whole view; it must exist before initPaint sets
        // it as the shader.
        linearGradient = LinearGradient(
            0f,
            0f,
            w.toFloat(),
            h.toFloat(),
            0xffff9966.toInt(),
            0xffff5e62.toInt(),
            Shader.TileMode.MIRROR
        )
        initPaint()
        // The path and its measure must be ready before the animation starts, because
        // startBestAnimation reads pathMeasure.length.
        initStarPath()
    }


    private fun initPaint() {
        paint.apply {
            strokeWidth = 10f
            style = Paint.Style.STROKE
            shader = linearGradient
            // Round caps and joins keep the moving end of the growing stroke and the star's
            // corners rounded.
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    fun startBestAnimation() {
        // Animates the drawn length linearly from 0 to the full outline over 1.5 s, and each
        // update triggers a redraw.
        val animator = ValueAnimator.ofFloat(0f,pathMeasure.length)
        animator?.duration = 1500L
        animator?.interpolator = LinearInterpolator()
        animator?.addUpdateListener {
            currentLength = it.animatedValue as Float
            invalidate()
        }
        animator?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Switches to the filled star once the outline is complete.
                bestEnd = true
                invalidate()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                bestEnd = false
                paint.style = Paint.Style.STROKE
            }
        })
        animator?.start()
    }
}
