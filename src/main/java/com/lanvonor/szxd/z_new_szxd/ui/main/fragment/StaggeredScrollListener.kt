/*
 * Scroll listener that, on every scroll callback, makes the staggered grid layout manager drop its
 * span assignments, so the placement of items into columns is recomputed at the next layout. The
 * scroll-state override only calls the superclass.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredScrollListener(
    private val staggeredLayoutManager: StaggeredGridLayoutManager
) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        staggeredLayoutManager.invalidateSpanAssignments()
    }
}
