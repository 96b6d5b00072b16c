/*
 * Puts 0.5dp above every item except the last, so with 4 items positions 0 to 2 get the gap.
 * Because the gap sits on top, the last item has none above it. Without an adapter every child
 * gets the gap.
 */
package com.synonor.race.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils

class VerticalSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition = parent.getChildLayoutPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (childAdapterPosition != itemCount - 1) {
            outRect.top = DensityUtils.dp(0.5f)
        }
    }
}
