package com.synonor.race.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils

/**
 * Puts 12dp to the right of every item except the last, so with 3 items positions 0 and 1 get the
 * gap. Without an adapter the count is 0 and the last index is -1, so every child gets the gap.
 */
class RightSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition = parent.getChildLayoutPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (childAdapterPosition != itemCount - 1) {
            outRect.right = DensityUtils.dp(12f)
        }
    }
}
