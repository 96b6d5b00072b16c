/*
 * Clips a view to a rounded rectangle by installing an outline provider whose outline spans the
 * view's width and height.
 */
package com.synonor.race.utils

import android.annotation.TargetApi
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 视图外形帮助类
 */
object ViewOutlineHelper {

    /**
     * 裁剪圆角
     *
     * @param view 目标视图
     * @param radius 圆角半径
     */
    fun clipRoundCorners(view: View, radius: Int) {
        // Without clipToOutline, the outline would shape only shadows, not the drawn content.
        view.clipToOutline = true
        view.outlineProvider = RoundRectOutlineProvider(radius.toFloat())
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private class RoundRectOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The bounds are read from the view on each call, so the rectangle follows its current
            // size.
            outline.setRoundRect(Rect(0, 0, view.width, view.height), radius)
        }
    }
}
