/*
 * Moves a view's content below the status bar by adding the status bar height to its top padding,
 * and to a fixed height so the content area keeps its size.
 */
package com.synonor.race.utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar

object StatusBarPadding {
    fun addStatusBarPadding(context: FragmentActivity, view: View) {
        val layoutParams = view.layoutParams
        // Only a positive fixed height grows. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are left
        // alone. Each call adds the height again.
        if (layoutParams != null && layoutParams.height > 0) {
            layoutParams.height += ImmersionBar.getStatusBarHeight(context)
        }
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + ImmersionBar.getStatusBarHeight(context),
            view.paddingRight,
            view.paddingBottom
        )
    }
}
