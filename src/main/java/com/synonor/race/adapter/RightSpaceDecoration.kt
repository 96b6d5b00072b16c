/*
 * Adds a 9 dp gap to the right of every RecyclerView item, converted to pixels each time offsets
 * are measured.
 */
package com.synonor.race.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils

class RightSpaceDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = DensityUtils.dpToPx(9F)
    }

}
