/*
 * Offsets each grid item's left edge by its column, taking three columns per row.
 */
package com.synonor.race.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils

class GridSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view) // item position
        // Integer math: if dpToPx(30f) is 90, columns 0, 1 and 2 get 0, 15 and 30 px.
        outRect.left = DensityUtils.dpToPx(30f) / 3 / 2 * (position % 3) //间距是动态的
    }
}
