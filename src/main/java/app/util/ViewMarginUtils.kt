/*
 * Sets a view's width, a height derived from a ratio, and margins on its current layout params.
 * The params are assigned back so the view is laid out again. A null view or missing params leaves
 * the view untouched.
 */
package app.util

import android.view.View
import android.view.ViewGroup

/**
 * Sizes a view from a width and a height ratio and sets its margins.
 */
object ViewMarginUtils {

    /** Width [width], height width × [ratio] + [extraHeight]. */
    fun setWidthAndRatio(view: View?, width: Int, ratio: Float, extraHeight: Int) {
        val params = view?.layoutParams ?: return
        params.width = width
        // Truncates toward zero: width 333, ratio 0.5 and extra 20 give 166 + 20 = 186.
        params.height = (width * ratio).toInt() + extraHeight
        view.layoutParams = params
    }

    /** Width [width], height width × [ratio] when the ratio is set, and the bottom margin. */
    fun setMargins(view: View?, width: Int, ratio: Float, bottomMargin: Int) {
        // Params that are not margin params make the method return with nothing changed.
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.width = width
        // A ratio of 0 or less keeps the view's current height.
        if (ratio > 0) {
            params.height = (width * ratio).toInt()
        }
        params.bottomMargin = bottomMargin
        view.layoutParams = params
    }

    fun setMargins(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }
}
