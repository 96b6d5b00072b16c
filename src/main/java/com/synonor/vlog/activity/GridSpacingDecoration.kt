/*
 * Spaces grid cells so every gap, outer edges included, is one spacing wide, and adds extra top
 * padding to the first row.
 */
package com.synonor.vlog.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils

internal class GridSpacingDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        val column = index % spanCount
        val spacing = DensityUtils.dp(3f)
        if (index < spanCount) outRect.top = DensityUtils.dp(9f)
        // With spanCount 3 and spacing s, column 0 gets left s and right s/3, and column 1 gets
        // 2s/3 on each side, so neighbouring offsets add up to about s.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        outRect.bottom = spacing
    }
}
