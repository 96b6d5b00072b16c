/*
 * The margins take effect only after the params are reassigned, which makes the view request a new
 * layout.
 */
package util

import android.view.View
import android.view.ViewGroup

/**
 * Sets the view's layout margins in pixels; a view whose layout params carry no margins is left as it is.
 */
fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}
