/*
 * Provides a LinearLayoutManager, vertical by default, for RecyclerView whose only change is how
 * it answers rectangle-on-screen requests from children.
 */
package com.synonor.race.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 忽略子视图请求滚动到可见区域，RecyclerView 不会因此自动滚动
 */
class FixChildScrollBugLinearLayoutManager protected constructor() : LinearLayoutManager(
    null
) {
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView, child: View,
        rect: Rect, immediate: Boolean, focusedChildVisible: Boolean
    ): Boolean {
        // Returning false tells the caller no scroll took place.
        return false
    }
}
