/*
 * Item decoration that gives every RecyclerView item a 9dp left inset, converted to pixels by
 * DensityUtils, and leaves the other offsets untouched.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils

class LeftSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = DensityUtils.dp2px(9.0f)
    }
}
