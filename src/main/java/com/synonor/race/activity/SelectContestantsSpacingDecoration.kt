/*
 * Adds a 15 dp gap below every list item except the last one.
 */
package com.synonor.race.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils

class SelectContestantsSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildLayoutPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // With 4 items, positions 0 to 2 get the gap and position 3 gets none.
        if (itemPosition != itemCount - 1) {
            outRect.bottom = DensityUtils.dp2px(15f)
        }
    }

}
