/*
 * Throttles actions through one timestamp held by the object, so an accepted call for any view
 * blocks calls for every view within the window. Each variant runs the action immediately rather
 * than registering a listener, and uses the 500 ms default.
 */
package com.synonor.common.utils

import android.view.View

object ClickThrottle {
    private var lastClickTime = 0L

    internal fun View.throttle(
        throttleTime: Long = 500L,
        callBack: (() -> Unit)? = null
    ) {
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - lastClickTime >= throttleTime) {
            callBack?.invoke()
            lastClickTime = System.currentTimeMillis()
        }
    }

    fun View.throttleClick(action: () -> Unit) = throttle(callBack = action)

    fun View.click(action: () -> Unit) = throttle(callBack = action)

    fun View.onClick(action: () -> Unit) = throttle(callBack = action)

    fun throttle(view: View, action: () -> Unit) = view.throttle(callBack = action)

    @JvmName("clickView")
    fun click(view: View, action: () -> Unit) = view.throttle(callBack = action)

    @JvmName("throttleClickView")
    fun throttleClick(view: View, action: () -> Unit) = view.throttle(callBack = action)
}
