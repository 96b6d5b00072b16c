/*
 * Makes a RecyclerView's smooth scroll stop with the target item centred rather than just brought
 * into view. smoothScrollToPosition hands the position to CenterSmoothScroller, whose distance
 * calculation replaces the default edge alignment.
 */
package com.synonor.order.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )


    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // recyclerView is force-unwrapped, so a null argument throws NullPointerException.
        val linearSmoothScroller = CenterSmoothScroller(recyclerView!!.context)
        linearSmoothScroller.setTargetPosition(position)
        startSmoothScroll(linearSmoothScroller)
    }

    inner class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // The centre of the view is moved onto the centre of the box, and snapPreference is
            // ignored. For example, with box 0..1000 and view 1200..1400, 500 - 1300 = -800, which
            // puts the view's centre at 500.
            val offset = (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
            return offset // 距离基准点的偏移量
        }
    }

}
