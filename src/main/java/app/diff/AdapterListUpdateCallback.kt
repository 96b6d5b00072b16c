package app.diff

import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Adapter to bridge from ListUpdateCallback callbacks to Adapter
 * signals.
 *
 *
 *
 * 适配器，用于从 ListUpdateCallback 回调到 `BaseQuickAdapter` 信号的桥接。
 *
 */
class AdapterListUpdateCallback(private val adapter: BaseQuickAdapter<*, *>) : ListUpdateCallback {

    override fun onInserted(position: Int, count: Int) {
        // Each callback maps one to one onto the adapter's notify call, with the same positions
        // and counts.
        adapter.notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)

    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition, toPosition)

    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        // The payload passes through so bound views can do a partial update instead of a full
        // rebind.
        adapter.notifyItemRangeChanged(position, count, payload)
    }
}
