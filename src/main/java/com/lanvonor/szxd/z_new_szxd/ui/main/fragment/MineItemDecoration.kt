package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils

class MineItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Sets only the top offset, converting dp to pixels: 5dp above layout position 0 and 12dp
     * above every later item.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The first item gets a smaller top gap than the rest
        outRect.top = DensityUtils.dp(if (parent.getChildLayoutPosition(view) == 0) 5f else 12f)
    }
}
