/*
 * Clips views to rounded rectangles by giving them an outline provider sized to the view's bounds.
 */
package app.util

import android.annotation.TargetApi
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 裁剪圆角类
 *
 */
object OutlineUtils {
    fun View.clipToRoundedOutline(radius: Int) {
        setRoundedOutline(radius.toFloat())
    }

    /**
     * 设置圆角
     * @param radius 圆角的像素
     */
    fun View.setRoundedOutline(radius: Float) {
        // Without this the outline only shapes the shadow; content would not be clipped.
        clipToOutline = true
        outlineProvider = RoundRectOutlineProvider(radius)
    }

    @TargetApi(21)
    class RoundRectOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Built from the current width and height on each request, so the rounding follows
            // resizes. The radius is in pixels.
            outline.setRoundRect(Rect(0, 0, view.width, view.height), radius)
        }
    }
}
