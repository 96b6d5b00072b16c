/*
 * An item touch callback that moves the swiped card to the start of the adapter list instead of
 * removing it, then reports the new last item. Dragging is turned off.
 */
package app.client.core.module.widget.card

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 最上面的卡片（列表最后一项）滑走后移到最底下（列表第一项），循环展示
 */
class CastItemTouchCallBack<T>(
    private val recyclerView: RecyclerView,
    private val adapter: BaseQuickAdapter<T, *>
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN) {

    private var listener: OnCastCardListener<T>? = null

    fun setOnCastCardListener(listener: OnCastCardListener<T>) {
        this.listener = listener
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val data = adapter.data
        val position = viewHolder.bindingAdapterPosition
        // A position that is no longer in the list, such as -1, is ignored.
        if (position !in data.indices) return
        // With [A, B, C, D] and D swiped at index 3, the list becomes [D, A, B, C] and the
        // listener gets C. The list cannot be empty at this point.
        data.add(0, data.removeAt(position))
        adapter.notifyDataSetChanged()
        listener?.onCurrentBottomItem(data.last())
    }
}
