/*
 * Clips a view to a rounded rectangle. The outline provider reads the view's current width and
 * height each time the outline is requested, so the corners keep the same radius after the view is
 * resized.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.annotation.TargetApi
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

object BannerStyler {

    /**
     * 给指定的视图设置圆角效果。
     * @param view 需要应用圆角的视图
     * @param radius 圆角半径，单位为像素
     */
    fun applyRoundCorners(view: View, radius: Float) {
        view.clipToOutline = true
        // Clipping stays off unless clipToOutline is set, so both assignments are needed for the
        // corners to cut the content.
        view.outlineProvider = RoundOutlineProvider(radius)
    }

    /**
     * Converts the radius so that an integer pixel value gives the same result, for example 12
     * becomes 12f.
     */
    fun applyRoundCorners(view: View, radius: Int) = applyRoundCorners(view, radius.toFloat())

    /**
     * 自定义轮廓提供者，用于设置圆角。
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    class RoundOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                Rect(0, 0, view.width, view.height),
                radius
            )
        }
    }
}
