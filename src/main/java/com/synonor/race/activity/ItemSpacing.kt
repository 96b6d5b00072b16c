/*
 * Adds bottom spacing to RecyclerView items: 9 dp under every item except the last, which gets 40
 * dp.
 */
package com.synonor.race.activity

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.util.DensityUtils

class ItemSpacing : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildLayoutPosition(view)
        // Index of the last adapter item, or -1 with no adapter. Example: 5 items gives 4, so
        // positions 0 to 3 get 9 dp and position 4 gets 40 dp.
        val childCount: Int = (parent.adapter?.itemCount ?: 0) - 1

        outRect.bottom = if (itemPosition != childCount) {
            DensityUtils.dp2px(9f) }
        else {
            DensityUtils.dp2px(40f)
        }
    }
}
