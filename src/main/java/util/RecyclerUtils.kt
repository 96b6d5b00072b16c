/*
 * Each call adds one more ListDividerDecoration, so calling it twice on the same list adds a
 * second decoration.
 */
package util

import androidx.recyclerview.widget.RecyclerView
import com.synonor.common.widget.ListDividerDecoration

/**
 * Helpers for list views.
 */
object RecyclerUtils {

    /** Puts a gap of [size] pixels between the rows. */
    fun addDivider(recyclerView: RecyclerView, size: Int) {
        recyclerView.addItemDecoration(ListDividerDecoration(dividerSize = size))
    }
}
