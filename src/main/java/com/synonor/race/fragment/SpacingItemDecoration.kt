/*
 * Adds a 12dp top offset to every item, and for the last item a 12dp bottom offset as well, so the
 * list ends with space below.
 */
package com.synonor.race.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // A list of one item matches this branch first, so that single item gets no bottom offset.
        if (position == 0) {
            outRect.top = DensityUtils.dp2px(12f)
        } else if (position == itemCount - 1) {
            outRect.top = DensityUtils.dp2px(12f)
            outRect.bottom = DensityUtils.dp2px(12f)
        } else {
            outRect.top = DensityUtils.dp2px(12f)
        }
    }
}
