/*
 * Decides, during each drag inside this scroll view, whether the enclosing parent may intercept
 * the gesture, then leaves its own interception to NestedScrollView. ACTION_DOWN stores the start
 * point and every later ACTION_MOVE measures from it, so the decision can change within one drag.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView

class ExternalInterceptionScrollView(context: Context, attributeSet: AttributeSet)
    : NestedScrollView(context, attributeSet) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    private fun getChild(): View? {
        return if (childCount > 0) {
            getChildAt(0)
        } else null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx: Float = ev.x - downX
                    val dy: Float = ev.y - downY
                    // horizontal movement is weighted so that mostly-vertical drags win
                    val scrollX: Float = Math.abs(dx) * 1.75f
                    val scrollY: Float = Math.abs(dy) * 1.0f
                    // Nothing changes until a distance passes the touch slop. After that, a larger
                    // weighted vertical distance releases the parent (false), and anything else
                    // blocks it. Example: dx 10 and dy 15 give 17.5 against 15, so the parent is
                    // blocked.
                    if (scrollX > touchSlop || scrollY > touchSlop) {
                        if (scrollY > scrollX) {
                            Log.e("tag", "requestDisallowInterceptTouchEvent")
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
