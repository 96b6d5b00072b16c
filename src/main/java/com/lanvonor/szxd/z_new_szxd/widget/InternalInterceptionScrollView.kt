/*
 * Lets this scroll view keep vertical drags from its parent by setting the parent's
 * disallow-intercept flag in dispatchTouchEvent, before the normal dispatch runs.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class InternalInterceptionScrollView(context: Context, attributeSet: AttributeSet)
    : NestedScrollView(context, attributeSet) {

    private var downX = 0
    private var downY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                // Blocking from the down event means the parent cannot take the gesture before the
                // first move is measured.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                val intervalX = abs(moveX - downX)
                val intervalY = abs(moveY - downY)
                // Distances are whole pixels from the down point, and ties go to the parent: dx 30
                // and dy 30 release it.
                if (intervalY > intervalX) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
