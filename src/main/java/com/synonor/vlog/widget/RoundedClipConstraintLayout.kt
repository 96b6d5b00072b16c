/*
 * Clips a ConstraintLayout and everything drawn inside it to a rectangle with rounded corners,
 * taking the radii from the RoundedImageView XML attributes. The constructor reads the radii once,
 * onSizeChanged keeps rect equal to the view's bounds, and every draw rebuilds path from rect and
 * the four corner fields before clipping. A radius changed at runtime shows on the next draw,
 * which this class does not request itself.
 */
package com.synonor.vlog.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.synonor.common.R

class RoundedClipConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val rect = RectF()
    /**
     * One Path is reused and reset on every draw rather than allocated each frame.
     */
    val path = Path()

    var radius = 0f
    var top_left_radius = 0f
    var top_right_radius = 0f
    var bottom_right_radius = 0f
    var bottom_left_radius = 0f

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, defStyleRes)
        // getDimensionPixelSize returns whole pixels, or -1 when the attribute is absent; for
        // example, 8dp at density 2 gives 16f, so all four corners become 16f.
        radius = array.getDimensionPixelSize(R.styleable.RoundedImageView_riv_corner_radius, -1).toFloat()
        // A positive overall radius applies to every corner; otherwise each corner is read on its own.
        if (radius > 0) {
            top_left_radius = radius
            top_right_radius = radius
            bottom_right_radius = radius
            bottom_left_radius = radius
        } else {
            top_left_radius = array.getDimensionPixelSize(R.styleable.RoundedImageView_riv_corner_radius_top_left, -1).toFloat()
            top_right_radius = array.getDimensionPixelSize(R.styleable.RoundedImageView_riv_corner_radius_top_right, -1).toFloat()
            bottom_right_radius = array.getDimensionPixelSize(R.styleable.RoundedImageView_riv_corner_radius_bottom_right, -1).toFloat()
            bottom_left_radius = array.getDimensionPixelSize(R.styleable.RoundedImageView_riv_corner_radius_bottom_left, -1).toFloat()
        }
    }

    fun buildRoundedPath(): Path {
        path.reset()
        // Eight values, an x and a y radius for each corner, in the order top-left, top-right,
        // bottom-right, bottom-left; equal pairs make circular arcs.
        path.addRoundRect(rect, floatArrayOf(top_left_radius, top_left_radius,
            top_right_radius, top_right_radius,
            bottom_right_radius, bottom_right_radius,
            bottom_left_radius, bottom_left_radius), Path.Direction.CW)
        return path
    }

    override fun draw(canvas: Canvas?) {
        // Saving first lets restore remove the clip after super.draw, so later drawing on the same
        // canvas is not clipped.
        canvas?.save()
        canvas?.clipPath(buildRoundedPath())
        super.draw(canvas)
        canvas?.restore()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0F, 0F, w.toFloat(), h.toFloat())
    }
}
