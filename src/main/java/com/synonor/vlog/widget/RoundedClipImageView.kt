/*
 * Applies the same rounded clipping as RoundedClipConstraintLayout to an image view, and is open
 * for subclassing. The constructor fixes the corner radii from the RoundedImageView attributes,
 * onSizeChanged sizes rect to the view, and draw clips the canvas to the rebuilt rounded path
 * before the image is drawn. Unlike the layout, it passes 0 as the default style resource.
 */
package com.synonor.vlog.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.synonor.common.R

open class RoundedClipImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val rect = RectF()
    val path = Path()

    /**
     * This is -1f when riv_corner_radius is absent; the four corner fields below hold the values
     * that are actually drawn.
     */
    var radius = 0f
    var top_left_radius = 0f
    var top_right_radius = 0f
    var bottom_right_radius = 0f
    var bottom_left_radius = 0f

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0)
        radius = array.getDimensionPixelSize(R.styleable.RoundedImageView_riv_corner_radius, -1).toFloat()
        // A positive overall radius applies to every corner; otherwise each corner is read on its own.
        if (radius > 0) {
            top_left_radius = radius
            top_right_radius = radius
            bottom_right_radius = radius
            bottom_left_radius = radius
        } else {
            // Any corner without its own attribute keeps -1f; for example, setting only the
            // top-left corner to 12px leaves the other three at -1f.
            top_left_radius = array.getDimensionPixelSize(R.styleable.RoundedImageView_riv_corner_radius_top_left, -1).toFloat()
            top_right_radius = array.getDimensionPixelSize(R.styleable.RoundedImageView_riv_corner_radius_top_right, -1).toFloat()
            bottom_right_radius = array.getDimensionPixelSize(R.styleable.RoundedImageView_riv_corner_radius_bottom_right, -1).toFloat()
            bottom_left_radius = array.getDimensionPixelSize(R.styleable.RoundedImageView_riv_corner_radius_bottom_left, -1).toFloat()
        }
    }

    fun buildRoundedPath(): Path {
        path.reset()
        path.addRoundRect(rect, floatArrayOf(top_left_radius, top_left_radius,
            top_right_radius, top_right_radius,
            bottom_right_radius, bottom_right_radius,
            bottom_left_radius, bottom_left_radius), Path.Direction.CW)
        return path
    }

    /**
     * Canvas is non-null here, so every safe call goes through; save and restore bracket the clip
     * around super.draw.
     */
    override fun draw(canvas: Canvas) {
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
