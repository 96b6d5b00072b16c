/*
 * Adds a SpacingItemDecoration to a list. Each call adds another decoration, and RecyclerView sums
 * their offsets, so gaps add up.
 */
package app.util

import androidx.recyclerview.widget.RecyclerView
import com.synonor.order.widget.SpacingItemDecoration

/**
 * Gaps between list items.
 */
object SpacingUtils {

    fun setItemSpacing(recyclerView: RecyclerView, space: Int) {
        recyclerView.addItemDecoration(SpacingItemDecoration(space))
    }
}
